/*
 * Builds a g_2 array from a PlayerController, a SchedulerProvider and an Analytics instance by
 * passing them to AppModule2.createInterceptors. get() reads each provider once per call, and the
 * static provideItemArray rejects a null array. Its output type matches the Provider<g_2[]> that
 * ItemCollectionFactory takes.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.playback.PlayerController;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.g_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemCollectionArrayFactory implements Factory<g_2[]> {
  private final AppModule2 module;

  /**
   * Despite its name, this provider yields a PlayerController, passed as the first argument to
   * createInterceptors.
   */
  private final Provider<PlayerController> channelRepository;

  /**
   * Yields the SchedulerProvider, passed second.
   */
  private final Provider<SchedulerProvider> dataMapper;

  /**
   * Yields the Analytics instance, passed third.
   */
  private final Provider<Analytics> contentRepository;

  public ItemCollectionArrayFactory(AppModule2 module,
                                    Provider<PlayerController> channelRepository,
                                    Provider<SchedulerProvider> dataMapper,
                                    Provider<Analytics> contentRepository) {
    this.module = module;
    this.channelRepository = channelRepository;
    this.dataMapper = dataMapper;
    this.contentRepository = contentRepository;
  }

  @Override
  public g_2[] get() {
    // The order of the arguments follows the parameter order of createInterceptors; swapping them
    // would not compile, since each has a distinct type.
    return provideItemArray(module, channelRepository.get(), dataMapper.get(), contentRepository.get());
  }

  public static g_2[] provideItemArray(AppModule2 instance,
                                       PlayerController channelRepository, SchedulerProvider dataMapper, Analytics contentRepository) {
    // Only a null array is rejected; an empty array or one with null elements passes this check.
    return Preconditions.checkNotNull(instance.createInterceptors(channelRepository, dataMapper, contentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ItemCollectionArrayFactory create(AppModule2 module,
                                                 Provider<PlayerController> channelRepository,
                                                 Provider<SchedulerProvider> dataMapper,
                                                 Provider<Analytics> contentRepository) {
    return new ItemCollectionArrayFactory(module, channelRepository, dataMapper, contentRepository);
  }
}
