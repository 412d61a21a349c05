/*
 * Dagger factory for RecordingViewModel. It stores one Provider per constructor argument, and
 * get() asks every provider for a value on each call and passes them in constructor order to
 * newInstance. Each call therefore creates a new view model, and whatever scoping the providers
 * have decides whether arguments are shared. create() is equivalent to the constructor, and
 * newInstance lets callers build a view model from ready values without providers.
 */
package com.lormeno.nexx4.android.mobile.ui.recording;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;

import d.k.a.l_2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecordingViewModelFactory implements Factory<RecordingViewModel> {
    /**
     * Supplies the l_2<AppState> value passed as the view model's first argument,
     * lifecycleProvider.
     */
    private final Provider<l_2<AppState>> busProvider;

    private final Provider<NexxApiService> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<AccessManager> parentalControlProvider;

    private final Provider<SettingsProvider> configurationProvider;

    /**
     * Supplies the Analytics argument, the last one in the view model constructor.
     */
    private final Provider<Analytics> seeMoreProvider;

    public RecordingViewModelFactory(
            Provider<l_2<AppState>> busProvider,
            Provider<NexxApiService> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<AccessManager> parentalControlProvider,
            Provider<SettingsProvider> configurationProvider,
            Provider<Analytics> seeMoreProvider) {
        this.busProvider = busProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.parentalControlProvider = parentalControlProvider;
        this.configurationProvider = configurationProvider;
        this.seeMoreProvider = seeMoreProvider;
    }

    public static RecordingViewModelFactory create(
            Provider<l_2<AppState>> busProvider,
            Provider<NexxApiService> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<AccessManager> parentalControlProvider,
            Provider<SettingsProvider> configurationProvider,
            Provider<Analytics> seeMoreProvider) {
        return new RecordingViewModelFactory(busProvider, dataManagerProvider, schedulerProvider, parentalControlProvider, configurationProvider, seeMoreProvider);
    }

    public static RecordingViewModel newInstance(
            l_2<AppState> lifecycleProvider,
            NexxApiService dataManager, SchedulerProvider schedulerProvider, AccessManager parentalControl,
            SettingsProvider configuration, Analytics analytics) {
        return new RecordingViewModel(lifecycleProvider, dataManager, schedulerProvider, parentalControl, configuration, analytics);
    }

    @Override
    public RecordingViewModel get() {
        // The argument order must match newInstance and the RecordingViewModel constructor; the
        // providers are resolved on each call, not once.
        return newInstance(busProvider.get(), dataManagerProvider.get(), schedulerProvider.get(), parentalControlProvider.get(), configurationProvider.get(), seeMoreProvider.get());
    }
}
