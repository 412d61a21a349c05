/*
 * Binds the required section title TextView into SettingSectionTitle and throws, naming
 * textViewLabel, if the layout lacks it. The first unbind nulls the field, and a second unbind
 * throws.
 */
package com.lormeno.nexx4.android.mobile.view.settings.text;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class SettingSectionTitle_ViewBinding implements Unbinder {
  private SettingSectionTitle target;

  public SettingSectionTitle_ViewBinding(SettingSectionTitle target, View source) {
    this.target = target;

    target.textViewLabel = Utils.findRequiredViewAsType(source, R.id.textview_setting_section_title, "field 'textViewLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingSectionTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewLabel = null;
  }
}
