/*
 * Static setters that write the three injected fields of EventActivity. EventComponentImpl calls
 * them in turn during inject(), which must run before those fields are read.
 */
package com.lormeno.nexx4.android.mobile.ui.event;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

public final class EventActivityInjector {

    public static void injectAnalytics(EventActivity instance, ImageSizeSource analytics) {
        instance.analytics = analytics;
    }

    public static void injectViewModelFactory(EventActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSchedulerProvider(EventActivity instance, SchedulerProvider provider) {
        instance.schedulerProvider = provider;
    }
}
