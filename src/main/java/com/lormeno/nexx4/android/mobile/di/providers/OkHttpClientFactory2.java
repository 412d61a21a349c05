package com.lormeno.nexx4.android.mobile.di.providers;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.lormeno.nexx4.android.mobile.data.network.ApolloLoggingInterceptor;
import com.lormeno.nexx4.android.mobile.data.network.AwsSigningInterceptor;
import com.lormeno.nexx4.android.mobile.data.network.ErrorResponseInterceptor;
import com.lormeno.nexx4.android.mobile.data.network.SignatureRetryInterceptor;
import com.lormeno.nexx4.android.mobile.data.network.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an i.b0 through NetworkModule2.createOkHttpClient from eight injected dependencies.
 * Nothing is cached, so every get() asks all eight providers again.
 */
public final class OkHttpClientFactory2 implements Factory<i.b0> {
  private final NetworkModule2 module;

  private final Provider<i.k0.a_2> interceptorProvider;

  private final Provider<d.i.a.a_2> networkInterceptorProvider;

  /**
   * Field names do not follow the types they hold. settingsProvider supplies the
   * AwsSigningInterceptor, sessionProvider the UserAgentInterceptor, authProvider the
   * ErrorResponseInterceptor and tokenProvider the SignatureRetryInterceptor.
   */
  private final Provider<AwsSigningInterceptor> settingsProvider;

  private final Provider<ClearableCookieJar> cookieJarProvider;

  private final Provider<UserAgentInterceptor> sessionProvider;

  private final Provider<ErrorResponseInterceptor> authProvider;

  private final Provider<SignatureRetryInterceptor> tokenProvider;

  private final Provider<ApolloLoggingInterceptor> loggingProvider;

  public OkHttpClientFactory2(NetworkModule2 module, Provider<i.k0.a_2> interceptorProvider,
      Provider<d.i.a.a_2> networkInterceptorProvider,
      Provider<AwsSigningInterceptor> settingsProvider,
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<UserAgentInterceptor> sessionProvider,
      Provider<ErrorResponseInterceptor> authProvider,
      Provider<SignatureRetryInterceptor> tokenProvider,
      Provider<ApolloLoggingInterceptor> loggingProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.settingsProvider = settingsProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.sessionProvider = sessionProvider;
    this.authProvider = authProvider;
    this.tokenProvider = tokenProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public i.b0 get() {
    // Java evaluates arguments left to right, so the providers are queried in exactly this order
    // on each call.
    return provideOkHttpClient(module, interceptorProvider.get(), networkInterceptorProvider.get(), settingsProvider.get(), cookieJarProvider.get(), sessionProvider.get(), authProvider.get(), tokenProvider.get(), loggingProvider.get());
  }

  public static OkHttpClientFactory2 create(NetworkModule2 module,
      Provider<i.k0.a_2> interceptorProvider,
      Provider<d.i.a.a_2> networkInterceptorProvider,
      Provider<AwsSigningInterceptor> settingsProvider,
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<UserAgentInterceptor> sessionProvider,
      Provider<ErrorResponseInterceptor> authProvider,
      Provider<SignatureRetryInterceptor> tokenProvider,
      Provider<ApolloLoggingInterceptor> loggingProvider) {
    return new OkHttpClientFactory2(module, interceptorProvider, networkInterceptorProvider, settingsProvider, cookieJarProvider, sessionProvider, authProvider, tokenProvider, loggingProvider);
  }

  public static i.b0 provideOkHttpClient(NetworkModule2 instance, i.k0.a_2 interceptor,
      d.i.a.a_2 networkInterceptor, AwsSigningInterceptor awsSigningInterceptor,
      ClearableCookieJar cookieJar, UserAgentInterceptor userAgentInterceptor,
      ErrorResponseInterceptor errorResponseInterceptor,
      SignatureRetryInterceptor signatureRetryInterceptor,
      ApolloLoggingInterceptor apolloLoggingInterceptor) {
    // Arguments pass straight through in the order createOkHttpClient declares them. A null client
    // throws NullPointerException.
    return Preconditions.checkNotNull(instance.createOkHttpClient(interceptor, networkInterceptor, awsSigningInterceptor, cookieJar, userAgentInterceptor, errorResponseInterceptor, signatureRetryInterceptor, apolloLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
