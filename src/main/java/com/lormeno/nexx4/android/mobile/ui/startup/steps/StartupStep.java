/*
 * Lists the startup steps with a string id for each, maps an id back to its constant, and maps
 * each constant to the BaseStep instance taken from the AppComponent.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import timber.log.Timber;

public enum StartupStep {
    WELCOME("welcome"),
    LANGUAGE_SELECTION("languageSelection"),
    DEVICE_MANAGEMENT("deviceManagement"),
    TERMS_AND_CONDITIONS("termsAndConditions"),
    MASTER_PIN("masterPin"),
    ALLOWED_TO_SEE("allowedToSee"),
    COMMUNITY_SELECTION("communitySelection"),
    PROFILE_SELECTION("profileSelection"),
    TRACK_VIEWING_BEHAVIOUR("trackViewingBehaviour"),
    QUICK_START_GUIDE("quickStartGuide"),
    CHANNEL_MANAGEMENT("channelManagement");

    /**
     * The string form of the step, which getStartupStep matches exactly, case included.
     */
    private String id;

    StartupStep(String id) {
        this.id = id;
    }

    /**
     * Checks the constants in declaration order and returns the first whose id equals the
     * argument; an unknown id or null gives null. Example: "masterPin" gives MASTER_PIN, while
     * "MasterPin" gives null.
     */
    public static StartupStep getStartupStep(String id) {
        for (StartupStep currentStartupStep: values()) {
            if (currentStartupStep.getId().equals(id)) {
                return currentStartupStep;
            }
        }

        return null;
    }

    public String getId() {
        return id;
    }

    /**
     * Each constant returns the object from the AppComponent getter named in its case, with the
     * names as they stand. The step is taken from the component rather than created here.
     */
    public BaseStep getStep(AppComponent component) {
        switch (this) {

            case WELCOME:
                return component.getFingerprintHelper();
            case LANGUAGE_SELECTION:
                return component.getHighlightsNavigator();
            case DEVICE_MANAGEMENT:
                return component.getMessageNavigator();
            case TERMS_AND_CONDITIONS:
                return component.getSettingsNavigator();
            case MASTER_PIN:
                return component.getRecordingNavigator();
            case ALLOWED_TO_SEE:
                return component.getStartupDelegate();
            case COMMUNITY_SELECTION:
                return component.getStartupNavigator();
            case PROFILE_SELECTION:
                return component.getNetworkMonitor();
            case TRACK_VIEWING_BEHAVIOUR:
                return component.getSplashNavigator();
            case QUICK_START_GUIDE:
                return component.getLoginNavigator();
            case CHANNEL_MANAGEMENT:
                return component.getLocalStore();
            default:
                Timber.w("step " + id + " is not supported");
                return null;
        }
    }
}
