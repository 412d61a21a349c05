/*
 * Binds PlayerActivity's view fields to views found under a source view, and clears them again.
 * The constructor looks up every view by its layout id and assigns it to the matching activity
 * field, so the layout must contain all of them. Unbind is the reverse step: it nulls the same
 * fields so the activity no longer holds views from the layout. The two methods cover the same set
 * of fields, so a field added to one must be added to the other.
 */
package com.lormeno.nexx4.android.mobile.ui.player;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lormeno.nexx4.android.mobile.view.NeedsConcurrencyTokenErrorView;
import com.lormeno.nexx4.android.mobile.view.PlayPauseButton;
import com.lormeno.nexx4.android.mobile.view.PlayerLockedView;
import com.lormeno.nexx4.android.mobile.view.PlayerSeekBarView;
import com.lormeno.nexx4.android.mobile.view.SkipView;

import gr.wind.windvision.R;

public class PlayerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; unbind sets it to null and uses that to
   * detect a repeated call.
   */
  private PlayerActivity target;

  /**
   * Every lookup is required, so the layout passed as source must define all these ids or
   * construction fails part way through. Fields assigned before the failing lookup stay set.
   */
  public PlayerActivity_ViewBinding(PlayerActivity target, View source) {
    this.target = target;

    // The quoted text names the field and only appears in the exception raised when the id is
    // missing or the view has the wrong type.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout_player, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nexxVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'nexxVideoView'", RelativeLayout.class);
    // Two different ids, button_pause and button_recover, are bound to the same PlayPauseButton
    // type, so each field holds its own instance.
    target.btnPlayPause = Utils.findRequiredViewAsType(source, R.id.button_pause, "field 'btnPlayPause'", PlayPauseButton.class);
    target.btnRecover = Utils.findRequiredViewAsType(source, R.id.button_recover, "field 'btnRecover'", PlayPauseButton.class);
    target.txtTimeRunning = Utils.findRequiredViewAsType(source, R.id.text_time_running, "field 'txtTimeRunning'", TextView.class);
    target.txtTimeLeft = Utils.findRequiredViewAsType(source, R.id.text_time_left, "field 'txtTimeLeft'", TextView.class);
    // Backward and forward skip controls share the SkipView type and differ only by id.
    target.skipBackward = Utils.findRequiredViewAsType(source, R.id.view_skip_backward, "field 'skipBackward'", SkipView.class);
    target.skipForward = Utils.findRequiredViewAsType(source, R.id.view_skip_forward, "field 'skipForward'", SkipView.class);
    target.bitrateView = Utils.findRequiredViewAsType(source, R.id.text_bitrate_alternate, "field 'bitrateView'", TextView.class);
    // Both the blackout and locked views are PlayerLockedView instances, bound from separate ids.
    target.blackoutView = Utils.findRequiredViewAsType(source, R.id.player_blackoutview, "field 'blackoutView'", PlayerLockedView.class);
    target.playerLockedView = Utils.findRequiredViewAsType(source, R.id.player_lockedview, "field 'playerLockedView'", PlayerLockedView.class);
    target.needsConcurrencyTokenErrorView = Utils.findRequiredViewAsType(source, R.id.player_needsconcurrencytokenerrorview, "field 'needsConcurrencyTokenErrorView'", NeedsConcurrencyTokenErrorView.class);
    target.btnInfo = Utils.findRequiredViewAsType(source, R.id.button_info, "field 'btnInfo'", ImageButton.class);
    target.btnRestart = Utils.findRequiredViewAsType(source, R.id.button_restart, "field 'btnRestart'", ImageButton.class);
    target.btnRecord = Utils.findRequiredViewAsType(source, R.id.button_record, "field 'btnRecord'", ImageButton.class);
    target.playerIconContainer = Utils.findRequiredViewAsType(source, R.id.player_icon_container, "field 'playerIconContainer'", ConstraintLayout.class);
    target.btnBackToLive = Utils.findRequiredViewAsType(source, R.id.button_back_to_live, "field 'btnBackToLive'", Button.class);
    target.previousEventContainer = Utils.findRequiredViewAsType(source, R.id.previous_event_container, "field 'previousEventContainer'", RelativeLayout.class);
    target.txtPreviousEvent = Utils.findRequiredViewAsType(source, R.id.text_previous_event, "field 'txtPreviousEvent'", TextView.class);
    target.nextEventContainer = Utils.findRequiredViewAsType(source, R.id.next_event_container, "field 'nextEventContainer'", RelativeLayout.class);
    target.txtNextEvent = Utils.findRequiredViewAsType(source, R.id.text_next_event, "field 'txtNextEvent'", TextView.class);
    target.txtPlayerErrorMessage = Utils.findRequiredViewAsType(source, R.id.text_player_error_message, "field 'txtPlayerErrorMessage'", TextView.class);
    target.txtPlayerErrorTitle = Utils.findRequiredViewAsType(source, R.id.text_player_error_title, "field 'txtPlayerErrorTitle'", TextView.class);
    target.imgChannelLogo = Utils.findRequiredViewAsType(source, R.id.image_channel_logo, "field 'imgChannelLogo'", ImageView.class);
    // Bound as a plain View with no type check, so any kind of view with this id is accepted for
    // the two overlay fields.
    target.backgroundOverlay = Utils.findRequiredView(source, R.id.background_overlay, "field 'backgroundOverlay'");
    target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
    // The type check requires the view behind player_loading_indicator to be a ProgressBar or a
    // subclass of it.
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.player_loading_indicator, "field 'loadingIndicator'", ProgressBar.class);
    target.playerSeekBarView = Utils.findRequiredViewAsType(source, R.id.player_seek_bar_view, "field 'playerSeekBarView'", PlayerSeekBarView.class);
    target.toolbarNowLabel = Utils.findRequiredViewAsType(source, R.id.event_nowlabel, "field 'toolbarNowLabel'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The last lookup: any field added to the activity for this layout needs a line here and a
    // matching null assignment in unbind.
    target.fingerPrintingViewHolder = Utils.findRequiredViewAsType(source, R.id.player_fingerprinting_holder, "field 'fingerPrintingViewHolder'", RelativeLayout.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the views can still be released after
    // this.target is nulled.
    PlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity holds no references to the views after unbind; the
    // list mirrors the constructor's assignments.
    target.appBarLayout = null;
    target.toolbar = null;
    target.nexxVideoView = null;
    target.btnPlayPause = null;
    target.btnRecover = null;
    target.txtTimeRunning = null;
    target.txtTimeLeft = null;
    target.skipBackward = null;
    target.skipForward = null;
    target.bitrateView = null;
    target.blackoutView = null;
    target.playerLockedView = null;
    target.needsConcurrencyTokenErrorView = null;
    target.btnInfo = null;
    target.btnRestart = null;
    target.btnRecord = null;
    target.playerIconContainer = null;
    target.btnBackToLive = null;
    target.previousEventContainer = null;
    target.txtPreviousEvent = null;
    target.nextEventContainer = null;
    target.txtNextEvent = null;
    target.txtPlayerErrorMessage = null;
    target.txtPlayerErrorTitle = null;
    target.imgChannelLogo = null;
    target.backgroundOverlay = null;
    target.overlay = null;
    target.loadingIndicator = null;
    target.playerSeekBarView = null;
    target.toolbarNowLabel = null;
    target.toolbarTitle = null;
    target.fingerPrintingViewHolder = null;
  }
}
