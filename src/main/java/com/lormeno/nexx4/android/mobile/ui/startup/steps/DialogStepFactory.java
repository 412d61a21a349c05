/*
 * Dagger factory that builds a DialogStep from four providers, asking each provider again on every
 * get, so each call yields a separate step. The static create only wraps the providers, and
 * newInstance calls the constructor directly.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogStepFactory implements Factory<DialogStep> {
  private final Provider<NexxApiService> repositoryProvider;

  private final Provider<l_2<AppState>> stateStoreProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public DialogStepFactory(
      Provider<NexxApiService> repositoryProvider,
      Provider<l_2<AppState>> stateStoreProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogStep get() {
    // Order follows the DialogStep constructor: repository, stateStore, scheduler, then the
    // Context, which DialogStep passes unchanged to LanguageSelectionStep.
    return newInstance(
        repositoryProvider.get(),
        stateStoreProvider.get(),
        schedulerProvider.get(),
        contextProvider.get());
  }

  public static DialogStepFactory create(
      Provider<NexxApiService> repositoryProvider,
      Provider<l_2<AppState>> stateStoreProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider) {
    return new DialogStepFactory(
        repositoryProvider, stateStoreProvider, schedulerProvider, contextProvider);
  }

  /**
   * Proxies {@link DialogStep#DialogStep(NexxApiService, Store, SchedulerProvider,
   * Context)}.
   */
  public static DialogStep newInstance(
      NexxApiService repository,
      l_2<AppState> stateStore,
      SchedulerProvider scheduler,
      Context context) {
    // No caching: every call constructs a new DialogStep.
    return new DialogStep(repository, stateStore, scheduler, context);
  }
}
