/*
 * On each get(), resolves the Context Provider and builds a new DebugPreferences, which opens the
 * debug_preferences file from that Context.
 */
package com.lormeno.nexx4.android.mobile.data.preferences2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DebugPreferencesFactory implements Factory<DebugPreferences> {
  private final Provider<Context> contextProvider;

  public DebugPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugPreferences get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the Provider; no Context is resolved until get().
   */
  public static DebugPreferencesFactory create(Provider<Context> contextProvider) {
    return new DebugPreferencesFactory(contextProvider);
  }

  public static DebugPreferences newInstance(Context context) {
    return new DebugPreferences(context);
  }
}
