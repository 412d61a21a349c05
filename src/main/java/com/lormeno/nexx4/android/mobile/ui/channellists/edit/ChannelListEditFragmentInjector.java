/*
 * Static setters for the fragment's package-private @Inject fields. DaggerChannelListEditComponent
 * calls both from injectFragment.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.edit;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.analytics.ScreenTracker;

public final class ChannelListEditFragmentInjector {
  public static void setAnalyticsTracker(ChannelListEditFragment instance, ScreenTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void setViewModelFactory(ChannelListEditFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
