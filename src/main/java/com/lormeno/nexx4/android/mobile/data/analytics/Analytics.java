package com.lormeno.nexx4.android.mobile.data.analytics;

import com.lormeno.nexx4.android.mobile.data.models.Device;
import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.playback.Channel2;
import com.lormeno.nexx4.android.mobile.playback.VideoPlayer;
import com.lormeno.nexx4.android.mobile.playback.PlayerSummary;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.playback.AssetIdentifier;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.UserSession;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;

import java.util.Map;

/**
 * Parameter names here do not always describe their types. For example, logHttpRequest takes an
 * HttpMethod named startTime and a UserEvent named statusCode, so go by the types. HttpRequest
 * values passed in always carry non-null strings, while IssueState and TrackingEvent fields may be
 * null. logStatusEvent takes a plain int rather than a UserEvent.
 */
public interface Analytics {

    /**
     * Set the lifecycle provider.
     *
     * @param lifecycleProvider the lifecycle provider
     */
    void setListener(d.k.a.l_2<AppState> lifecycleProvider);

    /**
     * Log a device event for the given household and device.
     */
    void logDeviceEvent(UserEvent event, Household household, Device device);

    /**
     * Log a content view.
     */
    void logContentView(HasJsonObject vodItem);

    /**
     * Log a content event.
     */
    void logContentEvent(EntityType entityType, UserEvent event, HasJsonObject vodItem);

    /**
     * Log a status event.
     */
    void logStatusEvent(int event, PlaybackEventData data, Channel2 channel);

    /**
     * Log a profile event.
     */
    void logProfileEvent(UserEvent event, PlaybackEventData data, Channel2 channel);

    /**
     * Log an item event.
     */
    void logItemEvent(EntityType entity, UserEvent event, ItemKind itemKind, HasJsonObject vodItem);

    /**
     * Log an event with parameters.
     */
    void logEventWithParams(UserEvent event, String playerSessionId, Map<String, Integer> params);

    /**
     * Log a search event.
     */
    void logSearchEvent(UserEvent event, PlayerSummary query, PlaybackType searchType, AssetIdentifier assetId, VideoPlayer output);

    /**
     * Log HTTP request details.
     */
    void logHttpRequest(RequestType requestID, HttpRequest httpRequest, HttpMethod startTime,
                        UserEvent statusCode);

    /**
     * Log a UI action.
     */
    void logUiAction(UserEvent event, TrackingEvent elementType, boolean isBackNavigation);

    /**
     * Log a UI state.
     */
    void logUiState(ScreenName uiState);

    /**
     * Log an issue.
     */
    void logIssue(LogLevel severity, EventSource source, IssueState issueState);

    /**
     * Log an error event.
     */
    void logErrorEvent(UserEvent startTime, UserSession state);

    /**
     * Log an action event.
     */
    void logAction(UserEvent event, TrackingScope source);

    /**
     * Other names for {@link #logUiAction}: a user action on a screen element.
     */
    default void track(UserEvent event, TrackingEvent trackingEvent, boolean isBackNavigation) {
        logUiAction(event, trackingEvent, isBackNavigation);
    }

    /**
     * Another name for {@link #logUiAction}.
     */
    default void trackEvent(UserEvent event, TrackingEvent trackingEvent, boolean isBackNavigation) {
        logUiAction(event, trackingEvent, isBackNavigation);
    }

    /**
     * Another name for {@link #logUiAction}.
     */
    default void sendUserEvent(UserEvent event, TrackingEvent trackingEvent, boolean isBackNavigation) {
        logUiAction(event, trackingEvent, isBackNavigation);
    }

    /**
     * Other names for {@link #logSearchEvent}: a playback event of the given player.
     */
    default void trackEvent(UserEvent event, PlayerSummary summary, PlaybackType playbackType,
                            AssetIdentifier assetId, VideoPlayer player) {
        logSearchEvent(event, summary, playbackType, assetId, player);
    }

    /**
     * Another name for {@link #logSearchEvent}.
     */
    default void trackStreamEvent(UserEvent event, PlayerSummary summary, PlaybackType playbackType,
                                  AssetIdentifier assetId, VideoPlayer player) {
        logSearchEvent(event, summary, playbackType, assetId, player);
    }

    /**
     * Another name for {@link #logSearchEvent}.
     */
    default void trackState(UserEvent event, PlayerSummary summary, PlaybackType playbackType,
                            AssetIdentifier assetId, VideoPlayer player) {
        logSearchEvent(event, summary, playbackType, assetId, player);
    }

    /**
     * Another name for {@link #logSearchEvent}.
     */
    default void trackPlaybackEvent(UserEvent event, PlayerSummary summary, PlaybackType playbackType,
                                    AssetIdentifier assetId, VideoPlayer player) {
        logSearchEvent(event, summary, playbackType, assetId, player);
    }

    /**
     * Another name for {@link #logSearchEvent}.
     */
    default void logPlaybackEvent(UserEvent event, PlayerSummary summary, PlaybackType playbackType,
                                  AssetIdentifier assetId, VideoPlayer player) {
        logSearchEvent(event, summary, playbackType, assetId, player);
    }

    /**
     * Another name for {@link #logUiState}: the screen now shown.
     */
    default void setCurrentScreen(ScreenName screen) {
        logUiState(screen);
    }

    /**
     * Other names for {@link #logIssue}: an issue of the given severity and source.
     */
    default void logError(LogLevel severity, EventSource source, IssueState issueState) {
        logIssue(severity, source, issueState);
    }

    /**
     * Another name for {@link #logIssue}.
     */
    default void trackIssue(LogLevel severity, EventSource source, IssueState issueState) {
        logIssue(severity, source, issueState);
    }

    /**
     * Another name for {@link #logIssue}.
     */
    default void reportIssue(LogLevel severity, EventSource source, IssueState issueState) {
        logIssue(severity, source, issueState);
    }

    /**
     * Another name for {@link #logIssue}.
     */
    default void log(LogLevel severity, EventSource source, IssueState issueState) {
        logIssue(severity, source, issueState);
    }

    /**
     * Another name for {@link #logIssue}.
     */
    default void logStream(LogLevel severity, EventSource source, IssueState issueState) {
        logIssue(severity, source, issueState);
    }

    /**
     * Another name for {@link #logHttpRequest}: one backend call.
     */
    default void addRecord(RequestType requestType, HttpRequest httpRequest, HttpMethod method, UserEvent event) {
        logHttpRequest(requestType, httpRequest, method, event);
    }

    /**
     * Other names for {@link #logContentView}: the content item the user opens.
     */
    default void setCurrentContent(HasJsonObject item) {
        logContentView(item);
    }

    /**
     * Another name for {@link #logContentView}.
     */
    default void setCurrentEvent(HasJsonObject item) {
        logContentView(item);
    }

    /**
     * Another name for {@link #logContentView}.
     */
    default void navigate(HasJsonObject item) {
        logContentView(item);
    }
}
