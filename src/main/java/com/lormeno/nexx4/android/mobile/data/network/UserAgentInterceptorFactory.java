/*
 * Dagger factory for UserAgentInterceptor, which needs no dependencies. create always returns one
 * shared factory held in a lazily loaded class, while get builds a new interceptor on each call.
 */
package com.lormeno.nexx4.android.mobile.data.network;

import dagger.internal.Factory;

public final class UserAgentInterceptorFactory implements Factory<UserAgentInterceptor> {
  @Override
  public UserAgentInterceptor get() {
    return newInstance();
  }

  public static UserAgentInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAgentInterceptor newInstance() {
    return new UserAgentInterceptor();
  }

  private static final class InstanceHolder {
    private static final UserAgentInterceptorFactory INSTANCE = new UserAgentInterceptorFactory();
  }
}
