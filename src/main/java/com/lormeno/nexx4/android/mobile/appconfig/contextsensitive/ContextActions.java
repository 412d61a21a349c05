/*
 * Holds three Gson-mapped action entries under the keys recording, vodAsset and event. Each is an
 * untyped Object, so any JSON shape is accepted, and a missing key stays null.
 */
package com.lormeno.nexx4.android.mobile.appconfig.contextsensitive;

import com.google.gson.annotations.SerializedName;

public class ContextActions {

    @SerializedName("recording")
    private Object recording;

    @SerializedName("vodAsset")
    private Object vodAsset;

    @SerializedName("event")
    private Object event;

    public Object getRecording() {
        return recording;
    }

    public Object getVodAsset() {
        return vodAsset;
    }

    public Object getEvent() {
        return event;
    }
}
