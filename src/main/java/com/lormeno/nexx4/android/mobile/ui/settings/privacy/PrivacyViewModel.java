/*
 * Exposes the privacy settings part of the app state as a stream and resets that part when the
 * ViewModel is cleared.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.privacy;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

public class PrivacyViewModel extends BaseLifecycleViewModel {

  private final PrivacyActions actions;

  public PrivacyViewModel(l_2<AppState> provider,
      SettingsProvider settingsProvider,
      Analytics analytics) {
    super(provider, settingsProvider, analytics);

    actions = c_2.c(PrivacyActions.class);
  }

  @Override
  protected void onCleared() {
    // Clear state when destroying
    stateStore.a(actions.reset());
    // The reset is dispatched before super.onCleared, so the next screen instance starts from the
    // reducer's initial state.
    super.onCleared();
  }

  /**
   * Observe changes.
   */
  public Observable<PrivacyState> observeState() {
    // Maps each AppState to its privacy settings and drops any value equal to the previous one by
    // PrivacyStateValue.equals, so renderState runs only on an actual change.
    return d_2.a(stateStore)
        .map(appState -> appState.getViewState().getPrivacySettings())
        .distinctUntilChanged();
  }
}
