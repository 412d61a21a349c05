/*
 * Holds the state of the profile edit screen. On construction it reads the family and
 * other-profile entry lists from configuration. Based on the profile already in the profile edit
 * state, it builds a settings list from one of those lists and passes a setSettings action to
 * stateStore.a. observeProfile then exposes the profile edit state as a stream that emits only on
 * change, and EditProfileFragment turns that stream into rows.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.editfamily;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.config.models.FamilyConfig;
import com.lormeno.nexx4.android.mobile.config.models.OtherProfileConfig;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.ProfileEditActions;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.ProfileEditState2;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import app.type.ProfileType;

import java.util.ArrayList;

public class ProfileEditViewModel extends BaseLifecycleViewModel {
    private final ProfileEditActions profileService = c_2.c(ProfileEditActions.class);

    private final FamilyConfig familyConfig;
    private final OtherProfileConfig otherProfileConfig;
    private final NexxApiService repository;

    public ProfileEditViewModel(l_2<AppState> stateProvider,
                                NexxApiService repository,
                                SettingsProvider configProvider,
                                Analytics analyticsService) {
        super(stateProvider, configProvider, analyticsService);
        this.repository = repository;
        // Both entry lists are read once, in the constructor, and kept in final fields.
        familyConfig = configProvider.getConfig().getSettings().getProfiles().getFamily();
        otherProfileConfig = configProvider.getConfig().getSettings().getProfiles().getOtherProfile();
        // Runs inside the constructor, so the settings action is issued before any caller can
        // subscribe to observeProfile.
        loadProfileEntries();
    }

    // Family profiles and other profiles show different setting entries
    private void loadProfileEntries() {
        // With no profile the list is empty, and the fragment's container then stays empty.
        if (stateStore.getState().getViewState().getProfileEditState().profile() == null) {
            stateStore.a(profileService.setSettings(new ArrayList<>()));
        } else if (stateStore.getState().getViewState().getProfileEditState().profile().kind().equals(ProfileType.FAMILY)) {
            // Only ProfileType.FAMILY uses familyConfig; every other kind uses
            // otherProfileConfig's entries.
            stateStore.a(profileService.setSettings(SettingKey.getSettings(familyConfig.getEntries())));
        } else {
            stateStore.a(profileService.setSettings(SettingKey.getSettings(otherProfileConfig.getEntries())));
        }
    }

    io.reactivex.Observable<ProfileEditState2> observeProfile() {
        // Emits only when the profile edit state differs by equals from the previous one, so
        // addSettingViews does not run again for an identical state.
        return d_2.a(stateStore)
                .map(state -> state.getViewState().getProfileEditState())
                .distinctUntilChanged();
    }
}
