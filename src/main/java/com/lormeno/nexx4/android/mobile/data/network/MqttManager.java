package com.lormeno.nexx4.android.mobile.data.network;

import com.lormeno.nexx4.android.mobile.ui.mqttdashboard.DashboardItem;

import io.reactivex.Observable;

import java.util.List;

public interface MqttManager {

    enum PublishStatus {
        MESSAGE_DELIVERED,
        MESSAGE_FAILED
    }

    /**
     * In MqttManagerImpl this creates the client, and subscribe, unsubscribe and publish have no
     * effect before it.
     */
    void connect2();

    /**
     * Disconnects the message client.
     */
    void disconnect();

    /**
     * Starts over for the session that start-up has just opened: drops the client of any earlier
     * session and connects with the current session's MQTT URL and topics.
     */
    void clear();

    /**
     * Returns a Subject that communicates the result of publishing a message.
     *
     * @return  the subject
     */
    Observable<PublishStatus> getPublishStatus();

    /**
     * Returns a list of DashboardItems meant for UI representation.
     *
     * @return  the list of dashboard items
     */
    List<DashboardItem> getSubscriptions();

    /**
     * Returns an Observable that communicates the connect state of the MQTTClient.
     *
     * @return  the subject
     */
    Observable<Boolean> observeConnectionState();

    /**
     * In MqttManagerImpl this creates the subject that getPublishStatus returns. Before the first
     * call that is null and publish results are dropped.
     */
    void resetPublishStatus();

    /**
     * Returns the connect state of the MQTT client.
     *
     * @return  true for connected
     */
    boolean isConnected();

    /**
     * Message subject that receives an item for an incoming message received from the MQTT client.
     *
     * @return  the message subject
     */
    Observable<DashboardItem> observeMessages();

    /**
     * Publishes a message given the client is connected to a certain topic.
     * The subject is used to communicate the result of the outgoing message.
     *
     * @param topic the topic to publish to
     * @param msg   the message to publish
     * @param retained  true when the message must be hold on by the broker for a topic
     * @param qos   quality of service parameter
     */
    void publish(String topic, String msg, boolean retained, int qos);
}
