/*
 * Supplies the OkHttpClient binding by resolving a logging interceptor, a Chuck interceptor and a
 * UserAgentInterceptor and passing them to NetworkModule3.provideOkHttpClient. get() reads the
 * three providers on every call and the static method rejects a null client. Without scoping
 * elsewhere, each call builds a separate client.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.data.network.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import com.readystatesoftware.chuck.ChuckInterceptor;

public final class OkHttpClientFactory3 implements Factory<OkHttpClient> {
  private final NetworkModule3 module;

  /**
   * Yields the HttpLoggingInterceptor, which the module adds last.
   */
  private final Provider<HttpLoggingInterceptor> interceptorConfig;

  /**
   * Despite its name, yields a ChuckInterceptor, added second.
   */
  private final Provider<ChuckInterceptor> httpConfig;

  /**
   * Despite its name, yields a UserAgentInterceptor, which the module adds first.
   */
  private final Provider<UserAgentInterceptor> authInterceptor;

  public OkHttpClientFactory3(NetworkModule3 module,
                              Provider<HttpLoggingInterceptor> interceptorConfig,
                              Provider<ChuckInterceptor> httpConfig,
      Provider<UserAgentInterceptor> authInterceptor) {
    this.module = module;
    this.interceptorConfig = interceptorConfig;
    this.httpConfig = httpConfig;
    this.authInterceptor = authInterceptor;
  }

  @Override
  public OkHttpClient get() {
    // The arguments are passed in the module's parameter order: logging, Chuck, then user agent.
    return provideOkHttpClient(module, interceptorConfig.get(), httpConfig.get(), authInterceptor.get());
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule3 instance,
      HttpLoggingInterceptor interceptor, ChuckInterceptor httpConfig, UserAgentInterceptor authInterceptor) {
    // The module always ends with builder.build(), so this check fails only if that call returns
    // null.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(interceptor, httpConfig, authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientFactory3 create(NetworkModule3 module,
                                            Provider<HttpLoggingInterceptor> interceptorConfig,
                                            Provider<ChuckInterceptor> httpConfig,
      Provider<UserAgentInterceptor> authInterceptor) {
    return new OkHttpClientFactory3(module, interceptorConfig, httpConfig, authInterceptor);
  }
}
