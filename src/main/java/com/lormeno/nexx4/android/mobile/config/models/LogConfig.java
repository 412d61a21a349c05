package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

/**
 * The log config data.
 */
public class LogConfig {

    /**
     * Missing numeric keys read 0, so a maxQueueSize, maxQueueTimeSeconds or maxRetry of 0 cannot
     * be told apart from absent. serverUrl is null when missing.
     */
    @SerializedName("serverUrl")
    String serverUrl;

    @SerializedName("maxQueueSize")
    int maxQueueSize;

    @SerializedName("maxQueueTimeSeconds")
    int maxQueueTimeSeconds;

    @SerializedName("maxRetry")
    int maxRetry;

    /**
     * Getter for the max queue size.
     */
    public int getMaxQueueSize() {
        return maxQueueSize;
    }

    /**
     * Getter for the max queue time seconds.
     */
    public int getMaxQueueTimeSeconds() {
        return maxQueueTimeSeconds;
    }

    /**
     * Getter for the max retry mechanism.
     */
    public int getMaxRetry() {
        return maxRetry;
    }

    /**
     * Getter for the server url.
     */
    public String getServerUrl() {
        return serverUrl;
    }
}
