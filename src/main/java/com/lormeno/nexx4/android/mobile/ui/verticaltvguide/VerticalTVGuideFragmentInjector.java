/*
 * Static setters that each put one dependency directly into a field of a VerticalTVGuideFragment.
 * None of the setters checks its argument or returns a value. Because the fields are written
 * directly, they must be reachable from this package.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.analytics.ScreenTracker;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

public final class VerticalTVGuideFragmentInjector {
    public static void setStore(
            VerticalTVGuideFragment fragment,
            ScreenTracker analytics
    ) {
        fragment.screenTracker = analytics;
    }

    public static void setRepository(
            VerticalTVGuideFragment fragment,
            SchedulerProvider scheduler
    ) {
        fragment.scheduler = scheduler;
    }

    public static void setViewModelFactory(
            VerticalTVGuideFragment fragment,
            ViewModelProvider.Factory viewModelFactory
    ) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
