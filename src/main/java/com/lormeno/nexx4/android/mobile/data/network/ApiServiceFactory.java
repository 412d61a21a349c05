/*
 * Builds RemoteRepository instances for Dagger. get() asks each of the five injected providers for
 * a value and passes the values, in a fixed order, to the static provideInstance, which constructs
 * a new repository. The static create method is how callers obtain the factory itself.
 */
package com.lormeno.nexx4.android.mobile.data.network;

import com.google.gson.Gson;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Factory<RemoteRepository> {
  private final Provider<ApolloClient> retrofitProvider;

  private final Provider<SettingsProvider> configProvider;

  private final Provider<ImageSizeSource> authProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiServiceFactory(
      Provider<ApolloClient> retrofitProvider,
      Provider<SettingsProvider> configProvider,
      Provider<ImageSizeSource> authProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.configProvider = configProvider;
    this.authProvider = authProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemoteRepository get() {
    // Every provider is resolved again on each call and a new RemoteRepository is built each time.
    // This class keeps no instance between calls.
    return provideInstance(
        retrofitProvider.get(),
        configProvider.get(),
        authProvider.get(),
        okHttpClientProvider.get(),
        gsonProvider.get());
  }

  public static ApiServiceFactory create(
      Provider<ApolloClient> retrofitProvider,
      Provider<SettingsProvider> configProvider,
      Provider<ImageSizeSource> authProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new ApiServiceFactory(
        retrofitProvider, configProvider, authProvider, okHttpClientProvider, gsonProvider);
  }

  public static RemoteRepository provideInstance(
      ApolloClient retrofit,
      SettingsProvider config,
      ImageSizeSource imageSizeSource,
      OkHttpClient okHttpClient,
      Gson gson) {
    // The argument order matches the RemoteRepository constructor: Apollo client, settings, image
    // size source, OkHttp client, Gson. Each provider has a distinct type, so a swapped argument
    // fails to compile instead of wiring the wrong object.
    return new RemoteRepository(retrofit, config, imageSizeSource, okHttpClient, gson);
  }
}
