/*
 * Writes a view-model factory and a scheduler provider straight into a MoreFragment's fields, one
 * static method per field, with no null checks.
 */
package com.lormeno.nexx4.android.mobile.ui.more;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

public final class MoreFragmentMembersInjector {
  public static void injectViewModelFactory(MoreFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSchedulers(MoreFragment instance, SchedulerProvider appSchedulers) {
    instance.appSchedulers = appSchedulers;
  }
}
