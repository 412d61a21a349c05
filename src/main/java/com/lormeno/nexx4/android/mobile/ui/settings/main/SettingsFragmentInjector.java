package com.lormeno.nexx4.android.mobile.ui.settings.main;

import androidx.lifecycle.ViewModelProvider;

/**
 * Injector class for {@link SettingsFragment}.
 */
public final class SettingsFragmentInjector {

    /**
     * This method injects the given {@link SettingsFragment} with the
     * view model factory.
     *
     * @param fragment         the {@link SettingsFragment} in which to inject the
     *                         view model factory
     * @param viewModelFactory the view model factory
     */
    public static void injectViewModelFactory(SettingsFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        // Plain field assignment; null checking happens in the component before this call.
        fragment.viewModelFactory = viewModelFactory;
    }

}
