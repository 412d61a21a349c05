/*
 * Exposes a CastHandler under the CastSession type. get() takes a handler from castManagerProvider
 * and hands it to CastModule.bindCastManager, which returns it unchanged. Each get() queries the
 * provider again; nothing is stored.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.casting.CastHandler;
import com.lormeno.nexx4.android.mobile.casting.CastSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CastManagerFactory implements Factory<CastSession> {
  private final CastModule module;

  /**
   * Despite the name, this supplies CastHandler instances, the concrete type behind CastSession.
   */
  private final Provider<CastHandler> castManagerProvider;

  public CastManagerFactory(
      CastModule module, Provider<CastHandler> castManagerProvider) {
    this.module = module;
    this.castManagerProvider = castManagerProvider;
  }

  @Override
  public CastSession get() {
    return bindCastManager(module, castManagerProvider.get());
  }

  public static CastManagerFactory create(
      CastModule module, Provider<CastHandler> castManagerProvider) {
    return new CastManagerFactory(module, castManagerProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNull with the non-null message, unlike the cast context, which may
   * be null.
   */
  public static CastSession bindCastManager(CastModule module, CastHandler castHandler) {
    // bindCastManager returns its argument, so this check fails only when castManagerProvider
    // itself yields null.
    return Preconditions.checkNotNull(
        module.bindCastManager(castHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
