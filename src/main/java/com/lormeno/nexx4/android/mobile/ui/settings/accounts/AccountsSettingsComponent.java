/*
 * Declares the injector that fills an AccountsSettingsFragment's dependencies, typed to
 * AccountsViewModel.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.accounts;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

public interface AccountsSettingsComponent extends ViewContract<AccountsViewModel> {

    void inject(AccountsSettingsFragment settingsFragment);

}
