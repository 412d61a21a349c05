/*
 * Binds SettingViewText's label, value text and see-more image as required views, so a layout
 * missing any of them throws with the field named. unbind clears the target reference before the
 * fields, so a second call throws instead of touching a released view.
 */
package com.lormeno.nexx4.android.mobile.view.settings.text;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class SettingViewText_ViewBinding implements Unbinder {
  private SettingViewText target;

  public SettingViewText_ViewBinding(SettingViewText target, View source) {
    this.target = target;

    target.textViewLabel = Utils.findRequiredViewAsType(source, R.id.textview_setting_label, "field 'textViewLabel'", TextView.class);
    target.textViewValue = Utils.findRequiredViewAsType(source, R.id.textview_setting_value, "field 'textViewValue'", TextView.class);
    target.imageviewSettingSeeMore = Utils.findRequiredViewAsType(source, R.id.imageview_setting_seemore, "field 'imageviewSettingSeeMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingViewText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewLabel = null;
    target.textViewValue = null;
    target.imageviewSettingSeeMore = null;
  }
}
