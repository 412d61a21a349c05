/*
 * Describes one named logging entry as Gson reads it. It bundles the entry's log settings, its
 * retry buffer settings and a metrics timer. A key missing from the JSON leaves its field null.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;
import com.lormeno.nexx4.android.mobile.appconfig.TimerConfig;

public class LoggingEntries {

    @SerializedName("name")
    String name;

    @SerializedName("config")
    LogConfig logConfig;

    @SerializedName("retryBuffer")
    RetryBufferConfig retryBuffer;

    @SerializedName("metrics")
    TimerConfig metrics;

    public LogConfig getLogConfig() {
        return logConfig;
    }

    public TimerConfig getMetrics() {
        return metrics;
    }

    public String getName() {
        return name;
    }

    public RetryBufferConfig getRetryBuffer() {
        return retryBuffer;
    }
}
