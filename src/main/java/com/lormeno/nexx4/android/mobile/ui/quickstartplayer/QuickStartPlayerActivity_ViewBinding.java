/*
 * Fills the activity's view fields from a root view by id and clears them again. Nine views are
 * looked up as optional and are left null when their id is absent. overlay and overlayUiContainer
 * are required, so construction throws if the layout lacks either. unbind may run only once: it
 * nulls every field and the stored target, and a second call throws IllegalStateException.
 */
package com.lormeno.nexx4.android.mobile.ui.quickstartplayer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.CustomSeekBarView;
import com.lormeno.nexx4.android.mobile.view.PlayPauseButton;
import com.lormeno.nexx4.android.mobile.view.PlayerSeekBarView;
import com.lormeno.nexx4.android.mobile.view.SkipView;

import gr.wind.windvision.R;

public class QuickStartPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so it also serves as the flag that marks
   * whether unbind has already run.
   */
  private QuickStartPlayerActivity target;

  public QuickStartPlayerActivity_ViewBinding(QuickStartPlayerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nexxVideoView = Utils.findOptionalViewAsType(source, R.id.video_view, "field 'nexxVideoView'", RelativeLayout.class);
    target.btnPlayPause = Utils.findOptionalViewAsType(source, R.id.button_pause, "field 'btnPlayPause'", PlayPauseButton.class);
    target.seekBarProgress = Utils.findOptionalViewAsType(source, R.id.seek_progress, "field 'seekBarProgress'", CustomSeekBarView.class);
    target.txtTimeRunning = Utils.findOptionalViewAsType(source, R.id.text_time_running, "field 'txtTimeRunning'", TextView.class);
    target.txtTimeLeft = Utils.findOptionalViewAsType(source, R.id.text_time_left, "field 'txtTimeLeft'", TextView.class);
    target.skipBackward = Utils.findOptionalViewAsType(source, R.id.view_skip_backward, "field 'skipBackward'", SkipView.class);
    target.skipForward = Utils.findOptionalViewAsType(source, R.id.view_skip_forward, "field 'skipForward'", SkipView.class);
    // Required lookups throw when the id is missing, with the field name in the message.
    target.overlay = Utils.findRequiredView(source, R.id.quick_start_video_overlay, "field 'overlay'");
    target.overlayUiContainer = Utils.findRequiredView(source, R.id.overlay_ui_container, "field 'overlayUiContainer'");
    target.playerSeekBarView = Utils.findOptionalViewAsType(source, R.id.player_seek_bar_view, "field 'playerSeekBarView'", PlayerSeekBarView.class);
  }

  @Override
  public void unbind() {
    QuickStartPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind fails the check above;
    // dropping the reference also means this binder no longer holds the activity.
    this.target = null;

    target.toolbar = null;
    target.nexxVideoView = null;
    target.btnPlayPause = null;
    target.seekBarProgress = null;
    target.txtTimeRunning = null;
    target.txtTimeLeft = null;
    target.skipBackward = null;
    target.skipForward = null;
    target.overlay = null;
    target.overlayUiContainer = null;
    target.playerSeekBarView = null;
  }
}
