/*
 * Gson model for a session token reply, holding the session id, a heartbeat URL and the heartbeat
 * interval, with a getter for each.
 */
package com.lormeno.nexx4.android.mobile.data.remote.models;

import com.google.gson.annotations.SerializedName;

public class CboSessionTokenResponse {
    @SerializedName("sessionId")
    String sessionId;

    @SerializedName("heartbeatUrl")
    String heartbeatUrl;

    @SerializedName("heartbeatIntervalInSeconds")
    int heartbeatIntervalInSeconds;

    public int getHeartbeatIntervalInSeconds() {
        return heartbeatIntervalInSeconds;
    }

    public String getHeartbeatUrl() {
        return heartbeatUrl;
    }

    public String getSessionId() {
        return sessionId;
    }
}
