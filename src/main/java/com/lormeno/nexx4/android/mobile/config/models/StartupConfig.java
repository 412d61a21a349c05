/*
 * Startup configuration read by Gson. It holds nested models plus a list of screen names that
 * getStartupSteps turns into StartupStep values.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.StartupStep;

import java.util.ArrayList;
import java.util.List;

public class StartupConfig {

    @SerializedName("allowedToSee")
    StartupAllowedToSeeConfig allowedToSee;

    @SerializedName("deviceManagement")
    DeviceManagementConfig deviceManagement;

    @SerializedName("screens")
    List<String> screens;

    @SerializedName("termsAndConditions")
    TermsAndConditionsConfig termsAndConditions;

    /**
     * The JSON key uses the spelling trackViewingBehaviour, while the field and type use Behavior.
     */
    @SerializedName("trackViewingBehaviour")
    TrackViewingBehaviorConfig trackViewingBehavior;

    public StartupAllowedToSeeConfig getAllowedToSee() {
        return allowedToSee;
    }

    public DeviceManagementConfig getDeviceManagement() {
        return deviceManagement;
    }

    /**
     * Builds a fresh list on each call by looking up every screen name with
     * StartupStep.getStartupStep, keeping JSON order and duplicates and skipping names that map to
     * null. For example, names [a, b] where b maps to null give a one-item list. If screens is
     * null, the result is an empty list, not null.
     */
    public List<StartupStep> getStartupSteps() {
        List<StartupStep> steps = new ArrayList<>();

        if (screens != null) {
            for (String screen : screens) {
                StartupStep startupStep = StartupStep.getStartupStep(screen);
                if (startupStep != null) {
                    steps.add(startupStep);
                }
            }
        }

        return steps;
    }

    public TermsAndConditionsConfig getTermsAndConditions() {
        return termsAndConditions;
    }

    public TrackViewingBehaviorConfig getTrackViewingBehavior() {
        return trackViewingBehavior;
    }
}
