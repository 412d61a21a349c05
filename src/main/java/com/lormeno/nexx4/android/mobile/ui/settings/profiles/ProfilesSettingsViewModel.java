/*
 * View model for the profiles settings screen. It reads the profiles section of the app
 * configuration once at construction and maps that section's entries to SettingKey values whenever
 * asked.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.config.models.ProfilesConfig;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import d.k.a.l_2;

import java.util.List;

public class ProfilesSettingsViewModel extends BaseLifecycleViewModel {

    private final ProfilesConfig profilesConfig;

    public ProfilesSettingsViewModel(l_2<AppState> stateProvider,
            SettingsProvider settingsProvider, Analytics Analytics) {
        super(stateProvider, settingsProvider, Analytics);
        // The ProfilesConfig object is fetched once here. getProfileEntries reads its entries
        // again on every call.
        this.profilesConfig = settingsProvider.getAppConfig().getSettings().getProfiles();
    }
    /**
     * Converts the configured entries into SettingKey values through SettingKey.getSettings.
     * ProfilesSettingsFragment iterates the result to build its rows.
     */
    List<SettingKey> getProfileEntries() {
        return SettingKey.getSettings(profilesConfig.getEntries());
    }
}
