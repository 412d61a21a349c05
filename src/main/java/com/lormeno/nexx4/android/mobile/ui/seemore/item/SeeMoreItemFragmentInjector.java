/*
 * Assigns injected dependencies straight into the package-private fields of SeeMoreItemFragment,
 * one static setter per field. SeeMoreItemComponentImpl calls all three during inject. Because
 * they write the fields directly, these setters must stay in the fragment's package.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore.item;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.appconfig.device.ScreenInfo;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

public final class SeeMoreItemFragmentInjector {
  public static void injectScreenHelper(SeeMoreItemFragment instance, ScreenInfo screenHelper) {
    instance.screenHelper = screenHelper;
  }

  public static void injectSchedulerProvider(SeeMoreItemFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectViewModelFactory(SeeMoreItemFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
