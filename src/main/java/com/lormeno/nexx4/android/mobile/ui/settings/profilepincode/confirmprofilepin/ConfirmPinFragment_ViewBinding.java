/*
 * ButterKnife binding that sets the ConfirmPinFragment's LinearLayout field from the view id
 * linearlayout_profile_confirm_content and clears it again on unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.confirmprofilepin;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ConfirmPinFragment_ViewBinding implements Unbinder {
  private ConfirmPinFragment target;

  public ConfirmPinFragment_ViewBinding(ConfirmPinFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, and the quoted
    // field name appears in that error.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_profile_confirm_content, "field 'linearLayout'", LinearLayout.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    ConfirmPinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
  }
}
