/*
 * Supplies CastPayloadBuilder objects through Dagger's Factory interface. Each get call builds a
 * new builder from whatever state store the provider returns at that moment, while create only
 * wraps the provider.
 */
package com.lormeno.nexx4.android.mobile.casting;

import com.lormeno.nexx4.android.mobile.appstate.AppState;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastPayloadBuilderFactory implements Factory<CastPayloadBuilder> {
  private final Provider<l_2<AppState>> stateProvider;

  public CastPayloadBuilderFactory(Provider<l_2<AppState>> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public CastPayloadBuilder get() {
    // The provider is asked on every call, not once when the factory is created.
    return newInstance(stateProvider.get());
  }

  public static CastPayloadBuilderFactory create(
      Provider<l_2<AppState>> stateProvider) {
    return new CastPayloadBuilderFactory(stateProvider);
  }

  public static CastPayloadBuilder newInstance(l_2<AppState> stateStore) {
    return new CastPayloadBuilder(stateStore);
  }
}
