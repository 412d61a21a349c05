/*
 * Dispatches each incoming MQTT payload on its type field: a reminders change restarts reminder
 * polling, a topics change refetches the topic list and emits the added and removed topics, and a
 * notification has the scheduler retrieve data after a random delay. Topic changes leave through
 * two BehaviorSubjects offered as Observables, and the new list is then passed to store.a. Delays
 * come from per-severity values in the messaging config, or from a fixed bound when no config is
 * set.
 */
package com.lormeno.nexx4.android.mobile.data.models.mqtt;

import com.google.gson.Gson;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.config.models.MessagingConfig;
import com.lormeno.nexx4.android.mobile.data.models.mqtt.models.ArgsPayload;
import com.lormeno.nexx4.android.mobile.data.models.mqtt.models.MqttMessagePayload;
import com.lormeno.nexx4.android.mobile.messaging.MessagingNotificationScheduler;
import com.lormeno.nexx4.android.mobile.di.factories.ReminderManager;

import com.apollographql.apollo.api.Response;

import d.k.a.c_2;
import d.k.a.l_2;

import app.cast.MqttTopicsQuery;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import timber.log.Timber;

public class MqttMessageHandler {
    /**
     * Upper bound for the random delay when the messaging config is null.
     */
    private static final int DEFAULT_SPREAD_DATA_RETRIEVAL = 360;
    /**
     * Type values that select a branch in handleMessage; any other type only reaches the log line.
     */
    private static final String MQTT_MESSAGE_NOTIFICATION = "NOTIF";
    private static final String MQTT_MESSAGE_REMINDERS_CHANGED = "REMINDERS_CHG";
    private static final String MQTT_MESSAGE_TOPICS_CHANGED = "TOPICS_CHG";
    private final MessagingNotificationScheduler messagingUtils;
    private final ReminderManager reminderUtils;
    private final SettingsProvider nexxConfiguration;
    private final NexxApiService dataManager;
    private final l_2<AppState> store;
    /**
     * A BehaviorSubject replays its latest topic to each new subscriber, so a late subscriber
     * still sees the last topic emitted.
     */
    private BehaviorSubject<String> unsubscribeTopicBehaviorSubject = BehaviorSubject.create();
    private BehaviorSubject<String> subscribeTopicBehaviorSubject = BehaviorSubject.create();

    public MqttMessageHandler(MessagingNotificationScheduler messagingUtils,
                              SettingsProvider nexxConfiguration,
                              NexxApiService dataManager,
                              l_2<AppState> store,
                              ReminderManager reminderUtils) {
        this.messagingUtils = messagingUtils;
        this.reminderUtils = reminderUtils;
        this.nexxConfiguration = nexxConfiguration;
        this.dataManager = dataManager;
        this.store = store;
    }

    /**
     * Emits each topic in the new list that the current list lacks; a topic listed twice in the
     * new list is emitted twice.
     */
    private void subscribeToNewMqttTopics(List<String> newMqttTopics, List<String> currentMqttTopics) {
        for (final String topic : newMqttTopics) {
            if (!currentMqttTopics.contains(topic)) {
                subscribeTopicBehaviorSubject.onNext(topic);
                Timber.d("subscribeToNewMqttTopics: %s", topic);
            }
        }
    }

    /**
     * Emits each current topic the new list no longer holds; for example, current [a, b] and new
     * [b, c] emits a here and c in the subscribe pass.
     */
    private void unsubscribeRemovedMqttTopics(List<String> newMqttTopics, List<String> currentMqttTopics) {
        for (final String topic : currentMqttTopics) {
            if (!newMqttTopics.contains(topic)) {
                unsubscribeTopicBehaviorSubject.onNext(topic);
                Timber.d("unsubscribeRemovedMqttTopics: %s", topic);
            }
        }
    }

    // Random delay below the configured spreading delay for the message's severity level
    Integer getSpreadingTimesForMessage(ArgsPayload args) {
        Integer spreadingTime;
        final MessagingConfig messagingConfiguration = nexxConfiguration.getMessagingConfig();

        if(messagingConfiguration != null) {
            final List<Integer> spreadingTimesPerSeverityLevel = messagingConfiguration.getSpreadingDelayPerSeverityLevel();
            // The default is the last level, so with levels [60, 300, 900] a missing severity
            // gives 900.
            spreadingTime = spreadingTimesPerSeverityLevel.get(spreadingTimesPerSeverityLevel.size() - 1);
            if (args.getSeverity() != null)
                try {
                    // Severity may arrive as a String or an Integer; "2" becomes 2, and any other
                    // form raises an exception that the catch swallows, keeping the default.
                    Integer severity = (args.getSeverity() instanceof String) ?
                            Integer.parseInt((String) args.getSeverity()) : (Integer) args.getSeverity();

                    // Severity counts from 1: 0 or below takes the first level (60 in the
                    // example), 2 takes index 1 (300), and 5 fails both tests, keeping 900.
                    if (severity - 1 < 0) {
                        spreadingTime = messagingConfiguration.getSpreadingDelayPerSeverityLevel().get(0);
                    } else if (severity - 1 <= spreadingTimesPerSeverityLevel.size()) {
                        spreadingTime = messagingConfiguration.getSpreadingDelayPerSeverityLevel().get(severity - 1);
                    }
                } catch (Exception ex) {
                    // unusable severity: keep the delay of the last level
                }
        } else {
            spreadingTime = DEFAULT_SPREAD_DATA_RETRIEVAL;
        }
           // The result lies in 0 to spreadingTime - 1, so 300 yields a value from 0 to 299.
           return new Random().nextInt(spreadingTime);
    }

    public Observable<String> getSubscribeTopicBehaviorSubject() {
        return subscribeTopicBehaviorSubject;
    }

    public Observable<String> getUnsubscribeTopicBehaviorSubject() {
        return unsubscribeTopicBehaviorSubject;
    }

    public void handleMessage(String rawMessagePayload, String rawTopic) {
        handleMessage(MqttMessage.builder().message(rawMessagePayload).topic(rawTopic).build());
    }

    private void handleMessage(final MqttMessage m) {
        // Only the payload is parsed; the topic travels in m but is not read here, and a null type
        // makes the switch throw NullPointerException.
        MqttMessagePayload mqttMessage = new Gson().fromJson(m.message(), MqttMessagePayload.class);

        switch (mqttMessage.getType()) {
            case MQTT_MESSAGE_REMINDERS_CHANGED:
                reminderUtils.restartPolling();
                break;

            case MQTT_MESSAGE_TOPICS_CHANGED:
                // blockingSingle holds the calling thread until getMqttTopics emits its single
                // response.
                final Response<MqttTopicsQuery.MqttTopicsData> mqttTopicsData = dataManager.getMqttTopics().blockingSingle();
                // Each level of the response is checked for null; if any is missing, the subjects
                // and the stored list stay unchanged.
                if(mqttTopicsData.data() != null && mqttTopicsData.data().getMe() != null && mqttTopicsData.data().getMe().getMqttTopics() != null) {
                    final List<String> currentMqttTopics = store.getState().getSession().getMqttTopics();
                    final List<String> newMqttTopics = new ArrayList<>(mqttTopicsData.data().getMe().getMqttTopics().getItems());

                    // Removals are emitted before additions, and both compare against the topics
                    // held before the store.a call below.
                    unsubscribeRemovedMqttTopics(newMqttTopics, currentMqttTopics);
                    subscribeToNewMqttTopics(newMqttTopics, currentMqttTopics);

                    store.a(c_2.c(UserActions.class).updateMqttTopics(newMqttTopics));
                }

                break;

            case MQTT_MESSAGE_NOTIFICATION:
                ArgsPayload args = mqttMessage.getArgs();
                final Integer spreadingTime = getSpreadingTimesForMessage(args);
                messagingUtils.retrieveData(args.getNotifId(), spreadingTime);
                break;

            default:
        }

        Timber.d("handleMessage");
    }

}
