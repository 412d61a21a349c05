/*
 * Supplies the setting entries for the accounts screen from the app configuration. The accounts
 * config is read once in the constructor, and buildEntries converts its entries to SettingKey
 * values on every call.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.accounts;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.config.models.AccountsConfig;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import d.k.a.l_2;

import java.util.List;

public class AccountsViewModel extends BaseLifecycleViewModel {

    private final AccountsConfig accountsConfig;

    public AccountsViewModel(final l_2<AppState> stateStream,
                             final SettingsProvider settingsProvider, final Analytics repository) {
        super(stateStream, settingsProvider, repository);
        // A null anywhere in this chain makes construction throw NullPointerException.
        accountsConfig = settingsProvider.getAppConfig().getSettings().getAccount();
    }

    List<SettingKey> buildEntries() {
        return SettingKey.getSettings(accountsConfig.getEntries());
    }

}
