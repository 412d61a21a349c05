/*
 * Static setters that write values straight into the activity's package-visible injected fields.
 * The component calls them during injection, and each one overwrites whatever the field held
 * before.
 */
package com.lormeno.nexx4.android.mobile.casting.expanded;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

public final class ExpandedActivityInjector {
  public static void injectSchedulerProvider(NexxExpandedControllerActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectViewModelFactory(NexxExpandedControllerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
