/*
 * Drives playback of a catchup programme through a chain of asynchronous steps begun by start. Ad
 * preparation for programStart comes first, then a channel-and-events query, then a catchup-event
 * request whose response supplies the session id, stream bounds, playback URL and end-of-stream
 * behaviour. A separate watch on the player-state id resolves that id into a stream URL and starts
 * the player at seekPosition. Player progress becomes a seekbar value scaled by the stream bounds.
 * Reaching the end, either when progress hits seekbarMax or on a completion event, waits the
 * configured delay before acting on the stored behaviour. stop starts a bookmark timer and resume
 * stops it; resume also restarts playback when the player state is stopped.
 */
package com.lormeno.nexx4.android.mobile.playback2;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.PlaybackProgress;
import com.lormeno.nexx4.android.mobile.player.state.PlayerState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.event.EventMapper;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.playback.BaseStreamer;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import com.apollographql.apollo.api.Response;
import d.k.a.l_2;
import d.k.a.n.d_2;

import app.util.date.DateUtils;
import app.cast.PlayerCatchupEventMutation;
import app.cast.PlayerChannelAndEventsQuery;
import app.fragment.PlayerChannelEventInfoFragment;
import app.fragment.TimeshiftPlaybackInfo;
import app.type.PlayerAction;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;

/**
 * Controller for catchup playback.
 */
public class CatchupPlayer extends BaseStreamer implements PlayerPresenter {
  /**
   * Stays null until a catchup response carries both bounds; resume falls back to programStart
   * while streamStart is null.
   */
  private Date streamStart = null;
  private Date streamEnd = null;
  /**
   * Holds $UNKNOWN until onCatchupLoaded stores the response's end-of-stream behaviour; the
   * end-of-stream timer and the completion handler both pass it to handleControlAction.
   */
  private PlayerAction streamState = PlayerAction.$UNKNOWN;
  private final Date programStart;
  /**
   * startVideo hands this offset to the player, but a value of zero there means the current
   * timeshift is used instead. seekTo and playback state changes update it.
   */
  private double seekPosition;
  /**
   * The pending end-of-stream timer, kept so the next progress update can cancel it.
   */
  private Disposable progressSubscription = null;

  public CatchupPlayer(
          l_2<AppState> store,
          NexxApiService repository,
          SchedulerProvider schedulers,
          SettingsProvider appConfig,
          Analytics playbackTracker,
          PlaybackListener playbackListener,
          Activity activity,
          RelativeLayout container,
          String contentId,
          String serviceId,
          Date programStart,
          double seekPosition,
          Observable<Long> startTimeout,
          Observable<Long> stopTimeout) {
    super(store, repository, schedulers, appConfig, playbackTracker, playbackListener, activity, container, contentId, serviceId, startTimeout, stopTimeout, PlaybackType.CATCHUP);
    this.programStart = programStart;
    this.seekPosition = seekPosition;
  }

  @Override
  public void start() {
    super.start();

    observeVideoSource();
    // Begins the load chain: ad preparation, then loadPreviousStream, onCatchupUrlResult,
    // loadProgramInfo and onCatchupLoaded.
    loadLiveStream();

    // Each distinct seekbar position in the view state goes to playEventAtPosition with true; user
    // seeks in updateProgress pass false instead.
    subscribe(d_2.a(store)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .map((s) -> s.getViewState().getPlayerState())
            .map(PlayerState::getPosition)
            .distinctUntilChanged()
            .subscribe(this::onSeekObserved));
  }

  @Override
  public void stop() {
    super.stop();

    // The bookmark timer runs only while stopped; resume stops it again.
    startBookmarkTimer();
  }

  @Override
  public void resume() {
    stopBookmarkTimer();

    // A stopped player is restarted rather than resumed. The seekbar position is converted with
    // percentToPosition to absolute milliseconds, then made relative to streamStart, or to
    // programStart before the bounds are known; a converted time 600,000 ms past streamStart gives
    // an offset of 600,000.
    if (store.getState().getPlayerState().getStatus() == PlaybackProgress.PlaybackStatus.stopped) {
      startCatchupPlayback(contentId, programStart, percentToPosition(store.getState().getViewState().getPlayerState().getPosition()) - (streamStart != null ? streamStart.getTime() : programStart.getTime()), false);
    } else if (player != null) {
      super.resume();
    }
  }

  @Override
  protected void subscribeToPlayer() {
    // Without a player, neither the progress stream nor the completion stream is subscribed.
    if (player != null) {
      super.subscribeToPlayer();

      // combine player progress with the stream bounds into a seekbar value
      subscribe(pendingSubscription =
              Observable.combineLatest(
                      player.getProgressObserver().filter((p) -> p >= 0),
                      startTimeout,
                      stopTimeout,
                      (o, start, stop) -> Math.ceil(1000.0 * o / (Math.max(stop - start, 1))))
                      .observeOn(schedulers.computation())
                      .distinctUntilChanged()
                      .subscribe(this::onProgressUpdate));

      // subscribe to video completion events
      subscribe(player.getVideoCompletionObserver()
              .delay(appConfig.getEndOfStreamDelaySeconds(), TimeUnit.SECONDS)
              .observeOn(schedulers.computation())
              .subscribe(this::onVideoCompleted));
    }
  }

  @Override
  protected void prepareResume() {
    // Passes UI actions to store.a that enable restart, seekbar, controls, cast, fullscreen and
    // subtitles and hide buffering; applyMediaInfo calls this after every media-info update.
    store.a(uiActions.setRestartEnabled(true));
    store.a(uiActions.setBufferingVisible(false));
    store.a(uiActions.setSeekbarEnabled(true));
    store.a(uiActions.setControlsEnabled(true));
    store.a(uiActions.setCastEnabled(true));
    store.a(uiActions.setFullscreenEnabled(true));
    store.a(uiActions.setSubtitlesEnabled(true));
  }

  @Override
  public void onPlaybackStateChanged(boolean shouldPlayWhenReady) {
    super.onPlaybackStateChanged(shouldPlayWhenReady);

    // While playback is blocked, the stored seek position is kept.
    if (!isPlaybackBlocked()) {
      seekPosition = getLastPosition();
    }
  }

  @Override
  public void seekTo(long seekTimestamp) {
    // Reruns the whole start sequence; startVideo then passes this timestamp to the player unless
    // it is zero.
    seekPosition = seekTimestamp;
    start();
  }

  @Override
  public void updateProgress(int progress, boolean userInteraction) {
    super.updateProgress(progress, userInteraction);

    // Cancels any pending end-of-stream timer first, so at most one is tracked and moving away
    // from the end stops it.
    if (progressSubscription != null) {
      progressSubscription.dispose();
      progressSubscription = null;
    }

    if (userInteraction) {
      playEventAtPosition(progress, false);
    }

    if (player != null) {
      // Maps progress onto the buffered span as progress × (bufferedTime − bufferedPosition) /
      // 1000, with long division rounding down; progress 250 and a span of 3,600,000 give 900,000.
      long position = progress * (store.getState().getPlayerState().getBufferedTime() - store.getState().getPlayerState().getBufferedPosition()) / 1000L;

      // When userInteraction is false, the player position is left alone and only the seekbar and
      // time label are refreshed.
      if (userInteraction) {
        player.setPosition((int) position);
      }

      // The label shows the absolute clock time from percentToPosition, formatted with the app's
      // hour-minute pattern.
      String time = DateUtils.formatTime(new Date((long) percentToPosition(progress)), activity.getString(gr.wind.windvision.R.string.timeformat_hour_minutes));
      store.a(uiActions.setProgress(progress));
      store.a(uiActions.setTimeLabel(time));
    }

    // Reaching seekbarMax starts the end-of-stream delay, after which onSeekTick applies
    // streamState.
    if (progress == seekbarMax) {
      subscribe(progressSubscription = Single.timer(appConfig.getEndOfStreamDelaySeconds(), TimeUnit.SECONDS)
              .observeOn(schedulers.computation())
              .subscribe(this::onSeekTick));
    }
  }

  private void loadLiveStream() {
    // The channel query in loadPreviousStream runs only after ad preparation for programStart
    // emits.
    subscribe(prepareAdPlayback(programStart, false)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe(this::loadPreviousStream));
  }

  private void onSeekTick(Long o) {
    handleControlAction(streamState);
  }

  private void onSeekObserved(Integer position) {
    playEventAtPosition(position, true);
  }

  private void onVideoCompleted(Boolean o) {
    // handleStartOver gets the first chance at completion; only when it returns false is the
    // stored end-of-stream behaviour applied.
    if (!handleStartOver(store.getState().getViewState().getPlayerState().getPosition(), true)) {
      handleControlAction(streamState);
    }
  }

  private void onCatchupLoaded(Response<PlayerCatchupEventMutation.Data> response) throws GraphQLMutationExceptions {
    // Response errors are thrown as GraphQLMutationExceptions carrying the operation's class name
    // instead of being applied, and a null data block is ignored.
    if (response.hasErrors()) {
      throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
    } else {
      PlayerCatchupEventMutation.Data data = response.data();
      if (data != null) {
        TimeshiftPlaybackInfo catchupInfo = data.getCatchupEvent().getPlaybackInfo().getFragments().getTimeshiftPlaybackInfo();
        // The session id is set even after destroy, but every step below is skipped in that case.
        setSessionId2(catchupInfo.getFragments().getPlaybackInfo().getSessionId());

        if (!destroyed) {
          // Passes null when the response has no heartbeat.
          setMediaSource(catchupInfo.getFragments().getPlaybackInfo().getHeartbeat() != null ? catchupInfo.getFragments().getPlaybackInfo().getHeartbeat().getFragments().getHeartbeatInfo() : null);
          // the playback-info document carries no ad breaks
          setAdBreaks(java.util.Collections.emptyList());

          // Bounds are stored only when both are present, so a response with one missing bound
          // keeps the previous values.
          if (catchupInfo.getStreamStart() != null && catchupInfo.getStreamEnd() != null) {
            Timber.d("loadCatchupUrl(): streamStart = " + catchupInfo.getStreamStart()
                    + ", streamEnd = " + catchupInfo.getStreamEnd());

            streamStart = catchupInfo.getStreamStart();
            streamEnd = catchupInfo.getStreamEnd();

            updateStreamBounds();
          }

          // A URL that is blank after trimming leaves the current playback URL unchanged.
          if (catchupInfo.getFragments().getPlaybackInfo().getUrl().trim().length() > 0) {
            setPlaybackUrl(catchupInfo.getFragments().getPlaybackInfo().getUrl().trim());
          }

          // Stored before startPlaybackDefault so the end-of-stream handlers see the new
          // behaviour.
          streamState = catchupInfo.getEndOfStreamBehaviour();
          startPlaybackDefault();
        }
      }
    }
  }

  private void onCatchupUrlResult(PlayerChannelAndEventsQuery.Data data) {
    // A response without a channel stops the load chain here.
    if (data.getChannel() != null) {
      store.a(uiActions.setChannelId(EventMapper.channelIdOf(data.getChannel().getFragments().getPlayerChannelEventInfoFragment().getFragments().getChannelInfo())));
      applyMediaInfo(data.getChannel().getFragments().getPlayerChannelEventInfoFragment(), data.getChannel().getEvents());

      // Preferred languages change only when personal info is present; otherwise earlier values
      // remain.
      if (data.getChannel().getFragments().getPlayerChannelEventInfoFragment().getPersonalInfo() != null) {
        preferredAudioLanguage = data.getChannel().getFragments().getPlayerChannelEventInfoFragment().getPersonalInfo().getFragments().getLanguageSettings().getAudioLanguage();
        preferredSubtitleLanguage = data.getChannel().getFragments().getPlayerChannelEventInfoFragment().getPersonalInfo().getFragments().getLanguageSettings().getSubtitleLanguage();
      }

      // When playback is blocked, it is stopped softly and a WAIT event is tracked instead of
      // requesting the catchup event.
      if (isPlaybackBlocked()) {
        stopPlaybackSoft(true);
        playbackTracker.trackEvent(UserEvent.WAIT, null, PlaybackType.CATCHUP, null, player);
      } else {
        loadProgramInfo();
      }
    }
  }

  private void startVideo(String videoSource) {
    // Timeshift is position minus buffered position; 1,000,000 and 400,000 give 600,000, which is
    // used only when seekPosition is zero.
    long streamTimeshift = store.getState().getPlayerState().getPosition() - store.getState().getPlayerState().getBufferedPosition();
    if (seekPosition == 0) {
      seekPosition = streamTimeshift;
    }

    player.setVideoSource(videoSource);
    player.setStartPosition(seekPosition);
    markStartTimestamp();
  }

  private void onVideoSourceChanged(String videoSource) {
    // Skips null or empty ids, a missing player and the source the player already has, so repeated
    // state updates do not reload the stream. Errors in resolving the URL are only logged.
    if (videoSource != null && videoSource.length() > 0 && player != null && !videoSource.equals(player.getVideoSource())) {
      player.prepare();

      subscribe(resolveStreamUrl(videoSource)
              .subscribe(this::startVideo, Timber::e));
    }
  }

  private void loadProgramInfo() {
    // Requests the catchup event for the content id and current profile; the result goes to
    // onCatchupLoaded.
    subscribe(repository.playerCatchupEvent(contentId, getPlaybackConfig(), store.getState().getUserState().getProfileId())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe(
                    this::onCatchupLoaded,
                    createErrorHandler()));
  }

  private void loadPreviousStream() {
    // The window starts one second before programStart and lasts durationSeconds + 2 seconds, so
    // it ends one second after the programme; with durationSeconds 3600 it spans 3602 seconds.
    subscribe(repository.getPlayerChannelAndEvents(serviceId, new Date(programStart.getTime() - 1000), durationSeconds + 2, getPlaybackConfig(), store.getState().getUserState().getProfileId())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe(
                    this::onCatchupUrlResult,
                    createErrorHandler()));
  }

  private void applyMediaInfo(PlayerChannelEventInfoFragment details, PlayerChannelAndEventsQuery.Events nextEvents) {
    // Stream bounds are pushed again after the playback info is applied, using whatever
    // streamStart and streamEnd hold now.
    super.applyPlaybackInfo(details, nextEvents, isDeviceRestricted(details), hasAudioTracks(details), true);
    updateStreamBounds();

    // The next event is offered only when it has entitlements and its restart or catchup window is
    // open; otherwise it is cleared to null.
    if ((nextEvent != null && nextEvent.entitlements() != null)
            && (ProgramStateHelper.isRestartWindowOpen(nextEvent.entitlements().restartTV(), nextEvent.start(), nextEvent.end())
            || ProgramStateHelper.isCatchUpWindowOpen(nextEvent.entitlements().catchupTV(), nextEvent.start(), nextEvent.end(), nextEvent.entitlements().catchupAvailableUntil()))) {
      store.a(uiActions.setNextEvent(nextEvent));
    } else {
      store.a(uiActions.setNextEvent(null));
    }

    prepareResume();
  }

  private void observeVideoSource() {
    // The player-state id is treated as the video source, and distinctUntilChanged passes each new
    // id only once.
    subscribe(d_2.a(store)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .map(AppState::getPlayerState)
            .map(PlaybackProgress::getId)
            .distinctUntilChanged()
            .subscribe(this::onVideoSourceChanged));
  }

  private void updateStreamBounds() {
    // No action is sent for a bound that is still null.
    if (streamStart != null) {
      store.a(playbackActions.setStreamStart(streamStart.getTime()));
    }

    if (streamEnd != null) {
      store.a(playbackActions.setStreamEnd(streamEnd.getTime()));
    }
  }

  private void onProgressUpdate(Double progress) {
    // handleStartOver gets the integer part of the seekbar value with false, while the completion
    // path passes true.
    onPositionChanged(progress);
    handleStartOver(progress.intValue(), false);
  }

}
