/*
 * Dagger Factory that builds MessagingNotificationScheduler from seven injected Providers, one per
 * constructor argument. create only wraps the providers in a factory. get asks every provider for
 * a value on each call and hands the values to newInstance, which calls the scheduler constructor
 * in the same argument order. Each get therefore returns a new scheduler built from whatever
 * instances the providers return at that moment.
 */
package com.lormeno.nexx4.android.mobile.messaging;

import android.content.Context;

import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingSchedulerFactory implements Factory<MessagingNotificationScheduler> {

    private final Provider<Context> contextProvider;

    private final Provider<l_2<AppState>> stateStoreProvider;

    private final Provider<SettingsProvider> configProvider;

    private final Provider<NexxApiService> repositoryProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<WorkManager> workManagerProvider;

    /**
     * Stores the providers without resolving them; nothing is built until get is called.
     */
    public MessagingSchedulerFactory(
        Provider<Context> context,
        Provider<l_2<AppState>> stateStore,
        Provider<SettingsProvider> provider,
        Provider<NexxApiService> repository,
        Provider<SchedulerProvider> schedulers,
        Provider<Gson> gson,
        Provider<WorkManager> workManager
    ) {
        this.contextProvider = context;
        this.stateStoreProvider = stateStore;
        this.configProvider = provider;
        this.repositoryProvider = repository;
        this.schedulersProvider = schedulers;
        this.gsonProvider = gson;
        this.workManagerProvider = workManager;
    }

    public static MessagingSchedulerFactory create(
        Provider<Context> context,
        Provider<l_2<AppState>> stateStore,
        Provider<SettingsProvider> provider,
        Provider<NexxApiService> repository,
        Provider<SchedulerProvider> schedulers,
        Provider<Gson> gson,
        Provider<WorkManager> workManager
    ) {
        return new MessagingSchedulerFactory(context, stateStore, provider, repository, schedulers, gson, workManager);
    }

    /**
     * Builds a scheduler directly from resolved dependencies; the provider argument becomes the
     * scheduler's settings source, and the argument order must match the scheduler's constructor.
     */
    public static MessagingNotificationScheduler newInstance(
        Context context,
        l_2<AppState> stateStore,
        SettingsProvider provider,
        NexxApiService repository,
        SchedulerProvider schedulers,
        Gson gson,
        WorkManager workManager
    ) {
        return new MessagingNotificationScheduler(
            context,
            stateStore,
            provider,
            repository,
            schedulers,
            gson,
            workManager
        );
    }

    /**
     * Resolves all seven providers in constructor order on every call, and nothing is cached here,
     * so the constructor's work, such as opening the messaging_preferences file, runs again each
     * time.
     */
    @Override
    public MessagingNotificationScheduler get() {
        return newInstance(
            contextProvider.get(),
            stateStoreProvider.get(),
            configProvider.get(),
            repositoryProvider.get(),
            schedulersProvider.get(),
            gsonProvider.get(),
            workManagerProvider.get()
        );
    }
}
