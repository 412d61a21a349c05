/*
 * Static setters that write a view-model factory and a scheduler provider into a SearchActivity's
 * fields. SearchComponentImpl calls them during injection.
 */
package com.lormeno.nexx4.android.mobile.ui.search;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

public final class SearchActivityInjector {
    public static void injectViewModelFactory(SearchActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSchedulerProvider(SearchActivity instance, SchedulerProvider schedulerProvider) {
        instance.schedulers = schedulerProvider;
    }

}
