/*
 * Binds a SkipView's icon, seconds label, seconds container and subtext from a source view, and
 * nulls all four on unbind.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class SkipView_ViewBinding implements Unbinder {
  private SkipView target;

  public SkipView_ViewBinding(SkipView target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.imageview_skipview_icon, "field 'icon'", ImageView.class);
    target.txtSeconds = Utils.findRequiredViewAsType(source, R.id.text_seconds, "field 'txtSeconds'", TextView.class);
    target.txtSecondsContainer = Utils.findRequiredViewAsType(source, R.id.text_seconds_container, "field 'txtSecondsContainer'", RelativeLayout.class);
    // The subtext is looked up as optional, so a layout without it leaves the field null instead
    // of failing, which SkipView.setSecondsText checks for; the other three are required.
    target.txtSecondsSubtext = Utils.findOptionalViewAsType(source, R.id.text_seconds_subtext, "field 'txtSecondsSubtext'", TextView.class);
  }

  @Override
  public void unbind() {
    SkipView target = this.target;
    // A second unbind throws since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.txtSeconds = null;
    target.txtSecondsContainer = null;
    target.txtSecondsSubtext = null;
  }
}
