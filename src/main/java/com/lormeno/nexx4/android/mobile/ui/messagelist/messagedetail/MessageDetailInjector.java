/*
 * Static setters that place the view model factory and the tracker into the detail fragment's
 * package-visible fields; DaggerMessageDetailComponent calls both while injecting.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

public final class MessageDetailInjector {
  public static void injectViewModelFactory(MessageDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTracker(MessageDetailFragment instance, SchedulerProvider tracker) {
    instance.eventTracker = tracker;
  }
}
