/*
 * Assigns the privacy activity's injected fields directly, one field per method. These methods do
 * no checking; the component checks for null before calling them.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.trackviewingbehavior;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

/**
 * Sets the injected dependencies on {@link TrackViewingBehaviorActivity}.
 */
public final class TrackViewingBehaviorInjector {
  public static void injectSchedulers(TrackViewingBehaviorActivity ViewTarget,
      SchedulerProvider schedulers) {
    ViewTarget.schedulers = schedulers;
  }

  public static void injectViewModelFactory(TrackViewingBehaviorActivity ViewTarget,
      ViewModelProvider.Factory viewModelFactory) {
    ViewTarget.viewModelFactory = viewModelFactory;
  }
}
