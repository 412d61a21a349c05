/*
 * Dagger factory that builds an AuthManager from seven injected dependencies. create wraps the
 * providers, and each get call resolves every provider at that moment and hands the values to
 * newInstance, which calls the AuthManager constructor. Nothing is cached here, so repeated get
 * calls produce separate AuthManager objects.
 */
package com.lormeno.nexx4.android.mobile.data.network;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.google.gson.Gson;
import com.lormeno.nexx4.android.mobile.appconfig.ServerEnvironment;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkServiceFactory implements Factory<AuthManager> {
  private final Provider<Gson> gson;

  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<CognitoCachingCredentialsProvider> credentialsProvider;

  private final Provider<ServerEnvironment> appSettings;

  /**
   * Supplies the HttpLoggingInterceptor that becomes AuthManager's fifth constructor argument.
   */
  private final Provider<HttpLoggingInterceptor> converterFactory;

  /**
   * Supplies the SettingsProvider passed sixth to AuthManager.
   */
  private final Provider<SettingsProvider> deviceInfo;

  private final Provider<PreferencesStore> sessionStore;

  public NetworkServiceFactory(Provider<Gson> gson, Provider<OkHttpClient> okHttpClient,
      Provider<CognitoCachingCredentialsProvider> credentialsProvider,
      Provider<ServerEnvironment> appSettings, Provider<HttpLoggingInterceptor> converterFactory,
      Provider<SettingsProvider> deviceInfo, Provider<PreferencesStore> sessionStore) {
    this.gson = gson;
    this.okHttpClient = okHttpClient;
    this.credentialsProvider = credentialsProvider;
    this.appSettings = appSettings;
    this.converterFactory = converterFactory;
    this.deviceInfo = deviceInfo;
    this.sessionStore = sessionStore;
  }

  @Override
  public AuthManager get() {
    // Arguments go to newInstance by position, and newInstance forwards them in the same order to
    // the AuthManager constructor. Any change to the field or parameter order must still match
    // that constructor.
    return newInstance(
        gson.get(),
        okHttpClient.get(),
        credentialsProvider.get(),
        appSettings.get(),
        converterFactory.get(),
        deviceInfo.get(),
        sessionStore.get());
  }

  public static NetworkServiceFactory create(Provider<Gson> gson,
      Provider<OkHttpClient> okHttpClient,
      Provider<CognitoCachingCredentialsProvider> credentialsProvider,
      Provider<ServerEnvironment> appSettings, Provider<HttpLoggingInterceptor> converterFactory,
      Provider<SettingsProvider> deviceInfo, Provider<PreferencesStore> sessionStore) {
    return new NetworkServiceFactory(gson, okHttpClient, credentialsProvider, appSettings, converterFactory, deviceInfo, sessionStore);
  }

  /**
   * Builds an AuthManager directly from already resolved values. Nothing is checked here, so a
   * null argument reaches the constructor as is.
   */
  public static AuthManager newInstance(Gson gson, OkHttpClient okHttpClient,
      CognitoCachingCredentialsProvider credentialsProvider, ServerEnvironment appSettings,
      HttpLoggingInterceptor converterFactory, SettingsProvider deviceInfo, PreferencesStore sessionStore) {
    return new AuthManager(gson, okHttpClient, credentialsProvider, appSettings, converterFactory, deviceInfo, sessionStore);
  }
}
