/*
 * Static helpers that write injected objects straight into the fields of a
 * VodSeriesDetailsScreenActivity, called by VodSeriesComponentImpl whenever it injects the
 * activity.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_series;

import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

/**
 * Injects the dependencies of VodSeriesDetailsScreenActivity.
 */
public final class VodSeriesActivityInjector {

    /**
     * The setters only assign; the null checks happen in VodSeriesComponentImpl before these are
     * called.
     */
    public static void setViewModelFactory(VodSeriesDetailsScreenActivity instance,
            androidx.lifecycle.ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    public static void setSchedulers(VodSeriesDetailsScreenActivity instance, SchedulerProvider provider) {
        instance.schedulers = provider;
    }

    public static void setDetailsSource(VodSeriesDetailsScreenActivity instance, ImageSizeSource source) {
        instance.intentFactory = source;
    }
}
