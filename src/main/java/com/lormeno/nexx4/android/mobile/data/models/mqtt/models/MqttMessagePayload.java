package com.lormeno.nexx4.android.mobile.data.models.mqtt.models;

/**
 * The JSON body of an MQTT message: its type ("NOTIF", "REMINDERS_CHG", "TOPICS_CHG", ...) and, for
 * a notification, its arguments. Read with Gson.
 */
public class MqttMessagePayload {

    private String type;

    private ArgsPayload args;

    /**
     * What the message announces.
     */
    public String getType() {
        return type;
    }

    /**
     * The arguments of a notification, or null.
     */
    public ArgsPayload getArgs() {
        return args;
    }
}
