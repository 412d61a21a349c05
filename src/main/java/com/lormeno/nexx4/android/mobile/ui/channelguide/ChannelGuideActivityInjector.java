/*
 * Static setters that write the given view model factory and scheduler provider into the matching
 * fields of a ChannelGuideActivity. Each method sets exactly one field.
 */
package com.lormeno.nexx4.android.mobile.ui.channelguide;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

public final class ChannelGuideActivityInjector {
  public static void injectViewModelFactory(ChannelGuideActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSchedulers(ChannelGuideActivity instance, SchedulerProvider schedulers) {
    instance.schedulerProvider = schedulers;
  }
}
