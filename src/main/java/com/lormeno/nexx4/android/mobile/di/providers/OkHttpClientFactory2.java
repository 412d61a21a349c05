/*
 * Supplies the OkHttpClient: get() collects an HTTP logging interceptor, a Chuck interceptor, the
 * AWS signing, user-agent, error-response, signature-retry and Apollo logging interceptors plus a
 * clearable cookie jar, and hands them to NetworkModule2.createOkHttpClient. The static
 * provideOkHttpClient does that hand-off and the null check, while create and the constructor only
 * store the providers.
 */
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
import okhttp3.logging.HttpLoggingInterceptor;
import com.readystatesoftware.chuck.ChuckInterceptor;
import okhttp3.OkHttpClient;

/**
 * Builds an OkHttpClient through NetworkModule2.createOkHttpClient from eight injected dependencies.
 * Nothing is cached, so every get() asks all eight providers again.
 */
public final class OkHttpClientFactory2 implements Factory<OkHttpClient> {
  private final NetworkModule2 module;

  /**
   * Supplies the HttpLoggingInterceptor, the first argument to createOkHttpClient.
   */
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  /**
   * Supplies the ChuckInterceptor, the second argument.
   */
  private final Provider<ChuckInterceptor> networkInterceptorProvider;

  /**
   * Supplies the AwsSigningInterceptor, passed third to createOkHttpClient.
   */
  private final Provider<AwsSigningInterceptor> settingsProvider;

  /**
   * Supplies the ClearableCookieJar, passed fourth.
   */
  private final Provider<ClearableCookieJar> cookieJarProvider;

  /**
   * Supplies the UserAgentInterceptor, passed fifth.
   */
  private final Provider<UserAgentInterceptor> sessionProvider;

  /**
   * Supplies the ErrorResponseInterceptor, passed sixth.
   */
  private final Provider<ErrorResponseInterceptor> authProvider;

  /**
   * Supplies the SignatureRetryInterceptor, passed seventh.
   */
  private final Provider<SignatureRetryInterceptor> tokenProvider;

  /**
   * Supplies the ApolloLoggingInterceptor, the last argument.
   */
  private final Provider<ApolloLoggingInterceptor> loggingProvider;

  public OkHttpClientFactory2(NetworkModule2 module, Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<ChuckInterceptor> networkInterceptorProvider,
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
  public OkHttpClient get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order, each once per call; every parameter has a distinct type, so swapping two arguments
    // fails to compile instead of miswiring the client.
    return provideOkHttpClient(module, interceptorProvider.get(), networkInterceptorProvider.get(), settingsProvider.get(), cookieJarProvider.get(), sessionProvider.get(), authProvider.get(), tokenProvider.get(), loggingProvider.get());
  }

  public static OkHttpClientFactory2 create(NetworkModule2 module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<ChuckInterceptor> networkInterceptorProvider,
      Provider<AwsSigningInterceptor> settingsProvider,
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<UserAgentInterceptor> sessionProvider,
      Provider<ErrorResponseInterceptor> authProvider,
      Provider<SignatureRetryInterceptor> tokenProvider,
      Provider<ApolloLoggingInterceptor> loggingProvider) {
    return new OkHttpClientFactory2(module, interceptorProvider, networkInterceptorProvider, settingsProvider, cookieJarProvider, sessionProvider, authProvider, tokenProvider, loggingProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule2 instance, HttpLoggingInterceptor interceptor,
      ChuckInterceptor networkInterceptor, AwsSigningInterceptor awsSigningInterceptor,
      ClearableCookieJar cookieJar, UserAgentInterceptor userAgentInterceptor,
      ErrorResponseInterceptor errorResponseInterceptor,
      SignatureRetryInterceptor signatureRetryInterceptor,
      ApolloLoggingInterceptor apolloLoggingInterceptor) {
    // createOkHttpClient receives the interceptors and cookie jar in this method's parameter
    // order; a null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.createOkHttpClient(interceptor, networkInterceptor, awsSigningInterceptor, cookieJar, userAgentInterceptor, errorResponseInterceptor, signatureRetryInterceptor, apolloLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
