/*
 * Static setters that write injected values straight into HighlightsFragment's fields, so those
 * fields must be reachable from this package. The header controller lands in the fragment's
 * analytics field and the item controller in its schedulers field.
 */
package com.lormeno.nexx4.android.mobile.ui.highlights;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

public final class HighlightsFragmentInjector {
  public static void injectViewModelFactory(HighlightsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectHeaderController(HighlightsFragment instance, ImageSizeSource headerController) {
    instance.analytics = headerController;
  }

  public static void injectItemController(HighlightsFragment instance, SchedulerProvider itemController) {
    instance.schedulers = itemController;
  }

}
