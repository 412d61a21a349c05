package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The general config data.
 */
public class GeneralConfig {

    /**
     * Primitives here read 0 or false when missing, so an absent amountOfTabBarItems or
     * pincodeMaximumAttempts is indistinguishable from an explicit 0.
     */
    @SerializedName("amountOfTabBarItems")
    int amountOfTabBarItems;

    /**
     * Null when "epg" is missing, even though AppConfig.isValid() requires the general section
     * itself.
     */
    @SerializedName("epg")
    EpgConfig epg;

    /**
     * Both screen lists are null, not empty, when their keys are missing.
     */
    @SerializedName("moreConfigurationScreens")
    List<String> moreConfigurationScreens;

    @SerializedName("screens")
    List<String> screens;

    @SerializedName("showRelatedContent")
    boolean showRelatedContent;

    @SerializedName("showNowLabels")
    boolean showNowLabels;

    @SerializedName("pincodeMaximumAttempts")
    int pincodeMaximumAttempts;

    /**
     * Lockout is counted in minutes, unlike the second-based timeouts in other sections.
     */
    @SerializedName("pincodeLockoutMinutes")
    int pincodeLockoutMinutes;

    /**
     * Null when missing, and the URL is stored as given with no format check.
     */
    @SerializedName("pincodeRecoveryUrl")
    String pincodeRecoveryUrl;

    @SerializedName("forgotMyPincodeAsNativePopup")
    boolean forgotMyPincodeAsNativePopup;

    @SerializedName("navigationBarSettingsButtonEnabled")
    boolean navigationBarSettingsButtonEnabled;

    @SerializedName("fakeParentProfileEnabled")
    boolean fakeParentProfileEnabled;

    /**
     * Getter for showing the amount of tab bar items.
     */
    public int getAmountOfTabBarItems() {
        return amountOfTabBarItems;
    }

    /**
     * Getter for the EPG config.
     */
    public EpgConfig getEpg() {
        return epg;
    }

    /**
     * Getter for the more configuration screens.
     */
    public List<String> getMoreConfigurationScreens() {
        return moreConfigurationScreens;
    }

    /**
     * Getter for the screens.
     */
    public List<String> getScreens() {
        return screens;
    }

    /**
     * Will return true if we should show related content, false if not.
     */
    public boolean isShowRelatedContent() {
        return showRelatedContent;
    }

    /**
     * Will return true if we should show now labels, false if not.
     */
    public boolean isShowNowLabels() {
        return showNowLabels;
    }

    public int getPincodeMaximumAttempts() {
        return pincodeMaximumAttempts;
    }

    public int getPincodeLockoutMinutes() {
        return pincodeLockoutMinutes;
    }

    public String getPincodeRecoveryUrl() {
        return pincodeRecoveryUrl;
    }

    public boolean isForgotMyPincodeAsNativePopup() {
        return forgotMyPincodeAsNativePopup;
    }

    public boolean getNavigationBarSettingsButtonEnabled() {
        return navigationBarSettingsButtonEnabled;
    }

    public boolean getFakeParentProfileEnabled() {
        return fakeParentProfileEnabled;
    }
}
