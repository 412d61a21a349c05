/*
 * Sets the activity's package-private schedulerProvider field from outside the class, and is
 * called by the component while it injects the activity.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles;

import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

public final class ProfilesActivityInjector {

    public static void injectSchedulerProvider(final ProfilesActivity instance,
                                               final SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }
}
