/*
 * Renders a settings row with a fixed label, a value text fed by the action's observeTitle stream,
 * and a see-more arrow. Setup binds row clicks first, then styles the row from its SettingKey,
 * then subscribes to the value stream. A click reaches performClick only while the key reports
 * enabled.
 */
package com.lormeno.nexx4.android.mobile.view.settings.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.ui.base.BaseItemView;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import com.jakewharton.rxbinding2.view.RxView;

import gr.wind.windvision.R;

@SuppressLint("ViewConstructor")
public class SettingViewText extends BaseItemView {

   @BindView(R.id.textview_setting_label)
   TextView textViewLabel;
   @BindView(R.id.textview_setting_value)
   TextView textViewValue;
   @BindView(R.id.imageview_setting_seemore)
   ImageView imageviewSettingSeeMore;
   protected final Context context;
   protected final SettingTextAction action;

   public SettingViewText(Context context, SettingTextAction action) {
      super(context);
      this.context = context;
      this.action = action;
      inflate(getContext(), R.layout.item_setting_text, this);
      ButterKnife.bind(this);
      setUp();
   }

   private void setUp() {
      bindClicks();
      setSetting(action.getSetting());
      addDisposable(action.observeTitle()
          .subscribe(this::setValue));
   }

   private boolean isActionEnabled(Object o) {
      // Read on each click, so the check uses the key's enabled flag at that moment.
      return action.getSetting().isEnabled();
   }

   private void onItemClicked(Object o) {
      action.performClick();
   }

   private void setSetting(SettingKey selectedSetting) {
      textViewLabel.setText(selectedSetting.getLabelResId());
      // A disabled PROFILEEDIT_PROFILE_NAME gets its value text and arrow tinted with the inactive
      // color. LOGGED_IN_AS and DEVICE_NAME hide the arrow but keep its space, and every other key
      // keeps the default styling.
      if (!selectedSetting.isEnabled() & selectedSetting == SettingKey.PROFILEEDIT_PROFILE_NAME) {
         textViewValue.setTextColor(context.getResources().getColor(R.color.headercarousel_inactive_color));
         imageviewSettingSeeMore.setColorFilter(context.getResources()
             .getColor(R.color.headercarousel_inactive_color), PorterDuff.Mode.SRC_IN);
      } else if (selectedSetting == SettingKey.LOGGED_IN_AS || selectedSetting == SettingKey.DEVICE_NAME) {
         imageviewSettingSeeMore.setVisibility(View.INVISIBLE);
      }
   }

   private void setValue(String value) {
      textViewValue.setText(value);
   }

   protected void bindClicks() {
      addDisposable(RxView.clicks(this)
          .filter(this::isActionEnabled)
          .subscribe(this::onItemClicked));
   }
}
