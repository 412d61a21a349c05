/*
 * Connects the four view fields of ProfilePinCodeFragment to views in the inflated layout, and
 * clears them again on unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.subsections;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.PincodeView;

import gr.wind.windvision.R;

public class ProfilePinCodeFragment_ViewBinding implements Unbinder {
  private ProfilePinCodeFragment target;

  public ProfilePinCodeFragment_ViewBinding(ProfilePinCodeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // message names the field.
    target.textViewInfo = Utils.findRequiredViewAsType(source, R.id.textview_profilepincode_createinfo, "field 'textViewInfo'", TextView.class);
    target.pincodeView = Utils.findRequiredViewAsType(source, R.id.pincodeview_profilepincode_pincode, "field 'pincodeView'", PincodeView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.profilePincodeContainer = Utils.findRequiredViewAsType(source, R.id.profile_pincode_container, "field 'profilePincodeContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProfilePinCodeFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewInfo = null;
    target.pincodeView = null;
    target.mainLayout = null;
    target.profilePincodeContainer = null;
  }
}
