/*
 * Assigns WelcomeActivity's two injected fields from outside the class; this works only because
 * scheduler and viewModelFactory are package-private and this class shares their package.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.welcome;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

/**
 * Sets the injected members of {@link WelcomeActivity}.
 */
public final class WelcomeActivityInjector {

    public static void setScheduler(WelcomeActivity instance, SchedulerProvider scheduler) {
        instance.scheduler = scheduler;
    }

    public static void setViewModelFactory(WelcomeActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
