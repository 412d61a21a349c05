/*
 * Static setters for ChannelListsFragment's two package-private @Inject fields, the view-model
 * factory and the screen tracker, so the injector can fill them without constructor arguments;
 * each call only assigns its field.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.analytics.ScreenTracker;

public final class ChannelListsFragmentInjector {
  public static void injectViewModelFactory(
      ChannelListsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(ChannelListsFragment instance, ScreenTracker analytics) {
    instance.analytics = analytics;
  }
}
