/*
 * Shows a section heading whose text comes from the action's observeTitle stream. Each emitted
 * string replaces the label text, and the subscription is handed to addDisposable. Unlike the
 * other rows, it binds no clicks and reads nothing from the SettingKey.
 */
package com.lormeno.nexx4.android.mobile.view.settings.text;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.ui.base.BaseItemView;

import gr.wind.windvision.R;

public class SettingSectionTitle extends BaseItemView {

   @BindView(R.id.textview_setting_section_title)
   TextView textViewLabel;
   protected final SettingTextAction action;

   public SettingSectionTitle(Context context, SettingTextAction action) {
      super(context);
      this.action = action;
      inflate(getContext(), R.layout.item_section_title_setting_text, this);
      ButterKnife.bind(this);
      setUp();
   }

   private void setUp() {
      addDisposable(action.observeTitle()
          .subscribe(this::setValue));
   }

   private void setValue(String value) {
      textViewLabel.setText(value);
   }
}
