/*
 * Static setters that each write one dependency straight into a NowTVFragment field.
 * NowTVFragmentComponent calls all six of them during inject.
 */
package com.lormeno.nexx4.android.mobile.ui.now;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.analytics.ScreenTracker;
import com.lormeno.nexx4.android.mobile.appconfig.device.ScreenInfo;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.player.fingerprinting.FingerPrintingController;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;

/**
 * Method and parameter names do not match the fields they fill, so match them by parameter type
 * and by the assignment. For example, injectImageLoader takes a ScreenInfo and sets screenMetrics.
 */
public final class NowTVFragmentInjector {
    public static void injectViewUtils(NowTVFragment instance, 
    		AccessManager fieldViewUtils) {
        instance.channelPreferences = fieldViewUtils;
    }

    public static void injectAppUtils(NowTVFragment instance, 
    		ScreenTracker fieldAppUtils) {
        instance.analytics = fieldAppUtils;
    }

    public static void injectImageLoader(NowTVFragment instance, 
    		ScreenInfo fieldImageLoader) {
        instance.screenMetrics = fieldImageLoader;
    }

    public static void injectFingerPrintingHelper(NowTVFragment instance, 
    		FingerPrintingController fieldFingerPrintingHelper) {
        instance.fingerPrintingManager = fieldFingerPrintingHelper;
    }

    /**
     * Nothing here checks for null; the component checks each value before calling.
     */
    public static void injectTracker(NowTVFragment instance, 
    		SchedulerProvider fieldTracker) {
        instance.schedulerProvider = fieldTracker;
    }

    public static void injectViewModelFactory(NowTVFragment instance, 
    		ViewModelProvider.Factory fieldViewModelFactory) {
        instance.viewModelFactory = fieldViewModelFactory;
    }
}
