/*
 * Binds a PlayerLockedView's five child views by id from a source view into its package-visible
 * fields, and clears them again on unbind.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class PlayerLockedView_ViewBinding implements Unbinder {
  private PlayerLockedView target;

  /**
   * Every lookup is required, so the source layout must contain all five ids with the expected
   * types; a missing or mismatched view makes construction fail.
   */
  public PlayerLockedView_ViewBinding(PlayerLockedView target, View source) {
    this.target = target;

    target.controls = Utils.findRequiredView(source, R.id.playerlocked_controls, "field 'controls'");
    target.enterpinButton = Utils.findRequiredViewAsType(source, R.id.button_playerlocked_enterpin, "field 'enterpinButton'", Button.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.textview_playerlocked_errormessage, "field 'errorMessage'", TextView.class);
    target.eventImage = Utils.findRequiredViewAsType(source, R.id.image_playerlocked_eventimage, "field 'eventImage'", ImageView.class);
    target.errorIcon = Utils.findRequiredViewAsType(source, R.id.image_playerlocked_icon, "field 'errorIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayerLockedView target = this.target;
    // Clearing target first makes a second unbind call throw, and the view's fields are nulled so
    // they no longer point at its children.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.controls = null;
    target.enterpinButton = null;
    target.errorMessage = null;
    target.eventImage = null;
    target.errorIcon = null;
  }
}
