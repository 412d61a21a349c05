package com.lormeno.nexx4.android.mobile.data.network;

import android.net.Uri;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttMessageDeliveryCallback.MessageDeliveryStatus;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos;
import com.amazonaws.mobileconnectors.iot.LoopbackIotMqttManager;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.models.mqtt.MqttMessageHandler;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.mqttdashboard.DashboardItem;

import d.k.a.l_2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import timber.log.Timber;

/**
 * Manager class for MQTT. All MQTT clients go through this class to subscribe/publish to MQTT topics.
 */
public class MqttManagerImpl implements MqttManager {

    private final l_2<AppState> appState;
    private final SettingsProvider settings;
    private final CognitoCachingCredentialsProvider credentialsProvider;
    private final SchedulerProvider schedulers;
    private final MqttMessageHandler messageHandler;
    /**
     * Replays the most recent message to new subscribers; it has nothing until the first message
     * arrives.
     */
    private BehaviorSubject<DashboardItem> messageSubject = BehaviorSubject.create();

    private AWSIotMqttQos subscribeQos;
    private AWSIotMqttManager mqttClient;
    private Disposable statusSubscription;

    /**
     * Stays true until a Reconnecting status is seen, and only disconnect() sets it back. While it
     * is true, a Connected status subscribes to the session topics again.
     */
    private boolean resubscribeOnConnect = true;
    /**
     * Starts FALSE so isConnected() is false before any status arrives.
     */
    private BehaviorSubject<Boolean> connectedSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    /**
     * Null until resetPublishStatus() is called; publish results are dropped while it is null.
     */
    private BehaviorSubject<PublishStatus> publishStatusSubject = null;

    /**
     * Constructor of this class. Get subscription topics to subscribe to.
     *
     * @param appState the app state store
     * @param settingsProvider     the provider of the settings from which to obtain the MQTT configuration
     * @param credentialsProvider   the user's session credentials where we get IAM credentials from
     * @param schedulers    the used thread schedulers used
     */
    public MqttManagerImpl(l_2<AppState> appState,
                           SettingsProvider settingsProvider,
                           CognitoCachingCredentialsProvider credentialsProvider,
                           SchedulerProvider schedulers,
                           MqttMessageHandler messageHandler) {
        this.appState = appState;
        this.credentialsProvider = credentialsProvider;
        this.schedulers = schedulers;
        settings = settingsProvider;
        this.messageHandler = messageHandler;
        // Read once here, so later changes to the MQTT config do not change the subscribe QoS.
        subscribeQos = readSubscribeQos();

        CompositeDisposable compositeDisposable = new CompositeDisposable();
        //Unsubscribe from all topics that are coming in the unsubscribe subject
        compositeDisposable.add(messageHandler.getUnsubscribeTopicBehaviorSubject()
                                            .distinctUntilChanged()
                                            .filter(topic -> isUnsubscribeReady(topic))
                                            .subscribe(this::unsubscribe, Timber::e));
        //Subscribe to all topics that are coming in subscribeTopicsSubject
        compositeDisposable.add(messageHandler.getSubscribeTopicBehaviorSubject()
                                            .distinctUntilChanged()
                                            .filter(topic -> isSubscribeReady(topic))
                                            .subscribe(this::subscribe, Timber::e));
    }

    private Observable<AWSIotMqttClientStatus> connectObservable() {
        return Observable.create(this::subscribeClientStatus);
    }

    private void disposeStatusSubscription() {
        if (statusSubscription != null && !statusSubscription.isDisposed()) {
            statusSubscription.dispose();
            statusSubscription = null;
        }
    }

    /**
     * Convert integer of QoS to {@link AWSIotMqttQos}.
     */
    private AWSIotMqttQos qosFromInt(int qos) {
        // Unknown values fall back to QOS1; for example, -1 gives QOS1.
        AWSIotMqttQos qosValue = AWSIotMqttQos.QOS1;
        for (AWSIotMqttQos enumQos : AWSIotMqttQos.values()) {
            if (enumQos.asInt() == qos) {
                qosValue = enumQos;
            }
        }
        return qosValue;
    }

    /**
     * Reads the QoS to use for subscriptions from the MQTT config.
     */
    private AWSIotMqttQos readSubscribeQos() {
        if (settings.getMqttConfig() != null) {
            return qosFromInt(settings.getMqttConfig().getSubscribeTopicsQos());
        } else {
            // Without an MQTT config, subscriptions use QOS1.
            return AWSIotMqttQos.QOS1;
        }
    }

    /**
     * Initializes the MQTT client and client manager.
     */
    private void initClient(String endpoint) {
        // The endpoint is the session MQTT URL: the LOCAL backend's loopback broker gets the loopback client.
        AWSIotMqttManager client = LoopbackIotMqttManager.forBrokerUrl(settings.getDeviceName(), endpoint);
        client.setCredentialsProvider(credentialsProvider);
        client.setAutoReconnect(true);
        client.setMaxAutoReconnectAttempts(-1);
        client.setCleanSession(false);
        client.setAutoResubscribe(false);
        mqttClient = client;
    }

    /**
     * Handles the status events sent by the client.
     */
    private void onClientStatus(AWSIotMqttClientStatus status) {
        //Update RX subject
        connectedSubject.onNext(status == AWSIotMqttClientStatus.Connected);
        // Once Reconnecting is seen, later Connected statuses skip resubscribing until
        // disconnect() resets the flag.
        if (status == AWSIotMqttClientStatus.Reconnecting) {
            resubscribeOnConnect = false;
        }
        //After re-connect, make sure we receive updates on the needed topics
        if (status == AWSIotMqttClientStatus.Connected && resubscribeOnConnect) {
            // A null or empty topic list subscribes to nothing.
            List<String> subs = appState.getState().getSession().getMqttTopics();
            if (subs != null && !subs.isEmpty()) {
                for (String topic : subs) {
                    subscribe(topic);
                }
            }
        }
    }

    /**
     * Exposes the complex Client Status callback function to an observable.
     */
    private void subscribeClientStatus(ObservableEmitter<AWSIotMqttClientStatus> emitter) {
        // The callback may fire many times and the emitter never completes, so the stream lives
        // until statusSubscription is disposed. Errors are logged and the status is still emitted.
        mqttClient.connect(credentialsProvider,
                (status, throwable) -> {
                    Timber.d("MQTT connect(): %s", status);
                    if (throwable != null) {
                        Timber.e(throwable);
                    }
                    // Statuses for a disposed subscription, such as after disconnect() or a
                    // repeated connect2(), are dropped.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(status);
                    }
                });
    }

    private boolean isUnsubscribeReady(String topic) {
        return mqttClient != null;
    }

    private boolean isSubscribeReady(String topic) {
        return mqttClient != null;
    }

    /**
     * Handles MQTTpublish status events sent by the client.
     */
    private void onPublishStatus(MessageDeliveryStatus status, Object userData) {
        // Only Success is reported; other delivery statuses emit nothing.
        if (MessageDeliveryStatus.Success.equals(status)) {
            if (publishStatusSubject != null)
                publishStatusSubject.onNext(PublishStatus.MESSAGE_DELIVERED);
        }
    }

    /**
     * Handles incoming MQTT messages.
     */
    private void onMessage(String topic, String topicId, byte[] payload) {
        // The check is on the topic passed to subscribe(), not the delivered one, and matches
        // "fingerprint" anywhere in it. Fingerprint payloads bypass both the handler and
        // messageSubject.
        if (topic.contains("fingerprint")) {
            //Update cached server fingerprint, no UI updates.
            Nexx4App.getInstance().getAppComponent().getFingerprintStore().handleJson(new String(payload));
        } else {
            //Calls the MQTT message handler class through RX subject.
            messageHandler.handleMessage(new String(payload, StandardCharsets.UTF_8), topic);
            //Communicates the message to the UI through this RX subject.
            messageSubject.onNext(new DashboardItem(topic, subscribeQos.asInt(), true, new Date(), new String(payload)));
        }
    }

    /**
     * Subscribes to the MQTT topic.
     *
     * @param topic     the topic to subscribe to
     */
    public void subscribe(String topic) {
        try {
            if (mqttClient == null) {
                return;
            }
            // The subscribed topic becomes onMessage's first argument and the client's topic
            // arrives as topicId. Any exception is printed and swallowed.
            mqttClient.subscribeToTopic(topic, subscribeQos, (topic1, payload) -> onMessage(topic, topic1, payload));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unsubscribe from the MQTT topic.
     *
     * @param topic the topic to unsubscribe from
     */
    public void unsubscribe(String topic) {
        // Does nothing before connect2() has created the client.
        if (mqttClient != null)
            mqttClient.unsubscribeTopic(topic);
    }


    @Override
    public void connect2() {
        //Initialize client with the MQTT URL from the app state
        String mqttUrl = appState.getState().getSession().getMqttUrl();
        // With no MQTT URL the client stays null. Once created, the client is kept, so a later URL
        // change has no effect on this instance.
        if (mqttUrl != null) {
            if (mqttClient == null)
                initClient(mqttUrl);
        }
        //Unsubscribe from previous observable first
        disposeStatusSubscription();
        //Start an observable and store the subscription in statusSubscription.
        statusSubscription = connectObservable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .distinctUntilChanged()
                .subscribe(this::onClientStatus, Timber::e);
    }

    /**
     * Disconnects from the MQTT client.
     */
    public void disconnect() {
        // Set first so the next Connected status after connect2() subscribes to the session topics
        // again.
        resubscribeOnConnect = true;
        // Disposing before disconnecting drops the statuses the disconnect produces, so the
        // connected state is set to false by hand below.
        disposeStatusSubscription();
        if (mqttClient != null) {
            mqttClient.disconnect();
        }
        connectedSubject.onNext(Boolean.FALSE);
    }

    /**
     * Drops the client of an earlier session, since connect2() keeps a client once made, and
     * connects for the current one.
     */
    @Override
    public void clear() {
        disconnect();
        mqttClient = null;
        connect2();
    }

    /**
     * Returns a Subject that communicates the result of publishing a message.
     *
     * @return  the Observable emitting a PublishStatus
     */
    @Override
    public Observable<PublishStatus> getPublishStatus() {
        // Null until resetPublishStatus() has been called.
        return publishStatusSubject;
    }

    /**
     * Method returns the topics to subscribe to, as found in the app state.
     * <p>
     * The data this method returns is meant for representing the topics UI wise.
     */
    @Override
    public List<DashboardItem> getSubscriptions() {
        List<String> subs = appState.getState().getSession().getMqttTopics();
        List<DashboardItem> subscriptions  = new ArrayList<>();
        // Items carry the configured integer QoS as read now, not the cached subscribeQos.
        if (subs != null && !subs.isEmpty()) {
            for (String topic : subs) {
                //Object so it fits UI logic where UI updates go through DashboardItems. So we must repackage subscription topics as
                // DashboardItem.
                subscriptions.add(new DashboardItem(topic, settings.getMqttConfig() != null
                        ? settings.getMqttConfig().getSubscribeTopicsQos() : AWSIotMqttQos.QOS1.asInt(), null, null, null));
            }
        }
        return subscriptions;
    }

    /**
     * Returns an Observable that communicates the connect state of the MQTTClient.
     *
     * @return the Observable emitting boolean values based on the connected status of the MQTT client
     */
    @Override
    public Observable<Boolean> observeConnectionState() {
        return connectedSubject;
    }

    /**
     * Creates a new subject to signal when a sent message is given a response (either MESSAGE_FAILED, or MESSAGE_DELIVERED).
     */
    @Override
    public void resetPublishStatus() {
        // Each call replaces the subject, so observers of the previous one receive no further
        // results.
        publishStatusSubject = BehaviorSubject.create();
    }

    /**
     * Returns the connect state of the MQTT client.
     *
     * @return true for connected
     */
    @Override
    public boolean isConnected() {
        return connectedSubject.getValue();
    }

    /**
     * @inheritDoc
     */
    @Override
    public Observable<DashboardItem> observeMessages() {
        return messageSubject;
    }


    /**
     * Publishes a message given the client is connected to a certain topic.
     * The subject is used to communicate the result of the outgoing message.
     *
     * @param topic  the topic to publish to
     * @param msg    the message to publish
     * @param retain true when the message must be hold on by the broker for a topic
     * @param qos    quality of service parameter
     */
    @Override
    public void publish(String topic, String msg, boolean retain, int qos) {
        try {
            if (mqttClient == null) {
                return;
            }
            // The QoS int goes through qosFromInt, so unsupported values publish with QOS1. A null
            // client returns without any status.
            mqttClient.publishString(msg, topic, qosFromInt(qos), this::onPublishStatus, null);
        } catch (AmazonClientException err) {
            Timber.e(err);
            // Only AmazonClientException is reported as MESSAGE_FAILED; other exceptions propagate
            // to the caller.
            if (publishStatusSubject != null)
                publishStatusSubject.onNext(PublishStatus.MESSAGE_FAILED);
        }
    }
}
