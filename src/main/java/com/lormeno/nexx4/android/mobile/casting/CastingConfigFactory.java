/*
 * Takes a snapshot of the casting settings from three sources: cast and user state in the store,
 * the selected environment and license URL in SettingsProvider, and string resources for the AES
 * key and vector. Each call reads the current values, so a config made before a state or
 * environment change keeps the old values.
 */
package com.lormeno.nexx4.android.mobile.casting;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;

import d.k.a.l_2;

import gr.wind.windvision.R;

/**
 * Creates a new CastingConfig object with updated data from the app state.
 */
class CastingConfigFactory {
    private final l_2<AppState> stateStore;
    private final SettingsProvider config;

    CastingConfigFactory(l_2<AppState> stateStore, SettingsProvider config) {
        this.config = config;
        this.stateStore = stateStore;
    }

    CastingConfig createCastingConfig() {
        // Going by the code, the token is filled from the cast state's subtitle and the device id
        // from its title, while the household and profile ids come from the user state. The
        // selected environment is looked up again for each of its four fields.
        return CastingConfig.builder()
                .setJwtToken(stateStore.getState().getCastState().getSubtitle())
                .setHouseholdId(stateStore.getState().getUserState().getHouseholdId())
                .setProfileId(stateStore.getState().getUserState().getProfileId())
                .setDeviceId(stateStore.getState().getCastState().getTitle())
                .setGraphqlEndpoint(config.getSelectedEnvironment().graphQlEndPoint)
                .setAwsIdentityPoolId(config.getSelectedEnvironment().awsIdentityPoolId)
                .setAwsDomain(config.getSelectedEnvironment().awsProviderName)
                .setAwsRegion(config.getSelectedEnvironment().awsRegion)
                .setPathLic(config.getGoogleCastLicenseUrl())
                .setAesEncKey(Nexx4App.getInstance().getString(R.string.encryption_secret))
                .setAesInitVector(Nexx4App.getInstance().getString(R.string.encryption_vector))
                .build();
    }
}
