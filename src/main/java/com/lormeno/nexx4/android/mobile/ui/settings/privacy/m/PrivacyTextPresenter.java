package com.lormeno.nexx4.android.mobile.ui.settings.privacy.m;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingTextAction;

import d.k.a.l_2;

import g.b.k_2;

/**
 * Presenter for the privacy statement row. The dialog itself is opened by PrivacyStatementView.
 */
public class PrivacyTextPresenter extends SettingTextAction {
  private final l_2<AppState> stateStore;

  public PrivacyTextPresenter(SettingKey settingKey, l_2<AppState> stateStore) {
      super(settingKey);

      this.stateStore = stateStore;
    }

  @Override
  public k_2<String> observeTitle() {
    return k_2.E();
  }

  @Override
  public void performClick() {

  }
}
