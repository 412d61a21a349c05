/*
 * Drives trailer playback. start() subscribes to the app store, asks the repository for the
 * trailer's playback info, passes the title, background and URL actions to the store, and then
 * either waits on a parental-rating block or starts playback. A new player state id in the store
 * leads to changeVideoSource(), which prepares the player and hands the resolved stream to
 * applyVideoSource(). Once a player exists, its progress, duration and completion streams are
 * combined into per-mille progress and remaining time, and completion finishes the activity.
 * Seeking restarts this whole flow from a new start position.
 */
package com.lormeno.nexx4.android.mobile.playback2;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.playback.BaseStreamer;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.PlaybackProgress;
import com.lormeno.nexx4.android.mobile.state.Screens;
import com.lormeno.nexx4.android.mobile.player.state.PlayerState;

import app.util.date.DateUtils;
import app.cast.PlayTrailerMutation;
import app.fragment.VodAssetPlaybackFragment;

import com.apollographql.apollo.api.Response;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import gr.wind.windvision.R;
import timber.log.Timber;

public class VodTrailerPresenter extends BaseStreamer implements PlayerPresenter {
    private final Activity activity3;
    private final String trailerId;

    /**
     * In seconds; applyVideoSource() reads it once and seekTo() overwrites it.
     */
    private double startPosition;
    private Disposable remainingTimeDisposable;
    private boolean trailerStarted = false;

    public VodTrailerPresenter(l_2<AppState> store, NexxApiService repository,
                               SchedulerProvider schedulers, SettingsProvider settingsProvider, Analytics playbackTracker,
                               PlaybackListener playbackListener,
                               Activity activity, RelativeLayout playerContainer, String trailerId, double progress, String configId,
                               Observable<Long> showLoader, Observable<Long> hideLoader) {
        super(store, repository, schedulers, settingsProvider, playbackTracker, playbackListener,
                activity, playerContainer,
                configId, trailerId, showLoader, hideLoader, PlaybackType.VOD_TRAILER);
        this.activity3 = activity;
        this.trailerId = trailerId;
        this.startPosition = progress;
    }

    private void resumeIfPaused() {
        // resume if needed
        if (store.getState().getPlayerState().getStatus().equals(PlaybackProgress.PlaybackStatus.paused)) {
            resume();
        }
    }

    private String formatTime(long millis) {
        // Only the choice of format depends on the hour count: 3725000 ms is 3725 s, which is 1
        // hour, so the hours format is used; 59000 ms gives 0 hours and the minutes format.
        long seconds = millis / 1000;
        long hours = seconds / 3600;

        return hours > 0
                ? DateUtils.formatTimestamp(millis, activity3.getString(R.string.timeformat_hours_minutes_seconds))
                : DateUtils.formatTimestamp(millis, activity3.getString(R.string.timeformat_minutes_seconds));
    }

    private void requestPlaybackUrl() {
        // The request runs on the io scheduler and its result is handled on computation; an
        // exception thrown by handleStreamResponse inside onNext goes to the createErrorHandler()
        // consumer.
        subscribe(repository.playTrailer(trailerId, store.getState().getUserState().getProfileId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(this::handleStreamResponse, createErrorHandler()));
    }

    private void handleStreamResponse(Response response) throws GraphQLMutationExceptions {
        // GraphQL errors are thrown as an exception, so they reach the same error handler as
        // failures of the request itself.
        if (response.hasErrors()) {
            throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
        } else {
            PlayTrailerMutation.Data data = (PlayTrailerMutation.Data) response.data();
            if (data != null) {
                PlayTrailerMutation.PlaybackInfo playbackInfo = data.getPlayTrailer().getPlaybackInfo();
                VodAssetPlaybackFragment trailerFragment = playbackInfo.getTrailer().getVodAsset().getFragments().getVodAssetPlaybackFragment();

                // The session id is stored before the destroyed check, so it is kept even when the
                // presenter was torn down while the request was in flight; only the UI updates and
                // the playback start are skipped.
                setSessionId2(playbackInfo.getFragments().getInfoFragment().getSessionId());

                if (destroyed) {
                    return;
                }

                store.a(uiActions.setTitle(trailerFragment.getMetadata().getFragments().getMetaDataFragment().getTitle()));

                VodAssetPlaybackFragment.BackgroundImage backgroundImage = trailerFragment.getBackgroundImage();
                if (backgroundImage != null) {
                    store.a(uiActions.setBackgroundUrl(backgroundImage.getFragments().getImageInfo().getUrl()));
                }

                store.a(uiActions.setTitle(trailerFragment.getMetadata().getFragments().getMetaDataFragment().getTitle()));

                // The trailer's playback info carries no image or description; the background
                // comes from the trailer asset above.
                // set the playback url
                if (playbackInfo.getFragments().getInfoFragment().getPlaybackUrl().trim().length() > 0) {
                    // Reached only when the trimmed URL is non-empty; a blank URL ends the
                    // handling with nothing started and no error.
                    setPlaybackUrl(playbackInfo.getFragments().getInfoFragment().getPlaybackUrl().trim());

                    // ratingBlocked is the only input to isPlaybackBlocked(). When it is set, the
                    // UI waits and a WAIT event is logged instead of playback starting.
                    ratingBlocked = !isRatingAllowed(trailerFragment.getParentalRating().getFragments().getParentalRatingInfo());

                    // playback is blocked: wait for the user
                    if (isPlaybackBlocked()) {
                        store.a(uiActions.setWaiting(true));
                        playbackTracker.logPlaybackEvent(UserEvent.WAIT, null, PlaybackType.VOD_TRAILER, null, player);
                    } else {
                        startPlaybackDefault();
                    }
                }
            }
        }
    }

    private void finishActivity(Boolean isCompleted) {
        // Finishes the activity whatever value arrives; BranovexPlayer only ever emits true on
        // this stream.
        activity3.finish();
    }

    private void updateProgress(Long progress) {
        store.a(uiActions.setProgress(progress.intValue()));
    }

    private void updateRemainingTime(Long remaining) {
        showRemainingTime(remaining.intValue());
    }

    private void onDurationChanged(Integer duration) {
        // Each new distinct duration resets the stored position to 0 and shows the full duration
        // as the remaining time.
        store.a(playbackActions.setPosition(0L));
        store.a(playbackActions.setDuration(duration));
        showRemainingTime(duration);
    }

    /**
     * The source must be set before the start position, because BranovexPlayer.setStartPosition()
     * opens playback with the stored source.
     */
    private void applyVideoSource(String url) {
        // pass the position to start from
        player.setVideoSource(url);
        player.setStartPosition(startPosition);
        // Consumed once; later sources get -1, which BranovexPlayer clamps up to a start of 1
        // second.
        startPosition = -1;
    }

    private void onSeekProgress(int progress, boolean commit, PlaybackProgress playerState) {
        // The span is buffered time minus buffered position, and progress is per mille of that
        // span: progress 250 with a span of 600000 gives a position of 150000. Only a committed
        // seek moves the player, but the seek bar and the remaining-time label update either way.
        long totalLength = playerState.getBufferedTime() - playerState.getBufferedPosition();
        long position = progress * totalLength / 1000;

        if (commit) {
            player.setPosition((int) position);
        }

        store.a(uiActions.setSeekProgress(progress));
        store.a(uiActions.setRemainingTime(formatTime(position)));
    }

    /**
     * Skips null or empty URLs, a missing player, and the URL already loaded.
     * BranovexPlayer.pause() clears its source, so after a pause the same URL counts as new.
     */
    private void changeVideoSource(String url) {
        if (url != null && url.length() > 0 && player != null && !url.equals(player.getVideoSource())) {
            // Pauses the current stream before the new URL is resolved; the open itself happens
            // later in applyVideoSource().
            player.prepare();
            subscribe(resolveStreamUrl(url).subscribe(this::applyVideoSource, Timber::e));
        }
    }

    private void resetPlaybackFlags(Boolean isPrepared) {
        // Only a change to prepared hides the controls and shows buffering, and false changes
        // nothing here. prepareResume() sets the opposite values.
        if (isPrepared) {
            store.a(uiActions.setControlsVisible(false));
            store.a(uiActions.setSeekable(false));
            store.a(uiActions.setPlayerReady(false));
            store.a(uiActions.setBuffering(true));
        }
    }

    /**
     * Reacts to the player state id, which BranovexPlayer.getDrmConfig() also reads as the
     * playback URL.
     */
    private void observeVideoSource(Observable<AppState> appState) {
        subscribe(appState.subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .map(AppState::getPlayerState)
                .map(PlaybackProgress::getId)
                .distinctUntilChanged()
                .subscribe(VodTrailerPresenter.this::changeVideoSource));
    }

    private void observePlaybackEnded(Observable<AppState> appState) {
        // Watches the view state's prepared flag; the first value also passes through
        // distinctUntilChanged.
        subscribe(appState.subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .map(AppState::getViewState)
                .map(Screens::getPlayerState)
                .map(PlayerState::isPrepared)
                .distinctUntilChanged()
                .subscribe(this::resetPlaybackFlags));
    }

    @Override
    protected void subscribeToPlayer() {
        // Nothing is wired until a player exists, and the combined streams below emit only after
        // both progress and duration have emitted once.
        if (player != null) {
            super.subscribeToPlayer();

            // Last cumulative progress
            io.reactivex.subjects.BehaviorSubject<Integer> lastCumulativeProgressSubject = io.reactivex.subjects.BehaviorSubject.create();

            // Seeded with 0 and never changed in this class, so the divisor below is just the
            // duration, clamped to at least 1. For example, progress 30000 with duration 120000
            // gives 250, and a duration of 0 divides by 1.
            lastCumulativeProgressSubject.onNext(0);

            // progress in per mille of the video duration
            subscribe(pendingSubscription = Observable.combineLatest(player.getProgressObserver(), lastCumulativeProgressSubject, player.getVideoDurationObserver(),
                    (progressLong, lastCumulativeTime, totalLengthInMillis) ->
                            (progressLong * 1000) / Math.max(totalLengthInMillis - lastCumulativeTime, 1))
                    .observeOn(schedulers.computation())
                    .distinctUntilChanged()
                    .subscribe(this::updateProgress));

            // Remaining time is duration minus progress; for example, 120000 and 30000 give 90000,
            // narrowed to int for showRemainingTime().
            subscribe(remainingTimeDisposable = Observable.combineLatest(
                    player.getVideoDurationObserver(), player.getProgressObserver(),
                    (duration, progress) -> duration - progress)
                    .observeOn(schedulers.computation())
                    .subscribeOn(schedulers.io())
                    .distinctUntilChanged()
                    .subscribe(this::updateRemainingTime));

            subscribe(player.getVideoDurationObserver()
                    .observeOn(schedulers.computation())
                    .distinctUntilChanged()
                    .subscribe(this::onDurationChanged));

            subscribe(player.getVideoCompletionObserver()
                    .observeOn(schedulers.computation())
                    .subscribe(this::finishActivity));
        }
    }

    @Override
    protected void prepareResume() {
        // Puts the UI into its ready state, the reverse of resetPlaybackFlags(), and also marks no
        // ad playing and playback allowed.
        store.a(uiActions.setPlayerReady(true));
        store.a(uiActions.setBuffering(false));
        store.a(uiActions.setControlsVisible(true));
        store.a(uiActions.setSeekable(true));
        store.a(uiActions.setAdPlaying(false));
        store.a(uiActions.setPlaybackAllowed(true));
    }

    @Override
    public void start() {
        // The base start runs first; the store observers are then attached before the trailer
        // request is sent.
        super.start();

        Observable<AppState> appState = d_2.a(store);
        observeVideoSource(appState);
        observePlaybackEnded(appState);
        requestPlaybackUrl();
        store.a(uiActions.setTrailerVisible(true));
    }

    @Override
    public void syncProgress() {
        super.syncProgress();

        // A paused player is resumed after syncing, so a sync also restarts playback.
        resumeIfPaused();
    }

    @Override
    protected boolean isPlaybackBlocked() {
        return ratingBlocked;
    }

    @Override
    public void stop() {
        super.stop();
        // The bookmark timer starts once stopping is done; resume() disposes it again.
        startBookmarkTimer();
    }

    @Override
    public void resume() {
        disposeBookmarkSubscription();

        // When stopped, playVodTrailer is issued again from the view state's position, converted
        // by percentToPosition(); otherwise the base resume runs, and only if a player exists.
        if (store.getState().getPlayerState().getStatus() == PlaybackProgress.PlaybackStatus.stopped) {
            store.a(streamActions.playVodTrailer(trailerId, activity3, playerContainer,
                    percentToPosition(store.getState().getViewState().getPlayerState().getPosition())));
        } else if (player != null) {
            super.resume();
        }
    }

    @Override
    public void rewind() {
        super.rewind();
        // A rewind also resumes a paused player.
        resumeIfPaused();
    }

    /**
     * Restarts the whole flow from the new position. The value is in seconds, since BranovexPlayer
     * multiplies it by 1000 when opening playback.
     */
    @Override
    public void seekTo(long progress) {
        startPosition = progress;
        start();
    }

    @Override
    public void updateProgress(int progress, boolean reset) {
        // The store state is read once as a snapshot through Observable.just. reset acts as the
        // commit flag, so only a reset update seeks the player.
        super.updateProgress(progress, reset);

        if (player != null) {
            subscribe(
                    Observable
                            .just(store.getState())
                            .observeOn(schedulers.computation())
                            .subscribeOn(schedulers.io())
                            .map(AppState::getPlayerState)
                            .subscribe(state -> onSeekProgress(progress, reset, state))
            );
        }
    }
}
