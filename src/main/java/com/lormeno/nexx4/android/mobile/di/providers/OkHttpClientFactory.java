/*
 * Supplies an OkHttpClient to Dagger. It resolves a logging interceptor, a ChuckInterceptor, an
 * AwsSigningInterceptor, a cookie jar and a UserAgentInterceptor, then passes them to
 * NetworkModule.provideHttpClient. This factory calls NetworkModule, not NetworkModule2, and
 * provides five inputs where NetworkModule2.createOkHttpClient takes eight. get() calls each
 * provider once per call and delegates to the static proxy method. The proxy throws a
 * NullPointerException with a fixed message if the module returns null.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.readystatesoftware.chuck.ChuckInterceptor;
import com.lormeno.nexx4.android.mobile.data.network.AwsSigningInterceptor;
import com.lormeno.nexx4.android.mobile.data.network.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckInterceptor> chuckerProvider;

  /**
   * Supplies the AwsSigningInterceptor handed to the module as its authentication interceptor
   * argument.
   */
  private final Provider<AwsSigningInterceptor> authenticationProvider;

  private final Provider<ClearableCookieJar> cookieJarProvider;

  /**
   * Supplies the UserAgentInterceptor, the last argument given to provideHttpClient.
   */
  private final Provider<UserAgentInterceptor> sessionProvider;

  public OkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckInterceptor> chuckerProvider,
      Provider<AwsSigningInterceptor> authenticationProvider,
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<UserAgentInterceptor> sessionProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerProvider = chuckerProvider;
    this.authenticationProvider = authenticationProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OkHttpClient get() {
    // Argument order must match provideHttpClient's parameters: logging, Chuck, signing, cookie
    // jar, then user agent; the four interceptors have distinct types, so a swap among them would
    // not compile.
    return proxyProvideOkHttpClient(module, loggingInterceptorProvider.get(), chuckerProvider.get(), authenticationProvider.get(), cookieJarProvider.get(), sessionProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckInterceptor> chuckerProvider,
      Provider<AwsSigningInterceptor> authenticationProvider,
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<UserAgentInterceptor> sessionProvider) {
    return new OkHttpClientFactory(module, loggingInterceptorProvider, chuckerProvider, authenticationProvider, cookieJarProvider, sessionProvider);
  }

  /**
   * Accepts resolved dependencies directly, so a caller holding them gets the same null rejection
   * as get().
   */
  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, ChuckInterceptor chuckerInterceptor,
      AwsSigningInterceptor authenticationInterceptor, ClearableCookieJar cookieJar,
      UserAgentInterceptor userAgentInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideHttpClient(loggingInterceptor, chuckerInterceptor, authenticationInterceptor, cookieJar, userAgentInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
