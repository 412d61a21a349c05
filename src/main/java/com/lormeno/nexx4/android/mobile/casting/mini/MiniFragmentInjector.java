/*
 * Static setters that write straight into the fragment's package-visible fields.
 * DaggerMiniCastComponent calls both during inject, and the fragment reads both values in
 * onActivityCreated.
 */
package com.lormeno.nexx4.android.mobile.casting.mini;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

/**
 * Sets the injected fields of the {@link NexxMiniControllerFragment}.
 */
public final class MiniFragmentInjector {
    public static void setViewModelFactory(NexxMiniControllerFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setMainScheduler(NexxMiniControllerFragment instance, SchedulerProvider mainScheduler) {
        instance.mainScheduler = mainScheduler;
    }
}
