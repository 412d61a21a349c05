/*
 * Connects ConfirmPinView's seven view fields to the views of its inflated layout by resource ID,
 * and releases them in unbind(). All lookups happen in the constructor, so the fields are set as
 * soon as binding returns.
 */
package com.lormeno.nexx4.android.mobile.ui.confirmpin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.PincodeView;

import gr.wind.windvision.R;

public class ConfirmPinView_ViewBinding implements Unbinder {
  private ConfirmPinView target;

  public ConfirmPinView_ViewBinding(ConfirmPinView target, View source) {
    this.target = target;
    // Looked up with no type check, which matches the field's plain View type. A missing ID here
    // or below throws IllegalStateException naming the field.
    target.container = Utils.findRequiredView(source, R.id.confirmpincode_container, "field 'container'");
    // findRequiredViewAsType also throws when the found view is not of the requested class, such
    // as a non-TextView under this ID.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_confirmpincode_title, "field 'textViewTitle'", TextView.class);
    target.textViewSubTitle = Utils.findRequiredViewAsType(source, R.id.textview_confirmpincode_subtitle, "field 'textViewSubTitle'", TextView.class);
    target.textViewError = Utils.findRequiredViewAsType(source, R.id.textview_confirmpincode_error, "field 'textViewError'", TextView.class);
    target.textViewBlocked = Utils.findRequiredViewAsType(source, R.id.textview_confirmpincode_blocked, "field 'textViewBlocked'", TextView.class);
    target.textViewForgotMasterPin = Utils.findRequiredViewAsType(source, R.id.textview_forgotMasterPin, "field 'textViewForgotMasterPin'", TextView.class);
    target.pincodeView = Utils.findRequiredViewAsType(source, R.id.pincodeview_confirmpincode_pincode, "field 'pincodeView'", PincodeView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    ConfirmPinView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the bound fields are null, so the view must not touch them again.
    target.container = null;
    target.textViewTitle = null;
    target.textViewSubTitle = null;
    target.textViewError = null;
    target.textViewBlocked = null;
    target.textViewForgotMasterPin = null;
    target.pincodeView = null;
  }
}
