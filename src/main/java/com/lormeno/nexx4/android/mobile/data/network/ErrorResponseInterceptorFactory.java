package com.lormeno.nexx4.android.mobile.data.network;

import android.content.Context;

import dagger.internal.Factory;

import h.a.a_2;

/**
 * Builds a new interceptor on each get(), with the Context resolved from the provider at that
 * time.
 */
public final class ErrorResponseInterceptorFactory implements Factory<ErrorResponseInterceptor> {
  private final a_2<Context> contextProvider;

  public ErrorResponseInterceptorFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorResponseInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static ErrorResponseInterceptorFactory create(a_2<Context> contextProvider) {
    return new ErrorResponseInterceptorFactory(contextProvider);
  }

  public static ErrorResponseInterceptor newInstance(Context context) {
    return new ErrorResponseInterceptor(context);
  }
}
