/*
 * ButterKnife binding that fills the activity's four view fields from the given root view, looking
 * each one up by id and failing if it is missing or, for typed fields, of the wrong type. unbind
 * nulls them and works once; a second call throws IllegalStateException.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.masterpincode;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.PincodeView;

import gr.wind.windvision.R;

public class MasterPincodeActivity_ViewBinding implements Unbinder {
  private MasterPincodeActivity target;

  public MasterPincodeActivity_ViewBinding(MasterPincodeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_initial_setup, "field 'toolbar'", Toolbar.class);
    target.textViewInfo = Utils.findRequiredViewAsType(source, R.id.textview_masterpincode_createinfo, "field 'textViewInfo'", TextView.class);
    target.pincodeView = Utils.findRequiredViewAsType(source, R.id.pincodeview_masterpincode_pincode, "field 'pincodeView'", PincodeView.class);
    // Looked up as a plain View with no type check; the activity only listens for its clicks.
    target.container = Utils.findRequiredView(source, R.id.masterpincode_container, "field 'container'");
  }

  @Override
  public void unbind() {
    MasterPincodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind reports "Bindings already cleared." rather
    // than nulling again.
    this.target = null;

    target.toolbar = null;
    target.textViewInfo = null;
    target.pincodeView = null;
    target.container = null;
  }
}
