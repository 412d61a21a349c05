/*
 * Supplies the Cast framework's CastContext from CastModule, using the Context from
 * contextProvider on each get(). Unlike the sibling factories, it has no null check, so a null
 * from CastModule passes straight through to whoever injects CastContext.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CastContextFactory implements Factory<CastContext> {
  private final CastModule module;

  private final Provider<Context> contextProvider;

  public CastContextFactory(CastModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CastContext get() {
    return provideCastContext(module, contextProvider.get());
  }

  public static CastContextFactory create(
      CastModule module, Provider<Context> contextProvider) {
    return new CastContextFactory(module, contextProvider);
  }

  // May return null when casting is unavailable.
  public static CastContext provideCastContext(CastModule module, Context context) {
    // Callers must handle a null result here.
    return module.provideCastContext(context);
  }
}
