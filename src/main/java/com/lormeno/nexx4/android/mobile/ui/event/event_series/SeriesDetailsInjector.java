/*
 * Static setters that write dependencies straight into the package-visible fields of
 * SeriesDetailsScreenActivity. The component calls all three during inject, before onCreate uses
 * them.
 */
package com.lormeno.nexx4.android.mobile.ui.event.event_series;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

public final class SeriesDetailsInjector {
    public static void injectViewModelFactory(SeriesDetailsScreenActivity activity, ViewModelProvider.Factory factory) {
        activity.viewModelFactory = factory;
    }

    public static void injectSchedulers(SeriesDetailsScreenActivity activity, SchedulerProvider schedulers) {
        activity.schedulers = schedulers;
    }

    /**
     * The activity later asks this object for the background size passed to loadSeries.
     */
    public static void injectContextFactory(SeriesDetailsScreenActivity activity, ImageSizeSource contextFactory) {
        activity.contextFactory = contextFactory;
    }
}
