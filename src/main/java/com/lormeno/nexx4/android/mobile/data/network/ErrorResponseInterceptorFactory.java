/*
 * Dagger factory for ErrorResponseInterceptor. get resolves the Context provider at call time, and
 * newInstance builds a fresh interceptor, so each get returns a new object bound to whatever
 * Context the provider supplies.
 */
package com.lormeno.nexx4.android.mobile.data.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorResponseInterceptorFactory implements Factory<ErrorResponseInterceptor> {
  private final Provider<Context> contextProvider;

  public ErrorResponseInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorResponseInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static ErrorResponseInterceptorFactory create(Provider<Context> contextProvider) {
    return new ErrorResponseInterceptorFactory(contextProvider);
  }

  public static ErrorResponseInterceptor newInstance(Context context) {
    return new ErrorResponseInterceptor(context);
  }
}
