/*
 * Sets the activity's package-private factory field as part of component injection.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee;

import androidx.lifecycle.ViewModelProvider;

public final class AllowedToSeeActivityFieldInjector {
    public static void injectViewModelFactory(AllowedToSeeActivity instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
