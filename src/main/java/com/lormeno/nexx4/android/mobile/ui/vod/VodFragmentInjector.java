/*
 * Static helpers that write directly into the fragment's viewModelFactory and schedulers fields.
 * injectPresenter stores its SchedulerProvider argument into schedulers.
 */
package com.lormeno.nexx4.android.mobile.ui.vod;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

public final class VodFragmentInjector {
    public static void injectViewModelFactory(VodContentFolderListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPresenter(VodContentFolderListFragment instance, SchedulerProvider presenter) {
        instance.schedulers = presenter;
    }
}
