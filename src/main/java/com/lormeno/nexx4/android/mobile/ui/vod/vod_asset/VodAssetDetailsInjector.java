/*
 * Static setters that write each dependency directly into a package-visible field of the details
 * activity, with no null checks. The component's injection method calls them in a fixed order:
 * view model factory, schedulers, then the image size source.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_asset;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

public final class VodAssetDetailsInjector {

  public static void injectViewModelFactory(VodAssetDetailsScreenActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSchedulers(VodAssetDetailsScreenActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulers = schedulerProvider;
  }

  /**
   * Whatever ImageSizeSource is passed in ends up in the activity's imageLoader field.
   */
  public static void injectEventTracker(VodAssetDetailsScreenActivity instance,
      ImageSizeSource imageSizeSource) {
    instance.imageLoader = imageSizeSource;
  }
}
