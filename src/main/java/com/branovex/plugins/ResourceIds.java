/*
 * Holds only public static final int constants, one per name, with no methods or state. Because
 * they are compile-time constants, the compiler copies each value into every class that reads it,
 * so a changed value reaches only code that is recompiled.
 */
package com.branovex.plugins;

public final class ResourceIds {
  /**
   * Values rise strictly in declaration order and no two are equal, so a value identifies exactly
   * one name here.
   */
  public static final int action0 = 2131361838;

  public static final int action_container = 2131361846;

  public static final int action_divider = 2131361848;

  public static final int action_image = 2131361849;

  public static final int action_text = 2131361866;

  public static final int actions = 2131361867;

  public static final int always = 2131361882;

  public static final int async = 2131361891;

  public static final int blocking = 2131361899;

  public static final int bottom = 2131361901;

  public static final int cancel_action = 2131361938;

  public static final int chronometer = 2131361977;

  public static final int end = 2131362058;

  public static final int end_padder = 2131362059;

  /**
   * The 24 exo_ constants take consecutive values, one apart, from exo_ad_overlay through exo_vr.
   */
  public static final int exo_ad_overlay = 2131362089;

  public static final int exo_artwork = 2131362090;

  public static final int exo_buffering = 2131362091;

  public static final int exo_content_frame = 2131362092;

  public static final int exo_controller = 2131362093;

  public static final int exo_controller_placeholder = 2131362094;

  public static final int exo_duration = 2131362095;

  public static final int exo_error_message = 2131362096;

  public static final int exo_ffwd = 2131362097;

  public static final int exo_next = 2131362098;

  public static final int exo_overlay = 2131362099;

  public static final int exo_pause = 2131362100;

  public static final int exo_play = 2131362101;

  public static final int exo_position = 2131362102;

  public static final int exo_prev = 2131362103;

  public static final int exo_progress = 2131362104;

  public static final int exo_progress_placeholder = 2131362105;

  public static final int exo_repeat_toggle = 2131362106;

  public static final int exo_rew = 2131362107;

  public static final int exo_shuffle = 2131362108;

  public static final int exo_shutter = 2131362109;

  /**
   * exo_subtitles and presto_exo_subtitle_view are separate constants with different values.
   */
  public static final int exo_subtitles = 2131362110;

  public static final int exo_track_selection_view = 2131362111;

  public static final int exo_vr = 2131362112;

  public static final int fill = 2131362122;

  public static final int fit = 2131362128;

  public static final int fixed_height = 2131362131;

  public static final int fixed_width = 2131362132;

  public static final int forever = 2131362134;

  public static final int icon = 2131362159;

  public static final int icon_group = 2131362161;

  public static final int info = 2131362215;

  public static final int italic = 2131362218;

  public static final int left = 2131362233;

  public static final int line1 = 2131362236;

  public static final int line3 = 2131362237;

  public static final int media_actions = 2131362290;

  public static final int never = 2131362375;

  public static final int none = 2131362378;

  public static final int normal = 2131362379;

  public static final int notification_background = 2131362380;

  public static final int notification_main_column = 2131362381;

  public static final int notification_main_column_container = 2131362382;

  public static final int presto_exo_subtitle_view = 2131362420;

  public static final int right = 2131362509;

  public static final int right_icon = 2131362510;

  public static final int right_side = 2131362511;

  public static final int spherical_gl_surface_view = 2131362578;

  public static final int start = 2131362588;

  public static final int status_bar_latest_event_content = 2131362591;

  /**
   * surfaceView and surface_view differ only in spelling but hold different values, so they are
   * not interchangeable.
   */
  public static final int surfaceView = 2131362597;

  public static final int surface_view = 2131362598;

  public static final int tag_transition_group = 2131362610;

  public static final int tag_unhandled_key_event_manager = 2131362611;

  public static final int tag_unhandled_key_listeners = 2131362612;

  public static final int text = 2131362615;

  public static final int text2 = 2131362616;

  /**
   * As with the surface pair, textureView and texture_view are two distinct values.
   */
  public static final int textureView = 2131362647;

  public static final int texture_view = 2131362648;

  public static final int time = 2131362720;

  public static final int title = 2131362722;

  public static final int top = 2131362747;

  public static final int video_decoder_gl_surface_view = 2131362780;

  public static final int when_playing = 2131362809;

  public static final int zoom = 2131362814;
}
