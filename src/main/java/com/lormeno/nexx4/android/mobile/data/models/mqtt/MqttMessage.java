/*
 * Immutable topic and message pair, made through builder() or create(t, m); the concrete class
 * behind both rejects null for either value.
 */
package com.lormeno.nexx4.android.mobile.data.models.mqtt;

import com.google.auto.value.AutoValue;

@AutoValue
abstract public class MqttMessage {

    /**
     * Message topic
    */
    public abstract String topic();

    /**
     * Message String content
    */
    public abstract String message();


    public static MqttMessage.Builder builder() {
        return new AutoValue_MqttMessage.Builder();
    }

    @AutoValue.Builder
    abstract public static class Builder {
        abstract public MqttMessage.Builder topic(String topic);
        abstract public MqttMessage.Builder message(String message);
        abstract public MqttMessage build();
    }

    /**
     * Shortcut that sets both values; a null t or m throws NullPointerException from the builder.
     */
    public static MqttMessage create(String t, String m) {
        return builder().topic(t).message(m).build();
    }

}
