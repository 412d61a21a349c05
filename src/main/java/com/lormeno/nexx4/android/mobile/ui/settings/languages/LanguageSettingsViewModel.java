/*
 * Supplies the language settings screen with its list of setting keys. The keys come from the
 * LanguagesConfig, which is read from SettingsProvider once at construction and kept.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.languages;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.config.models.LanguagesConfig;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import d.k.a.l_2;

import java.util.List;

/**
 * View model providing the entries of the language settings screen.
 */
public class LanguageSettingsViewModel extends BaseLifecycleViewModel {

    private final LanguagesConfig languagesConfig;

    public LanguageSettingsViewModel(SettingsProvider settingsProvider,
                                     l_2<AppState> stateProvider,
                                     Analytics analytics) {
        super(stateProvider, settingsProvider, analytics);

        languagesConfig = settingsProvider.getLanguagesConfig();
    }

    public List<SettingKey> getLanguageItems() {
        // Each call converts the config entries anew, so the fragment gets a fresh list every time
        // its view is built.
        return SettingKey.getSettings(languagesConfig.getEntries());
    }
}
