/*
 * Plays a channel event from its start on a seek bar of 0 to 1000 that maps onto the buffered time
 * window between the store's buffered position and buffered time. start() sets off a chain: ad
 * preparation, a channel-and-events query around startDate, then a restart-event request. That
 * request's response supplies the session, stream URL, stream bounds, buffer size and
 * end-of-stream action before startPlaybackDefault runs. When the video source id read through
 * d_2.a(store) changes, the resolved URL is loaded at playbackOffset. Seek and rewind turn seek
 * bar values into absolute times, which are clamped to the earliest playable moment.
 */
package com.lormeno.nexx4.android.mobile.playback2;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.PlaybackProgress;
import com.lormeno.nexx4.android.mobile.player.state.PlayerState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.event.EventMapper;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.playback.BaseStreamer;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import app.cast.PlayerChannelAndEventsQuery;
import app.EventRecordingFragment;
import app.fragment.PlayerChannelEventInfoFragment;
import app.fragment.TimeshiftPlaybackInfo;
import app.type.PlayerAction;
import app.util.date.DateUtils;
import app.util.clock.Clock;

import com.apollographql.apollo.api.Response;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class CatchupPlayerPresenter extends BaseStreamer implements PlayerPresenter {
  private final Date startDate;
  /**
   * Start offset in ms handed to player.setStartPosition. It begins as the constructor's start
   * position and is replaced by seekTo, and by the last position after each unblocked playback
   * state change. startPlayback treats 0 as unset.
   */
  private double playbackOffset;
  /**
   * Both bounds stay null until a restart response carries both of them. They feed
   * getPlaybackPositionMillis, updateStreamRange and resume.
   */
  private Date streamStart = null;
  private Date streamEnd = null;
  /**
   * Held in seconds and multiplied by 1000L wherever it is used. It stays null until a response
   * carries both stream bounds.
   */
  private Integer maxBufferSize = null;
  /**
   * Event start in ms from the restart response, or -1 before it. getPlaybackPositionMillis
   * returns it only when neither stream start nor buffer size is known.
   */
  private double startTimeMillis = -1;
  /**
   * End-of-stream behaviour from the restart response. It is applied through handleControlAction
   * after completion or when the seek bar reaches its end.
   */
  private PlayerAction playerState = PlayerAction.$UNKNOWN;
  /**
   * Pending end-of-seek-bar timer. Each updateProgress disposes it before possibly scheduling a
   * new one, so at most one stays pending.
   */
  private Disposable progressDisposable = null;

  public CatchupPlayerPresenter(l_2<AppState> store, NexxApiService apiService, SchedulerProvider schedulers,
                                SettingsProvider settingsProvider, Analytics analytics, PlaybackListener playbackListener, Activity activity,
                                RelativeLayout playerContainer, String contentId, String serviceId, Date startDate, double startPositionMillis,
                                Observable<Long> startTimeout, Observable<Long> stopTimeout) {
    super(store, apiService, schedulers, settingsProvider, analytics, playbackListener, activity, playerContainer, contentId, serviceId,
        startTimeout, stopTimeout,
      PlaybackType.RESTART);
    this.startDate = startDate;
    this.playbackOffset = startPositionMillis;
  }

  // Earliest time that can still be played
  private double getPlaybackPositionMillis() {
    // Example: streamStart 10:00, now 12:00 and a 3600 s buffer give max(10:00, 11:00) = 11:00, so
    // the buffer limit wins once the stream is older than the buffer.
    if (streamStart != null && this.maxBufferSize != null) {
      return Math.max(streamStart.getTime(), Clock.getDate().getTime() - maxBufferSize * 1000L);
    } else if (streamStart != null) {
      return streamStart.getTime();
    } else if (this.maxBufferSize != null) {
      return Clock.getDate().getTime() - maxBufferSize * 1000L;
    } else {
      return startTimeMillis;
    }
  }

  private void loadEventStream() {
    // loadInitialEvents runs only after prepareAdPlayback(startDate, false) signals, on the
    // computation scheduler.
    subscribe(prepareAdPlayback(startDate, false)
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.computation())
      .subscribe(this::loadInitialEvents));
  }

  private void onSeekBarChanged(Integer position) {
    playEventAtPosition(position, true);
  }

  /**
   * The value is the per-mille seek bar position. handleStartOver gets false here, while the
   * completion path in toggleResumeDialog passes true.
   */
  private void onProgressTick(Double progress) {
    onPositionChanged(progress);
    handleStartOver(progress.intValue(), false);
  }

  /**
   * Nothing happens when the query returns no channel. Otherwise the event info is published and
   * the profile's audio and subtitle languages are taken when personal info exists. Then the
   * channel is prepared, and a blocked playback is stopped softly and tracked as WAIT instead of
   * requesting the restart stream.
   */
  private void onStreamInfoLoaded(PlayerChannelAndEventsQuery.Data data) {
    if (data.getChannel() != null) {
      PlayerChannelAndEventsQuery.Channel2 channelAndEvents = data.getChannel();
      store.a(playerActions.setEventInfo(EventMapper.map(channelAndEvents.getFragments().getPlayerChannelEventInfo(), channelAndEvents.getEvents())));
      if (channelAndEvents.getFragments().getPlayerChannelEventInfo().getPersonalInfo() != null) {
        preferredAudioLanguage = channelAndEvents.getFragments().getPlayerChannelEventInfo().getPersonalInfo().getFragments().getLanguageSettings()
          .getAudioLanguage();
        preferredSubtitleLanguage = channelAndEvents.getFragments().getPlayerChannelEventInfo().getPersonalInfo().getFragments().getLanguageSettings()
          .getSubtitleLanguage();
      }
      prepareChannel(channelAndEvents.getFragments().getPlayerChannelEventInfo(),
        channelAndEvents.getEvents());
      if (isPlaybackBlocked()) {
        stopPlaybackSoft(true);
        playbackTracker.trackState(UserEvent.WAIT, null, PlaybackType.RESTART, null, player);
      } else {
        loadCatchupStream();
      }
    }
  }

  /**
   * Fired by the timer set in prepareChannel at the next event's start. nextEvent becomes the
   * restart event only if its entitlements allow restart TV; otherwise it stays null as
   * prepareChannel left it.
   */
  private void onRestartCheck(Long tick) {
    Event event = nextEvent;
    if (event != null && event.entitlements() != null && nextEvent.entitlements().restartTV()) {
      store.a(playerActions.setRestartEvent(nextEvent));
    }
  }

  /**
   * Seek path: only channel info and events are refreshed, and no new stream is requested.
   */
  private void onSeekStreamLoaded(PlayerChannelAndEventsQuery.Data data) {
    PlayerChannelAndEventsQuery.Channel2 channel = data.getChannel();
    if (channel != null) {
      prepareChannel(channel.getFragments().getPlayerChannelEventInfo(), channel.getEvents());
    }
  }

  private void onCatchupStreamResponse(Response<EventRecordingFragment.Data> response) throws GraphQLMutationExceptions {
    // Errors are thrown as GraphQLMutationExceptions before any state is changed.
    if (response.hasErrors()) {
      throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
    }

    EventRecordingFragment.Data data = response.data();
    if (data != null) {
      TimeshiftPlaybackInfo timeshiftPlaybackInfo = data.getRestartEvent().getPlaybackInfo().getFragments().getTimeshiftPlaybackInfo();
      setSessionId2(timeshiftPlaybackInfo.getFragments().getPlaybackInfo().getSessionId());
      // The session id is stored even if the presenter was destroyed meanwhile, but everything
      // after this check, including startPlaybackDefault, is skipped.
      if (destroyed) {
        return;
      }
      setPlaybackUrl(
              timeshiftPlaybackInfo.getFragments().getPlaybackInfo().getStreamUrl() != null
              ? timeshiftPlaybackInfo.getFragments().getPlaybackInfo().getStreamUrl()
              : null
      );
      // the playback-info document carries no ad breaks
      setAdBreaks(java.util.Collections.emptyList());
      // Bounds, buffer size and event start are replaced only when both bounds are present;
      // otherwise the earlier values remain.
      if (timeshiftPlaybackInfo.getStreamStart() != null && timeshiftPlaybackInfo.getStreamEnd() != null) {
        Timber.d("loadCatchupUrlAndEvents(): streamStart = " + timeshiftPlaybackInfo.getStreamStart() + ", streamEnd = "
            + timeshiftPlaybackInfo.getStreamEnd() + ", maxBufferSize = "
            + timeshiftPlaybackInfo.getMaximumBufferSize());
        this.streamStart = timeshiftPlaybackInfo.getStreamStart();
        this.streamEnd = timeshiftPlaybackInfo.getStreamEnd();
        // Reads only streamStart and streamEnd, so it does not depend on the two assignments that
        // follow.
        updateStreamRange();
        this.maxBufferSize = timeshiftPlaybackInfo.getMaximumBufferSize();
        this.startTimeMillis = timeshiftPlaybackInfo.getEvent().getFragments().getTimeshiftEvent().getFragments().getEventInfo().getStart().getTime();
      }
      // Only a non-blank playback URL is stored again, trimmed.
      if (timeshiftPlaybackInfo.getFragments().getPlaybackInfo().getPlaybackUrl().trim().length() > 0) {
        setPlaybackUrl(timeshiftPlaybackInfo.getFragments().getPlaybackInfo().getPlaybackUrl().trim());
      }

      playerState = timeshiftPlaybackInfo.getEndOfStreamBehaviour();
    }
    // Also reached when response data is null, in which case playback starts with whatever URL was
    // set earlier.
    startPlaybackDefault();
  }

  /**
   * Receives the resolved URL from onVideoSourceChanged. An unset offset of 0 becomes position
   * minus buffered position: 1,300,000 and 1,000,000 give 300,000 ms.
   */
  private void startPlayback(String url) {
    long position = store.getState().getPlayerState().getPosition() - store.getState().getPlayerState().getBufferedPosition();
    if (playbackOffset == 0) {
      playbackOffset = position;
    }
    player.setVideoSource(url);
    player.setStartPosition(playbackOffset);
    handleRedirect();
  }

  /**
   * The tick value is ignored; only the stored end-of-stream action is replayed.
   */
  private void resumeFromLastState(Long i) {
    handleControlAction(playerState);
  }

  private void onVideoSourceChanged(String value) {
    // Only a non-empty id that differs from the player's current source prepares the player, so
    // repeated ids do not reload the stream.
    if (value != null && value.length() > 0 && player != null && !value.equals(player.getVideoSource())) {
      player.prepare();
      subscribe(resolveStreamUrl(value)
        .subscribe(this::startPlayback, Timber::e));
    }
  }

  private void loadInitialEvents() {
    // The query starts one second before startDate and gets durationSeconds + 2 as its length
    // argument.
    subscribe(repository.getPlayerChannelAndEvents(serviceId, new Date(startDate.getTime() - 1000), durationSeconds + 2,
      getPlaybackConfig(), store.getState().getUserState().getProfileId())
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.computation())
      .subscribe(this::onStreamInfoLoaded, Timber::e));
  }
  
  /**
   * Shared by the start-up and seek paths. It applies the channel info with the last flag true,
   * republishes the stream range and clears the restart event. It then schedules a restart check
   * at nextEvent's start and finally enables the controls through prepareResume.
   */
  private void prepareChannel(PlayerChannelEventInfoFragment channelInfo, PlayerChannelAndEventsQuery.Events events) {
    super.applyPlaybackInfo(channelInfo, events, isDeviceRestricted(channelInfo), hasAudioTracks(channelInfo), true);
    updateStreamRange();
    store.a(playerActions.setRestartEvent(null));

    // Check for a restart once the next event begins
    if (nextEvent != null) {
      // The delay is nextEvent's start minus now in ms, so a start already past gives a
      // non-positive delay.
      subscribe(Observable.timer(nextEvent.start().getTime() - Clock.getDate().getTime(), TimeUnit.MILLISECONDS, schedulers.mainThread())
        .observeOn(schedulers.computation())
        .subscribe(this::onRestartCheck));
    }
    prepareResume();
  }

  private void seekToTime(double millis) {
    // The Date from Clock is overwritten with the seek time, so the query starts at the seek time,
    // not now.
    Date date = Clock.getDate();
    date.setTime((long) millis);
    subscribe(repository.getPlayerChannelAndEvents(serviceId, date, durationSeconds, getPlaybackConfig(), store.getState().getUserState().getProfileId())
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.computation())
      .subscribe(this::onSeekStreamLoaded, Timber::e));
  }

  private void loadCatchupStream() {
    // Requests the restart event for contentId with the current profile; failures go to
    // createErrorHandler.
    repository.playerRestartEvent(contentId, getPlaybackConfig(), store.getState().getUserState().getProfileId())
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.computation())
      .subscribe(this::onCatchupStreamResponse, createErrorHandler());
  }

  private void subscribeToVideoSource() {
    // Feeds the player-state id into onVideoSourceChanged, skipping consecutive equal ids.
    subscribe(d_2.a(store)
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.computation())
      .map(AppState::getPlayerState)
      .map(PlaybackProgress::getId)
      .distinctUntilChanged()
      .subscribe(this::onVideoSourceChanged));
  }

  /**
   * Runs one bookmark interval after completion. If handleStartOver(position, true) returns false,
   * the end-of-stream action is applied instead.
   */
  private void toggleResumeDialog(Boolean value) {
    if (!handleStartOver(store.getState().getViewState().getPlayerState().getPosition(), true)) {
      handleControlAction(playerState);
    }
  }

  private void updateStreamRange() {
    // Each bound is published only when known, so a null bound leaves the stored time as it was.
    if (streamStart != null) {
      store.a(timeActions.setStartTime(streamStart.getTime()));
    }
    if (streamEnd != null) {
      store.a(timeActions.setEndTime(streamEnd.getTime()));
    }
  }

  @Override public void start() {
    super.start();
    subscribeToVideoSource();
    loadEventStream();
    // Changes in the view-state seek bar position are routed to playEventAtPosition through
    // onSeekBarChanged.
    subscribe(d_2.a(store)
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.computation())
      .map(appState -> appState.getViewState().getPlayerState())
      .map(PlayerState::getPosition)
      .distinctUntilChanged()
      .subscribe(this::onSeekBarChanged));
  }

  @Override protected void subscribeToPlayer() {
    if (player != null) {
      super.subscribeToPlayer();
      // Negative player positions are dropped before the per-mille value is computed.
      subscribe(pendingSubscription = Observable
        .combineLatest(player.getProgressObserver().filter(position -> position >= 0), startTimeout, stopTimeout,
          (progressMillis, startTimeMillis, stopTimeMillis) -> {
            // Example: progress 30,000 with timeouts 0 and 60,000 gives 30,000 × 1000 / 60,000 =
            // 500. A window of zero or less is divided by 1, and fractions are rounded up.
            double progress = progressMillis * 1000.0 / Math.max(stopTimeMillis - startTimeMillis, 1);
            return Math.ceil(progress);
          })
        .observeOn(schedulers.computation())
        .distinctUntilChanged()
        .subscribe(this::onProgressTick));

      // Completion is handled only after the bookmark interval has passed.
      subscribe(player.getVideoCompletionObserver()
        .delay(timings.getBookmarkIntervalSeconds(), TimeUnit.SECONDS)
        .observeOn(schedulers.computation())
        .subscribe(this::toggleResumeDialog));
    }
  }

  /**
   * Restart playback allows rewinding and start-over but not fast forward.
   */
  @Override protected void prepareResume() {
    store.a(playerActions.setPlayerVisible(true));
    store.a(playerActions.setFastForwardEnabled(false));
    store.a(playerActions.setRewindEnabled(true));
    store.a(playerActions.setSeekEnabled(true));
    store.a(playerActions.setProgressEnabled(true));
    store.a(playerActions.setSubtitlesEnabled(true));
    store.a(playerActions.setStartOverEnabled(true));
  }

  @Override public void syncProgress() {
    int position = store.getState().getViewState().getPlayerState().getPosition();
    double bufferedPosition = store.getState().getPlayerState().getBufferedPosition();
    double progressBufferedTime = store.getState().getPlayerState().getBufferedTime() - bufferedPosition;
    // Example: position 500 in a window from 1,000,000 to 1,600,000 ms is 1,300,000. Adding 30
    // fast-forward seconds gives 1,330,000, which maps back to seek bar value 550.
    double absoluteTime = position * progressBufferedTime / 1000 + bufferedPosition;
    absoluteTime += timings.getFastForwardSeconds() * 1000L;
    updateProgress((int) ((absoluteTime - bufferedPosition) * 1000 / progressBufferedTime), true);
  }
  
  @Override public void stop() {
    super.stop();
    // The bookmark timer started here is disposed again by resume.
    startBookmarkTimer();
  }

  @Override public void resume() {
    disposeBookmarkSubscription();
    if (store.getState().getPlayerState().getStatus() == PlaybackProgress.PlaybackStatus.stopped) {
      // The seek bar position becomes an offset relative to streamStart, or to startDate before
      // any stream start is known.
      double offset = positionToMillis(store.getState().getViewState().getPlayerState().getPosition());
      Date date = streamStart != null ? streamStart : startDate;
      offset -= date.getTime() - 0;
      // Once now is past the buffered end, catch-up playback is started, otherwise restart
      // playback. Both are given startDate, not streamStart.
      if (Clock.getDate().getTime() > store.getState().getPlayerState().getBufferedTime()) {
        startCatchupPlayback(contentId, startDate, offset, false);
      } else {
        startRestartPlayback(contentId, startDate, offset, false);
      }
    } else if (player != null) {
      super.resume();
    }
  }

  @Override public void onPlaybackStateChanged(boolean playbackStarted) {
    super.onPlaybackStateChanged(playbackStarted);
    if (!isPlaybackBlocked()) {
      // Keeps the current position so a later startPlayback resumes there; the value is left alone
      // while playback is blocked.
      playbackOffset = getLastPosition();
    }
  }

  @Override public void rewind() {
    int position = store.getState().getViewState().getPlayerState().getPosition();
    double bufferedPosition = store.getState().getPlayerState().getBufferedPosition();
    double progressBufferedTime = store.getState().getPlayerState().getBufferedTime() - bufferedPosition;
    // Example: position 500 in a window from 1,000,000 to 1,600,000 is 1,300,000. Minus 30 rewind
    // seconds this gives 1,270,000, which is clamped to the earliest playable time. Subtracting
    // 1,000,000 leaves 270,000, so the seek bar value is 270,000 × 1000 / 600,000 = 450.
    double absoluteTime = position * progressBufferedTime / 1000 + bufferedPosition;
    absoluteTime -= timings.getRewindSeconds() * 1000L;
    absoluteTime = Math.max(absoluteTime, getPlaybackPositionMillis()) - bufferedPosition;
    updateProgress((int) (absoluteTime * 1000 / progressBufferedTime), true);
  }

  @Override public void seekTo(long position) {
    // Reruns the whole start() chain, so the new offset is used once the stream source is set
    // again.
    playbackOffset = position;
    start();
  }

  @Override public void updateProgress(int progress, boolean seekTo) {
    super.updateProgress(progress, seekTo);
    if (progressDisposable != null) {
      progressDisposable.dispose();
      progressDisposable = null;
    }
    if (seekTo) {
      // The seek bar subscription calls playEventAtPosition with true, but this path passes false.
      playEventAtPosition(progress, false);
    }
    if (player != null) {
      double bufferedPosition = store.getState().getPlayerState().getBufferedPosition();
      double progressBufferedTime = store.getState().getPlayerState().getBufferedTime() - bufferedPosition;
      double absoluteTime = progress * progressBufferedTime / 1000 + bufferedPosition;
      // Seek times before the earliest playable moment are raised to it, and the time text shows
      // the clamped value.
      absoluteTime = Math.max(absoluteTime, getPlaybackPositionMillis());
      String time = DateUtils.formatTime(new Date((long) absoluteTime), activity.getString(gr.wind.windvision.R.string.timeformat_hour_minutes));

      store.a(playerActions.setProgressValue(progress));
      store.a(playerActions.setTimeText(time));

      if (seekTo) {
        // Within the last minute before now the stream is paused instead of seeking
        if (absoluteTime + 60000.0 > Clock.getDate().getTime()) {
          pauseStream();
        } else {
          // The player position is relative to the buffered start: absolute 1,300,000 with a
          // buffered position of 1,000,000 gives 300,000.
          player.setPosition((int) (absoluteTime - bufferedPosition));
        }
        // Check if seek time is within supported range
        if (absoluteTime < store.getState().getPlayerState().getBufferedPosition()
            || absoluteTime > store.getState().getPlayerState().getBufferedTime()) {
          // Load the events around the seek time
          seekToTime(absoluteTime);
        }
      }
    }
    // At seekbarMax a one-shot timer replays the end-of-stream action after the bookmark interval.
    // Since any earlier timer was disposed above, repeated calls at the end restart the delay.
    if (progress == seekbarMax) {
      progressDisposable = Single.timer(timings.getBookmarkIntervalSeconds(), TimeUnit.SECONDS)
        .observeOn(schedulers.computation())
        .subscribe(this::resumeFromLastState);
      subscribe(progressDisposable);
    }
  }
}
