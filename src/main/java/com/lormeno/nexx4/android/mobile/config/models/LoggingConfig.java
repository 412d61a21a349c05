/*
 * Holds the logging entries array read from JSON key entries, or null when that key is absent.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class LoggingConfig {

    @SerializedName("entries")
    LoggingEntries[] loggingEntries;

    public LoggingEntries[] getLoggingEntries() {
        return loggingEntries;
    }
}
