package com.lormeno.nexx4.android.mobile.config.models;

/**
 * The app config result.
 */
public class AppConfigResult {
    /**
     * Both references are final, and the constructor stores them as given, without null checks.
     */
    private final String version;
    private final AppConfig appConfig;

    /**
     * Constructor.
     * @param version the version of the app result
     * @param appConfig the appConfig with all the data
     */
    public AppConfigResult(String version, AppConfig appConfig) {
        this.version = version;
        this.appConfig = appConfig;
    }

    /**
     * Getter for the app config.
     */
    public AppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * Getter for the app config version.
     */
    public String getVersion() {
        return version;
    }
}
