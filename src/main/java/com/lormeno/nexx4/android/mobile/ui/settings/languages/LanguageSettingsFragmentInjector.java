package com.lormeno.nexx4.android.mobile.ui.settings.languages;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

/**
 * Class where all injected fields in {@link LanguageSettingsFragment} are set.
 * This class is only supposed to be used by the dagger-generated component implementation
 * {@link LanguageSettingsComponentImpl}.
 */
public final class LanguageSettingsFragmentInjector {
    /**
     * Writes the fragment's package-private fields directly, so this class must stay in the
     * fragment's package.
     */
    public static void injectRowFactory(LanguageSettingsFragment instance, SettingViewFactory rowFactory) {
        instance.rowFactory = rowFactory;
    }
    public static void injectViewModelFactory(LanguageSettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
