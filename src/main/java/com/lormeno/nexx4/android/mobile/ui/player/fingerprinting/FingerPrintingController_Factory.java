/*
 * Dagger factory for FingerPrintingController. It pulls a Gson and a SchedulerProvider from its
 * providers and constructs the controller with them.
 */
package com.lormeno.nexx4.android.mobile.ui.player.fingerprinting;

import com.google.gson.Gson;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerPrintingController_Factory implements Factory<FingerPrintingController> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  public FingerPrintingController_Factory(Provider<Gson> gsonProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    this.gsonProvider = gsonProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FingerPrintingController get() {
    // Each get() call builds a new controller with its own subject. Sharing one instance would
    // have to come from the scope that uses this factory.
    return newFingerPrintingController(gsonProvider.get(), schedulersProvider.get());
  }

  public static FingerPrintingController_Factory create(
      Provider<Gson> gsonProvider, Provider<SchedulerProvider> schedulersProvider) {
    return new FingerPrintingController_Factory(gsonProvider, schedulersProvider);
  }

  /**
   * Static helper that both get() and outside callers can use to build the controller from
   * instances they already have.
   */
  public static FingerPrintingController newFingerPrintingController(Gson gson,
      SchedulerProvider schedulers) {
    return new FingerPrintingController(gson, schedulers);
  }
}
