/*
 * Dagger factory for LanguageViewModel. It holds one provider per constructor argument, and each
 * get() pulls a value from every provider and builds a new view model. The field named dispatcher
 * supplies the SettingsProvider passed as appSettings, and userRepository supplies the Analytics
 * instance.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.languageselection;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.DialogStep;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<l_2<AppState>> store;

  private final Provider<DialogStep> startupNavigator;

  private final Provider<SettingsProvider> dispatcher;

  private final Provider<Analytics> userRepository;

  public LanguageViewModel_Factory(
      Provider<l_2<AppState>> store,
      Provider<DialogStep> startupNavigator,
      Provider<SettingsProvider> dispatcher,
      Provider<Analytics> userRepository) {
    this.store = store;
    this.startupNavigator = startupNavigator;
    this.dispatcher = dispatcher;
    this.userRepository = userRepository;
  }

  @Override
  public LanguageViewModel get() {
    // Arguments are positional and must follow LanguageViewModel's constructor order: store,
    // startupNavigator, settings, analytics.
    return newInstance(
        store.get(), startupNavigator.get(), dispatcher.get(), userRepository.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static LanguageViewModel_Factory create(
      Provider<l_2<AppState>> store,
      Provider<DialogStep> startupNavigator,
      Provider<SettingsProvider> dispatcher,
      Provider<Analytics> userRepository) {
    return new LanguageViewModel_Factory(store, startupNavigator, dispatcher, userRepository);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without providers.
   */
  public static LanguageViewModel newInstance(
      l_2<AppState> store,
      DialogStep startupNavigator,
      SettingsProvider dispatcher,
      Analytics userRepository) {
    return new LanguageViewModel(store, startupNavigator, dispatcher, userRepository);
  }
}
