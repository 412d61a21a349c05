/*
 * Renders a settings row as a label that can be tapped. The constructor inflates the button
 * layout, binds the label with ButterKnife, then subscribes to taps and shows the key's label
 * text. A tap reaches performAction only while the action's setting reports enabled, and the
 * subscription is handed to addDisposable on the base item view.
 */
package com.lormeno.nexx4.android.mobile.view.settings.button;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.ui.base.BaseItemView;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import com.jakewharton.rxbinding2.view.RxView;

import gr.wind.windvision.R;

@SuppressLint("ViewConstructor")
public class SettingViewButton extends BaseItemView {

   @BindView(R.id.textview_setting_label)
   TextView textViewLabel;
    Context context;
   protected final SettingButtonAction action;

   public SettingViewButton(Context context, SettingButtonAction action) {
      super(context);
      this.context = context;
      this.action = action;
      // Inflation has to come before ButterKnife.bind, because binding looks up the label inside
      // this view and throws if it is absent.
      inflate(getContext(), R.layout.item_setting_button, this);

      ButterKnife.bind(this);
      setUp();
   }

   private void setUp() {
      bindClicks();
      setSetting(action.getSetting());
   }

   /**
    * The click event is ignored; the enabled flag is read again on each click rather than once at
    * setup.
    */
   private boolean isSettingEnabled(Object o) {
      return action.getSetting().isEnabled();
   }

   private void onSettingClicked(Object o) {
      action.performAction();
   }

   private void setSetting(SettingKey selectedSetting) {
      textViewLabel.setText(selectedSetting.getLabelResId());
   }

   protected void bindClicks() {
      addDisposable(RxView.clicks(this)
          .filter(this::isSettingEnabled)
          .subscribe(this::onSettingClicked));
   }
}
