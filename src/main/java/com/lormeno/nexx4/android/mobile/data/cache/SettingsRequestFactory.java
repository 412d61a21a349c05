/*
 * Gives Dagger a factory for SettingsRequest: create() returns one shared factory held by a lazily
 * loaded holder class, while get() and newInstance() build a fresh SettingsRequest on every call.
 */
package com.lormeno.nexx4.android.mobile.data.cache;

import dagger.internal.Factory;

public final class SettingsRequestFactory implements Factory<SettingsRequest> {
  @Override
  public SettingsRequest get() {
    return newInstance();
  }

  public static SettingsRequestFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsRequest newInstance() {
    return new SettingsRequest();
  }

  private static final class InstanceHolder {
    private static final SettingsRequestFactory INSTANCE = new SettingsRequestFactory();
  }
}
