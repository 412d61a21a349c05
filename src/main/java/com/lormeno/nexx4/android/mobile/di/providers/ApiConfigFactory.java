/*
 * Supplies a ScreenInfo to Dagger. It takes an AndroidScreenInfo from its provider and passes it
 * through AppModule.bindApiClient. get() and the static proxy method end in the same null check,
 * so a null module result surfaces as a NullPointerException carrying a fixed message instead of
 * being injected.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.appconfig.device.AndroidScreenInfo;
import com.lormeno.nexx4.android.mobile.appconfig.device.ScreenInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiConfigFactory implements Factory<ScreenInfo> {
  private final AppModule module;

  /**
   * Queried once on every get() call; this factory keeps no reference to what it returns.
   */
  private final Provider<AndroidScreenInfo> apiRequestConfigProvider;

  public ApiConfigFactory(AppModule module,
      Provider<AndroidScreenInfo> apiRequestConfigProvider) {
    this.module = module;
    this.apiRequestConfigProvider = apiRequestConfigProvider;
  }

  @Override
  public ScreenInfo get() {
    return proxyProvideApiConfig(module, apiRequestConfigProvider.get());
  }

  public static ApiConfigFactory create(AppModule module,
      Provider<AndroidScreenInfo> apiRequestConfigProvider) {
    return new ApiConfigFactory(module, apiRequestConfigProvider);
  }

  /**
   * Lets code that already holds an AndroidScreenInfo reach the module binding directly, with the
   * same null rejection as get().
   */
  public static ScreenInfo proxyProvideApiConfig(AppModule instance, AndroidScreenInfo apiConfig) {
    return Preconditions.checkNotNull(
        instance.bindApiClient(apiConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
