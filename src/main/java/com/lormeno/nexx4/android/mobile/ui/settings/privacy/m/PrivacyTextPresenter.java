/*
 * Presenter for the privacy text row: it supplies no title and does nothing on click, because
 * PrivacyStatementView binds its own click handling.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.privacy.m;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingTextAction;

import d.k.a.l_2;

import io.reactivex.Observable;

public class PrivacyTextPresenter extends SettingTextAction {
  private final l_2<AppState> stateStore;

  public PrivacyTextPresenter(SettingKey settingKey, l_2<AppState> stateStore) {
      super(settingKey);

      this.stateStore = stateStore;
    }

  @Override
  public Observable<String> observeTitle() {
    // The Observable completes at once without emitting, so no title value is ever produced.
    return Observable.empty();
  }

  @Override
  public void performClick() {

  }
}
