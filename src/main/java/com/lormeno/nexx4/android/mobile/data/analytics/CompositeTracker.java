/*
 * Fans analytics events out to a lazily built list of per-endpoint loggers and gates most of them
 * on user, household and device state. A host has to call setListener with the app-state store
 * first, because both the gate and the logger factory read it. On the first log call, getLoggers
 * turns the config's logging entries into one logger per known endpoint and caches that list for
 * the life of the object. Each gated call asks isEventLoggingEnabled before getLoggers and then
 * passes its arguments unchanged to every logger.
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.UserSession;
import com.lormeno.nexx4.android.mobile.config.models.LoggingEntries;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.logging.managers.LogEventSink;
import com.lormeno.nexx4.android.mobile.data.models.Device;
import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.playback.AssetIdentifier;
import com.lormeno.nexx4.android.mobile.playback.Channel2;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.playback.PlayerSummary;
import com.lormeno.nexx4.android.mobile.playback.VideoPlayer;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;

import d.k.a.l_2;
import app.type.RatingScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Forwards each analytics call to every logger built from the logging config. Most calls send
 * nothing unless isEventLoggingEnabled(RatingScope.ALL) passes.
 */
public class CompositeTracker implements Analytics {

  /**
   * Supplies the app config whose logging entries define the loggers; it is read only while the
   * logger list is first built.
   */
  private final SettingsProvider appConfig;
  private final LoggerFactory loggerFactory;
  /**
   * Consulted only for the guest-mode tracking flag, which decides the result when the user is
   * logged in.
   */
  private final NexxApiService viewingSettings;
  /**
   * Null until setListener is called; every gated log call reads user state through it, so a gated
   * call made earlier throws a NullPointerException.
   */
  private l_2<AppState> stateStore;
  /**
   * Null until the first getLoggers call; after that the cached list is returned as it is, so
   * later config changes are not picked up.
   */
  private List<LogEventSink> loggers;

  public CompositeTracker(SettingsProvider appConfig, LoggerFactory loggerFactory,
      NexxApiService viewingSettings) {
    this.appConfig = appConfig;
    this.loggerFactory = loggerFactory;
    this.viewingSettings = viewingSettings;
  }

  /**
   * The store is also handed to every logger the factory creates, so it must be set before the
   * first log call builds the list.
   */
  @Override
  public void setListener(l_2<AppState> lifecycleProvider) {
    stateStore = lifecycleProvider;
  }

  // Loggers are created lazily; an existing logger for the same endpoint gets its config updated.
  private List<LogEventSink> getLoggers() {
    if (loggers != null) {
      return loggers;
    }

    // The list is cached before the config check, so a missing logging config leaves an empty list
    // for good and later calls reach no logger.
    loggers = new ArrayList<>();

    if (appConfig.getAppConfig().getLoggingConfig() == null) {
      return loggers;
    }

    for (LoggingEntries entry : appConfig.getAppConfig().getLoggingConfig().getLoggingEntries()) {
      Endpoint endPoint = Endpoint.getEndPoint(entry.getName());
      if (endPoint == null) {
        //This can only mean that an unknown endpoint was received and we cannot do anything
        continue;
      }

      boolean loggerFound = false;

      // The loop variable shadows the field, so inside this loop loggers means a single sink; the
      // add further down refers to the field again.
      for (LogEventSink loggers : loggers) {

        // Endpoints are matched by identity. If entries A and then B name the same endpoint, the
        // logger built from A keeps running with B's log config.
        if (endPoint != loggers.getEventBuilder()) {
          continue;
        }

        loggerFound = true;
        loggers.updateLogConfig(entry.getLogConfig());
        break;
      }
      if (!loggerFound) {
        // A null result means that entry gets no logger, and a later entry naming the same
        // endpoint tries the factory again.
        LogEventSink logger = loggerFactory.createLogger(endPoint, entry, stateStore);
        if (logger != null) {
          loggers.add(logger);
        }
      }
    }
    return loggers;
  }

  // This method will first check if user is logged in or not.
  // It then evaluates whether viewing behaviour may be tracked.
  private boolean isViewingTrackingEnabled() {
    // When logged in, the result comes from the service's guest-mode flag; otherwise the household
    // must exist and allow viewing-behaviour tracking.
    if (stateStore.getState().getUserState().isLoggedIn()) {
      return viewingSettings.isGuestModeTrackingEnabled();
    } else {
      return stateStore.getState().getUserState().getHousehold() != null
          && stateStore.getState().getUserState().getHousehold().trackViewingBehaviour();
    }
  }

  private boolean isEventLoggingEnabled(RatingScope scope) {
    // Tracking must be allowed, a device must exist, its option list must be non-null and it must
    // contain the scope; an empty list gives false. For example, options [ALL] with tracking on
    // give true for ALL.
    if (isViewingTrackingEnabled() && stateStore.getState().getUserState().getDevice() != null
        && stateStore.getState().getUserState().getDevice().eventLoggingOptions() != null) {
      for (RatingScope loggingAllowed : stateStore.getState().getUserState().getDevice()
          .eventLoggingOptions()) {
        if (loggingAllowed == scope) {
          return true;
        }
      }
    }
    return false;
  }


  @Override
  public void logDeviceEvent(UserEvent eventType, Household household, Device device) {
    // The gate runs before getLoggers, so the logger list is never built while this check fails.
    if (isEventLoggingEnabled(RatingScope.ALL)) {
      for (LogEventSink logger : getLoggers()) {
        logger.logDeviceInfo(eventType, household, device);
      }
    }
  }

  /**
   * Sent without the isEventLoggingEnabled check, so it reaches the loggers even when tracking is
   * off or no device is set.
   */
  @Override
  public void logContentView(HasJsonObject item) {
    for (LogEventSink logger : getLoggers()) {
      logger.logVodView(item);
    }
  }

  @Override
  public void logItemEvent(EntityType entityType, UserEvent eventType,
      ItemKind source, HasJsonObject item) {
    if (isEventLoggingEnabled(RatingScope.ALL)) {
      for (LogEventSink logger : getLoggers()) {
        logger.logPlayback(entityType, eventType, source, item);
      }
    }
  }

  @Override
  public void logEventWithParams(UserEvent eventType, String featureName,
      Map<String, Integer> params) {
    if (isEventLoggingEnabled(RatingScope.ALL)) {
      for (LogEventSink logger : getLoggers()) {
        logger.logEvent(eventType, featureName, params);
      }
    }
  }

  @Override
  public void logAction(final UserEvent source, final TrackingScope targetScope) {
    if (isEventLoggingEnabled(RatingScope.ALL)) {
      for (LogEventSink logger : getLoggers()) {
        // The user state is read at the moment of the call and passed to each logger with the
        // event.
        logger.logNavigation(source, targetScope, stateStore.getState().getUserState());
      }
    }
  }

  @Override
  public void logUiAction(UserEvent source, TrackingEvent item, boolean isSuccess) {
    if (isEventLoggingEnabled(RatingScope.ALL)) {
      for (LogEventSink logger : getLoggers()) {
        logger.logPurchase(source, item, isSuccess);
      }
    }
  }

  @Override
  public void logErrorEvent(UserEvent source, UserSession session) {
    if (isEventLoggingEnabled(RatingScope.ALL)) {
      for (LogEventSink logger : getLoggers()) {
        logger.logError(source, session);
      }
    }
  }

  @Override
  public void logStatusEvent(int responseCode, PlaybackEventData data, Channel2 channel) {
    if (isEventLoggingEnabled(RatingScope.ALL)) {
      for (LogEventSink logger : getLoggers()) {
        logger.logResponse(responseCode, data, channel);
      }
    }
  }

  @Override
  public void logHttpRequest(RequestType requestType, HttpRequest channelId, HttpMethod method,
      UserEvent eventType) {
    if (isEventLoggingEnabled(RatingScope.ALL)) {
      for (LogEventSink logger : getLoggers()) {
        logger.logSession(requestType, channelId, method, eventType);
      }
    }
  }

  /**
   * Like logContentView, this skips the gate and is sent to every logger whatever the tracking and
   * device state.
   */
  @Override
  public void logUiState(ScreenName screen) {
    for (LogEventSink logger : getLoggers()) {
      logger.logSystemInfo(screen);
    }
  }

  @Override
  public void logIssue(LogLevel level, EventSource details, IssueState issueState) {
    if (isEventLoggingEnabled(RatingScope.ALL)) {
      for (LogEventSink logger : getLoggers()) {
        logger.logStream(level, details, issueState);
      }
    }
  }

  @Override
  public void logProfileEvent(UserEvent eventType, PlaybackEventData data, Channel2 channel) {
    if (isEventLoggingEnabled(RatingScope.ALL)) {
      for (LogEventSink logger : getLoggers()) {
        logger.logRequest(eventType, data, channel);
      }
    }
  }

  @Override
  public void logSearchEvent(UserEvent eventType, PlayerSummary playerSummary,
      PlaybackType playbackType, AssetIdentifier origin, VideoPlayer playerState) {
    if (isEventLoggingEnabled(RatingScope.ALL)) {
      for (LogEventSink logger : getLoggers()) {
        logger.logChannel(eventType, playerSummary, playbackType, origin, playerState);
      }
    }
  }

  /**
   * Goes through logItemEvent with a null source, so the same gate applies and every logger
   * receives null as the ItemKind.
   */
  @Override
  public void logContentEvent(EntityType entityType, UserEvent event, HasJsonObject item) {
    logItemEvent(entityType, event, null, item);
  }

}
