/*
 * Stores the tab_title TextView from a source view into a CustomTabItemView and clears it again on
 * unbind. The lookup throws when the id is missing, and a second unbind throws because the target
 * is already gone.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class CustomTabItemView_ViewBinding implements Unbinder {
  private CustomTabItemView target;

  public CustomTabItemView_ViewBinding(CustomTabItemView target, View source) {
    this.target = target;

    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomTabItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
  }
}
