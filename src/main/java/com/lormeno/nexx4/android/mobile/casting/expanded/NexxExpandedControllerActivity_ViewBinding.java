/*
 * ButterKnife binding that finds each of the activity's fourteen annotated views in a given root
 * view and assigns it to the matching field, then clears them all again on unbind. Each lookup
 * throws when an id is missing or its view has the wrong class, so the layout must contain every
 * id. The constructor does all binding at once and unbind can run only once.
 */
package com.lormeno.nexx4.android.mobile.casting.expanded;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.PlayerSeekBarView;
import com.lormeno.nexx4.android.mobile.view.SkipView;

import gr.wind.windvision.R;

public class NexxExpandedControllerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it doubles as the marker for bindings already
   * cleared.
   */
  private NexxExpandedControllerActivity target;

  public NexxExpandedControllerActivity_ViewBinding(NexxExpandedControllerActivity target,
      View source) {
    this.target = target;

    // The quoted field name appears in the exception thrown when the id is missing or the view's
    // class differs.
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.seekBarView = Utils.findRequiredViewAsType(source, R.id.player_seek_bar_view, "field 'seekBarView'", PlayerSeekBarView.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'backgroundImageView'", ImageView.class);
    // Fetched as a plain View with no class check, matching the field's declared type.
    target.backgroundPlaceHolderImageView = Utils.findRequiredView(source, R.id.background_place_holder_image_view, "field 'backgroundPlaceHolderImageView'");
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", ProgressBar.class);
    target.startText = Utils.findRequiredViewAsType(source, R.id.start_text, "field 'startText'", TextView.class);
    target.endText = Utils.findRequiredViewAsType(source, R.id.end_text, "field 'endText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.buttonPlayPauseToggle = Utils.findRequiredViewAsType(source, R.id.button_play_pause_toggle, "field 'buttonPlayPauseToggle'", ImageView.class);
    target.buttonRestart = Utils.findRequiredViewAsType(source, R.id.button_restart, "field 'buttonRestart'", ImageView.class);
    target.skipForward = Utils.findRequiredViewAsType(source, R.id.view_skip_forward, "field 'skipForward'", SkipView.class);
    target.skipBackward = Utils.findRequiredViewAsType(source, R.id.view_skip_backward, "field 'skipBackward'", SkipView.class);
    target.buttonClosedCaption = Utils.findRequiredViewAsType(source, R.id.button_closed_caption, "field 'buttonClosedCaption'", ImageView.class);
    target.castControls = Utils.findRequiredViewAsType(source, R.id.expanded_cast_controller_controls, "field 'castControls'", RelativeLayout.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    // A local copy is taken first, so the field can be nulled before the views are cleared.
    NexxExpandedControllerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so the view tree is not
    // held through the activity after unbind.
    target.statusText = null;
    target.seekBarView = null;
    target.backgroundImageView = null;
    target.backgroundPlaceHolderImageView = null;
    target.loadingIndicator = null;
    target.startText = null;
    target.endText = null;
    target.toolbar = null;
    target.buttonPlayPauseToggle = null;
    target.buttonRestart = null;
    target.skipForward = null;
    target.skipBackward = null;
    target.buttonClosedCaption = null;
    target.castControls = null;
  }
}
