/*
 * Declares the event-logging operations that other code calls. Each log method takes a UserEvent
 * or another event descriptor, along with context objects such as household and device, playback
 * data and channel configuration, HTTP request details, navigation scope, player state or a
 * purchase result. updateLogConfig passes in LogConfig settings, and getEventBuilder returns an
 * Endpoint. Only signatures are fixed here, so any required call order, and how events are stored
 * or sent, belong to each implementation.
 */
package com.lormeno.nexx4.android.mobile.data.logging.managers;

import com.lormeno.nexx4.android.mobile.config.models.LogConfig;
import com.lormeno.nexx4.android.mobile.data.analytics.Endpoint;
import com.lormeno.nexx4.android.mobile.data.analytics.EntityType;
import com.lormeno.nexx4.android.mobile.data.analytics.EventSource;
import com.lormeno.nexx4.android.mobile.data.analytics.HttpMethod;
import com.lormeno.nexx4.android.mobile.data.analytics.HttpRequest;
import com.lormeno.nexx4.android.mobile.data.analytics.IssueState;
import com.lormeno.nexx4.android.mobile.data.analytics.ItemKind;
import com.lormeno.nexx4.android.mobile.data.analytics.LogLevel;
import com.lormeno.nexx4.android.mobile.data.analytics.PlaybackEventData;
import com.lormeno.nexx4.android.mobile.data.analytics.RequestType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingScope;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.Device;
import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.playback.AssetIdentifier;
import com.lormeno.nexx4.android.mobile.playback.Channel2;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.playback.PlayerSummary;
import com.lormeno.nexx4.android.mobile.playback.VideoPlayer;
import com.lormeno.nexx4.android.mobile.state.UserSession;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;

import java.util.Map;

public interface LogEventSink {
    void logDeviceInfo(UserEvent event, Household household, Device device);

    void logVodView(HasJsonObject jsonObject);

    void logPlayback(EntityType entityType, UserEvent event, ItemKind itemKind, HasJsonObject jsonObject);

    void logEvent(UserEvent event,
                         String promoName,
                         Map<String, Integer> recommendationTypeImpressions);

    void logPurchase(UserEvent event,
                            TrackingEvent trackingEvent,
                            boolean success);

    void logError(UserEvent event, UserSession userSession);

    void logResponse(int status, PlaybackEventData playbackEventData, Channel2 channelConfig);

    void logSession(RequestType type, HttpRequest httpRequest, HttpMethod httpMethod, UserEvent event);

    void logSystemInfo(ScreenName screenName);

    void logStream(LogLevel logLevel, EventSource streamEvent, IssueState issueState);

    void logRequest(UserEvent event, PlaybackEventData playbackEventData, Channel2 channelConfig);

    void logChannel(UserEvent event,
                           PlayerSummary playerSummary,
                           PlaybackType playbackType,
                           AssetIdentifier assetIdentifier,
                           VideoPlayer videoPlayer);

    void updateLogConfig(LogConfig logConfig);

    void logNavigation(UserEvent event, TrackingScope currentScope, UserSession userSession);

    Endpoint getEventBuilder();
}
