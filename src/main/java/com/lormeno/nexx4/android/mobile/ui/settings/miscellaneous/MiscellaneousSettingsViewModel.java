/*
 * Supplies the miscellaneous settings screen with the setting keys listed in the app config and
 * with the household's preview-mode permission.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.miscellaneous;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.config.models.MiscellaneousConfig;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import d.k.a.l_2;

import java.util.List;

public class MiscellaneousSettingsViewModel extends BaseLifecycleViewModel {

    private final MiscellaneousConfig config;

    public MiscellaneousSettingsViewModel(l_2<AppState> appState, SettingsProvider configManager, Analytics analytics) {
        super(appState, configManager, analytics);
        // The MiscellaneousConfig reference is fetched once here, and getSettingsItems reads its
        // entries on each call.
        config = configManager.getAppConfig().getSettings().getMiscellaneous();
    }

    List<SettingKey> getSettingsItems() {
        return SettingKey.getSettings(config.getEntries());
    }

    public boolean isPreviewModeAllowed() {
        // Read from stateStore on every call rather than cached, so the next list build reflects
        // the current household.
        return stateStore.getState().session().getHousehold().previewModeAllowed();
    }
}
