/*
 * Links the fingerprint view's label field to its TextView by id, and nulls it again in unbind().
 */
package com.lormeno.nexx4.android.mobile.ui.player.fingerprinting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class FingerPrintingView_ViewBinding implements Unbinder {
  private FingerPrintingView target;

  public FingerPrintingView_ViewBinding(FingerPrintingView target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.fingerprinting_label, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
    FingerPrintingView target = this.target;
    // A second unbind() finds target already null and throws, so the binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
  }
}
