/*
 * Binds the library switch row's title and switch on top of the base bindings. The superclass
 * constructor runs first and looks up the base views as optional, so the ones missing from this
 * layout stay null. The title and switch are required here and throw if missing.
 */
package com.lormeno.nexx4.android.mobile.view.settings.my_library;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.settings.switchview.SettingViewSwitch_ViewBinding;

import gr.wind.windvision.R;

public class MyLibrarySettingViewSwitch_ViewBinding extends SettingViewSwitch_ViewBinding {
  private MyLibrarySettingViewSwitch target;

  public MyLibrarySettingViewSwitch_ViewBinding(MyLibrarySettingViewSwitch target, View source) {
    super(target, source);

    this.target = target;

    target.settingTitle = Utils.findRequiredViewAsType(source, R.id.setting_title_textview, "field 'settingTitle'", TextView.class);
    target.settingSwitch = Utils.findRequiredViewAsType(source, R.id.setting_switch, "field 'settingSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    MyLibrarySettingViewSwitch target = this.target;
    // This class and its superclass each keep their own target, so each checks separately for a
    // repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingTitle = null;
    target.settingSwitch = null;

    super.unbind();
  }
}
