/*
 * Looks up the title, name and divider views in a source view and assigns them to a
 * DetailsCastView, then clears all three on unbind. Each lookup throws when its view is missing,
 * and unbinding twice throws because the target reference is already null.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailsCastView_ViewBinding implements Unbinder {
  private DetailsCastView target;

  public DetailsCastView_ViewBinding(DetailsCastView target, View source) {
    this.target = target;

    target.castTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'castTitle'", TextView.class);
    target.castName = Utils.findRequiredViewAsType(source, gr.wind.windvision.R.id.name, "field 'castName'", TextView.class);
    target.divider = Utils.findRequiredView(source, gr.wind.windvision.R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    DetailsCastView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.castTitle = null;
    target.castName = null;
    target.divider = null;
  }
}
