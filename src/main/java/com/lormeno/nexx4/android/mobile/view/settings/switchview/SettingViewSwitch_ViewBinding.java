/*
 * Looks up the label, switch and info text of SettingViewSwitch as optional views, so a layout
 * that lacks any of them leaves that field null instead of failing. unbind clears all three.
 */
package com.lormeno.nexx4.android.mobile.view.settings.switchview;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class SettingViewSwitch_ViewBinding implements Unbinder {
  private SettingViewSwitch target;

  public SettingViewSwitch_ViewBinding(SettingViewSwitch target, View source) {
    this.target = target;

    target.textViewLabel = Utils.findOptionalViewAsType(source, R.id.textview_setting_label, "field 'textViewLabel'", TextView.class);
    target.switchValue = Utils.findOptionalViewAsType(source, R.id.switch_setting_value, "field 'switchValue'", SwitchCompat.class);
    target.textViewSettingSwitchInfo = Utils.findOptionalViewAsType(source, R.id.settingsprivacy_switchinfo_text, "field 'textViewSettingSwitchInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingViewSwitch target = this.target;
    // Rejects a second unbind; target is nulled first, so any later call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewLabel = null;
    target.switchValue = null;
    target.textViewSettingSwitchInfo = null;
  }
}
