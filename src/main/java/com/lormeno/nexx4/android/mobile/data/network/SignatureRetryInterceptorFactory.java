/*
 * Each get() resolves the Context Provider and builds a new SignatureRetryInterceptor with that
 * Context, which the interceptor passes on to ServerClockInterceptor.
 */
package com.lormeno.nexx4.android.mobile.data.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SignatureRetryInterceptorFactory implements Factory<SignatureRetryInterceptor> {
  private final Provider<Context> contextProvider;

  public SignatureRetryInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SignatureRetryInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static SignatureRetryInterceptorFactory create(Provider<Context> contextProvider) {
    return new SignatureRetryInterceptorFactory(contextProvider);
  }

  /**
   * Wraps the constructor directly; get() calls it after resolving the Provider.
   */
  public static SignatureRetryInterceptor newInstance(Context context) {
    return new SignatureRetryInterceptor(context);
  }
}
