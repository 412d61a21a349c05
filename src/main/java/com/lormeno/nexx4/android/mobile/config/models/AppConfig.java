/*
 * Root of the app configuration tree that Gson fills from JSON: each field maps one top-level key
 * to its own config object, and the getters hand those objects out unchanged. Several screen keys
 * share GeneralContextSensitiveConfig, which carries only context-sensitive help, while screens
 * with extra settings have their own types. Gson leaves any absent key as null and nothing here
 * substitutes defaults, so isValid is the check callers can run after parsing.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;
import com.lormeno.nexx4.android.mobile.appconfig.contextsensitive.ContextSensitiveConfig;

/**
 * The nexx4 app config data.
 */
public class AppConfig {
    @SerializedName("general")
    GeneralConfig general;

    @SerializedName("features")
    FeaturesConfig features;

    /**
     * The field name loggingConfig differs from its JSON key logging, so keep the SerializedName
     * value when renaming the field.
     */
    @SerializedName("logging")
    LoggingConfig loggingConfig;

    @SerializedName("channelGrid")
    ChannelGridConfig channelGrid;

    @SerializedName("contentFolderRow")
    ContentFolderRowConfig contentFolderRow;

    @SerializedName("player")
    PlayerConfig player;

    @SerializedName("gridTvGuide")
    GridTvGuideConfig gridTvGuide;

    @SerializedName("channelGuide")
    ChannelGuideConfig channelGuide;

    /**
     * The four channelList keys each map to a separate field of the same type, so each screen gets
     * its own help settings from the JSON.
     */
    @SerializedName("channelListScreen")
    GeneralContextSensitiveConfig channelListScreen;

    @SerializedName("channelListEdit")
    GeneralContextSensitiveConfig channelListEdit;

    @SerializedName("channelListCreate")
    GeneralContextSensitiveConfig channelListCreate;

    @SerializedName("channelListManage")
    GeneralContextSensitiveConfig channelListManage;

    @SerializedName("playerBingeWatching")
    PlayerBingeWatchingConfig playerBingeWatching;

    @SerializedName("playerSettings")
    GeneralContextSensitiveConfig playerSettings;

    @SerializedName("videoOnDemand")
    GeneralContextSensitiveConfig videoOnDemand;

    @SerializedName("verticalTVGuide")
    VerticalTVGuideConfig verticalTVGuide;

    @SerializedName("startup")
    StartupConfig startup;

    @SerializedName("help")
    HelpConfig help;

    @SerializedName("myLibrary")
    GeneralContextSensitiveConfig myLibrary;

    /**
     * The JSON key now fills the field nowScreen, and detailScreen and restartTriggers below
     * likewise use field names that differ from their keys.
     */
    @SerializedName("now")
    NowScreenConfig nowScreen;

    @SerializedName("settings")
    SettingsConfig settings;

    @SerializedName("search")
    SearchConfig search;

    /**
     * Read as a ContextSensitiveConfig from the appconfig package rather than a type from this
     * package, and one of the sections isValid requires.
     */
    @SerializedName("detailScreen")
    ContextSensitiveConfig detailScreenActions;

    @SerializedName("playerChannelList")
    PlayerChannelListConfig playerChannelList;

    @SerializedName("myAccount")
    MyAccountConfig myAccount;

    @SerializedName("restartTriggers")
    RestartTriggersConfig restartTriggersConfig;

    @SerializedName("pinCodePopup")
    GeneralContextSensitiveConfig pinCodePopup;

    @SerializedName("home")
    GeneralContextSensitiveConfig homeScreen;

    /**
     * Each getter returns the parsed field directly, so it returns null when that key was missing
     * from the JSON.
     */
    public GeneralConfig getGeneral() {
        return general;
    }

    public FeaturesConfig getFeatures() {
        return features;
    }

    public LoggingConfig getLoggingConfig() {
        return loggingConfig;
    }

    public ChannelGridConfig getChannelGrid() {
        return channelGrid;
    }

    public ContentFolderRowConfig getContentFolderRow() {
        return contentFolderRow;
    }

    public PlayerConfig getPlayer() {
        return player;
    }

    public GridTvGuideConfig getGridTvGuide() {
        return gridTvGuide;
    }

    public ChannelGuideConfig getChannelGuide() {
        return channelGuide;
    }

    public PlayerChannelListConfig getPlayerChannelList() {
        return playerChannelList;
    }

    public PlayerBingeWatchingConfig getPlayerBingeWatching() {
        return playerBingeWatching;
    }

    public VerticalTVGuideConfig getVerticalTVGuide() {
        return verticalTVGuide;
    }

    public StartupConfig getStartup() {
        return startup;
    }

    public HelpConfig getHelp() {
        return help;
    }

    public NowScreenConfig getNowScreen() {
        return nowScreen;
    }

    public SettingsConfig getSettings() {
        return settings;
    }

    public SearchConfig getSearch() {
        return search;
    }

    public ContextSensitiveConfig getDetailScreenActions() {
        return detailScreenActions;
    }

    public MyAccountConfig getMyAccount() {
        return myAccount;
    }

    public RestartTriggersConfig getRestartTriggersConfig() {
        return restartTriggersConfig;
    }

    public GeneralContextSensitiveConfig getChannelListScreen() {
        return channelListScreen;
    }

    public GeneralContextSensitiveConfig getChannelListEdit() {
        return channelListEdit;
    }

    public GeneralContextSensitiveConfig getChannelListCreate() {
        return channelListCreate;
    }

    public GeneralContextSensitiveConfig getChannelListManage() {
        return channelListManage;
    }

    public GeneralContextSensitiveConfig getPlayerSettings() {
        return playerSettings;
    }

    public GeneralContextSensitiveConfig getPinCodePopup() {
        return pinCodePopup;
    }

    public GeneralContextSensitiveConfig getVideoOnDemand() {
        return videoOnDemand;
    }

    public GeneralContextSensitiveConfig getMyLibrary() {
        return myLibrary;
    }

    public GeneralContextSensitiveConfig getHomeScreen() {
        return homeScreen;
    }

    /**
     * Returns false when any of the seven sections general, verticalTVGuide, channelGuide, player,
     * startup, settings or detailScreen is null; every other section may be absent. For example,
     * JSON containing every key except startup fails here even though the rest parsed. Only
     * presence is checked, not the contents of those sections.
     */
    @SuppressWarnings("PMD.SimplifyBooleanReturns")
    public boolean isValid() {
        if (general == null
            || verticalTVGuide == null
            || channelGuide == null
            || player == null
            || startup == null
            || settings == null
            || detailScreenActions == null) {
            return false;
        } else {
            return true;
        }
    }
}
