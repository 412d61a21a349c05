/*
 * Records analytics events as JSON strings in a local Room log queue and posts them in batches to
 * a logging server. Batches that cannot be delivered are moved into a separate retry database.
 * Each log method builds a JSONObject with event name, time and concept, merges in session and
 * context data from AnalyticsJsonFactory, and passes the text to saveEvent; saveEvent stores the
 * row and may start an early flush once the queue grows past maxQueueSize. RxJava interval timers
 * started in the constructor drive queue flushes, retry-buffer sends and, when metrics are
 * configured, metrics reports. The view, user and application session ids are shared state:
 * logChannel and logNavigation create or clear them, and most events tag themselves with one of
 * them.
 */
package com.lormeno.nexx4.android.mobile.data.logging.managers;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.config.models.LogConfig;
import com.lormeno.nexx4.android.mobile.config.models.LoggingEntries;
import com.lormeno.nexx4.android.mobile.config.models.RetryBufferConfig;
import com.lormeno.nexx4.android.mobile.data.analytics.EntityType;
import com.lormeno.nexx4.android.mobile.data.analytics.Endpoint;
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
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.UserSession;
import com.lormeno.nexx4.android.mobile.playback.AssetIdentifier;
import com.lormeno.nexx4.android.mobile.playback.Channel2;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.playback.PlayerSummary;
import com.lormeno.nexx4.android.mobile.playback.VideoPlayer;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;

import d.k.a.l_2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;

/**
 * Event Logger that uses the standard android room database support.
 */
public class EventLogger implements LogEventSink {

    private static final String EVENT_KEY = "event";
    private static final String EVENT_TIME_KEY = "eventTime";
    private static final String PLANNING_TYPE_EPG = "EPG";
    private static final String PLANNING_TYPE_KEY = "planningType";
    private static final String COVERAGE_KEY = "coverage";
    private static final String EVENT_SYSTEM_NETWORK = "Network";
    private static final String SYSTEM_KEY = "system";

    /**
     * Prefixes put in front of generated ids, so that view, user and application session ids can
     * be told apart in the stored events.
     */
    private static final String EVENT_ID_PREFIX_VIEW = "view-";
    private static final String EVENT_ID_PREFIX_USER = "user-";
    private static final String EVENT_ID_PREFIX_APP = "application-";

    private final l_2<AppState> eventEmitter;
    /**
     * Holds events waiting for their first send; retryDatabase holds batches moved out of this
     * queue, plus the metrics row that counts those moves.
     */
    private SDSLoggingRoomDatabase logDatabase;
    private SDSRetryRoomDataBase retryDatabase;
    /**
     * Collects every timer and database subscription this logger makes.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Set at the start of flushLogQueue and cleared at the end of onLogQueueLoaded or in
     * onFlushError. While it is set, new flush requests return at once and count-triggered flushes
     * are skipped.
     */
    private boolean flushing = false;
    private final OkHttpClient httpClient;
    private final SchedulerProvider schedulerProvider;
    private final Endpoint sessionProvider;
    /**
     * Row count above which saveEvent starts a flush at once instead of waiting for the timer.
     */
    private int maxQueueSize;
    private int maxQueueTimeSeconds;
    private String serverUrl;
    /**
     * Number of failed sends in a row after which a batch leaves the queue for the retry buffer;
     * retryCounter counts those failures and is reset on success or when a batch is moved.
     */
    private int maxRetry;
    private int retryCounter;
    private String viewSessionId;
    private String userSessionId;
    private String applicationSessionId;
    /**
     * Last VOD entry passed to logVodView, merged into later view session events and into UI
     * action events that request it.
     */
    private HasJsonObject lastContent;
    /**
     * Kept apart from the other subscriptions so that updateLogConfig can dispose this timer and
     * build a new one when the flush interval changes.
     */
    private Disposable flushTimer;
    /**
     * Retry buffer limits from RetryBufferConfig; they stay 0 when no retry config is supplied,
     * because applyRetryConfig ignores null.
     */
    private int maxRetryBufferSize;
    private int retryBufferTimer;
    private int retryBufferPurgeSize;
    private int retryRequestSize;
    /**
     * Screen set by logSystemInfo, used by logPurchase when an event has no from or to screen.
     */
    private ScreenName defaultState;

    /**
     * Create a new instance of event logger.
     *
     * @param applicationContext The context of the application.
     * @param httpClient         The HTTP client to use.
     * @param schedulerProvider  Entity that provides threads for the application.
     * @param appConfig          Entity that provides access to the configuration of the application.
     * @param eventBuilder       An interface for logger event builder.
     * @param config             The application configuration containing logging entries.
     * @param stateChangeEventBus event bus with state changed messages
     */
    public EventLogger(Context applicationContext,
                       OkHttpClient httpClient,
                       SchedulerProvider schedulerProvider,
                       SettingsProvider appConfig,
                       Endpoint eventBuilder,
                       LoggingEntries config,
                       l_2<AppState> stateChangeEventBus) {
        this.httpClient = httpClient;
        this.schedulerProvider = schedulerProvider;
        // The eventBuilder argument is kept here and returned as-is by getEventBuilder.
        this.sessionProvider = eventBuilder;
        this.eventEmitter = stateChangeEventBus;

        logDatabase = SDSLoggingRoomDatabase.getInstance(applicationContext);
        retryDatabase = SDSRetryRoomDataBase.getInstance(applicationContext);
        disposables = new io.reactivex.disposables.CompositeDisposable();

        // The settings provider URL is used only when a log config exists but carries no URL; with
        // no log config at all, serverUrl stays null and every flush moves its batch straight into
        // the retry buffer.
        if (config.getLogConfig() != null) {
            if (config.getLogConfig().getServerUrl() == null) {
                serverUrl = appConfig.getLoggingServerUrl();
            }
        }

        // Configs must be applied before the timers are built, because the intervals read
        // maxQueueTimeSeconds and retryBufferTimer.
        applyLogConfig(config.getLogConfig());
        applyRetryConfig(config.getRetryBuffer());

        // Each tick reads the queue row count only to get an emission on the io scheduler.
        // onLogQueueTimer ignores the count and calls flushLogQueue.
        flushTimer = Observable.interval(maxQueueTimeSeconds, TimeUnit.SECONDS, schedulerProvider.io())
                .flatMap(this::createLogFlushSource)
                .subscribe(this::onLogQueueTimer);
        disposables.add(flushTimer);

        // Retry timer: each tick leads to flushRetryBuffer, which sends up to retryRequestSize of
        // the oldest retry rows.
        disposables.add(Observable.interval(retryBufferTimer, TimeUnit.SECONDS, schedulerProvider.io())
                .flatMap(this::createLogRetrySource)
                .subscribe(this::onRetryTimer));

        // The metrics timer reads all metrics rows, and the filter drops empty lists, so
        // reportMetrics always has a first row to read.
        if (config.getMetrics() != null) {
            disposables.add(Observable.interval(config.getMetrics().getIntervalSeconds(), TimeUnit.SECONDS, schedulerProvider.io())
                    .flatMap(this::createRetryFlushSource)
                    .filter(metricsEntries -> metricsEntries.size() > 0)
                    .subscribe(this::reportMetrics));
        }
    }

    /**
     * Clearing the flag here matters: without it, one failed flush would leave flushing set and
     * block every later flush.
     */
    private void onFlushError(Throwable error) {
        this.flushing = false;
        Timber.e(error);
    }

    /**
     * queueSize is a one-element array so that a value set inside the Rx callback can be reported
     * in the debug line. Example with maxRetry 3: three failed posts in a row bring retryCounter
     * to 3, so it is reset and the batch is moved to the retry buffer.
     */
    private void onLogQueueLoaded(int[] queueSize, List<LogEntry> logs) throws IOException, JSONException {
        if (logs.size() > 0) {
            // When isConnectedOverride is true or no server URL is set, the batch is not posted;
            // it goes directly from the queue into the retry buffer.
            if (ConnectivityReceiver.isConnectedOverride() || serverUrl == null) {
                dropAndSendBatch(logs);
            } else {
                queueSize[0] = logs.size();
                Response response = sendLogs(logs);
                // isSuccessful only reads the status code (200 to 299), which stays available
                // after close; closing first releases the connection.
                response.close();
                if (response.isSuccessful()) {
                    // On success, remove the flushed messages from the queue
                    logDatabase.logDao().deleteOldest(logs.size());
                    retryCounter = 0;
                    Timber.d("logQueue flushed");

                } else {
                    retryCounter++;
                }
                // Drop logs if we tried to send a maximum number of times but it failed
                if (retryCounter >= maxRetry) {
                    retryCounter = 0;
                    dropAndSendBatch(logs);
                }
            }
            Timber.d("Batch Buffer logQueue flushBatchBuffer called, logQueue size: %d and retryCounter: %d", queueSize[0], retryCounter);
        }
        // Reached on every normal return, including an empty queue, so the next timer tick or
        // count trigger can flush again.
        this.flushing = false;
    }

    /**
     * Unlike the main queue, failures here are not counted: unsent rows simply stay in the retry
     * database for the next retry tick.
     */
    private void onRetryBufferLoaded(int[] queueSize, List<LogEntry> logs) throws IOException, JSONException {
        if (logs.size() > 0) {
            if (!ConnectivityReceiver.isConnectedOverride() && serverUrl != null) {
                queueSize[0] = logs.size();
                Response response = sendLogs(logs);
                response.close();
                if (response.isSuccessful()) {
                    // Deletes retryRequestSize rows, the same limit used to read them in
                    // flushRetryBuffer.
                    retryDatabase.logDao().deleteOldest(retryRequestSize);
                }
            }
            Timber.d("Retry Buffer logQueue flushRetryBuffer called, logQueue size: %d ", queueSize[0]);

        }
    }

    private ObservableSource<Integer> createLogFlushSource(Long timerTick) {
        //Actually just want to trigger an event on the interval
        return logDatabase.logDao().countLogs().toObservable();
    }

    private void onLogQueueTimer(Integer integer) {
        flushLogQueue();
    }

    private ObservableSource<Integer> createLogRetrySource(Long timerTick) {
        //Actually just want to trigger an event on the interval
        return logDatabase.logDao().countLogs().toObservable();
    }

    private void onRetryTimer(Integer integer) {
        flushRetryBuffer();
    }

    /**
     * Reads every metrics row from the retry database; the constructor's filter skips ticks that
     * find none.
     */
    private ObservableSource<List<MetricsEntity>> createRetryFlushSource(Long timerTick) {
        return retryDatabase.metricsDao().getAll().toObservable();
    }

    /**
     * Only the first row is reported, through the application's LogEventSink, and then the table
     * is cleared so counting starts again from zero. If that sink is this logger, logStream
     * discards the event when no session id is set, but the clear still runs.
     */
    private void reportMetrics(List<MetricsEntity> metrics) {
        Nexx4App.getInstance().getAppComponent().getLogEventSink().logStream(LogLevel.INFO, EventSource.DEVICE,
                buildMetricEvent(metrics.get(0)));
        retryDatabase.metricsDao().clear();
    }

    /**
     * Tick source for the timer that updateLogConfig builds. Like createLogFlushSource, the
     * emitted count is ignored and only triggers flushLogQueue.
     */
    private ObservableSource<Integer> createLogResetSource(Long timerTick) {
        //Actually just want to trigger an event on the interval
        return logDatabase.logDao().countLogs().toObservable();
    }

    private void onLogResetTimer(Integer integer) {
        flushLogQueue();
    }

    /**
     * Copies every key of obj2 into obj1 and returns obj1 itself, not a copy, so callers that
     * ignore the result still see the merge. A key that already exists is overwritten by obj2's
     * value. If a JSONException stops the copy partway through, the keys already copied remain.
     */
    private JSONObject mergeJson(JSONObject obj1, JSONObject obj2) {
        JSONObject merged = obj1;
        try {
            Iterator<String> iterator = obj2.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                merged.put(key, obj2.get(key));
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
        return merged;
    }

    // Add event info and application info to JSON message.
    private JSONObject addProfileData(JSONObject jsonObject, UserSession userSession) {
        mergeJson(jsonObject, AnalyticsJsonFactory.createEventInfo(null));
        if (userSession != null && userSession.getDevice() != null) {
            mergeJson(jsonObject, AnalyticsJsonFactory.createApplicationInfo(userSession.getDevice()));
        }
        return jsonObject;
    }

    /**
     * The delete runs on the calling io thread right away, while the insert into the retry
     * database happens later through sendRetryBuffer's asynchronous chain.
     */
    private void dropAndSendBatch(List<LogEntry> entries) {
        //drop old logs
        logDatabase.logDao().deleteOldest(entries.size());
        //Move the dropped logs into the retry buffer
        sendRetryBuffer(entries);
    }

    /**
     * Each stored row is parsed back into a JSONObject, so the body is a single JSON array of
     * events. A malformed row throws JSONException, which the flush path routes to onFlushError.
     */
    private Response sendLogs(List<LogEntry> entries) throws IOException, JSONException {
        JSONArray jsonArray = new JSONArray();
        for (LogEntry entry : entries) {
            jsonArray.put(new JSONObject(entry.getLog()));
        }
        RequestBody body
                = RequestBody.create(MediaType.get("application/json; charset=utf-8"), jsonArray.toString());

        Request request = new Request.Builder()
                .url(serverUrl)
                .post(body)
                .build();
        // Runs the call synchronously through the Firebase Performance OkHttp wrapper; callers are
        // already on the io scheduler.
        return FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
    }

    /**
     * A null config keeps the previous values.
     */
    private void applyRetryConfig(RetryBufferConfig config) {
        if (config != null) {
            this.maxRetryBufferSize = config.getMaxRetryBufferSize();
            this.retryBufferTimer = config.getRetryBufferTimer();
            this.retryBufferPurgeSize = config.getRetryBufferPurgeSize();
            this.retryRequestSize = config.getRetryRequestSize();
        }
    }

    /**
     * A null server URL in the config keeps the current serverUrl, so the settings fallback chosen
     * in the constructor survives later updates.
     */
    private void applyLogConfig(LogConfig config) {
        if (config != null) {
            this.maxQueueSize = config.getMaxQueueSize();
            this.maxQueueTimeSeconds = config.getMaxQueueTimeSeconds();
            this.maxRetry = config.getMaxRetry();
            if (config.getServerUrl() != null) {
                this.serverUrl = config.getServerUrl();
            }
        }
    }

    /**
     * Inserts the row, then counts the queue and passes the count to onEventCountChanged, all on
     * the io scheduler. On error the event is only logged and not kept.
     */
    private void saveEvent(long timestamp, String json) {
        disposables.add(logDatabase.logDao().insertLogAsync(new LogEntry(timestamp, json))
                .andThen(logDatabase.logDao().countLogs())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(this::onEventCountChanged, Timber::e));
    }

    /**
     * Chain: count the retry rows, trim the buffer and read metrics in prepareRetryBuffer, then
     * update metrics and insert the batch in updateRetryBuffer. queueSize carries the number of
     * trimmed rows from the first step to the second.
     */
    private void sendRetryBuffer(List<LogEntry> entries) {
        final int[] queueSize = {0};
        disposables.add(retryDatabase.logDao().countLogs()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .flatMap(count -> prepareRetryBuffer(entries, queueSize, count))
                .subscribe(metric -> updateRetryBuffer(queueSize, entries, metric), Timber::e));
    }

    /**
     * synchronized covers only the flag check and write and the subscription made in this body.
     */
    private synchronized void flushLogQueue() {
        // A call that arrives while a flush is still running returns without reading the queue;
        // that flush's batch will include any newer rows on the next tick.
        if (this.flushing) {
            return;
        }
        this.flushing = true;
        final int[] queueSize = {0};
        disposables.add(logDatabase.logDao().getAllLogs()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe((List<LogEntry> logs) -> {
                            try {
                                // Exceptions from the send are caught here so that onFlushError
                                // clears the flushing flag.
                                onLogQueueLoaded(queueSize, logs);
                            } catch (Exception e) {
                                onFlushError(e);
                            }
                        },
                        this::onFlushError));

    }

    /**
     * There is no in-progress flag here; each tick reads at most retryRequestSize of the oldest
     * retry rows.
     */
    private synchronized void flushRetryBuffer() {
        final int[] queueSize = {0};

        disposables.add(retryDatabase.logDao().getOldestLogs(retryRequestSize)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe((List<LogEntry> logs) -> onRetryBufferLoaded(queueSize, logs),
                        Timber::e));

    }

    /**
     * The fourth argument joins the two counters with a comma, e.g. maxRetriesExceeded 2 and
     * eventsDroppedFromBuffer 15 give "2,15".
     */
    private IssueState buildMetricEvent(MetricsEntity metricsEntry) {
        return IssueState.create("EVENT_METRICS", null,
                null, String.valueOf(
                        metricsEntry.getMaxRetriesExceeded() + "," + metricsEntry.getEventsDroppedFromBuffer()));
    }

    /**
     * Flushes only when the count is strictly greater than maxQueueSize: with maxQueueSize 50, the
     * 51st stored row triggers it. flushLogQueue checks the flag again under its lock.
     */
    private void onEventCountChanged(Integer count) {
        if (!this.flushing) {
            if (count > maxQueueSize) {
                flushLogQueue();
            }
        }
    }

    /**
     * Trims when the buffer is already full or the new batch would push it past
     * maxRetryBufferSize. Example with max 100, purge 30, count 90 and 20 entries: 110 > 100, so
     * it trims; 90 + 20 - 30 = 80 is not above 100, so 30 rows are removed. The delete happens
     * before updateRetryBuffer inserts the batch, and queueSize stays 0 when nothing is trimmed.
     */
    private SingleSource<List<MetricsEntity>> prepareRetryBuffer(List<LogEntry> entries, int[] queueSize, Integer count) {
        if ((count >= maxRetryBufferSize) || ((count + entries.size()) > maxRetryBufferSize)) {
            int removeDbRows;
            if (((count + entries.size() - retryBufferPurgeSize) > maxRetryBufferSize)) {
                removeDbRows = (count + entries.size() + retryBufferPurgeSize) - maxRetryBufferSize;
            } else {
                removeDbRows = retryBufferPurgeSize;
            }
            queueSize[0] = removeDbRows;
            retryDatabase.logDao().deleteOldest(queueSize[0]);
        }
        return retryDatabase.metricsDao().getAll();
    }

    /**
     * Each moved batch adds one to maxRetriesExceeded, including batches moved without a send
     * attempt, and adds the trimmed row count to eventsDroppedFromBuffer. With no metrics row yet,
     * it inserts id 1 with a count of 1.
     */
    private void updateRetryBuffer(int[] queueSize, List<LogEntry> entries, List<MetricsEntity> metrics) {
        if (metrics.size() > 0) {
            retryDatabase.metricsDao()
                    .update(new MetricsEntity(metrics.get(0).getId(),
                                    metrics.get(0).getMaxRetriesExceeded() + 1,
                                    metrics.get(0).getEventsDroppedFromBuffer() + queueSize[0]));
        } else {
            retryDatabase.metricsDao().insert(new MetricsEntity(1,
                    1, queueSize[0]));
        }
        // The batch is inserted after the trim, so the buffer makes room before the new rows
        // arrive.
        retryDatabase.logDao().insertLogs(entries);
    }

    @Override
    public void logDeviceInfo(UserEvent event, Household household, Device device) {
        JSONObject jsonObject = new JSONObject();
        // The same timestamp serves as the event's eventTime and as the stored row's timestamp.
        long timestamp = app.util.clock.Clock.getDate().getTime();
        try {
            jsonObject.put(EVENT_KEY, event.getEventName());
            jsonObject.put(EVENT_TIME_KEY, timestamp);
            jsonObject.put("concept", EntityType.Device);
            // Tagged with the user session id. Household and device info are added only when they
            // are supplied.
            mergeJson(jsonObject, AnalyticsJsonFactory.createEventInfo(userSessionId));
            if (household != null) {
                mergeJson(jsonObject, AnalyticsJsonFactory.createHouseholdInfo(household));
            }
            if (device != null) {
                mergeJson(jsonObject, AnalyticsJsonFactory.createDeviceInfo(device));
            }
            saveEvent(timestamp, jsonObject.toString());
            Timber.d("logDeviceEvent logged: %s", jsonObject.toString());
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    /* Remembers the last watched content, so it can be added to later view session and UI action events. */
    @Override
    public void logVodView(HasJsonObject vodListEntry) {
        try {
            // Replaces lastContent only when the contentId differs, so a repeat of the same
            // content keeps the earlier object. Entries without contentRef or contentId throw
            // JSONException, which is logged, and lastContent is left unchanged.
            if (lastContent == null || !lastContent.getJSONObject().getJSONObject("contentRef").getString("contentId")
                    .equals(vodListEntry.getJSONObject().getJSONObject("contentRef").getString("contentId"))) {
                lastContent = vodListEntry;
            }

        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    @Override
    public void logPlayback(EntityType entityType,
                            UserEvent event,
                            ItemKind itemKind,
                            HasJsonObject item) {
        JSONObject jsonObject = new JSONObject();
        long timestamp = app.util.clock.Clock.getDate().getTime();
        try {
            jsonObject.put(EVENT_KEY, event.getEventName());
            jsonObject.put(EVENT_TIME_KEY, timestamp);
            jsonObject.put("concept", entityType);
            mergeJson(jsonObject, AnalyticsJsonFactory.createEventInfo(userSessionId));
            if (item != null) {
                // The item's JSON is merged after event info, so item keys override event info
                // keys of the same name.
                mergeJson(jsonObject, item.getJSONObject());
            }
            // Recordings get fixed planning, coverage and system fields; favorites get itemType
            // only when an item kind is given.
            if (entityType == EntityType.Recording) {
                jsonObject.put(PLANNING_TYPE_KEY, PLANNING_TYPE_EPG);
                jsonObject.put(COVERAGE_KEY, 100.0);
                jsonObject.put(SYSTEM_KEY, EVENT_SYSTEM_NETWORK);
            }
            if (entityType == EntityType.Favorite && itemKind != null) {
                jsonObject.put("itemType", itemKind.getTypeName());
            }
            saveEvent(timestamp, jsonObject.toString());
            Timber.d("logEvent logged: %s", jsonObject.toString());
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    @Override
    public void logEvent(UserEvent event, String query, Map<String, Integer> result) {
        JSONObject jsonObject = new JSONObject();
        long timestamp = app.util.clock.Clock.getDate().getTime();
        try {
            jsonObject.put(EVENT_KEY, event.getEventName());
            jsonObject.put(EVENT_TIME_KEY, timestamp);
            jsonObject.put("concept", EntityType.Search);
            mergeJson(jsonObject, AnalyticsJsonFactory.createEventInfo(userSessionId));
            // With org.json, putting a null query removes the key, so a null query leaves no query
            // field.
            jsonObject.put("query", query);
            if (result != null) {
                jsonObject.put("result", AnalyticsJsonFactory.createTitleCounts(result));
            }
            saveEvent(timestamp, jsonObject.toString());
            Timber.d("logSearchEvent logged: %s", jsonObject.toString());
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    @Override
    public void logPurchase(UserEvent event,
                            TrackingEvent trackingEvent,
                            boolean addLastContent) {
        JSONObject jsonObject = new JSONObject();
        long timestamp = app.util.clock.Clock.getDate().getTime();
        try {
            jsonObject.put(EVENT_KEY, event.getEventName());
            jsonObject.put(EVENT_TIME_KEY, timestamp);
            jsonObject.put("concept", EntityType.UIAction);
            mergeJson(jsonObject, AnalyticsJsonFactory.createEventInfo(userSessionId));
            // Both states fall back to defaultState; if that is also unset, put with null leaves
            // the key absent.
            jsonObject.put("fromState", trackingEvent.getFromScreen() != null
                    ? trackingEvent.getFromScreen() : defaultState);
            if (trackingEvent.getToScreen() != null) {
                jsonObject.put("toState", trackingEvent.getToScreen());
            } else {
                jsonObject.put("toState", defaultState);
            }
            jsonObject.put("trigger", trackingEvent.getDetail());
            if (trackingEvent.getElementType() != null) {
                mergeJson(jsonObject,
                        AnalyticsJsonFactory.createUiElementInfo(trackingEvent.getElementType(),
                                trackingEvent.getContentType()));
            }
            if (trackingEvent.getActionType() != null) {
                mergeJson(jsonObject,
                        AnalyticsJsonFactory.createUiLayerInfo(trackingEvent.getActionType(),
                                trackingEvent.getActionValue()));
            }
            // An explicit VOD item takes priority; lastContent is merged only when none is given,
            // addLastContent is true, and logVodView has stored something.
            if (trackingEvent.getVodItem() != null) {
                mergeJson(jsonObject, trackingEvent.getVodItem().getJSONObject());
            } else if (addLastContent) {
                if (lastContent != null) {
                    mergeJson(jsonObject, lastContent.getJSONObject());
                }
            }
            saveEvent(timestamp, jsonObject.toString());
            Timber.d("logUIActionEvent logged: %s", jsonObject.toString());
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    @Override
    public void logError(UserEvent event, UserSession userSession) {
        JSONObject jsonObject = new JSONObject();
        long timestamp = app.util.clock.Clock.getDate().getTime();
        try {
            jsonObject.put(EVENT_KEY, event.getEventName());
            jsonObject.put(EVENT_TIME_KEY, timestamp);
            jsonObject.put("concept", EntityType.Profile);
            mergeJson(jsonObject, AnalyticsJsonFactory.createEventInfo(userSessionId));
            if (userSession.getHousehold() != null) {
                mergeJson(jsonObject,
                        AnalyticsJsonFactory.createHouseholdInfo(userSession.getHousehold()));
            }
            if (userSession.getActiveProfile() != null) {
                mergeJson(jsonObject,
                        AnalyticsJsonFactory.createProfileInfo(userSession.getActiveProfile()));
            }
            if (userSession.getDevice() != null) {
                mergeJson(jsonObject, AnalyticsJsonFactory.createDeviceInfo(userSession.getDevice()));
            }
            saveEvent(timestamp, jsonObject.toString());
            Timber.d("logProfileEvent logged: %s", jsonObject.toString());
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    @Override
    public void logResponse(int statusCode, PlaybackEventData response, Channel2 channel) {

    }

    @Override
    public void logSession(RequestType requestType,
                           HttpRequest request,
                           HttpMethod httpMethod,
                           UserEvent event) {
        JSONObject jsonObject = new JSONObject();
        long timestamp = app.util.clock.Clock.getDate().getTime();
        try {
            jsonObject.put(EVENT_KEY, event.getEventName());
            jsonObject.put(EVENT_TIME_KEY, timestamp);
            jsonObject.put("concept", EntityType.HTTPRequest);
            // Request details are put before event info is merged, so event info keys override any
            // request field with the same name.
            jsonObject.put("latency", request.latency());
            jsonObject.put("request", request.request());
            jsonObject.put("requestMethod", httpMethod);
            jsonObject.put("requestType", requestType.getRequestTypeName());
            jsonObject.put("requestURL", request.requestUrl());
            jsonObject.put("statusCode", request.statusCode());
            jsonObject.put("statusDescription", request.statusDescription());
            mergeJson(jsonObject, AnalyticsJsonFactory.createEventInfo(userSessionId));
            saveEvent(timestamp, jsonObject.toString());
            Timber.d("logHttpRequestEvent logged: %s", jsonObject.toString());
        } catch (JSONException e) {
            Timber.e(e);
        }

    }

    @Override
    public void logSystemInfo(ScreenName screenName) {
        // Only stores the screen for logPurchase's fallback states; no event is saved.
        defaultState = screenName;
    }

    @Override
    public void logStream(LogLevel logLevel,
                          EventSource type,
                          IssueState state) {
        // Issues are only logged while a session is active
        if (viewSessionId != null
                || userSessionId != null
                || applicationSessionId != null) {
            JSONObject jsonObject = new JSONObject();
            long timestamp = app.util.clock.Clock.getDate().getTime();

            try {
                jsonObject.put(EVENT_KEY, UserEvent.PRODUCE.getEventName());
                jsonObject.put(EVENT_TIME_KEY, timestamp);
                jsonObject.put("concept", EntityType.Issue);
                // A null code is stored as an empty string.
                jsonObject.put("code", state.code() != null ? state.code() : "");
                // The event is tagged with the most specific active session: view first, then
                // user, then application.
                if (viewSessionId != null) {
                    mergeJson(jsonObject, AnalyticsJsonFactory.createEventInfo(viewSessionId));
                } else if (userSessionId != null) {
                    mergeJson(jsonObject, AnalyticsJsonFactory.createEventInfo(userSessionId));
                } else if (applicationSessionId != null) {
                    mergeJson(jsonObject, AnalyticsJsonFactory.createEventInfo(applicationSessionId));
                }
                if (state.context() != null) {
                    jsonObject.put("context", state.context());
                }
                if (state.detail() != null) {
                    jsonObject.put("detail", state.detail());
                }
                jsonObject.put("message", state.message());
                jsonObject.put("severity", logLevel);
                jsonObject.put("type", type.getTypeName());
                saveEvent(timestamp, jsonObject.toString());
                Timber.d("logIssueEvent logged: %s", jsonObject.toString());
            } catch (JSONException e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public void logRequest(UserEvent event,
                           PlaybackEventData playbackPositionEvent,
                           Channel2 channel) {
        JSONObject jsonObject = new JSONObject();
        long timestamp = app.util.clock.Clock.getDate().getTime();
        try {
            jsonObject.put(EVENT_KEY, event.getEventName());
            jsonObject.put(EVENT_TIME_KEY, timestamp);
            jsonObject.put("concept", EntityType.Playback);
            // Tagged with viewSessionId, which is null outside a view session started by
            // logChannel.
            mergeJson(jsonObject, AnalyticsJsonFactory.createEventInfo(viewSessionId));
            if (playbackPositionEvent != null) {
                mergeJson(jsonObject, playbackPositionEvent.toJson());
            }
            if (channel != null) {
                mergeJson(jsonObject, AnalyticsJsonFactory.createLayerInfo(channel));
            }
            saveEvent(timestamp, jsonObject.toString());

            Timber.d("logPlaybackEvent logged: %s", jsonObject.toString());
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    /**
     * Log the start or stop of a view session.
     */
    @Override
    public void logChannel(UserEvent event,
                           PlayerSummary status,
                           PlaybackType playbackType,
                           AssetIdentifier session,
                           VideoPlayer player) {
        // Only log a STOP event when a view session has been started.
        if (event == UserEvent.STOP && viewSessionId == null) {
            // A STOP with no open view session is ignored, so no session event is stored without
            // an id.
            return;
        }

        // Only START and STOP produce an event; other events are ignored.
        if (event == UserEvent.START || event == UserEvent.STOP) {
            JSONObject jsonObject = new JSONObject();
            long timestamp = app.util.clock.Clock.getDate().getTime();
            try {
                jsonObject.put(EVENT_KEY, event.getEventName());
                jsonObject.put(EVENT_TIME_KEY, timestamp);
                jsonObject.put("concept", "Session");
                jsonObject.put("sessionType", "View");
                if (event == UserEvent.START) {
                    // A START always creates a new id, even when a view session is already open.
                    viewSessionId = EVENT_ID_PREFIX_VIEW + AnalyticsJsonFactory.generateEventId();
                    jsonObject.put("sessionId", viewSessionId);
                } else {
                    // The closing event carries the old id, which is then cleared so later
                    // playback events are no longer tagged with it.
                    jsonObject.put("sessionId", viewSessionId);
                    viewSessionId = null;
                }
                mergeJson(jsonObject, AnalyticsJsonFactory.createEventInfo(userSessionId));
                JSONObject viewData = new JSONObject();
                // playbackType and session must not be null on this path; both are dereferenced,
                // and only JSONException is caught.
                viewData.put("service", playbackType.getService());
                viewData.put("deliveryProtocol", "Unicast ABR HLS");
                // Add program data
                if (lastContent != null) {
                    mergeJson(viewData, lastContent.getJSONObject());
                }

                JSONObject videoSourceData = new JSONObject();
                // The asset id is recorded only when it is non-empty.
                if (session.getAssetId() != null && session.getAssetId().length() > 0) {
                    videoSourceData
                            .put("videoServerSessionId", session.getAssetId());

                }
                if (session.getType() != null) {
                    videoSourceData
                            .put("playbackUrl", session.getType());
                }
                viewData.put("videoSource", videoSourceData);

                // A START is always saved; a STOP is saved here only when no player status is
                // given.
                if (status == null || !event.equals(UserEvent.STOP)) {
                    jsonObject.put("viewData", viewData);

                    saveEvent(timestamp, jsonObject.toString());

                    Timber.d("logViewSession logged: \n%s", jsonObject.toString());
                    return;
                }
                new JSONObject();
            } catch (JSONException e) {
                Timber.e(e);
                return;
            }
            // Stopping a view that has player status is not handled
            throw null;
        }
    }

    @Override
    public void updateLogConfig(LogConfig config) {
        // Other settings take effect at once; the timer is rebuilt only when the interval changes,
        // e.g. 30 to 60 seconds rebuilds it, while 30 to 30 keeps the running one.
        if (config != null) {
            int current = this.maxQueueTimeSeconds;
            applyLogConfig(config);
            if (this.flushTimer != null && current != this.maxQueueTimeSeconds) {
                this.flushTimer.dispose();
                flushTimer = Observable.interval(maxQueueTimeSeconds, TimeUnit.SECONDS, schedulerProvider.io())
                        .flatMap(this::createLogResetSource)
                        .subscribe(this::onLogResetTimer);
                disposables.add(flushTimer);
            }
        }
    }

    /**
     * Log the start of an application or user session.
     * @param event       User event
     * @param sessionType Session Type
     * @param userSession UserSession object
     */
    @Override
    public void logNavigation(UserEvent event,
                              TrackingScope sessionType,
                              UserSession userSession) {
        JSONObject jsonObject = new JSONObject();
        long timestamp = app.util.clock.Clock.getDate().getTime();
        try {
            jsonObject.put(EVENT_KEY, event.getEventName());
            jsonObject.put(EVENT_TIME_KEY, timestamp);
            jsonObject.put("concept", "Session");
            jsonObject.put("sessionType", sessionType);
            // When an application session already exists, a STOP for the old id is saved first
            // with the same timestamp; saveEvent stores a string snapshot, so reusing the object
            // for the new START leaves that stored row unchanged.
            if (sessionType == TrackingScope.Application) {
                if (applicationSessionId != null) {
                    jsonObject.put(EVENT_KEY, UserEvent.STOP.getEventName());
                    jsonObject.put("sessionId", applicationSessionId);
                    jsonObject = addProfileData(jsonObject, userSession);
                    saveEvent(timestamp, jsonObject.toString());
                    jsonObject.put(EVENT_KEY, event.getEventName());
                }
                // Every Application call starts a new application session id, whether or not one
                // existed before.
                applicationSessionId = EVENT_ID_PREFIX_APP + AnalyticsJsonFactory.generateEventId();
                jsonObject.put("sessionId", applicationSessionId);
                jsonObject = addProfileData(jsonObject, userSession);
            } else if (sessionType == TrackingScope.User) {
                // Every User call creates a new user session id. This branch dereferences
                // userSession, so it must not be null.
                userSessionId = EVENT_ID_PREFIX_USER + AnalyticsJsonFactory.generateEventId();
                jsonObject.put("sessionId", userSessionId);
                // The user session event is tagged with the application session id, linking the
                // two sessions.
                mergeJson(jsonObject,
                        AnalyticsJsonFactory.createEventInfo(applicationSessionId));
                JSONObject userDataJson = new JSONObject();
                if (userSession.getHousehold() != null) {
                    userDataJson
                            = mergeJson(userDataJson,
                            AnalyticsJsonFactory.createHouseholdInfo(userSession.getHousehold()));
                }
                if (userSession.getActiveProfile() != null) {
                    userDataJson
                            = mergeJson(userDataJson,
                            AnalyticsJsonFactory.createProfileInfo(userSession.getActiveProfile()));
                }
                // User info needs both a user name and an active profile.
                if (userSession.getUserName() != null && userSession.getActiveProfile() != null) {
                    userDataJson
                            = mergeJson(userDataJson, AnalyticsJsonFactory
                            .createUserInfo(userSession.getUserName(), userSession.getActiveProfile()));
                }
                jsonObject.put("userData", userDataJson);
            }
            // Session types other than Application and User are saved with only the base fields.
            saveEvent(timestamp, jsonObject.toString());
            Timber.d("logSession logged: %s", jsonObject.toString());
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    @Override
    public Endpoint getEventBuilder() {
        // Returns the Endpoint passed to the constructor as eventBuilder.
        return sessionProvider;
    }
}
