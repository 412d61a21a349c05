/*
 * Supplies the androidx WorkManager by passing the injected Context to
 * AppModule.provideWorkManager; the result is null-checked and not kept.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkManagerFactory implements Factory<WorkManager> {
  private final AppModule module;

  private final Provider<Context> provider;

  public WorkManagerFactory(AppModule module, Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module, provider.get());
  }

  public static WorkManagerFactory create(AppModule module, Provider<Context> provider) {
    return new WorkManagerFactory(module, provider);
  }

  public static WorkManager provideWorkManager(AppModule instance, Context context) {
    // Throws NullPointerException with the message below if provideWorkManager returns null; the
    // Context is read from the provider once per get().
    return Preconditions.checkNotNull(instance.provideWorkManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
