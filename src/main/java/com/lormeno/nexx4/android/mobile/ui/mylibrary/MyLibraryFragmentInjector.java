/*
 * Static setters that write injected objects straight into package-visible MyLibraryFragment
 * fields; they make no checks of their own, so MyLibraryComponent null-checks every value before
 * passing it in.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

public final class MyLibraryFragmentInjector {
  public static void injectContentTracker(MyLibraryFragment instance, ImageSizeSource contentTracker) {
    instance.contentTracker = contentTracker;
  }

  public static void injectSchedulerProvider(MyLibraryFragment instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectViewModelFactory(MyLibraryFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
