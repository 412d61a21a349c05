/*
 * Plays a live channel. On start it waits for ad preparation, loads the channel and its events for
 * a time window, applies the event details and control states, then fetches a start-over URL or,
 * for a pay-per-view event, an event URL; that response sets the stream and starts it. A
 * subscription to the store's player-state id hands each new video source to the player. A
 * date-range stream rechecks the channel while buffered time lags the tick, and a 500 ms timer
 * pushes the live position to the store. currentLiveDate holds a time-shift point that stop and
 * forced seeks set, resume reads, and several paths clear.
 */
package com.lormeno.nexx4.android.mobile.playback2;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.PlaybackProgress;
import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.event.EventMapper;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.playback.BaseStreamer;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.ui.player.channellist.PlayerChannelListDialogFragment;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import com.apollographql.apollo.api.Response;
import d.k.a.l_2;
import d.k.a.n.d_2;
import app.util.date.DateUtils;
import app.util.clock.Clock;
import app.util.clock.TimeUtils;
import app.cast.PlayerChannelAndEventsQuery;
import app.cast.PlayerLiveChannelUrlMutation;
import app.cast.PlayerPayPerViewEventMutation;
import app.fragment.PlaybackInfoFragment;
import app.fragment.PlayerChannelEventInfoFragment;
import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import gr.wind.windvision.R;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class LivePlaybackController extends BaseStreamer implements PlayerPresenter {
    /**
     * Set in applyPlaybackDetails from the app config features and the current event; gates pause,
     * rewind, seek, forced-seek time shifting and resuming from a saved date.
     */
    private boolean npltvEnabled = false;
    /**
     * Whether the current event allows catch-up; prepareResume shows it as the restart control.
     */
    private boolean restartEnabled;
    /**
     * Kept so onPlaybackStateChanged can dispose the recheck stream alone, leaving the other
     * subscriptions running.
     */
    private Disposable liveDateSubscription;
    /**
     * True after a recheck finds that the clock has not yet passed the buffered time;
     * onLiveDateTick then holds rechecks back.
     */
    private boolean waitingForLiveDate = false;
    /**
     * Time-shift point: set by stop and by forced progress updates, read by resume and the
     * position timer, cleared on state change, soft stop and a plain resume.
     */
    private Date currentLiveDate = null;

    public LivePlaybackController(l_2<AppState> lifecycleProvider, NexxApiService serviceClient, SchedulerProvider schedulers, SettingsProvider appConfig, Analytics playbackTracker, PlaybackListener playbackListener, Activity activity, RelativeLayout playerContainer,
                                  String channelId, Observable<Long> channelPositionObserver, Observable<Long> channelDurationObserver) {
        super(lifecycleProvider, serviceClient, schedulers, appConfig, playbackTracker, playbackListener, activity, playerContainer, channelId, null, channelPositionObserver, channelDurationObserver, PlaybackType.LIVE);
    }

    private void startLiveDateCheck(boolean firstCheck) {
        // The reload runs only after prepareAdPlayback completes, so channel data is never
        // requested ahead of it for this check.
        subscribe(prepareAdPlayback(Clock.getDate(), true)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(() -> {
                    reloadLiveStream(firstCheck);
                }));
    }

    private boolean hasNoLiveDate(Date localtime) {
        // Passes only while no time-shift point is stored, so ticks are ignored during
        // time-shifted playback.
        return currentLiveDate == null;
    }

    private boolean hasPlaybackStarted(Date localtime) {
        return store.getState().getPlayerState().getBufferedTime() > 0L;
    }

    private boolean isBehindLiveEdge(Date localtime) {
        // Example: buffered 10 000, delay 2 000 and tick 9 000 give 8 000 < 9 000, so the tick is
        // handled.
        return store.getState().getPlayerState().getBufferedTime() - (getRandomDelay()) < localtime.getTime();
    }

    /**
     * When not waiting, every tick triggers a recheck. When waiting, a recheck happens only once
     * the buffered time is earlier than the tick, and the player state is then marked as live.
     */
    private void onLiveDateTick(Date localtime) {
        if (!waitingForLiveDate) {
            startLiveDateCheck(false);
            return;
        }
        if (store.getState().getPlayerState().getBufferedTime() < localtime.getTime()) {
            startLiveDateCheck(false);
            store.a(playerActions.setCurrentLivePosition(true));
        }
    }

    private void reloadLiveStream(boolean firstCheck) {
        loadLiveStream(firstCheck);
    }

    private Integer resolveLiveDate(Long ignore) {
        // Without a time-shift point the base live percent is used; with one, the saved date is
        // converted, so the bar shows the shifted spot.
        if (currentLiveDate == null) {
            return getLivePositionPercent();
        }
        return dateToPercent(currentLiveDate);
    }

    private void showLiveDuration(Integer liveDate) {
        store.a(playerActions.setLivePosition(liveDate));
    }

    /**
     * firstCheck separates the initial load from rechecks; isBlockedForRule is the blocked state
     * captured when the request was sent, compared below with the current state.
     */
    private void onLiveStreamLoaded(boolean firstCheck, boolean isBlockedForRule, PlayerChannelAndEventsQuery.Data data) {
        PlayerChannelAndEventsQuery.Channel2 result = data.getChannel();
        if (result == null && firstCheck) {
            // An id that names no channel is an event's, as Home's and My library's header cards pass: the event's
            // channel plays live in its place, chosen on the player screen as from its zap list, so that the screen
            // holds the channel's id (zapping to it keeps the stream, restart asks for its event).
            subscribe(repository.getLiveStream(serviceId, store.getState().getUserState().getProfileId(), getPlaybackConfig(), false)
                    .subscribeOn(schedulers.io())
                    .subscribe(event -> ((PlayerChannelListDialogFragment.PlayerChannelListener) activity)
                                    .onChannelSelected(EventMapper.channelIdOf(event)),
                            Timber::e));
            return;
        }

        if (result != null) {
            if (!firstCheck && Clock.getDate().getTime() <= store.getState().getPlayerState().getBufferedTime()) {
                // the stored playback time has not been reached yet
                waitingForLiveDate = true;
            } else {
                // From here on the event details, channel id and preferred languages are refreshed
                // from the returned channel.
                PlayerChannelEventInfoFragment playback = result.getFragments().getPlayerChannelEventInfoFragment();
                waitingForLiveDate = false;

                applyPlaybackDetails(playback, result.getEvents());

                store.a(playerActions.setChannelId(EventMapper.channelIdOf(playback.getFragments().getChannelFragment())));

                // set personalisation settings (preferred audio/subtitle language)
                if (playback.getPersonalInfo() != null) {
                    preferredAudioLanguage = playback.getPersonalInfo().getFragments().getPersonalInfoFragment().getAudioLanguage();
                    preferredSubtitleLanguage = playback.getPersonalInfo().getFragments().getPersonalInfoFragment().getSubtitleLanguage();
                }

                // On a recheck that finds a pay-per-view event (live through the override while
                // the base is not), the stream pauses and the start/stop choice below is skipped.
                if (!firstCheck && !super.isLive() && isLive()) {
                    pauseStream();
                    return;
                }
            }
        }

        // Choices: a first check that is not blocked starts playback; a blocked state at any check
        // stops softly and tracks WAIT; a recheck whose block lifted since the request reattaches
        // the container and starts again; anything else changes nothing.
        if (firstCheck && !isPlaybackBlocked()) {
            startPlaybackForEvent();
        } else if (isPlaybackBlocked()){
            stopPlaybackSoft(true);
            playbackTracker.trackPlaybackEvent(UserEvent.WAIT, null, PlaybackType.LIVE, null, player);
        } else if (!isPlaybackBlocked() && isBlockedForRule) {
            player.setPlayerContainer(playerContainer);
            startPlaybackForEvent();
        }

    }

    /**
     * GraphQL errors become GraphQLMutationExceptions for the handler from createErrorHandler;
     * null data, a null fragment or a blank URL end the handling with no action.
     */
    private void handleStartOverResponse(Response response) throws GraphQLMutationExceptions {
        if (response.hasErrors()) {
            throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
        }
        PlayerLiveChannelUrlMutation.PlayerLiveChannelUrlData data = (PlayerLiveChannelUrlMutation.PlayerLiveChannelUrlData) response.data();

        if (data == null) {
            return;
        }

        PlaybackInfoFragment result = data.getPlayChannel().getPlaybackInfo().getFragments().getPlaybackInfoFragment();

        if (result == null) {
            return;
        }

        if (result.getUrl().trim().length() > 0) {
            // The session id is stored before the destroyed check, so a late response still
            // records it but starts nothing.
            setSessionId2(result.getSessionId());

            if (destroyed) {
                return;
            }

            // A URL of only spaces was already rejected above. The heartbeat is optional and is
            // passed as null when absent.
            setPlaybackUrl(result.getUrl().trim());
            setMediaSource(result.getHeartbeat() != null ? result.getHeartbeat().getFragments().getHeartbeatFragment() : null);
            setAdBreaks(result.getPlaybackRestrictions());
            startPlaybackDefault();
        }
    }

    /**
     * Same steps as the start-over handler, applied to the pay-per-view event mutation's payload.
     */
    private void handleCatchupResponse(Response response) throws GraphQLMutationExceptions {
        if (response.hasErrors()) {
            throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
        }

        PlayerPayPerViewEventMutation.PlayerPayPerViewEventData data = (PlayerPayPerViewEventMutation.PlayerPayPerViewEventData) response.data();

        if (data == null) {
            return;
        }

        PlaybackInfoFragment result = data.getPlayPPVEvent().getPlaybackInfo().getFragments().getPlaybackInfoFragment();
        if (result == null) {
            return;
        }
        if (result.getUrl().trim().length() > 0) {
            setSessionId2(result.getSessionId());

            if (destroyed) {
                return;
            }

            setPlaybackUrl(result.getUrl().trim());
            setMediaSource(result.getHeartbeat() != null ? result.getHeartbeat().getFragments().getHeartbeatFragment() : null);
            setAdBreaks(result.getPlaybackRestrictions());
            startPlaybackDefault();
        }
    }

    /**
     * Runs once prepareVideoSource emits; the start timestamp is marked after player.start.
     */
    private void playVideoSource(String videoSource) {
        player.setVideoSource(videoSource);
        player.start();
        markStartTimestamp();
    }

    private void onVideoSourceResolved(String videoSource) {
        if (videoSource == null) {
            return;
        }

        // Skips empty ids, a missing player and the source already loaded, so repeated emissions
        // of one id do not restart the stream.
        if (videoSource.length() > 0 && player != null && !videoSource.equals(player.getVideoSource()))
        {
            player.prepare();
            subscribe(prepareVideoSource(videoSource)
                    .subscribe(this::playVideoSource, Timber::e));
        }
    }

    private void loadLiveStream(boolean firstCheck) {
        // Captured before the request so onLiveStreamLoaded can tell whether the block lifted
        // while it ran.
        boolean isBlockedForRule = isPlaybackBlocked();

        // The first check asks from one second before startTime; a recheck with buffered data asks
        // from one second before the buffered time.
        Date liveTime = new Date(startTime - 1000L);

        if (!(firstCheck) && store.getState().getPlayerState().getBufferedTime() > 0L) {
            liveTime.setTime(store.getState().getPlayerState().getBufferedTime() - 1000);
            // Example: a next event from 20:00:00 to 21:00:00 gives 3600, and the request below
            // asks for 3605 seconds.
            durationSeconds = (int) (nextEvent.end().getTime()/1000 - nextEvent.start().getTime()/1000);
        }

        subscribe(repository.getPlayerChannelAndEvents(serviceId, liveTime, durationSeconds + 5,
                getPlaybackConfig(), store.getState().getUserState().getProfileId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(
                        result -> onLiveStreamLoaded(firstCheck, isBlockedForRule, result),
                        error -> Timber.e(error)));
    }

    /**
     * Requests the live URL for serviceId; the response is handled on the computation scheduler.
     */
    private void fetchStartOverStream() {
        repository.playerLiveChannelUrl(serviceId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(this::handleStartOverResponse,
                        this.createErrorHandler());
    }

    private void fetchCatchupStream() {
        repository.playerPayPerViewEvent(currentEvent.id())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(this::handleCatchupResponse,
                        this.createErrorHandler());
    }

    private void startPlaybackForEvent() {
        // Base live channels get a start-over URL and pay-per-view events get an event URL;
        // otherwise nothing is requested.
        if (super.isLive()) {
            fetchStartOverStream();
        } else if (isLive()) {
            // Reached only when the override alone reports live, which requires a non-null
            // pay-per-view currentEvent.
            fetchCatchupStream();
        }
    }

    private void observeVideoSourceUrl() {
        // Only changes of the player-state id pass, and onVideoSourceResolved also drops ids that
        // match the player's current source.
        subscribe(d_2
                .a(store)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .map(AppState::getPlayerState)
                .map(PlaybackProgress::getId)
                .distinctUntilChanged()
                .subscribe(this::onVideoSourceResolved));
    }

    @Override
    protected void subscribeToPlayer() {
        if (player != null) {
            super.subscribeToPlayer();

            /* Track the live position */
            subscribe(pendingSubscription = Observable.interval(500, TimeUnit.MILLISECONDS)
                    .map(this::resolveLiveDate)
                    .observeOn(schedulers.computation())
                    .distinctUntilChanged()
                    .subscribe(this::showLiveDuration));
        }
    }

    @Override
    protected void prepareResume() {
        // Pause needs npltvEnabled; rewind and seek also need their app config switches; play,
        // forward and record stay off for live.
        store.a(playerActions.setPauseEnabled(npltvEnabled));
        store.a(playerActions.setPlayEnabled(false));
        store.a(playerActions.setRestartEnabled(restartEnabled));
        store.a(playerActions.setRewindEnabled(npltvEnabled && appConfig.isSkipBackwardEnabledDuringLiveTv()));
        store.a(playerActions.setForwardEnabled(false));
        store.a(playerActions.setSeekEnabled(npltvEnabled && appConfig.isSeekBarEnabledDuringLiveTv()));
        store.a(playerActions.setRecordEnabled(false));
    }

    @Override
    protected boolean isLive() {
        boolean isLive = super.isLive();
        // A channel that is not live still counts as live when its current event is pay-per-view.
        if (!isLive && currentEvent != null) {
            isLive = ProgramStateHelper.isPayPerViewEvent(currentEvent);
        }
        return isLive;
    }

    @Override
    public void start() {
        super.start();

        observeVideoSourceUrl();
        startLiveDateCheck(true);
        // Ticks from getDateRange(10) pass only with no time-shift point, a started buffer and a
        // buffer behind the tick; onPlaybackStateChanged disposes this stream.
        subscribe(liveDateSubscription = repository.getDateRange(10)
                .filter(this::hasNoLiveDate)
                .filter(this::hasPlaybackStarted)
                .filter(this::isBehindLiveEdge)
                .subscribeOn(schedulers.mainThread())
                .observeOn(schedulers.computation())
                .subscribe(this::onLiveDateTick));
    }

    @Override
    public void stop() {
        super.stop();
        // Saves where the live stream stood, so resume can continue from that point.
        currentLiveDate = player.getCurrentLiveDate();
    }

    @Override
    public void resume() {
        int livePercent = store.getState().getViewState().getPlayerState().getPosition();
        // Resumes time-shifted from the saved date only when the store's percent maps to a past
        // time; otherwise a plain resume runs and the saved date is dropped.
        if (npltvEnabled && currentLiveDate != null && percentToPosition(livePercent) < Clock.getDate().getTime()) {
            startNpvrPlayback(currentLiveDate, false);
        } else if (player != null) {
            super.resume();
            currentLiveDate = null;
        }
    }

    /**
     * update all properties that depend on the programInfo
     */
    protected void applyPlaybackDetails(PlayerChannelEventInfoFragment playback, PlayerChannelAndEventsQuery.Events events) {

        super.applyPlaybackInfo(playback, events, isDeviceRestricted(playback), hasAudioTracks(playback), false);

        checkNextEvent();

        // These flags are computed after applyPlaybackInfo and checkNextEvent, from currentEvent
        // as it stands then; prepareResume pushes them to the controls.
        npltvEnabled = appConfig.getAppConfig().getFeatures() != null
                && appConfig.getAppConfig().getFeatures().getNpltv() != null
                && EventMapper.canPauseLiveTV(currentEvent);


        restartEnabled  = EventMapper.canCatchup(currentEvent);

        prepareResume();
    }

    @Override
    public void onPlaybackStateChanged(boolean isPlaying) {
        super.onPlaybackStateChanged(isPlaying);

        currentLiveDate = null;
        // After disposal, rechecks stay off until start subscribes again.
        if (liveDateSubscription != null && !liveDateSubscription.isDisposed()) {
            liveDateSubscription.dispose();
        }
    }

    @Override
    public void rewind() {
        // Example: a live date of 20:00:30 with 10 skip seconds restarts at 20:00:20, paused if
        // the status is paused.
        startNpvrPlayback(TimeUtils.addSeconds(player.getCurrentLiveDate(), -appConfig.getSkipBackwardSeconds()),
                store.getState().getPlayerState().getStatus() == PlaybackProgress.PlaybackStatus.paused);
    }

    @Override
    public void seekTo(long skipOffset) {
        // Any offset leads to a full start of the live flow.
        start();
    }

    @Override
    public void updateProgress(int livePercent, boolean forced) {
        super.updateProgress(livePercent, forced);

        if (player != null && npltvEnabled) {
            double milliseconds = percentToPosition(livePercent);
            // Time shifting starts only for a forced change more than 5 s behind now: at 20:00:00
            // a target of 19:59:50 starts from there, while 19:59:57 does not.
            if (forced && 5000 + milliseconds < Clock.getDate().getTime()) {
                // The Date from Clock.getDate() has its time replaced, so currentLiveDate ends up
                // holding the target instant.
                currentLiveDate = Clock.getDate();
                currentLiveDate.setTime((long) milliseconds);
                startNpvrPlayback(currentLiveDate, store.getState().getPlayerState().getStatus() == PlaybackProgress.PlaybackStatus.paused);
            }
            // The text shows the target time in the hour-minutes format, whether or not a time
            // shift started.
            String timeString = DateUtils.formatTime(new Date((long) milliseconds),
                    activity.getString(R.string.timeformat_hour_minutes));
            store.a(playerActions.setProgress(livePercent));
            store.a(playerActions.setProgressText(timeString));
        }
    }

    @Override
    public void stopPlaybackSoft(boolean timePassed) {
        super.stopPlaybackSoft(timePassed);

        // Dropping the time-shift point makes the next resume take the plain path.
        currentLiveDate = null;
    }
}
