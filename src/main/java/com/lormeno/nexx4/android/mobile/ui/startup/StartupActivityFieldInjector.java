/*
 * Sets the activity's package-private factory field; DaggerStartupComponent calls it during
 * injection.
 */
package com.lormeno.nexx4.android.mobile.ui.startup;

import androidx.lifecycle.ViewModelProvider;

public final class StartupActivityFieldInjector {
    public static void injectViewModelFactory(StartupActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
