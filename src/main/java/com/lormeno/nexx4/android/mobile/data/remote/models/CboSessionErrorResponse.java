/*
 * Gson model for a session error body, exposing its errorCode and message; absent keys leave them
 * null.
 */
package com.lormeno.nexx4.android.mobile.data.remote.models;

import com.google.gson.annotations.SerializedName;

public class CboSessionErrorResponse {
    @SerializedName("errorCode")
    String errorCode;

    @SerializedName("message")
    String message;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
