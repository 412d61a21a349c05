/*
 * Dagger factory that builds a ChannelStep from four providers, taking a fresh value from each
 * provider on every get. The static create only wraps the providers, and newInstance calls the
 * constructor directly for callers that already hold the dependencies.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.ChannelListController;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelStepFactory implements Factory<ChannelStep> {
  private final Provider<NexxApiService> repositoryProvider;

  private final Provider<l_2<AppState>> stateStoreProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ChannelListController> channelListControllerProvider;

  /**
   * Only stores the providers; none is queried until get.
   */
  public ChannelStepFactory(
      Provider<NexxApiService> repositoryProvider,
      Provider<l_2<AppState>> stateStoreProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ChannelListController> channelListControllerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.channelListControllerProvider = channelListControllerProvider;
  }

  @Override
  public ChannelStep get() {
    // Each call builds a new step, and since the ChannelStep constructor calls fetchChannelList,
    // each call also starts a channel list fetch.
    return newInstance(
        repositoryProvider.get(),
        stateStoreProvider.get(),
        schedulerProvider.get(),
        channelListControllerProvider.get());
  }

  public static ChannelStepFactory create(
      Provider<NexxApiService> repositoryProvider,
      Provider<l_2<AppState>> stateStoreProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ChannelListController> channelListControllerProvider) {
    return new ChannelStepFactory(
        repositoryProvider, stateStoreProvider, schedulerProvider, channelListControllerProvider);
  }

  /**
   * Proxies {@link ChannelStep#ChannelStep(NexxApiService, Store, SchedulerProvider,
   * ChannelListController)}.
   */
  public static ChannelStep newInstance(
      NexxApiService repository,
      l_2<AppState> stateStore,
      SchedulerProvider scheduler,
      ChannelListController channelListController) {
    // Arguments pass straight through in constructor order: repository, stateStore, scheduler,
    // channelListController.
    return new ChannelStep(repository, stateStore, scheduler, channelListController);
  }
}
