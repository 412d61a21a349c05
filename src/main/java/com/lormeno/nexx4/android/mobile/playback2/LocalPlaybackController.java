/*
 * Plays a downloaded item from the device. A subscription to the store's player-state id hands
 * each new source to the player with a start position used once, while the download manager's
 * streams feed the background image and errors. Once a player exists, streams for scaled position,
 * remaining time, duration and completion keep the store's progress, remaining time and binge
 * controls current. All transport and seek controls are enabled and the live indicator is hidden.
 * seekTo stores the offset and restarts, and destroy releases the download manager after the base.
 */
package com.lormeno.nexx4.android.mobile.playback2;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.PlaybackProgress;
import com.lormeno.nexx4.android.mobile.state.Screens;
import com.lormeno.nexx4.android.mobile.player.state.PlayerState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadManager;
import com.lormeno.nexx4.android.mobile.playback.BaseStreamer;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.player.binge.PlayerBingeActions;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;
import app.util.date.DateUtils;
import app.fragment.VodAssetDetailsFragment;
import com.lormeno.nexx4.android.mobile.playback.PlayerError;
import app.type.PlayerAction;
import app.contentfolder.VodAssetDetailsQuery;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import gr.wind.windvision.R;

public class LocalPlaybackController extends BaseStreamer implements PlayerPresenter {

    /**
     * Released in destroy after the base teardown.
     */
    private final DownloadManager downloadManager;
    private final PlayerBingeActions bingeViewModel = c_2.c(PlayerBingeActions.class);
    /**
     * Handed to the player with the next new source, then set to -1.0 so later sources start from
     * their default.
     */
    private double startPosition;

    private Disposable progressSubscription;
    /**
     * Compared with the remaining time in whole seconds to show the binge controls; while it is
     * null, that check does nothing.
     */
    private Integer lastSeekSecond;

    public LocalPlaybackController(l_2<AppState> lifecycleProvider, NexxApiService nexxApiService, SchedulerProvider schedulers, SettingsProvider appConfig, Analytics playbackTracker,
                                   PlaybackListener playbackListener, final DownloadManager downloadManager, Activity activity, RelativeLayout playerContainer,
                                   String channelId, double startPosition) {
        super(lifecycleProvider, nexxApiService, schedulers, appConfig, playbackTracker, playbackListener, activity, playerContainer, null, channelId, null, null, PlaybackType.LOCAL_PLAYBACK);
        this.downloadManager = downloadManager;
        this.startPosition = startPosition;
    }

    private void onBufferingProgress(Integer bufferEnd) {
        // Each new duration resets the position to 0 and sets both the duration and the remaining
        // time to it.
        store.a(progressActions.setPosition(0L));
        store.a(progressActions.setDuration(bufferEnd));
        showRemainingTime(bufferEnd);
    }

    private void updateVideoState(Boolean completed) {
        // A completion of any value pauses through the PAUSE control action.
        handleControlAction(PlayerAction.PAUSE);
    }

    private String formatTime(long num) {
        // Example: 3 600 000 ms gives 1, so hours are shown; 3 599 999 ms gives 0 and uses minutes
        // and seconds.
        if(num / 1000 / 3600 > 0) {
            return DateUtils.formatTimestamp(num, activity.getString(R.string.timeformat_hours_minutes_seconds));
        }
        return DateUtils.formatTimestamp(num, activity.getString(R.string.timeformat_minutes_seconds));
    }

    private void onRemainingTime(Long remaining) {
        // Remaining milliseconds are cut to int for both the binge check and the display.
        updateResumeState(remaining.intValue());
        showRemainingTime(remaining.intValue());
    }

    private void onMetadataLoaded(VodAssetDetailsQuery.Data data) {
        if (data == null) {
            return;
        }

        // Cleared before the destroyed check, so the session id is reset even after destroy.
        setSessionId2(null);

        if (destroyed) {
            return;
        }

        VodAssetDetailsFragment.BackgroundImage backgroundImage = data.getVodAsset().getFragments().getVodAssetDetailsFragment().getBackgroundImage();
        if (backgroundImage != null) {
            store.a(playerActions.setBackgroundImage(backgroundImage.getUrl()));
        }
    }

    /**
     * A null error is ignored. Otherwise the session id is cleared before the destroyed check,
     * and the error is then reported like a player error.
     */
    private void onPlayerError(PlayerError error) {
        if (error == null) {
            return;
        }

        setSessionId2(null);

        if (destroyed) {
            return;
        }

        reportError(error);
    }

    private void updateProgressUi(int percent, boolean isDragging, PlaybackProgress playbackProgress) {
        // percent is on a 0-1000 scale: 500 with a buffered span of 600 000 gives 300 000. The
        // product is computed as a long.
        long duration = percent * (playbackProgress.getBufferedTime() - playbackProgress.getBufferedPosition()) / 1000;

        if (isDragging) {
            // Only a drag moves the player; otherwise just the bar and the text change.
            player.setPosition((int) duration);
        }
        store.a(playerActions.setProgress(percent));
        store.a(playerActions.setProgressText(formatTime(duration)));
    }

    private void onVideoSourceChanged(String newVideoSource) {
        if (newVideoSource == null) {
            return;
        }

        if (newVideoSource.length() > 0 && player != null && !newVideoSource.equals(player.getVideoSource())) {
            player.prepare();
            player.setVideoSource(newVideoSource);
            // Resetting after use keeps later source changes from jumping back to this position.
            player.setStartPosition(startPosition);
            startPosition = -1.0;
            markStartTimestamp();
        }
    }

    private void updateControlsVisibility(Boolean isPrepared) {
        // Only a true value changes the controls; false leaves them as prepareResume set them.
        if (isPrepared) {
            store.a(playerActions.setRewindEnabled(false));
            store.a(playerActions.setForwardEnabled(false));
            store.a(playerActions.setPauseEnabled(false));
            store.a(playerActions.setPlayEnabled(true));
        }
    }

    private void bindPlayerEvents() {
        // Both streams are keyed by contentId: progress updates feed the metadata handler, and
        // download events feed the error handler.
        subscribe(downloadManager.observeProgress(contentId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(this::onMetadataLoaded));

        subscribe(downloadManager.observeDownload(contentId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(this::onPlayerError));
    }

    private void updateResumeState(int gap) {
        if (lastSeekSecond != null) {
            // Example: 12 999 ms remaining gives 12, so a lastSeekSecond of 12 enables auto-play
            // and shows the binge and next-episode controls.
            if (lastSeekSecond == gap / 1000) {
                store.a(bingeViewModel.enableAutoPlayAction(true));
                store.a(playerActions.setBingeVisible(true));
                store.a(playerActions.setNextEpisodeVisible(true));
            }
        }
    }

    private void observeVideoSource() {
        final Observable<AppState> observable = d_2.a(store);

        subscribe(observable
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .map(AppState::getPlayerState)
                .map(PlaybackProgress::getId)
                .distinctUntilChanged()
                .subscribe(this::onVideoSourceChanged));

        subscribe(observable
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .map(AppState::getViewState)
                .map(Screens::getPlayerState)
                .map(PlayerState::isPrepared)
                .distinctUntilChanged()
                .subscribe(this::updateControlsVisibility));
    }

    @Override
    protected void subscribeToPlayer() {
        if (player != null) {
            // After the base subscriptions, four streams are added: scaled position, remaining
            // time (duration minus position), duration, and completion.
            super.subscribeToPlayer();

            // Starts with 0 so the combined progress can be computed right away
            final BehaviorSubject<Integer> currentProgress = BehaviorSubject.create();
            // This local subject only ever holds 0, so old subtracts nothing: progress 30 000 of
            // duration 120 000 gives 250, and Math.max(..., 1) keeps a zero duration from dividing
            // by zero.
            currentProgress.onNext(0);

            // Progress converted to a 0-1000 range
            subscribe(pendingSubscription = Observable
                    .combineLatest(player.getProgressObserver(),
                            currentProgress, player.getVideoDurationObserver(),
                            ((progress, old, duration) ->
                                    (progress * 1000L) / Math.max(duration - old, 1)))
                    .observeOn(schedulers.computation())
                    .distinctUntilChanged()
                    .subscribe(this::onPositionChanged));

            // Track the remaining duration of the video
            subscribe(progressSubscription = Observable
                    .combineLatest(player.getVideoDurationObserver(),
                            player.getProgressObserver(),
                            (duration, pos) -> duration - pos)
                    .observeOn(schedulers.computation())
                    .subscribeOn(schedulers.io())
                    .distinctUntilChanged()
                    .subscribe(this::onRemainingTime));

            // Track the duration of the video
            subscribe(player.getVideoDurationObserver()
                    .observeOn(schedulers.computation())
                    .distinctUntilChanged()
                    .subscribe(this::onBufferingProgress));

            // Pause when the video completes
            subscribe(player.getVideoCompletionObserver()
                    .observeOn(schedulers.computation())
                    .subscribe(this::updateVideoState));
        }
    }

    @Override
    protected void prepareResume() {
        // Every transport control and seeking is allowed for local files, and the live indicator
        // is hidden.
        store.a(playerActions.setPauseEnabled(true));
        store.a(playerActions.setPlayEnabled(false));
        store.a(playerActions.setRewindEnabled(true));
        store.a(playerActions.setForwardEnabled(true));
        store.a(playerActions.setLiveIndicatorVisible(false));
        store.a(playerActions.setSeekEnabled(true));
    }

    @Override
    protected boolean isPlaybackBlocked() {
        // Only the rating block counts for local playback.
        return ratingBlocked;
    }

    @Override
    public void start() {
        super.start();

        observeVideoSource();
        store.a(playerActions.setLocalPlayback(true));
        bindPlayerEvents();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Runs after super.destroy, so the base teardown happens first.
        downloadManager.release();
    }

    @Override
    public void onPlaybackStateChanged(boolean isPlaying) {
        // The flag is always passed on as false, whatever the player reports.
        super.onPlaybackStateChanged(false);
    }

    @Override
    public void seekTo(long skipOffset) {
        // before starting a new player session make sure to identify the start position
        startPosition = skipOffset;
        // start() builds the observers again; onVideoSourceChanged applies startPosition only when
        // an id different from the player's current source arrives.
        start();
    }

    @Override
    public void updateProgress(int percent, boolean change) {
        super.updateProgress(percent, change);

        if (player != null) {

            // Takes one snapshot of the store state at call time and updates the bar on the
            // computation scheduler.
            subscribe(Observable.just(store.getState())
                    .observeOn(schedulers.computation())
                    .subscribeOn(schedulers.io())
                    .map(AppState::getPlayerState)
                    .subscribe(playbackProgress -> updateProgressUi(percent, change, playbackProgress)));

        }
    }

    @Override
    public void stopPlaybackSoft(boolean showMessage) {
        // Reports a stopped state through the base state-change handler instead of running the
        // base soft stop.
        super.onPlaybackStateChanged(false);
    }
}
