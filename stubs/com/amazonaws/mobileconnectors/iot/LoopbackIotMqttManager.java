// Stand-in for the AWS IoT service connection (a cloud service, not rebuilt): an AWSIotMqttManager that
// reaches a plain MQTT broker on the loopback interface, the backend stand-in's, over the served Paho client
// (org.eclipse.paho.client.mqttv3 1.1.0). The served AWSIotMqttManager only signs in to an AWS IoT endpoint
// (wss, port 443), which a loopback broker is not.
package com.amazonaws.mobileconnectors.iot;

import android.net.Uri;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttMessageDeliveryCallback.MessageDeliveryStatus;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * The MQTT client for a broker URL of the form tcp://127.0.0.1:port, with the members of AWSIotMqttManager
 * that the app calls: connect with a status callback, subscribe, unsubscribe, publish and disconnect. The
 * broker takes anonymous clients, so the credentials are not used.
 */
public class LoopbackIotMqttManager extends AWSIotMqttManager {

    /** The broker, tcp://host:port. */
    private final String brokerUri;
    /** The MQTT client id. */
    private final String clientId;
    /** The Paho client; null before connect and after disconnect. */
    private MqttAsyncClient client;
    /** Told each connection status. */
    private AWSIotMqttClientStatusCallback statusCallback;
    /** Reconnect by itself after a lost connection. */
    private boolean reconnect = true;
    /** Start each connection without the broker's stored session. */
    private boolean clean = true;

    private LoopbackIotMqttManager(String clientId, String brokerUri) {
        // The served constructor wants an AWS region; it does no network work.
        super(clientId, Region.getRegion(Regions.EU_WEST_1), "loopback");
        this.clientId = clientId;
        this.brokerUri = brokerUri;
    }

    /**
     * The client for the session's MQTT URL: this loopback client for a plain tcp:// broker on a loopback
     * address, otherwise the served AWS IoT client for the URL's host.
     */
    public static AWSIotMqttManager forBrokerUrl(String clientId, String brokerUrl) {
        Uri uri = Uri.parse(brokerUrl);
        if ("tcp".equals(uri.getScheme()) && isLoopback(uri.getHost())) {
            return new LoopbackIotMqttManager(clientId, "tcp://" + uri.getHost() + ":" + uri.getPort());
        }
        return new AWSIotMqttManager(clientId, uri.getHost());
    }

    /** Whether the host is a literal loopback address (no name lookup). */
    private static boolean isLoopback(String host) {
        try {
            return host != null && Character.isDigit(host.charAt(0)) && InetAddress.getByName(host).isLoopbackAddress();
        } catch (UnknownHostException e) {
            return false;
        }
    }

    @Override
    public void setAutoReconnect(boolean enabled) {
        reconnect = enabled;
    }

    @Override
    public void setCleanSession(boolean cleanSession) {
        clean = cleanSession;
    }

    /** Connects to the broker; the callback is told Connecting, then Connected or ConnectionLost. */
    @Override
    public void connect(AWSCredentialsProvider credentialsProvider, AWSIotMqttClientStatusCallback callback) {
        statusCallback = callback;
        try {
            client = new MqttAsyncClient(brokerUri, clientId, new MemoryPersistence());
            client.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean again, String serverUri) {
                    callback.onStatusChanged(AWSIotMqttClientStatus.Connected, null);
                }

                @Override
                public void connectionLost(Throwable cause) {
                    callback.onStatusChanged(reconnect ? AWSIotMqttClientStatus.Reconnecting
                            : AWSIotMqttClientStatus.ConnectionLost, cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            options.setAutomaticReconnect(reconnect);
            options.setCleanSession(clean);
            callback.onStatusChanged(AWSIotMqttClientStatus.Connecting, null);
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                }

                @Override
                public void onFailure(IMqttToken token, Throwable error) {
                    callback.onStatusChanged(AWSIotMqttClientStatus.ConnectionLost, error);
                }
            });
        } catch (MqttException e) {
            callback.onStatusChanged(AWSIotMqttClientStatus.ConnectionLost, e);
        }
    }

    /** Subscribes the topic; its messages go to the callback. */
    @Override
    public void subscribeToTopic(String topic, AWSIotMqttQos qos, AWSIotMqttNewMessageCallback callback) {
        try {
            connectedClient().subscribe(topic, qos.asInt(), (name, message) -> callback.onMessageArrived(name, message.getPayload()));
        } catch (MqttException e) {
            throw new AmazonClientException("Subscribe failed.", e);
        }
    }

    @Override
    public void unsubscribeTopic(String topic) {
        try {
            connectedClient().unsubscribe(topic);
        } catch (MqttException e) {
            throw new AmazonClientException("Unsubscribe failed.", e);
        }
    }

    /** Publishes the string; the callback is told Success or Fail with the user data. */
    @Override
    public void publishString(String str, String topic, AWSIotMqttQos qos,
                              AWSIotMqttMessageDeliveryCallback callback, Object userData) {
        try {
            connectedClient().publish(topic, str.getBytes(StandardCharsets.UTF_8), qos.asInt(), false, null,
                    new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken token) {
                            callback.statusChanged(MessageDeliveryStatus.Success, userData);
                        }

                        @Override
                        public void onFailure(IMqttToken token, Throwable error) {
                            callback.statusChanged(MessageDeliveryStatus.Fail, userData);
                        }
                    });
        } catch (MqttException e) {
            throw new AmazonClientException("Publish failed.", e);
        }
    }

    /** Disconnects and drops the client; false when there was none. */
    @Override
    public boolean disconnect() {
        MqttAsyncClient current = client;
        client = null;
        if (current == null) {
            return false;
        }
        try {
            current.disconnectForcibly(0, 1000);
            current.close();
        } catch (MqttException e) {
            return false;
        }
        if (statusCallback != null) {
            statusCallback.onStatusChanged(AWSIotMqttClientStatus.ConnectionLost, null);
        }
        return true;
    }

    /** The client while connected. */
    private MqttAsyncClient connectedClient() {
        MqttAsyncClient current = client;
        if (current == null || !current.isConnected()) {
            throw new AmazonClientException("Client is disconnected or not yet connected.");
        }
        return current;
    }
}
