/*
 * Specializes the switch row for the library filter. It inflates its own layout with a title and a
 * switch, and overrides label, click and value handling so they use those views in place of the
 * base ones. A click anywhere on the row is forwarded to the action with the opposite of the
 * switch's checked state, and no enabled check is applied.
 */
package com.lormeno.nexx4.android.mobile.view.settings.my_library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.switchview.SettingSwitchAction;
import com.lormeno.nexx4.android.mobile.view.settings.switchview.SettingViewSwitch;

import com.jakewharton.rxbinding2.view.RxView;

import gr.wind.windvision.R;

@SuppressLint("ViewConstructor")
public class MyLibrarySettingViewSwitch extends SettingViewSwitch {

   @BindView(R.id.setting_title_textview)
   TextView settingTitle;
   @BindView(R.id.setting_switch)
   SwitchCompat settingSwitch;

   public MyLibrarySettingViewSwitch(Context context, SettingSwitchAction action, boolean showInfo) {
      super(context, action, showInfo);
   }

   private void onToggleClicked(Object o) {
      // The switch is not flipped here; the action decides, and the shown value changes only when
      // observeState later emits into setValue.
      action.applyState(!settingSwitch.isChecked(), getContext());
   }

   @Override protected void inflateLayout() {
      inflate(getContext(), R.layout.item_my_library_settings, this);
   }

   @Override protected void bindClicks() {
      addDisposable(RxView.clicks(this)
          .subscribe(this::onToggleClicked));
   }

   @Override protected void setSetting(SettingKey selectedSetting) {
      settingTitle.setText(selectedSetting.getLabelResId());
      settingSwitch.setEnabled(selectedSetting.isEnabled());
   }

   @Override protected void setValue(Boolean value) {
      //so that toggling doesn't trigger event.
      settingSwitch.setOnCheckedChangeListener(null);
      settingSwitch.setChecked(value);
      settingSwitch.setOnCheckedChangeListener(checkedListener);
   }
}
