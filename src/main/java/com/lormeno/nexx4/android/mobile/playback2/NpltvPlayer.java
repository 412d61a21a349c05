/*
 * Plays a timeshifted channel stream. start() moves the seek target back by the configured buffer
 * delay and fetches channel and event data. When that response puts the playhead outside the
 * buffered span, it requests pause-live playback info, which sets the stream start, the maximum
 * buffer size and the end-of-stream behaviour. A store subscription on the player state id then
 * loads each new video source; while a seek target is pending, it sets the start position and
 * seeks once the player reports a duration. Store positions are scaled by 1000 across the span
 * from buffered position to buffered time, and computePosition supplies the earliest reachable
 * timestamp that seeks, rewinds, progress updates and resumes all measure against.
 */
package com.lormeno.nexx4.android.mobile.playback2;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.PlaybackProgress;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.event.EventMapper;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.playback.BaseStreamer;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import app.cast.ParentalRatingChecker;
import app.cast.PlayerChannelAndEventsQuery;
import app.fragment.PlayerChannelEventInfoFragment;
import app.fragment.TimeshiftPlaybackInfo;
import app.type.PlayerAction;
import app.util.date.DateUtils;
import app.util.clock.Clock;

import com.apollographql.apollo.api.Response;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Date;

import timber.log.Timber;

public class NpltvPlayer extends BaseStreamer implements PlayerPresenter
{
	/**
	 * Passed to observePlaybackSource as the lastTry flag for every source change; when true, a
	 * loaded source leads to stop() instead of the seek setup.
	 */
	private final boolean startFromStart;

	/**
	 * Set in setupPlayback from the current event and published as the catch-up flag by
	 * applyLiveControls and prepareResume.
	 */
	private boolean hasCatchup;

	//The time of which the stream starts
	private double streamStartMillis = -1;

	/**
	 * From the timeshift playback info; when present it is the lower bound that computePosition
	 * never goes below.
	 */
	private Date streamStart = null;

	// Time at which the current video source was set
	private Date lastSourceTime = null;

	// The maximum size of the time shift buffer
	private Integer maxBufferSize = null;

	// If set, the duration reported by the player for the current source.
	// When a new source is retrieved, this value is reset to null.
	private Integer pendingOffsetSeconds = null;

	// Time of the last playback state change
	private long pausedAtMillis;
	/**
	 * Timer subscription created in start() that re-seeks at the buffered end.
	 */
	private Disposable tickSubscription;
	// Time to seek to once the stream has loaded, -1 if none
	private long seekTargetMillis = -1;
	/**
	 * Subscription that turns each reported duration into a seek through onDurationUpdate and
	 * seekToOffset.
	 */
	private Disposable durationSubscription;
	// Behaviour when the end of the stream is reached
	private PlayerAction streamType = PlayerAction.$UNKNOWN;
	/**
	 * Set by onPlaybackUrlLoaded: true only when this is not the last try and the playhead lies
	 * within the buffered span; while it is false, onTimerTick re-seeks on every tick that passes
	 * the filter.
	 */
	private boolean inPlaybackWindow;

	/**
	 * Create a new Npltv player
	 *
	 * @param store
	 * 		The wrapped application state store
	 * @param repository
	 * 		The input for GraphQL queries and mutations
	 * @param schedulers
	 * 		The asynchronous schedulers
	 * @param appConfig
	 * 		The application configuration provider
	 * @param analytics
	 * 		The analytics logging provider
	 * @param activity
	 * 		The current view activity
	 * @param parent
	 * 		The root layout for the player
	 * @param contentId
	 * 		The identifier of the item being played
	 * @param serviceId
	 * 		The identifier of the service being played
	 * @param startTime
	 * 		The timestamp when the requested event must be loaded from if currently active
	 * @param pipStartTimeout
	 * 		The observable providing the start of the playback window
	 * @param pipStopTimeout
	 * 		The observable providing the end of the playback window
	 */
	public NpltvPlayer(
			l_2<AppState> store,
			NexxApiService repository,
			SchedulerProvider schedulers,
			SettingsProvider appConfig,
			Analytics analytics,
			PlaybackListener playbackTracker,
			Activity activity,
			RelativeLayout parent,
			String contentId,
			String serviceId,
			Date startTime,
			boolean startFromStart,
			Observable<Long> pipStartTimeout,
			Observable<Long> pipStopTimeout)
	{

		super(
				store,
				repository,
				schedulers,
				appConfig,
				analytics,
				playbackTracker,
				activity,
				parent,
				contentId,
				serviceId,
				pipStartTimeout,
				pipStopTimeout,
				PlaybackType.NPLTV);

		// startTime must be non-null; the requested time becomes the initial seek target, which
		// start() then reduces by the buffer delay.
		this.seekTargetMillis = startTime.getTime();
		this.startFromStart = startFromStart;
	}

	/**
	 * Earliest reachable stream timestamp in ms. With both values known it is the later of the
	 * stream start and now minus the offset, where a reported duration replaces maxBufferSize *
	 * 1000. E.g. now 10,000,000, maxBufferSize 3600, no duration gives 6,400,000; with streamStart
	 * 7,000,000 the result is 7,000,000. It is -1 until info is loaded.
	 */
	private double computePosition()
	{
		if (streamStart != null && maxBufferSize != null)
		{
			// Assume the stream can be minimally this old when starting playback, based on the current date/time
			return Math.max(
					streamStart.getTime(),
					Clock.getDate().getTime() - (pendingOffsetSeconds != null ? pendingOffsetSeconds : maxBufferSize * 1000L));
		}
		else if (streamStart != null)
		{
			return streamStart.getTime();
		}
		else if (maxBufferSize != null)
		{
			return Clock.getDate().getTime() - (pendingOffsetSeconds != null ? pendingOffsetSeconds : maxBufferSize * 1000L);
		}
		else
		{
			return streamStartMillis;
		}
	}

	/**
	 * Runs prepareAdPlayback for the target time on the io scheduler, then refetches channel data
	 * through retryPlayback; the start flag becomes lastTry for that fetch.
	 */
	private void seekToTime(long time, boolean start)
	{
		subscribe(prepareAdPlayback(new Date(time), true)
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.computation())
				.subscribe(() -> retryPlayback(start)));
	}

	/**
	 * Turns each timer tick into the buffered time from the player state, which onTimerTick then
	 * receives as ended.
	 */
	private Long getLiveEdge(Date date)
	{
		return store.getState().getPlayerState().getBufferedTime();
	}

	/**
	 * Passes a tick only when a view player state exists and the end minus getRandomDelay() is
	 * earlier than the playhead timestamp that percentToPosition gives.
	 */
	private boolean isWithinBufferWindow(Long end)
	{
		return store.getState().getViewState().getPlayerState() != null
				&& end - getRandomDelay() < percentToPosition(store.getState().getViewState().getPlayerState().getPosition());
	}

	/**
	 * Outside the playback window every tick seeks again. Inside it, the seek happens only once
	 * the playhead reaches the buffered end, and the player state is then marked as at the live
	 * position.
	 */
	private void onTimerTick(Long ended)
	{
		if (!inPlaybackWindow)
		{
			seekToTime(ended, false);
		}
		else if (store.getState().getPlayerState().getBufferedTime() <= percentToPosition(store.getState().getViewState().getPlayerState().getPosition()))
		{
			seekToTime(ended, false);

			store.a(uiActions.setCurrentLivePosition(true));
		}
	}

	private void retryPlayback(boolean start)
	{
		fetchPlaybackInfo(start);
	}

	/**
	 * Combines player progress with the window start and end. E.g. a 30,000, computePosition
	 * 1,000,000, start 1,000,000, end 1,060,000 gives 30,000 * 1000 / 60,000 = 500. Math.max(…, 1)
	 * keeps a zero-length window from dividing by zero.
	 */
	private Double calculateProgress(Long a, Long start, Long end)
	{
		return (a + computePosition() - start) * 1000.0 / Math.max(end - start, 1);
	}

	private void onProgressUpdate(Double value)
	{
		// Truncates before publishing, so 499.9 becomes 499.
		int percentage = value.intValue();
		onPositionChanged(percentage);

		double bufferedStartTime = computePosition();
		double bufferedPosition = store.getState().getPlayerState().getBufferedPosition();
		// Maps the position onto the buffered span. E.g. bufferedPosition 1,000,000, bufferedTime
		// 1,100,000 and 500 give 1,050,000; checkLiveEdge resumes if that timestamp is at or
		// before the earliest reachable one.
		double liveEdge = bufferedPosition + percentage *
				(store.getState().getPlayerState().getBufferedTime() - bufferedPosition) / 1000.0;

		checkLiveEdge(liveEdge, bufferedStartTime);
	}

	/**
	 * Stores the reported duration so that computePosition uses it in place of maxBufferSize, and
	 * returns the recomputed start, which seekToOffset dispatches as a seek.
	 */
	private Double onDurationUpdate(Integer value)
	{
		this.pendingOffsetSeconds = value;
		return computePosition();
	}

	private void seekToOffset(Double value)
	{
		store.a(playbackActions.seekTo(value.longValue()));
	}

	/**
	 * At the end of the source, hands the end-of-stream behaviour from the timeshift info to
	 * handleControlAction; before any info loads this is $UNKNOWN.
	 */
	private void onCompletion(Boolean completed)
	{
		handleControlAction(streamType);
	}

	private void onPlaybackInfoLoaded(Response response) throws GraphQLMutationExceptions
	{
		if (response.hasErrors())
		{
			throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
		}

		ParentalRatingChecker.Data data = (ParentalRatingChecker.Data) response.data();
		TimeshiftPlaybackInfo item = null;

		if (data != null)
		{
			item = data.getPauseLiveChannel()
					.getPlaybackInfo()
					.getFragments()
					.getTimeshiftPlaybackInfo();

			// The session id is recorded before the destroyed check, so a destroyed presenter
			// still takes it but changes no stream state.
			setSessionId2(item.getFragments().getStreamInfo().getSessionId());

			if (destroyed)
			{
				return;
			}

			Timber.d("loadPauseLiveEventUrl(): streamStart = " + item.getStreamStart() + ", maxBufferSize = " + item.getMaximumBufferSize());
			streamStart = item.getStreamStart();
			maxBufferSize = item.getMaximumBufferSize();
			// The event start is the fallback that computePosition returns when neither the stream
			// start nor the buffer size is known.
			streamStartMillis = item.getEvent().getFragments().getTimeshiftEvent().getFragments().getEventInfo().getStart().getTime();

			setMediaSource(item.getFragments().getStreamInfo().getHeartbeat() != null ?
					item.getFragments().getStreamInfo().getHeartbeat().getFragments().getHeartbeatInfo() : null);

			// the stream-info document carries no ad breaks
			setAdBreaks(java.util.Collections.emptyList());

			this.streamType = item.getEndOfStreamBehaviour();
		}

		// The URL is applied only when it is non-blank after trimming, while startPlaybackDefault
		// runs in every case, including when data is null.
		if (data != null &&
				data.getPauseLiveChannel()
						.getPlaybackInfo()
						.getFragments()
						.getTimeshiftPlaybackInfo()
						.getFragments().getStreamInfo().getStreamUrl().trim().length() > 0)
		{
			setPlaybackUrl(data.getPauseLiveChannel()
					.getPlaybackInfo()
					.getFragments()
					.getTimeshiftPlaybackInfo()
					.getFragments().getStreamInfo().getStreamUrl().trim());
		}

		startPlaybackDefault();
	}

	/**
	 * Decides between rebuilding playback and staying in the window. The last try, a missing view
	 * state, or a playhead outside [bufferedPosition, bufferedTime) all rebuild the channel and
	 * event info. Afterwards, a blocked channel stops softly and logs WAIT. A fetch that began
	 * blocked and is now unblocked reattaches the container and requests the URL. On the last try,
	 * an unblocked channel requests the URL directly.
	 */
	private void onPlaybackUrlLoaded(boolean lastTry, boolean wasBlocked, PlayerChannelAndEventsQuery.Data data)
	{
		PlayerChannelAndEventsQuery.Channel2 result = data.getChannel();

		if (result != null)
		{
			// Despite its name this holds the playhead timestamp, or 0 when no view state exists.
			double percentage = store.getState().getViewState().getPlayerState() != null ?
					percentToPosition(store.getState().getViewState().getPlayerState().getPosition()) : 0;

			if (lastTry ||
					store.getState().getViewState().getPlayerState() == null ||
					percentage < store.getState().getPlayerState().getBufferedPosition() ||
					percentage >= store.getState().getPlayerState().getBufferedTime())
			{

				inPlaybackWindow = false;

				store.a(uiActions.setChannelId(EventMapper.channelIdOf(result.getFragments().getPlayerChannelEventInfo().getFragments().getChannelInfo())));
				setupPlayback(result.getFragments().getPlayerChannelEventInfo(), result.getEvents());

				if(result.getFragments().getPlayerChannelEventInfo().getPersonalInfo() != null)
				{
					preferredAudioLanguage = result.getFragments().getPlayerChannelEventInfo().getPersonalInfo().getFragments().getLanguageSettings().getAudioLanguage();
					preferredSubtitleLanguage = result.getFragments().getPlayerChannelEventInfo().getPersonalInfo().getFragments().getLanguageSettings().getSubtitleLanguage();
				}
			}
			else
			{
				inPlaybackWindow = true;
			}

			if (!lastTry || isPlaybackBlocked())
			{
				if (isPlaybackBlocked())
				{
					stopPlaybackSoft(true);

					playbackTracker.logSearchEvent(
							UserEvent.WAIT,
							null,
							PlaybackType.NPLTV,
							null,
							player);

					applyLiveControls();
				}
				else if (wasBlocked)
				{
					player.setPlayerContainer(playerContainer);
					requestPlaybackUrl();
				}
			}
			else
			{
				requestPlaybackUrl();
			}
		}
	}

	private void onVideoSourceReady(boolean lastTry, String url)
	{
		pendingOffsetSeconds = null;
		lastSourceTime = Clock.getDate();

		player.setVideoSource(url);

		// On the last try the source is stopped. Otherwise the start-position and duration setup
		// runs only while a seek target is pending (above -1).
		if (lastTry || seekTargetMillis <= -1)
		{
			if (lastTry)
			{
				stop();
			}
		}
		else
		{
			startDurationObserver();
			markStartTimestamp();
		}
	}

	private void onSeekPosition(Integer position)
	{
		// Seeks relative to the earliest reachable time, e.g. target 6,500,000 minus 6,400,000
		// gives 100,000 ms, then clears the target so that resume and updateProgress treat the
		// seek as done.
		player.setPosition((int) (seekTargetMillis - computePosition()));
		seekTargetMillis = -1;
	}

	private void onVideoSourceChanged(boolean lastTry, String id)
	{
		// Acts only on a non-empty id that differs from the current source, so repeated store
		// emissions do not reload the player.
		if (id != null && id.length() > 0 && player != null && !id.equals(player.getVideoSource()))
		{
			player.prepare();

			subscribe(resolveUrl(id)
					.subscribe(url -> onVideoSourceReady(lastTry, url), Timber::e));
		}
	}

	/**
	 * Initialize playback for the current or catching-up event
	 */
	private void setupPlayback(PlayerChannelEventInfoFragment event, PlayerChannelAndEventsQuery.Events events)
	{
		applyPlaybackInfo(event, events, isDeviceRestricted(event), hasAudioTracks(event), false);
		checkNextEvent();

		// Read from currentEvent after applyPlaybackInfo and checkNextEvent have run.
		this.hasCatchup = EventMapper.canCatchup(currentEvent);

		prepareResume();
	}

	/**
	 * Requests pause-live info starting at the current seek target; the response goes to
	 * onPlaybackInfoLoaded.
	 */
	private void requestPlaybackUrl()
	{
		repository.playerNetworkPauseLiveChannel(
				serviceId,
				contentId,
				new Date(seekTargetMillis),
				getPlaybackConfig(),
				store.getState().getUserState().getProfileId())

				.subscribeOn(schedulers.io())
				.observeOn(schedulers.computation())
				.subscribe(this::onPlaybackInfoLoaded, createErrorHandler());
	}

	private void fetchPlaybackInfo(boolean lastTry)
	{
		// Captured before the request so that the callback can tell whether blocking changed while
		// it was in flight.
		boolean blocked = isPlaybackBlocked();

		Date now = Clock.getDate();
		// Queries from one second before the base start time when it is set, or from now, over
		// durationSeconds + 5.
		Date start = startTime != 0 ? new Date(startTime - 1000) : now;

		subscribe(repository.getPlayerChannelAndEvents(
				serviceId,
				start,
				durationSeconds + 5,
				getPlaybackConfig(),
				store.getState().getUserState().getProfileId())

				.subscribeOn(schedulers.io())
				.observeOn(schedulers.computation())
				.subscribe(value -> onPlaybackUrlLoaded(lastTry, blocked, value), error -> Timber.e(error)));
	}

	/**
	 * Resumes playback when the given position is at or before the start of the buffer, unless playback is blocked
	 * @param liveEdge - The position to check
	 * @param bufferedStartTime - The start time of our buffer
	 */
	private void checkLiveEdge(double liveEdge, double bufferedStartTime)
	{
		if (!isPlaybackBlocked() && liveEdge <= bufferedStartTime)
		{
			resume();
		}
	}

	/**
	 * Controls for the blocked state; unlike prepareResume, these disable back.
	 */
	private void applyLiveControls()
	{
		store.a(uiActions.setProgressVisible(true));
		store.a(uiActions.setControlsVisible(true));
		store.a(uiActions.setBackEnabled(false));
		store.a(uiActions.setCatchupAvailable(this.hasCatchup));
		store.a(uiActions.setSeekEnabled(true));
	}

	private void startDurationObserver()
	{
		// Sets the start offset relative to the earliest reachable time; firstElement makes only
		// the first duration report trigger onSeekPosition.
		player.setStartPosition(seekTargetMillis - computePosition());
		subscribe(player.getVideoDurationObserver()
				.observeOn(schedulers.computation())
				.firstElement()
				.subscribe(this::onSeekPosition));
	}

	private void observePlaybackSource(boolean lastTry)
	{
		subscribe(d_2.a(store)
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.computation())
				.map(AppState::getPlayerState)
				.map(PlaybackProgress::getId)
				.distinctUntilChanged()

				.subscribe(id -> onVideoSourceChanged(lastTry, id)));
	}

	@Override
	protected void subscribeToPlayer()
	{
		if (player != null)
		{
			super.subscribeToPlayer();

			// Zero progress is filtered out so that a freshly loaded source does not publish a
			// position.
			subscribe(pendingSubscription = Observable.combineLatest(
					player.getProgressObserver()
							.filter(position -> position > 0),
					startTimeout,
					stopTimeout,
					this::calculateProgress)

					.observeOn(schedulers.computation())
					.distinctUntilChanged()

					.subscribe(this::onProgressUpdate));

			subscribe(durationSubscription = player.getVideoDurationObserver()
					.map(this::onDurationUpdate)
					.observeOn(schedulers.computation())
					.distinctUntilChanged()

					.subscribe(this::seekToOffset));

			subscribe(player.getVideoCompletionObserver()
					.subscribe(this::onCompletion));
		}
	}

	@Override
	protected void prepareResume()
	{
		store.a(uiActions.setBackEnabled(true));
		store.a(uiActions.setPauseEnabled(false));
		store.a(uiActions.setCatchupAvailable(this.hasCatchup));
		store.a(uiActions.setProgressVisible(true));
		store.a(uiActions.setControlsVisible(true));
		store.a(uiActions.setSeekEnabled(true));
		store.a(uiActions.setLiveVisible(true));
	}

	@Override
	public void start()
	{
		super.start();

		observePlaybackSource(startFromStart);

		// The buffer delay in ms from the app config, or 0 when any level of the config chain is
		// missing.
		int bufferDelay = 1000 *
				(appConfig.getAppConfig().getFeatures() != null &&
						appConfig.getAppConfig().getFeatures().getNpltv() != null &&
						appConfig.getAppConfig().getFeatures().getNpltv().getNpltvBufferDelay() != null ?
						appConfig.getAppConfig().getFeatures().getNpltv().getNpltvBufferDelay() : 0);

		// Make sure the buffer is filled for the buffer delay amount of time before we attempt to play,
		// correctly substracting the amount of time already buffered (= current time - start date) from the buffer delay amount.
		seekTargetMillis -= Math.max(0, bufferDelay - (Clock.getDate().getTime() - seekTargetMillis));

		// E.g. a target 3,000 ms old with a 10,000 ms delay moves back 7,000 ms to now minus
		// 10,000; a target already 20 s old is unchanged. The fetch runs with lastTry true, so the
		// first response always rebuilds the playback info.
		seekToTime(seekTargetMillis, true);

		// Timer ticks are mapped to the buffered end and filtered through isWithinBufferWindow
		// before they reach onTimerTick.
		subscribe(tickSubscription = repository.getDateRange(10)
				.map(this::getLiveEdge)
				.filter(this::isWithinBufferWindow)

				.subscribeOn(schedulers.mainThread())
				.observeOn(schedulers.computation())

				.subscribe(this::onTimerTick));
	}

	@Override
	public void syncProgress()
	{
		int percentage = store.getState().getViewState().getPlayerState().getPosition();
		double start = store.getState().getPlayerState().getBufferedPosition();
		double end = store.getState().getPlayerState().getBufferedTime();
		double seekTime = start + percentage * (end - start) / 1000.0;

		// Skip forward: start 1,000,000, end 1,100,000 and position 500 give 1,050,000; adding 10
		// s gives 1,060,000, which maps back to 600.
		int newTimePercentage = (int) ((seekTime + appConfig.getSkipForwardSeconds() * 1000L - start) * 1000.0 / (end - start));

		updateProgress(newTimePercentage, true);
	}

	@Override
	public void stop()
	{
		super.stop();
		// The bookmark timer started here is disposed at the start of resume().
		startBookmarkTimer();
	}

	@Override
	public void resume()
	{
		// A pending seek target resumes and re-arms the duration seek. A stopped stream pauses if
		// the playhead is before the earliest reachable time, and otherwise restarts at the
		// playhead timestamp. Any other state resumes the player.
		disposeBookmarkSubscription();

		if (player != null && seekTargetMillis > -1)
		{
			super.resume();
			startDurationObserver();
		}
		else if (store.getState().getPlayerState().getStatus() == PlaybackProgress.PlaybackStatus.stopped)
		{
			double position = percentToPosition(store.getState().getViewState().getPlayerState().getPosition());

			if (position < computePosition())
			{
				pauseStream();
			}
			else
			{
				startNpvrPlayback(new Date((long) position), false);
			}
		}
		else if (player != null)
		{
			super.resume();
		}
	}

	@Override
	public void onPlaybackStateChanged(boolean ready)
	{
		super.onPlaybackStateChanged(ready);
		// Recorded on every state change; attachLayout compares it with computePosition.
		pausedAtMillis = Clock.getDate().getTime();
	}

	@Override
	public void rewind()
	{
		int percentage = store.getState().getViewState().getPlayerState().getPosition();
		double bufferedPosition = store.getState().getPlayerState().getBufferedPosition();
		double bufferedTime = store.getState().getPlayerState().getBufferedTime();
		double seekTime = bufferedPosition + percentage * (bufferedTime - bufferedPosition) / 1000.0;

		double bufferedStartTime = computePosition();
		// Rewind: 1,050,000 minus 10 s gives 1,040,000, clamped to computePosition, which maps
		// back to 400 on a 1,000,000 to 1,100,000 span.
		seekTime = Math.max(seekTime - appConfig.getSkipBackwardSeconds() * 1000L, bufferedStartTime);

		int newTimePercentage = (int) ((seekTime - bufferedPosition) * 1000.0 / (bufferedTime - bufferedPosition));
		updateProgress(newTimePercentage, true);
	}

	@Override
	public void attachLayout(RelativeLayout parent)
	{
		this.playerContainer = parent;

		player.setPlayerContainer(parent);

		// If the last state change is older than the earliest reachable timestamp the stream
		// pauses; otherwise playback starts again.
		if (pausedAtMillis < computePosition())
		{
			pauseStream();
		}
		else
		{
			start();
		}
	}

	@Override
	public long getLastPosition()
	{
		int percentage = store.getState().getViewState().getPlayerState().getPosition();
		double bufferedPosition = store.getState().getPlayerState().getBufferedPosition();
		double bufferedTime = store.getState().getPlayerState().getBufferedTime();
		double currentPlayingTime = bufferedPosition + percentage * (bufferedTime - bufferedPosition) / 1000.0;

		// Milliseconds from the earliest reachable timestamp to the playhead.
		return (long) (currentPlayingTime - computePosition());
	}

	@Override
	public void seekTo(long ms)
	{
		// The target comes from the store's current position; start() then reapplies the buffer
		// delay and seeks.
		seekTargetMillis = (long) percentToPosition(store.getState().getViewState().getPlayerState().getPosition());

		start();
	}

	@Override
	public void updateProgress(int value, boolean updateStream)
	{
		super.updateProgress(value, updateStream);

		if (player != null)
		{
			// Here bufferedPosition is computePosition and bufferedStartTime is the store's
			// buffered position.
			double bufferedPosition = computePosition();
			double bufferedStartTime = store.getState().getPlayerState().getBufferedPosition();
			double seekTime = bufferedStartTime + value * (store.getState().getPlayerState().getBufferedTime() - bufferedStartTime) / 1000.0;

			// Clamped so that a seek never goes before the earliest reachable time.
			seekTime = Math.max(seekTime, bufferedPosition);

			long seekTimeLong = (long) seekTime;
			String timestamp = DateUtils.formatTime(
					new Date(seekTimeLong),
					activity.getString(gr.wind.windvision.R.string.timeformat_hour_minutes));

			store.a(uiActions.setProgress(value));
			store.a(uiActions.setTimeLabel(timestamp));

			if (updateStream) {
				// Check if we're trying to seek to the future, if that's the case we'll just pause the video.
				if (seekTime + 5000 > Clock.getDate().getTime())
				{
					pauseStream();
				}
				else if (seekTargetMillis > -1)
				{
					// While a seek is pending, only its target is moved, and onSeekPosition
					// applies it later.
					seekTargetMillis = seekTimeLong;
				}
				else
				{
					player.setPosition((int) (seekTime - bufferedPosition));
				}

				checkLiveEdge(seekTime, bufferedPosition);

				// A target outside the buffered span refetches from that time.
				if (seekTime < store.getState().getPlayerState().getBufferedPosition() ||
						seekTime > store.getState().getPlayerState().getBufferedTime())
				{
					seekToTime(seekTimeLong, false);
				}
			}
		}
	}
}
