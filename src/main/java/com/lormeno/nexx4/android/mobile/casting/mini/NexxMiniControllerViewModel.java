/*
 * View model for the mini controller. It passes the CastSession's state stream to the fragment,
 * reads the current cast state from the base stateStore, and runs a one-second polling loop.
 * startPolling keeps only the ticks where the current state has content info and calls disconnect
 * on the CastSession for each. stopPolling disposes that loop, and onCleared calls stopPolling so
 * the subscription ends with the view model.
 */
package com.lormeno.nexx4.android.mobile.casting.mini;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.casting.CastDeviceState;
import com.lormeno.nexx4.android.mobile.casting.CastSession;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;

import d.k.a.l_2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Manages the communication between the {@link NexxMiniControllerFragment} and the {@link com.lormeno.nexx4.android.mobile.casting.CastSession}.
 */
public class NexxMiniControllerViewModel extends BaseLifecycleViewModel {
    private final NexxApiService dataManager;
    private final SchedulerProvider mainScheduler;
    private final CastSession castRepository;
    /**
     * Null whenever no polling loop is active.
     */
    private Disposable pollingSubscription;

    public NexxMiniControllerViewModel(l_2<AppState> lifecycleProvider, NexxApiService dataManager,
                                       SchedulerProvider mainScheduler, CastSession castRepository,
                                       SettingsProvider remoteConfig,
                                       Analytics userData) {
        super(lifecycleProvider, remoteConfig, userData);
        this.dataManager = dataManager;
        this.mainScheduler = mainScheduler;
        this.castRepository = castRepository;
    }

    @Override
    protected void onCleared() {
        // Disposes the polling subscription before the base class clears its own state.
        stopPolling();
        super.onCleared();
    }

    public CastDeviceState getPlaybackState() {
        // Reads the cast state from the base class's stateStore, not from the CastSession stream.
        return stateStore.getState().getCastState();
    }

    public Observable<CastDeviceState> stateObservable() {
        return castRepository.observeState();
    }

    public void stopCasting() {
        castRepository.resume();
    }

    public void startPolling() {
        // Observable.interval emits 0, 1, 2, and so on, one second apart, with the first tick one
        // second after subscribing.
        pollingSubscription = Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(mainScheduler.computation())
                .filter(this::hasActiveSession)
                .subscribe(this::refreshPlayback);
    }

    private boolean hasActiveSession(Long time) {
        // The tick value is ignored; the decision rests only on whether the current state has
        // content info.
        return getPlaybackState().getContentInfo() != null;
    }

    private void refreshPlayback(Long time) {
        // The tick value is unused; every tick that passed the filter calls disconnect once.
        castRepository.disconnect();
    }

    /**
     * Stop polling for session state periodically
     */
    public void stopPolling() {
        // The null check turns calls before startPolling, and repeated calls, into no-ops.
        if (pollingSubscription != null) {
            pollingSubscription.dispose();
            pollingSubscription = null;
        }
    }
}
