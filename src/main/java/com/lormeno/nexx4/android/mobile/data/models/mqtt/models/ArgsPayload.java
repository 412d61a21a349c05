package com.lormeno.nexx4.android.mobile.data.models.mqtt.models;

/**
 * The arguments of a notification MQTT message: which notification message to fetch and how
 * urgent it is. Read with Gson.
 */
public class ArgsPayload {

    private String notifId;

    private Object severity;

    /**
     * The id of the notification message to fetch.
     */
    public String getNotifId() {
        return notifId;
    }

    /**
     * The severity level as sent, a String or an Integer, or null.
     */
    public Object getSeverity() {
        // Gson reads a JSON number into an Object field as a Double.
        if (severity instanceof Number) {
            return ((Number) severity).intValue();
        }
        return severity;
    }
}
