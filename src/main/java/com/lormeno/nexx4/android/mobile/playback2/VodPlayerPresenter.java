/*
 * Plays a single on-demand asset with its seek bar and time text expressed against the asset
 * duration. start() requests playout info for the asset. The response stores the session, bookmark
 * offset, duration, background image, bookmarked languages and URL, and then either starts
 * playback or, when the parental rating blocks it, only tracks a WAIT state. Player observers turn
 * position and duration into a per-mille seek bar value and a remaining time, and the remaining
 * time drives the bookmark and auto-play prompt. When the video source id read through
 * d_2.a(store) changes, the resolved URL is loaded at startPositionMillis.
 */
package com.lormeno.nexx4.android.mobile.playback2;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.PlaybackProgress;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.playback.BaseStreamer;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.player.binge.PlayerBingeActions;

import app.cast.PlayVodAssetMutation;
import app.fragment.PersonalVodInfoFragment;
import app.fragment.VodAssetPlaybackFragment;
import app.type.PlayerAction;
import app.util.date.DateUtils;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class VodPlayerPresenter extends BaseStreamer implements PlayerPresenter {
  /**
   * Obtained from c_2.c and used only in checkBookmark to enable auto-play.
   */
  private final PlayerBingeActions bingeStore = c_2.c(PlayerBingeActions.class);
  private final String assetId;
  /**
   * The constructor's activity; it supplies the time format strings and is passed to playVodAsset
   * on resume.
   */
  protected final Activity playerActivity;
  private Disposable progressSubscription;
  private boolean isPlaybackStarted = false;
  /**
   * Seconds before the end at which the bookmark prompt appears, taken from endOfEpisodeOffset.
   * While it is null the prompt never shows.
   */
  private Integer bookmarkSeconds;
  /**
   * Used once by startVideo and then set to -1; seekTo sets a new value.
   */
  private double startPositionMillis;
  /**
   * Set to true in the constructor and published in start().
   */
  protected boolean isInitialized;

  public VodPlayerPresenter(l_2<AppState> store, NexxApiService apiService, SchedulerProvider schedulers,
                            SettingsProvider settingsProvider, Analytics analytics, PlaybackListener playbackListener, Activity activity,
                            RelativeLayout playerContainer, String serviceId, String assetId, double startPositionMillis, String contentId,
                            Observable<Long> startTimeout, Observable<Long> stopTimeout) {
    super(store, apiService, schedulers, settingsProvider, analytics, playbackListener, activity, playerContainer, contentId, serviceId,
            startTimeout, stopTimeout,
            PlaybackType.VOD);
    this.playerActivity = activity;
    this.assetId = assetId;
    this.startPositionMillis = startPositionMillis;
    this.isInitialized = true;
  }

  private String formatTime(long millis) {
    // Example: 3,600,000 ms is one hour and uses the hours-minutes-seconds format, while 3,599,999
    // ms uses minutes-seconds.
    if (millis / 1000 / 3600 > 0) {
      return DateUtils.formatTimestamp(millis, playerActivity.getString(gr.wind.windvision.R.string.timeformat_hours_minutes_seconds));
    } else {
      return DateUtils.formatTimestamp(millis, playerActivity.getString(gr.wind.windvision.R.string.timeformat_minutes_seconds));
    }
  }

  private void onVodUrlResponse(Response<PlayVodAssetMutation.Data> response) throws GraphQLMutationExceptions {
    // Errors are thrown as GraphQLMutationExceptions before any state is changed.
    if (response.hasErrors()) {
      throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
    }

    PlayVodAssetMutation.Data data = response.data();
    if (data != null) {
      PlayVodAssetMutation.PlayVodAsset playVodAsset = data.getPlayVodAsset();
      PlayVodAssetMutation.PlaybackInfo playbackInfo = playVodAsset.getPlaybackInfo();
      setSessionId2(playbackInfo.getFragments().getPlaybackInfo().getSessionId());
      // The bookmark offset and session id are stored before the destroyed check; everything after
      // the check is skipped once destroyed.
      this.bookmarkSeconds = playbackInfo.getEndOfEpisodeOffset();
      if (destroyed) {
        return;
      }

      store.a(playerActions.setDuration(
              playVodAsset.getPlaybackInfo().getVodAsset().getFragments().getVodAssetPlayback().getDuration()));

      VodAssetPlaybackFragment.BackgroundImage backgroundImage = playbackInfo.getVodAsset().getFragments().getVodAssetPlayback().getBackgroundImage();
      if (backgroundImage != null) {
        store.a(playerActions.setBackgroundUrl(backgroundImage.getFragments().getImage().getUrl()));
      }

      PersonalVodInfoFragment.Bookmark bookmark = playVodAsset.getPlaybackInfo().getVodAsset().getFragments().getVodAssetPlayback()
              .getPersonalInfo().getFragments().getPersonalVodInfo().getBookmark();
      // Bookmarked languages are used only when a bookmark exists; otherwise the earlier
      // preferences remain.
      if (bookmark != null) {
        preferredAudioLanguage = bookmark.getFragments().getBookmarkInfo().getAudioLanguage();
        preferredSubtitleLanguage = bookmark.getFragments().getBookmarkInfo().getSubtitleLanguage();
      }

      setPlaybackUrl(
              playbackInfo.getFragments().getPlaybackInfo().getStreamUrl() != null
              ? playbackInfo.getFragments().getPlaybackInfo().getStreamUrl()
              : null
      );

      // the playback-info document carries no ad breaks
      setAdBreaks(java.util.Collections.emptyList());

      // With a blank playback URL, nothing is tracked or started.
      if (playbackInfo.getFragments().getPlaybackInfo().getPlaybackUrl().trim().length() > 0) {
        setPlaybackUrl(playbackInfo.getFragments().getPlaybackInfo().getPlaybackUrl().trim());
        // The parental rating sets ratingBlocked, which is the only input of isPlaybackBlocked
        // here.
        ratingBlocked = !isRatingAllowed(playbackInfo.getVodAsset().getFragments().getVodAssetPlayback().getParentalRating().getFragments().getParentalRatingInfo());
        if (!isPlaybackBlocked()) {
          playbackTracker.logContentView(VodAsset.create(playVodAsset.getPlaybackInfo().getVodAsset().getFragments().getVodAssetPlayback()));
          startPlaybackDefault();
        } else {
          // When blocked, playback is not started, but the state change is still reported as
          // started and the wait is tracked.
          onPlaybackStateChanged(true);
          playbackTracker.trackState(UserEvent.WAIT, null, PlaybackType.VOD, null, player);
        }
      }
    }
  }

  private void onProgress(Long remainingTimeMillis) {
    // Both receive the remaining time truncated to int ms.
    checkBookmark(remainingTimeMillis.intValue());
    updateRemainingTime(remainingTimeMillis.intValue());
  }

  private void onDurationKnown(Integer durationMillis) {
    // The time range of a VOD is its full duration
    store.a(timeActions.setStartTime(0));
    store.a(timeActions.setEndTime(durationMillis));
    // It is also the playback window that the position and the bookmark are read against
    store.a(playbackActions.setEventStart(0));
    store.a(playbackActions.setEventEnd(durationMillis));
    // The remaining time starts out as the whole duration.
    updateRemainingTime(durationMillis.intValue());
  }

  private void onVideoCompleted(Boolean value) {
    // Completion pauses playback rather than stopping it.
    handleControlAction(PlayerAction.PAUSE);
  }

  private void startVideo(String url) {
    player.setVideoSource(url);
    player.setStartPosition(startPositionMillis);
    // -1 marks the start position as used, so later source changes do not start again at this
    // offset.
    startPositionMillis = -1;
    handleRedirect();
  }

  private void onSeekPosition(int position, boolean seek, PlaybackProgress playerState) {
    // Example: position 250 over a 120,000 ms range gives 30,000 ms. The player is moved only when
    // seek is true, but the progress and time text always change.
    long progressMillis = position * (playerState.getBufferedTime() - playerState.getBufferedPosition()) / 1000;
    if (seek) {
      player.setPosition((int) progressMillis);
    }
    store.a(playerActions.setProgressValue(position));
    store.a(playerActions.setTimeText(formatTime(progressMillis)));
  }

  private void onVideoSourceChanged(String value) {
    // Only a non-empty id that differs from the player's current source prepares the player and
    // resolves a new URL.
    if (value != null && value.length() > 0 && player != null && !value.equals(player.getVideoSource())) {
      player.prepare();
      subscribe(resolveStreamUrl(value)
        .subscribe(this::startVideo, Timber::e));
    }
  }

  private void checkBookmark(int remainingTimeMillis) {
    // Example: with bookmarkSeconds 30, a remaining time of 30,900 ms gives 30 and shows the
    // prompt. Every distinct remaining value inside that second matches again.
    if (bookmarkSeconds != null && bookmarkSeconds == (remainingTimeMillis / 1000)) {
      store.a(bingeStore.enableAutoPlayAction(true));
      store.a(playerActions.setBookmarkVisible(true));
      store.a(playerActions.setPlayButtonVisible(true));
    }
  }

  private void subscribeToVideoSource() {
    subscribe(d_2.a(store)
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.computation())
      .map(AppState::getPlayerState)
      .map(PlaybackProgress::getId)
      .distinctUntilChanged()
      .subscribe(this::onVideoSourceChanged));
  }

  protected void loadVodAsset() {
    // Errors from the playout-info request go to createErrorHandler.
    subscribe(repository.getPlayoutInfo(contentId, assetId, store.getState().getUserState().getProfileId())
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.computation())
      .subscribe(this::onVodUrlResponse, createErrorHandler()));
  }

  @Override protected void subscribeToPlayer() {
    if (player != null) {
      super.subscribeToPlayer();
      // startOffset only ever holds 0 here, so the subtracted start is always zero.
      io.reactivex.subjects.BehaviorSubject<Integer> startOffset = io.reactivex.subjects.BehaviorSubject.create();
      startOffset.onNext(0);

      // Example: position 45,000 ms of a 90,000 ms duration gives 500. A duration of zero or less
      // is divided by 1.
      subscribe(pendingSubscription = Observable.combineLatest(player.getProgressObserver(), startOffset, player.getVideoDurationObserver(),
          (position, startedMillis, durationMillis) ->
            position * 1000 / Math.max(durationMillis - startedMillis, 1))
        .observeOn(schedulers.computation())
        .distinctUntilChanged()
        .subscribe(this::onPositionChanged));

      // The remaining time is recomputed whenever either the duration or the position changes.
      subscribe(progressSubscription = Observable.combineLatest(player.getVideoDurationObserver(), player.getProgressObserver(), (durationMillis, positionMillis) ->
        // The remaining time is the total duration minus the played time
          durationMillis - positionMillis)
        .observeOn(schedulers.computation())
        .subscribeOn(schedulers.io())
        .distinctUntilChanged()
        .subscribe(this::onProgress));
    
      subscribe(player.getVideoDurationObserver()
      .observeOn(schedulers.computation())
      .distinctUntilChanged()
      .subscribe(this::onDurationKnown));
    
      subscribe(player.getVideoCompletionObserver()
        .observeOn(schedulers.computation())
        .subscribe(this::onVideoCompleted));
    }
  }

  /**
   * VOD allows seeking but not rewind, fast forward or next.
   */
  @Override protected void prepareResume() {
    store.a(playerActions.setPlayerVisible(true));
    store.a(playerActions.setFastForwardEnabled(false));
    store.a(playerActions.setSeekEnabled(true));
    store.a(playerActions.setProgressEnabled(true));
    store.a(playerActions.setRewindEnabled(false));
    store.a(playerActions.setNextEnabled(false));
    store.a(playerActions.setSubtitlesEnabled(true));
  }

  @Override public void start() {
    super.start();
    subscribeToVideoSource();
    store.a(playerActions.setInitialized(isInitialized));
    // The video-source subscription is set up before the asset request that leads to a new source.
    loadVodAsset();
  }

  @Override protected boolean isPlaybackBlocked() {
    return ratingBlocked;
  }

  @Override public void stop() {
    super.stop();
    startBookmarkTimer();
  }

  @Override public void resume() {
    // The bookmark timer from stop() is disposed before resuming.
    disposeBookmarkSubscription();
    if (store.getState().getPlayerState().getStatus() == PlaybackProgress.PlaybackStatus.stopped) {
      int position = store.getState().getViewState().getPlayerState().getPosition();
      // A stopped player is restarted through playVodAsset at the seek bar position converted to
      // ms.
      store.a(streamActions.playVodAsset(contentId, assetId, playerActivity, playerContainer, positionToMillis(position)));

    } else if (player != null) {
      super.resume();
    }
  }

  /**
   * Stores the new start position and reruns the whole start() chain.
   */
  @Override
  public void seekTo(long position) {
    startPositionMillis = position;
    start();
  }

  @Override public void updateProgress(int position, boolean seek) {
    super.updateProgress(position, seek);
    if (player != null) {
      // Reads a snapshot of the store taken now and applies it on the computation scheduler.
      subscribe(Observable.just(store.getState())
        .observeOn(schedulers.computation())
        .subscribeOn(schedulers.io())
        .map(AppState::getPlayerState)
        .subscribe(playerState -> this.onSeekPosition(position, seek, playerState)));
    }
  }
}
