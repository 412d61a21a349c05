/*
 * Holds the subscription QoS level read from subscribeTopicsQos; a missing key yields 0.
 */
package com.lormeno.nexx4.android.mobile.config.models;

import com.google.gson.annotations.SerializedName;

public class MqttConfig {

    @SerializedName("subscribeTopicsQos")
    int subscribeTopicsQos;

    public int getSubscribeTopicsQos() {
        return subscribeTopicsQos;
    }
}
