package com.lormeno.nexx4.android.mobile.data.analytics;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.config.models.LoggingEntries;
import com.lormeno.nexx4.android.mobile.data.logging.managers.EventLogger;
import com.lormeno.nexx4.android.mobile.data.logging.managers.LogEventSink;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;

import okhttp3.OkHttpClient;

/**
 * The LoggerFactory is responsible for providing {@link LogEventSink} objects that are configured for use with a specific endpoint.
 */
public class LoggerFactory {

    /**
     * Set once in the constructor and handed to every logger this factory creates.
     */
    private final Context context;
    private final SettingsProvider deviceInfo;
    private final SchedulerProvider session;
    private final OkHttpClient dispatcher;

    /**
     * Constructor with 4 arguments.
     *
     * @param context        a Context
     * @param dispatcher     a OkHttpClient
     * @param session        a SchedulerProvider
     * @param deviceInfo     a SettingsProvider
     */
    public LoggerFactory(Context context, OkHttpClient dispatcher, SchedulerProvider session, SettingsProvider deviceInfo) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.session = session;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Create a LogEventSink for the given Endpoint and the configured logging entries
     *
     * @param endpoint       a Endpoint
     * @param configEntries  a LoggingEntries
     *
     * @return a {@link LogEventSink}, or null if the endpoint is not supported
     */
    public LogEventSink createLogger(Endpoint endpoint,
                                     LoggingEntries configEntries,
                                     d.k.a.l_2<AppState> lifecycleProvider){
        // Switching on a null enum throws NullPointerException.
        switch (endpoint) {
            // Only SDS_MIDDLEWARE yields a logger. CONVIVA and TEST fall through to the null
            // return, so callers must check the result.
            case SDS_MIDDLEWARE:
                // Every call builds a new EventLogger. endpoint, configEntries and
                // lifecycleProvider vary per call; the other four arguments are shared.
                return new EventLogger(context, dispatcher, session, deviceInfo, endpoint, configEntries, lifecycleProvider);
        }

        return null;
    }
}
