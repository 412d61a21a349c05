/*
 * Holds the expanded Cast controller's playback logic. It reads the current cast device state from
 * the shared app state and sends position and playback commands through the injected cast session.
 * Skip buttons shift the current position by the configured skip seconds. Seek bar events from the
 * activity are collected, and on drag end they become one target position. A one-second interval,
 * started in the activity's onResume and stopped in onPause, runs on the computation scheduler
 * while the screen is visible.
 */
package com.lormeno.nexx4.android.mobile.casting.expanded;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.casting.CastDeviceState;
import com.lormeno.nexx4.android.mobile.casting.CastSession;
import com.lormeno.nexx4.android.mobile.casting.ProgressState;
import com.lormeno.nexx4.android.mobile.casting.MediaSessionInfo;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;

import com.jakewharton.rxbinding2.widget.SeekBarChangeEvent;

import d.k.a.l_2;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ExpandedControllerViewModel extends BaseLifecycleViewModel {

    private final NexxApiService repository;
    private final SchedulerProvider schedulerProvider;
    private final CastSession playbackManager;
    /**
     * Only onPlayerEvent writes this flag; the activity reads it through isLive.
     */
    private boolean liveStreamFlag;
    /**
     * Null when no timer runs. startProgressTimer replaces it without disposing an earlier
     * subscription, so each start is paired with a stopProgressTimer, as the activity's onResume
     * and onPause do.
     */
    private Disposable progressSubscription;
    /**
     * Last user-driven seek bar progress; it is kept until the stop event reads it and is not
     * reset afterwards.
     */
    private int pendingSeekPosition;

    /**
     * The three services are kept here, while the state provider, settings and analytics go to the
     * base class.
     */
    public ExpandedControllerViewModel(l_2<AppState> stateProvider,
                                       NexxApiService repository,
                                       SchedulerProvider schedulerProvider,
                                       CastSession playbackManager,
                                       SettingsProvider settingsProvider, Analytics analytics) {
        super(stateProvider, settingsProvider, analytics);
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.playbackManager = playbackManager;
    }

    private void updateProgress(Long tick) {
        playbackManager.disconnect();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public int getSkipBackwardSeconds() {
        return appSettings.getSkipBackwardSeconds();
    }

    public int getSkipForwardSeconds() {
        return appSettings.getSkipForwardSeconds();
    }

    /**
     * Reads the latest state from the shared store on every call, so two calls in one method can
     * see different states.
     */
    public CastDeviceState getCastState() {
        return stateStore.getState().getCastState();
    }

    public io.reactivex.Observable<CastDeviceState> observePlaybackState() {
        return playbackManager.observeState();
    }

    public boolean isLive() {
        return liveStreamFlag;
    }

    /**
     * Example: a current position of 120 plus 10 skip seconds gives 130, cast to int and passed to
     * the playback manager; nothing is sent when the state has no asset.
     */
    public void seekForward() {
        CastDeviceState state = getCastState();
        ProgressState visibleItem = state.getAsset();
        if (visibleItem != null) {
            playbackManager.setVolume((int) (visibleItem.getCurrentPosition() + getSkipForwardSeconds()));
        }
    }

    /**
     * The result is not clamped, so a position of 5 with a 10-second skip gives -5.
     */
    public void seekBackward() {
        CastDeviceState state = getCastState();
        ProgressState visibleItem = state.getAsset();
        if (visibleItem != null) {
            playbackManager.setVolume((int) (visibleItem.getCurrentPosition() - getSkipBackwardSeconds()));
        }
    }

    /**
     * The start event raises liveStreamFlag, which pauses seek bar updates in the activity, and the stop event
     * clears it. Positions are relative for NPVR, CATCHUP and RESTART. Other types add the event
     * start, so start 1000 plus a pending 900 gives 1900.
     */
    public void onPlayerEvent(SeekBarChangeEvent event) {
        if (event instanceof com.jakewharton.rxbinding2.widget.SeekBarStartChangeEvent) {
            liveStreamFlag = true;
        } else if (event instanceof com.jakewharton.rxbinding2.widget.SeekBarProgressChangeEvent) {
            com.jakewharton.rxbinding2.widget.SeekBarProgressChangeEvent seekBarChangeEvent = ((com.jakewharton.rxbinding2.widget.SeekBarProgressChangeEvent) event);
            // Only user changes are stored, so progress the activity sets while redrawing the bar
            // does not overwrite the pending target.
            if (seekBarChangeEvent.fromUser()) {
                pendingSeekPosition = seekBarChangeEvent.progress();
            }
        } else if (event instanceof com.jakewharton.rxbinding2.widget.SeekBarStopChangeEvent) {
            liveStreamFlag = false;
            // Without content info or a stream type, the stop event only clears the flag and sends
            // no position.
            MediaSessionInfo mediaSessionInfo = getCastState().getContentInfo();
            if (mediaSessionInfo != null) {
                PlaybackType streamType = getCastState().getStreamType();
                if (streamType != null) {
                    int seekPosition;
                    switch (streamType) {
                        case NPVR:
                        case CATCHUP:
                        case RESTART:
                            // start from start of asset
                            seekPosition = pendingSeekPosition;
                            break;
                        default:
                            // start from start of epg event
                            seekPosition = (int) (mediaSessionInfo.getStartTime() + pendingSeekPosition);
                            break;
                    }
                    playbackManager.setVolume(seekPosition);
                }
            }
        }
    }

    public void togglePlayPause() {
        playbackManager.resume();
    }

    public boolean isChromecastEnabled() {
        return Nexx4App.getInstance().getAppComponent().getSettingsProvider().isSeekBarEnabledDuringLiveTv();
    }

    /**
     * Ticks once per second from subscription time; each tick is delivered on the computation
     * scheduler to updateProgress.
     */
    public void startProgressTimer() {
        progressSubscription = io.reactivex.Observable
                .interval(1L, TimeUnit.SECONDS)
                .observeOn(schedulerProvider.computation())
                .subscribe(this::updateProgress);
    }

    public void stopProgressTimer() {
        if (progressSubscription != null) {
            // Nulling after dispose lets a repeated stop, or a stop before any start, pass through
            // the null check without effect.
            progressSubscription.dispose();
            progressSubscription = null;
        }
    }
}
