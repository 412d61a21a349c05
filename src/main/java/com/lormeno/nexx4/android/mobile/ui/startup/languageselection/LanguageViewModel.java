/*
 * Sits between LanguageActivity and the app-wide state held by stateStore. observeState() narrows
 * that state down to LanguageState. selectLanguage and continueToNextScreen pass actions built by
 * the two action-creator fields to stateStore.a, and continueToNextScreen first gives the current
 * selection to startupNavigator.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.languageselection;

import app.fragment.LanguageInfo;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.DialogStep;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

import java.util.List;

public class LanguageViewModel extends BaseLifecycleViewModel {

  private final LanguageActionCreator actions =
    c_2.c(LanguageActionCreator.class);

  private final StartupActions languageService =
    c_2.c(StartupActions.class);

  private final DialogStep startupNavigator;

  public LanguageViewModel(l_2<AppState> stateStore,
      DialogStep startupNavigator,
      SettingsProvider appSettings,
      Analytics analytics) {
    super(stateStore, appSettings, analytics);
    this.startupNavigator = startupNavigator;
  }

  @Override
  protected void onCleared() {
    // startupNavigator is disposed before the base class clears, when this view model is
    // destroyed.
    startupNavigator.dispose();
    super.onCleared();
  }

  Observable<LanguageState> observeState() {
    return d_2.a(stateStore)
        .map(state -> state.getViewState().getLanguageState())
        .distinctUntilChanged();
  }

  void selectDefaultLanguage() {
    List<LanguageInfo> availableLanguages =
        stateStore.getState().getViewState().getLanguageState().getAvailableLanguages();

    // With an empty or null list nothing is selected and Continue stays disabled; otherwise the
    // first entry becomes the default.
    if (availableLanguages != null && !availableLanguages.isEmpty()) {
      selectLanguage(availableLanguages.get(0));
    }
  }

  void selectLanguage(LanguageInfo languageInfo) {
    stateStore.a(actions.selectLanguage(languageInfo));
  }

  void continueToNextScreen(LanguageActivity languageActivity) {
    // Reads the selection straight from the current app state, so it is null if no language was
    // ever chosen.
    startupNavigator.selectLanguage(
        stateStore.getState()
            .getViewState()
            .getLanguageState()
            .getSelectedLanguage(), languageActivity);
    stateStore.a(languageService.nextStep(languageActivity));
  }
}
