/*
 * Dagger factory that builds a LoggerFactory from four injected providers. create wraps the
 * providers in a factory, get draws one value from each provider and hands them to newInstance,
 * and newInstance calls the LoggerFactory constructor directly. Nothing is cached here, so each
 * get call builds a new LoggerFactory; whether the dependencies themselves are shared depends on
 * the providers.
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

public final class LoggerFactory_Factory implements Factory<LoggerFactory> {
    private final Provider<Context> contextProvider;

    private final Provider<OkHttpClient> dispatcherProvider;

    private final Provider<SchedulerProvider> sessionProvider;

    private final Provider<SettingsProvider> deviceInfoProvider;

    /**
     * Constructor with four arguments.
     *
     * @param contextProvider    a Provider&lt;Context&gt;
     * @param dispatcherProvider a Provider&lt;OkHttpClient&gt;
     * @param sessionProvider    a Provider&lt;SchedulerProvider&gt;
     * @param deviceInfoProvider a Provider&lt;SettingsProvider&gt;
     */
    public LoggerFactory_Factory(
            Provider<Context> contextProvider,
            Provider<OkHttpClient> dispatcherProvider,
            Provider<SchedulerProvider> sessionProvider,
            Provider<SettingsProvider> deviceInfoProvider) {
        // Providers are stored unresolved; none is queried until get is called.
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.sessionProvider = sessionProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    /**
     * Static function to create a LoggerFactory_Factory
     *
     * @param contextProvider    a Provider&lt;Context&gt;
     * @param dispatcherProvider a Provider&lt;OkHttpClient&gt;
     * @param sessionProvider    a Provider&lt;SchedulerProvider&gt;
     * @param deviceInfoProvider a Provider&lt;SettingsProvider&gt;
     *
     * @return a LoggerFactory_Factory
     */
    public static LoggerFactory_Factory create(
            Provider<Context> contextProvider,
            Provider<OkHttpClient> dispatcherProvider,
            Provider<SchedulerProvider> sessionProvider,
            Provider<SettingsProvider> deviceInfoProvider) {
        return new LoggerFactory_Factory(
                contextProvider, dispatcherProvider, sessionProvider, deviceInfoProvider);
    }

    /**
     * Skips the providers, for callers that already hold the four dependencies. The order context,
     * dispatcher, session, deviceInfo matches the LoggerFactory constructor.
     */
    public static LoggerFactory newInstance(
        Context context,
        OkHttpClient dispatcher,
        SchedulerProvider session,
        SettingsProvider deviceInfo) {
        return new LoggerFactory(context, dispatcher, session, deviceInfo);
    }

    /**
     * Queries each provider once per call, in argument order.
     */
    @Override
    public LoggerFactory get() {
        return newInstance(
                contextProvider.get(),
                dispatcherProvider.get(),
                sessionProvider.get(),
                deviceInfoProvider.get());
    }
}
