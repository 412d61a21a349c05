/*
 * Places dependencies into a HorizontalTVGuideFragment by writing each value straight into one of
 * its fields. Each static method takes the fragment and one value. These fields must be reachable
 * from this package, and each method has to run on an instance before the fragment reads that
 * field.
 */
package com.lormeno.nexx4.android.mobile.ui.horizontaltvguide;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.analytics.ScreenTracker;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;

public final class HorizontalTVGuideFragmentInjector {
    public static void injectTimeFormatter(HorizontalTVGuideFragment instance, AccessManager accessManager) {
        instance.accessManager = accessManager;
    }

    public static void injectGuideController(HorizontalTVGuideFragment instance, ScreenTracker screenTracker) {
        instance.screenTracker = screenTracker;
    }

    public static void injectSchedulerProvider(HorizontalTVGuideFragment instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    public static void injectViewModelFactory(HorizontalTVGuideFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
