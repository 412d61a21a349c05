/*
 * Sets and clears the label field of SettingViewButton: the constructor looks up the required
 * label TextView in the source view, and unbind nulls it.
 */
package com.lormeno.nexx4.android.mobile.view.settings.button;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class SettingViewButton_ViewBinding implements Unbinder {
  private SettingViewButton target;

  public SettingViewButton_ViewBinding(SettingViewButton target, View source) {
    this.target = target;

    target.textViewLabel = Utils.findRequiredViewAsType(source, R.id.textview_setting_label, "field 'textViewLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingViewButton target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewLabel = null;
  }
}
