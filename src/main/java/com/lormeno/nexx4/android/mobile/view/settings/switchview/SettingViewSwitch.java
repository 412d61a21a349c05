/*
 * Renders an on/off settings row and keeps it in step with its action. The constructor builds the
 * checked-change listener, inflates through the overridable inflateLayout and binds views. setUp
 * then shows the optional info text, wires row clicks, fills the label and enabled state, and
 * subscribes to observeState. Incoming values are written with the listener detached, so only user
 * changes reach applyState, from both switch toggles and row clicks. Any view may be missing from
 * a layout, so each use is null-checked.
 */
package com.lormeno.nexx4.android.mobile.view.settings.switchview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseItemView;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import com.jakewharton.rxbinding2.view.RxView;

import gr.wind.windvision.R;

@SuppressLint("ViewConstructor")
public class SettingViewSwitch extends BaseItemView {

   @BindView(R.id.textview_setting_label)
   TextView textViewLabel;
   @BindView(R.id.switch_setting_value)
   SwitchCompat switchValue;

   //has the reference to field in the field in view container
   @BindView(R.id.settingsprivacy_switchinfo_text)
   TextView textViewSettingSwitchInfo;

   /**
    * Read from the application's component when the view is created, and used only to pick the
    * scheduler that delivers observeState values.
    */
   private final SchedulerProvider appComponent = Nexx4App.getInstance().getAppComponent().getSchedulerProvider();
   protected final SettingSwitchAction action;
   private final boolean showInfo;

   /**
    * Assigned in the constructor before layout and setUp, so setValue can always reattach it.
    */
   protected final CompoundButton.OnCheckedChangeListener checkedListener;

   public SettingViewSwitch(Context context, SettingSwitchAction action, boolean showInfo) {
      super(context);

      this.action = action;
      this.showInfo = showInfo;
      checkedListener = (compoundButton, value) ->
          onCheckedChanged(action, compoundButton, value);

      // Subclasses override inflateLayout, and it runs before their own constructors finish, so an
      // override must not depend on their fields.
      inflateLayout();
      ButterKnife.bind(this);
      setUp();
   }

   private void setUp() {

      //textViewSettingSwitchInfo is optional for the inherited classes that use this layout,
      //it can be included or not, so check if this field is present to hide/show
      if (showInfo && textViewSettingSwitchInfo != null) {
         textViewSettingSwitchInfo.setVisibility(VISIBLE);

      }

      bindClicks();

      setSetting(action.getSetting());
      addDisposable(action.observeState()
          .observeOn(appComponent.computation())
          .subscribe(this::setValue));
   }

   private void onCheckedChanged(SettingSwitchAction action, CompoundButton compoundButton, boolean value) {
      action.applyState(value, getContext());
   }

   private boolean isSwitchEnabled(Object o) {
      return action.getSetting().isEnabled();
   }

   private void onSwitchClicked(Object o) {
      if (switchValue != null) {
         // Asks for the opposite of the current checked state; the switch itself changes only when
         // observeState reports the new value.
         action.applyState(!switchValue.isChecked(), getContext());
      }
   }

   protected void inflateLayout() {
      inflate(getContext(), R.layout.item_setting_switch_info, this);
   }

   protected void bindClicks() {
      addDisposable(RxView.clicks(this)
          .filter(this::isSwitchEnabled)
          .subscribe(this::onSwitchClicked));
   }

   protected void setSetting(SettingKey selectedSetting) {
      if (textViewLabel != null && switchValue != null) {
         textViewLabel.setText(selectedSetting.getLabelResId());
         switchValue.setEnabled(selectedSetting.isEnabled());
      }
   }

   protected void setValue(Boolean value) {
      if (switchValue != null) {
         //so that toggling doesn't trigger event.
         switchValue.setOnCheckedChangeListener(null);
         switchValue.setChecked(value);
         switchValue.setOnCheckedChangeListener(checkedListener);
      }
   }
}
