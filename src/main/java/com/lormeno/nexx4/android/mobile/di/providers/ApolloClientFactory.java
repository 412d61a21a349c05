/*
 * Supplies an ApolloClient to Dagger. It resolves settings, an OkHttp client, a normalized cache
 * factory and a cache key resolver from their providers and passes them to
 * NetworkModule2.buildApolloClient. The factory holds no client, so every get() invokes
 * buildApolloClient again. A null client from the module becomes a NullPointerException with a
 * fixed message.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.normalized.CacheKeyResolver;
import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApolloClientFactory implements Factory<ApolloClient> {
  private final NetworkModule2 networkModule;

  private final Provider<SettingsProvider> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Feeds the cache factory that, together with the key resolver, decides how response records are
   * stored and found again.
   */
  private final Provider<NormalizedCacheFactory> cacheProvider;

  private final Provider<CacheKeyResolver> cacheKeyResolverProvider;

  public ApolloClientFactory(NetworkModule2 networkModule,
      Provider<SettingsProvider> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<NormalizedCacheFactory> cacheProvider,
      Provider<CacheKeyResolver> cacheKeyResolverProvider) {
    this.networkModule = networkModule;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.cacheProvider = cacheProvider;
    this.cacheKeyResolverProvider = cacheKeyResolverProvider;
  }

  @Override
  public ApolloClient get() {
    // Java evaluates the provider calls left to right, so settings are resolved before the HTTP
    // client and both cache parts; an exception from any provider stops the build before the
    // module is reached.
    return proxyProvideApolloClient(networkModule, environmentProvider.get(), okHttpClientProvider.get(), cacheProvider.get(), cacheKeyResolverProvider.get());
  }

  public static ApolloClientFactory create(NetworkModule2 networkModule,
      Provider<SettingsProvider> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<NormalizedCacheFactory> cacheProvider,
      Provider<CacheKeyResolver> cacheKeyResolverProvider) {
    return new ApolloClientFactory(networkModule, environmentProvider, okHttpClientProvider, cacheProvider, cacheKeyResolverProvider);
  }

  /**
   * Takes already-resolved dependencies, letting a caller that holds them use the module method
   * with the same null check that get() applies.
   */
  public static ApolloClient proxyProvideApolloClient(NetworkModule2 instance,
      SettingsProvider environmentProvider, OkHttpClient okHttpClient, NormalizedCacheFactory cache,
      CacheKeyResolver cacheKeyResolver) {
    return Preconditions.checkNotNull(
        instance.buildApolloClient(environmentProvider, okHttpClient, cache, cacheKeyResolver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
