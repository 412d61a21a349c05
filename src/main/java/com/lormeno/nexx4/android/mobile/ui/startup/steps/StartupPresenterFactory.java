/*
 * Dagger factory that builds LoginStep2 from eleven providers. Each get() resolves every provider
 * once and passes the results in a fixed order to newInstance, which calls the LoginStep2
 * constructor, so every call returns a new LoginStep2. The static create builds the factory from
 * providers, and newInstance builds the step directly from dependencies that are ready. Several
 * field names differ from the type they supply, and the field comments below give each field's
 * type and argument slot.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appconfig.device.DeviceDescriptor;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.PreferencesStore;
import com.lormeno.nexx4.android.mobile.data.network.AuthManager;
import com.lormeno.nexx4.android.mobile.data.preferences.UserPreferences;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartupPresenterFactory implements Factory<LoginStep2> {
  private final Provider<l_2<AppState>> store;

  /**
   * Supplies the AuthManager, passed second to LoginStep2.
   */
  private final Provider<AuthManager> repository;

  /**
   * Supplies the PreferencesStore, passed third.
   */
  private final Provider<PreferencesStore> localRepository;

  /**
   * Supplies the SchedulerProvider, passed fourth.
   */
  private final Provider<SchedulerProvider> appConfig;

  /**
   * Supplies the SettingsProvider, passed fifth.
   */
  private final Provider<SettingsProvider> dispatcher;

  /**
   * Supplies the DeviceDescriptor, passed sixth.
   */
  private final Provider<DeviceDescriptor> languageActions;

  /**
   * Supplies the NexxApiService, passed seventh.
   */
  private final Provider<NexxApiService> preferences;

  /**
   * Supplies the AWS Cognito caching credentials provider, passed eighth.
   */
  private final Provider<CognitoCachingCredentialsProvider> credentialsProvider;

  /**
   * Supplies the UserPreferences, passed ninth.
   */
  private final Provider<UserPreferences> cache;

  /**
   * Supplies the PlaybackListener, passed tenth.
   */
  private final Provider<PlaybackListener> cacheManager;

  /**
   * Supplies the AccessManager, passed last.
   */
  private final Provider<AccessManager> resourceManager;

  public StartupPresenterFactory(
      Provider<l_2<AppState>> store,
      Provider<AuthManager> repository,
      Provider<PreferencesStore> localRepository,
      Provider<SchedulerProvider> appConfig,
      Provider<SettingsProvider> dispatcher,
      Provider<DeviceDescriptor> languageActions,
      Provider<NexxApiService> preferences,
      Provider<CognitoCachingCredentialsProvider> credentialsProvider,
      Provider<UserPreferences> cache,
      Provider<PlaybackListener> cacheManager,
      Provider<AccessManager> resourceManager) {
    this.store = store;
    this.repository = repository;
    this.localRepository = localRepository;
    this.appConfig = appConfig;
    this.dispatcher = dispatcher;
    this.languageActions = languageActions;
    this.preferences = preferences;
    this.credentialsProvider = credentialsProvider;
    this.cache = cache;
    this.cacheManager = cacheManager;
    this.resourceManager = resourceManager;
  }

  @Override
  public LoginStep2 get() {
    // Every provider is called on each get(), so whether returned steps share dependencies depends
    // on how those providers are scoped.
    return newInstance(
        store.get(),
        repository.get(),
        localRepository.get(),
        appConfig.get(),
        dispatcher.get(),
        languageActions.get(),
        preferences.get(),
        credentialsProvider.get(),
        cache.get(),
        cacheManager.get(),
        resourceManager.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static StartupPresenterFactory create(
      Provider<l_2<AppState>> store,
      Provider<AuthManager> repository,
      Provider<PreferencesStore> localRepository,
      Provider<SchedulerProvider> appConfig,
      Provider<SettingsProvider> dispatcher,
      Provider<DeviceDescriptor> languageActions,
      Provider<NexxApiService> preferences,
      Provider<CognitoCachingCredentialsProvider> credentialsProvider,
      Provider<UserPreferences> cache,
      Provider<PlaybackListener> cacheManager,
      Provider<AccessManager> resourceManager) {
    return new StartupPresenterFactory(
        store,
        repository,
        localRepository,
        appConfig,
        dispatcher,
        languageActions,
        preferences,
        credentialsProvider,
        cache,
        cacheManager,
        resourceManager);
  }

  public static LoginStep2 newInstance(
      l_2<AppState> store,
      AuthManager repository,
      PreferencesStore localRepository,
      SchedulerProvider appConfig,
      SettingsProvider dispatcher,
      DeviceDescriptor languageActions,
      NexxApiService preferences,
      CognitoCachingCredentialsProvider credentialsProvider,
      UserPreferences cache,
      PlaybackListener cacheManager,
      AccessManager resourceManager) {
    // Arguments are positional, so this order must match the order of LoginStep2's constructor
    // parameters.
    return new LoginStep2(
        store,
        repository,
        localRepository,
        appConfig,
        dispatcher,
        languageActions,
        preferences,
        credentialsProvider,
        cache,
        cacheManager,
        resourceManager);
  }
}
