/*
 * Supplies CastMessageBuilder objects through Dagger's Factory interface: get and newInstance
 * create a new builder on every call, while getInstance returns one shared factory.
 */
package com.lormeno.nexx4.android.mobile.casting;

import dagger.internal.Factory;

public final class CastMessageBuilderFactory implements Factory<CastMessageBuilder> {
  @Override
  public CastMessageBuilder get() {
    return newInstance();
  }

  public static CastMessageBuilderFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CastMessageBuilder newInstance() {
    return new CastMessageBuilder();
  }

  /**
   * The holder's static field is set up the first time getInstance touches this class, so the
   * shared factory is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CastMessageBuilderFactory INSTANCE = new CastMessageBuilderFactory();
  }
}
