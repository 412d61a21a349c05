/*
 * Binds SchedulerProvider to the default implementation: get() takes a DefaultSchedulerProvider
 * from its provider and passes it through MapperModule.map, which returns the same object. Code
 * that injects SchedulerProvider therefore receives whatever DefaultSchedulerProvider the graph
 * supplies.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.scheduler.DefaultSchedulerProvider;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataMapperFactory implements Factory<SchedulerProvider> {
  private final MapperModule module;

  private final Provider<DefaultSchedulerProvider> provider;

  public DataMapperFactory(MapperModule module, Provider<DefaultSchedulerProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SchedulerProvider get() {
    // The module adds no logic, so the result is the provider's own instance.
    return provideDataMapper(module, provider.get());
  }

  public static DataMapperFactory create(MapperModule module,
                                         Provider<DefaultSchedulerProvider> provider) {
    return new DataMapperFactory(module, provider);
  }

  public static SchedulerProvider provideDataMapper(MapperModule instance,
                                                     DefaultSchedulerProvider provider) {
    // map never returns null for a non-null argument, so this check only fails if the provider
    // yields null.
    return Preconditions.checkNotNull(instance.map(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
