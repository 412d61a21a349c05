/*
 * Assigns the fragment's two @Inject fields directly, and DaggerAccountsSettingsComponent calls
 * both during inject. Neither method checks for null; the caller does that.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.accounts;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

public final class AccountsSettingsFragmentInjector {

    public static void injectViewModelFactory(
        final AccountsSettingsFragment instance,
        final ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectItemFactory(
        final AccountsSettingsFragment instance,
        final SettingViewFactory itemFactory) {
        instance.itemFactory = itemFactory;
    }

}
