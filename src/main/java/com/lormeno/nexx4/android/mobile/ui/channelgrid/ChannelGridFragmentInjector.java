/*
 * Static setters that assign the fragment's package-visible dependency fields.
 * DaggerChannelGridComponent calls them one by one while injecting. Each setter is a plain
 * assignment with no null check, and the non-null checks are made by the caller.
 */
package com.lormeno.nexx4.android.mobile.ui.channelgrid;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.analytics.ScreenTracker;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appconfig.device.ScreenInfo;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

public final class ChannelGridFragmentInjector {

  public static void setAnalyticsTracker(ChannelGridFragment fragment,
      ScreenTracker analyticsTracker) {
    fragment.analyticsTracker = analyticsTracker;
  }

  public static void setDisplayHelper(ChannelGridFragment fragment, ScreenInfo displayHelper) {
    fragment.displayHelper = displayHelper;
  }

  public static void setAppConfig(ChannelGridFragment fragment, SettingsProvider appConfig) {
    fragment.appConfig = appConfig;
  }

  public static void setSchedulerProvider(ChannelGridFragment fragment,
      SchedulerProvider schedulerProvider) {
    fragment.schedulerProvider = schedulerProvider;
  }

  /**
   * This factory is what onActivityCreated passes to ViewModelProviders to build
   * ChannelGridViewModel.
   */
  public static void setViewModelFactory(ChannelGridFragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
