/*
 * Dagger factory for VerticalTVGuidePresenter that holds one Provider per constructor dependency.
 * Each get() call asks every provider for a value and hands them to newInstance, which calls the
 * presenter constructor directly, so every call yields a new presenter. The static create method
 * builds the factory from the same six providers, and newInstance can also be called with
 * ready-made dependencies. Field names do not follow their types, so the constructor's parameter
 * order is what ties each provider to its presenter argument.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerticalGuidePresenter_Factory implements Factory<VerticalTVGuidePresenter> {
    private final Provider<l_2<AppState>> clientProvider;

    private final Provider<NexxApiService> repositoryProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<SettingsProvider> viewModelProvider;

    private final Provider<ImageSizeSource> preferencesProvider;

    private final Provider<Analytics> storeProvider;

    public VerticalGuidePresenter_Factory(
            Provider<l_2<AppState>> clientProvider,
            Provider<NexxApiService> repositoryProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<SettingsProvider> viewModelProvider,
            Provider<ImageSizeSource> preferencesProvider,
            Provider<Analytics> storeProvider) {
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewModelProvider = viewModelProvider;
        this.preferencesProvider = preferencesProvider;
        this.storeProvider = storeProvider;
    }

    public static VerticalGuidePresenter_Factory create(
            Provider<l_2<AppState>> clientProvider,
            Provider<NexxApiService> repositoryProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<SettingsProvider> viewModelProvider,
            Provider<ImageSizeSource> preferencesProvider,
            Provider<Analytics> storeProvider) {
        // Same as calling the constructor; the providers are stored and only queried when get()
        // runs.
        return new VerticalGuidePresenter_Factory(
                clientProvider,
                repositoryProvider,
                schedulerProvider,
                viewModelProvider,
                preferencesProvider,
                storeProvider);
    }

    /**
     * Argument order must match the presenter constructor: state store, API service, schedulers,
     * settings, image sizes, analytics; swapping two of the same type would compile and wire them
     * wrongly.
     */
    public static VerticalTVGuidePresenter newInstance(
            l_2<AppState> client,
            NexxApiService repository,
            SchedulerProvider schedulerProvider,
            SettingsProvider viewModel,
            ImageSizeSource preferences,
            Analytics store) {
        return new VerticalTVGuidePresenter(
                client, repository, schedulerProvider, viewModel, preferences, store);
    }

    @Override
    public VerticalTVGuidePresenter get() {
        // Providers are queried afresh on every call, and the presenter constructor starts loading
        // channel data at once, so each get() also begins network work.
        return newInstance(
                clientProvider.get(),
                repositoryProvider.get(),
                schedulerProvider.get(),
                viewModelProvider.get(),
                preferencesProvider.get(),
                storeProvider.get());
    }
}
