/*
 * Gson-mapped configuration that holds settings per content type (recording, VOD asset, VOD
 * series, event, event series), together with the ContextActions entries and an icon indication
 * config. Fields are filled only by deserialization under the keys in @SerializedName. There are
 * no setters, so a key missing from the JSON makes its getter return null.
 */
package com.lormeno.nexx4.android.mobile.appconfig.contextsensitive;

import com.google.gson.annotations.SerializedName;
import com.lormeno.nexx4.android.mobile.config.models.GeneralContextSensitiveConfig;
import com.lormeno.nexx4.android.mobile.config.models.IconIndicationConfig;

public class ContextSensitiveConfig {

    /**
     * The annotation values must match the JSON keys exactly: renaming the Java field is harmless,
     * but changing the annotation string breaks the mapping.
     */
    @SerializedName("recording")
    private GeneralContextSensitiveConfig recording;

    @SerializedName("vodAsset")
    private GeneralContextSensitiveConfig vodAsset;

    @SerializedName("vodSeries")
    private GeneralContextSensitiveConfig vodSeries;

    @SerializedName("event")
    private GeneralContextSensitiveConfig event;

    @SerializedName("eventSeries")
    private GeneralContextSensitiveConfig eventSeries;

    @SerializedName("actions")
    private ContextActions actions;

    @SerializedName("iconIndications")
    private IconIndicationConfig iconIndications;

    public ContextActions getActions() {
        return actions;
    }

    public GeneralContextSensitiveConfig getEvent() {
        return event;
    }

    public GeneralContextSensitiveConfig getEventSeries() {
        return eventSeries;
    }

    public IconIndicationConfig getIconIndications() {
        return iconIndications;
    }

    public GeneralContextSensitiveConfig getRecording() {
        return recording;
    }

    public GeneralContextSensitiveConfig getVodAsset() {
        return vodAsset;
    }

    public GeneralContextSensitiveConfig getVodSeries() {
        return vodSeries;
    }
}
