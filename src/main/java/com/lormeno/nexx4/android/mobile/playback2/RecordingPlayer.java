/*
 * Plays a recording. start() subscribes to store player-state id changes, store position changes
 * and player completion, then loadRecordingInfo requests the recording. The response records the
 * session id, heartbeat, URL, stream window and channel data, and builds the event list:
 * before-guard events, the recording's own event, then after-guard events. Each distinct store id
 * resolves a video source that starts at seekOffset, and each position change selects the event at
 * that position. Player progress becomes a position scaled by 1000 over the window and a
 * remaining-time value; stop starts the bookmark timer, and resume either replays through
 * streamActions.playRecording or resumes the player.
 */
package com.lormeno.nexx4.android.mobile.playback2;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.PlaybackProgress;
import com.lormeno.nexx4.android.mobile.player.state.PlayerState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.event.EventMapper;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.playback.BaseStreamer;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import app.cast.PlayRecordingMutation;
import app.fragment.ChannelInfoFragment;
import app.fragment.PlayerGuardEventInfoFragment;
import app.fragment.RecordingPlaybackFragment;
import app.fragment.RecordingPlaybackInfo;
import app.type.ChannelType;
import app.util.date.DateUtils;

import com.apollographql.apollo.api.Response;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class RecordingPlayer extends BaseStreamer implements PlayerPresenter
{
	/**
	 * Fallback base for the resume offset while recordingStart is unknown.
	 */
	private final Date programStart;

	private Date recordingStart = null;
	private Date recordingEnd = null;
	/**
	 * Zero means no offset, in which case onVideoSourceReady derives one from the store;
	 * onPlaybackStateChanged and seekTo update it.
	 */
	private double seekOffset;
	/**
	 * Created fresh in loadRecordingInfo; it must exist before onRecordingInfoLoaded adds events
	 * to it.
	 */
	private List<Event> recordingEvents;

	private Disposable progressSubscription;

	/**
	 * Create a new recording player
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
	 * @param programStart
	 * 		The timestamp when the requested event must be loaded from if currently active
	 * @param seekOffset
	 * 		The seek offset.
	 * @param pipStartTimeout
	 * 		The observable providing the start of the playback window
	 * @param pipStopTimeout
	 * 		The observable providing the end of the playback window
	 */
	public RecordingPlayer(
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
			Date programStart,
			double seekOffset,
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
				PlaybackType.NPVR);

		this.programStart = programStart;
		this.seekOffset = seekOffset;
	}

	/**
	 * value / 1000 / 3600 is whole hours: 4,000,000 ms gives 1 and uses the hours format, while
	 * 3,599,999 ms gives 0 and uses the minutes-seconds format.
	 */
	private String formatTime(long value)
	{
		long days = value / 1000 / 3600;

		return days > 0 ?
				DateUtils.formatTimestamp(value, activity.getString(gr.wind.windvision.R.string.timeformat_hours_minutes_seconds)) :
				DateUtils.formatTimestamp(value, activity.getString(gr.wind.windvision.R.string.timeformat_minutes_seconds));
	}

	/**
	 * Whether the recording's channel is blocked for the profile and not unlocked with the PIN yet;
	 * applyPlaybackInfo takes the result as its PIN flag.
	 */
	private boolean isPurchaseRequired(RecordingPlaybackFragment item)
	{
		if (item != null && item.getChannel() != null)
		{
			ChannelInfoFragment.PersonalInfo personalInfo = item.getChannel().getFragments().getChannelInfo().getPersonalInfo();

			return personalInfo != null &&
					personalInfo.getFragments().getPersonalChannelInfo().isBlocked() &&
					!Nexx4App.getInstance()
							.getAppComponent()
							.getAccessManager()
							.isChannelUnlocked(serviceId);

		}

		return false;
	}

	private boolean isRestartAvailable(RecordingPlaybackFragment item)
	{
		// False when the item, its channel or the entitlements are missing.
		// The channel's entitlements in the recording document carry the live TV right only.
		return item != null &&
				item.getChannel() != null &&
				item.getChannel().getFragments().getChannelInfo().getEntitlements() != null &&
				item.getChannel().getFragments().getChannelInfo().getEntitlements().getLiveTV();
	}

	private void resolveSource(String id)
	{
		// Only a non-empty id that differs from the current source reloads the player.
		if (id != null && id.length() > 0 && player != null && !id.equals(player.getVideoSource()))
		{
			player.prepare();

			subscribe(resolveUrl(id)
					.subscribe(this::onVideoSourceReady, Timber::e));
		}
	}

	private void onProgressSeek(Integer value)
	{
		// Store position changes pass true here, while updateProgress calls playEventAtPosition
		// with false.
		playEventAtPosition(value, true);
	}

	private void onCompletion(Boolean completed)
	{
		stop();
	}

	private void onOffsetUpdate(Long value)
	{
		// Receives the window length minus progress, truncated to int.
		showRemainingTime(value.intValue());
	}

	private void onRecordingInfoLoaded(Response response) throws GraphQLMutationExceptions
	{
		if (response.hasErrors())
		{
			throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
		}

		PlayRecordingMutation.Data data = (PlayRecordingMutation.Data) response.data();

		RecordingPlaybackInfo recording = null;
		RecordingPlaybackFragment item = null;

		if (data != null)
		{
			recording = data.getPlayRecording()
					.getPlaybackInfo()
					.getFragments()
					.getRecordingPlaybackInfo();

			item = recording.getRecording()
					.getFragments()
					.getRecordingPlayback();

			// The session id is recorded before the destroyed check.
			setSessionId2(recording.getFragments().getStreamInfo().getSessionId());

			if (destroyed)
			{
				return;
			}

			setMediaSource(recording.getFragments().getStreamInfo().getHeartbeat() != null ?
					recording.getFragments().getStreamInfo().getHeartbeat().getFragments().getHeartbeatInfo() : null);

			// the stream-info document carries no ad breaks
			setAdBreaks(java.util.Collections.emptyList());
		}

		// item is non-null only when data was, so recording is set here as well.
		if (item != null)
		{
			Timber.d("loadRecordingUrlAndEvent(): streamStart = " + item.getFragments().getStreamWindow().getStreamStart() + ", streamEnd = " + item.getFragments().getStreamWindow().getStreamEnd());
			this.recordingStart = item.getFragments().getStreamWindow().getStreamStart();
			this.recordingEnd = item.getFragments().getStreamWindow().getStreamEnd();

			if (recording.getFragments().getStreamInfo().getStreamUrl().trim().length() > 0)
			{
				setPlaybackUrl(recording.getFragments().getStreamInfo().getStreamUrl().trim());
			}

			if (item.getChannel() != null)
			{
				store.a(uiActions.setChannelId(EventMapper.channelIdOf(recording.getRecording()
						.getFragments()
						.getRecordingPlayback()
						.getChannel()
						.getFragments()
						.getChannelInfo())));

				if (item.getChannel().getFragments().getChannelInfo().getPersonalInfo() != null)
				{
					preferredAudioLanguage = item.getChannel().getPersonalInfo().getFragments().getLanguageSettings().getAudioLanguage();
					preferredSubtitleLanguage = item.getChannel().getPersonalInfo().getFragments().getLanguageSettings().getSubtitleLanguage();
				}

				// Radio channels show the channel title as the title.
				if (item.getChannel().getFragments().playerChannelEventInfo().kind().equals(ChannelType.RADIO))
				{
					store.a(uiActions.setTitle(item.getChannel()
							.getFragments()
							.getChannelInfo()
							.getTitle()));
				}
			}

			// Sets currentEvent, which must come before it is inserted between the guard events
			// below.
			applyRecordingInfo(item);

			if (item.getBeforeTimeEvents() != null)
			{
				for (RecordingPlaybackFragment.BeforeTimeEvent event : item.getBeforeTimeEvents())
				{
					PlayerGuardEventInfoFragment eventFragment =
							event.getFragments().getPlayerGuardEventInfo();
					// Each guard event dereferences its parental rating and background image.
					this.recordingEvents.add(EventMapper.createGuardTimeEvent(
							eventFragment.getId(),
							eventFragment.getStart(),
							eventFragment.getEnd(),
							eventFragment.getParentalRating().getFragments().getParentalRatingInfo(),
							eventFragment.getBlackout(),
							eventFragment.getBackgroundImage().getFragments().getThumbnailInfo().getUrl()
					));
				}
			}

			this.recordingEvents.add(this.currentEvent);

			if (item.getAfterTimeEvents() != null)
			{
				for (RecordingPlaybackFragment.AfterTimeEvent event : item.getAfterTimeEvents())
				{
					PlayerGuardEventInfoFragment eventFragment =
							event.getFragments().getPlayerGuardEventInfo();
					this.recordingEvents.add(EventMapper.createGuardTimeEvent(
							eventFragment.getId(),
							eventFragment.getStart(),
							eventFragment.getEnd(),
							eventFragment.getParentalRating().getFragments().getParentalRatingInfo(),
							eventFragment.getBlackout(),
							eventFragment.getBackgroundImage().getFragments().getThumbnailInfo().getUrl()
					));
				}
			}

			// events now refers to the same list object, not a copy.
			this.events = this.recordingEvents;
		}
	}

	private void onVideoSourceReady(String url)
	{
		// E.g. a store position of 1,300,000 and a buffered position of 1,000,000 give 300,000 ms,
		// used only when no offset was given.
		final long duration = store.getState().getPlayerState().getPosition() - store.getState().getPlayerState().getBufferedPosition();

		if (this.seekOffset == 0)
		{
			this.seekOffset = duration;
		}

		player.setVideoSource(url);
		player.setStartPosition(this.seekOffset);

		markStartTimestamp();
	}

	/**
	 * Apply the loaded recording to the player
	 */
	private void applyRecordingInfo(RecordingPlaybackFragment event)
	{
		// Built before applyPlaybackInfo; the PIN and restart flags come from the recording's
		// channel.
		this.currentEvent = EventMapper.fromScheduleItem(
				event.getEvent(),
				event.getChannel() != null ?
						event.getChannel().parentalRating().fragments().parentalRatingInfoFragment() :
						null,
				event.getChannel() != null ?
						event.getChannel().getFragments().getChannelInfo() :
						null);
		super.applyPlaybackInfo(
				null,
				null,
				isPurchaseRequired(event),
				isRestartAvailable(event),
				false);

		store.a(uiActions.setEventInfo(null, null));

		startPlaybackDefault();

		// Stream start and end are dispatched only when the response provided them.
		if (this.recordingStart != null)
		{
			store.a(playbackActions.setStreamStart(this.recordingStart.getTime()));
		}

		if (this.recordingEnd != null)
		{
			store.a(playbackActions.setStreamEnd(this.recordingEnd.getTime()));
		}

		prepareResume();
	}

	private void loadRecordingInfo()
	{
		this.recordingEvents = new ArrayList<>();
		repository.playRecording(contentId,
				getPlaybackConfig(),
				store.getState().getUserState().getProfileId())
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.computation())
				.subscribe(this::onRecordingInfoLoaded, createErrorHandler());
	}

	@Override
	protected void subscribeToPlayer()
	{
		if (player != null)
		{
			super.subscribeToPlayer();

			// Position scaled by 1000, e.g. progress 45,000 in a 90,000 window gives 500; ceil
			// rounds any fraction up.
			subscribe(pendingSubscription = Observable.combineLatest(
					player.getProgressObserver(),
					startTimeout,
					stopTimeout,
					(a, start, end) -> Math.ceil(a * 1000.0 / Math.max(end - start, 1)))
					.observeOn(schedulers.computation())
					.distinctUntilChanged()

					.subscribe(this::onPositionChanged));

			// Remaining time, e.g. 90,000 minus 45,000 gives 45,000.
			subscribe(progressSubscription = Observable.combineLatest(
					player.getProgressObserver(),
					startTimeout,
					stopTimeout,
					(a, start, end) -> Math.max(end - start, 1) - a)
					.observeOn(schedulers.computation())
					.distinctUntilChanged()

					.subscribe(this::onOffsetUpdate));
		}
	}

	@Override
	protected void prepareResume()
	{
		store.a(uiActions.setBackEnabled(true));
		store.a(uiActions.setPauseEnabled(false));
		store.a(uiActions.setCatchupAvailable(false));
		store.a(uiActions.setProgressVisible(true));
		store.a(uiActions.setControlsVisible(true));
		store.a(uiActions.setSeekEnabled(true));
	}

	@Override
	public void start()
	{
		super.start();

		// The same state stream feeds both the source and the position subscriptions.
		Observable<AppState> state = d_2.a(store);

		subscribe(state
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.computation())
				.map(AppState::getPlayerState)
				.map(PlaybackProgress::getId)
				.distinctUntilChanged()

				.subscribe(this::resolveSource));

		subscribe(state
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.computation())
				.map(appState -> appState.getViewState().getPlayerState())
				.map(PlayerState::getPosition)
				.distinctUntilChanged()

				.subscribe(this::onProgressSeek));

		subscribe(player.getVideoCompletionObserver()
				.observeOn(schedulers.computation())

				.subscribe(this::onCompletion));

		// Runs after the subscriptions are in place.
		loadRecordingInfo();
	}

	@Override
	public void stop()
	{
		super.stop();
		startBookmarkTimer();
	}

	@Override
	public void resume()
	{
		disposeBookmarkSubscription();

		if (store.getState().getPlayerState().getStatus() == PlaybackProgress.PlaybackStatus.stopped)
		{
			// Replays from the playhead timestamp minus recordingStart (or programStart), e.g.
			// 1,300,000 minus 1,000,000 gives a 300,000 ms offset.
			store.a(streamActions.playRecording(
					serviceId,
					contentId,
					programStart,
					percentToPosition(store.getState().getViewState().getPlayerState().getPosition()) - (recordingStart == null ? programStart.getTime() : recordingStart.getTime()),
					activity,
					playerContainer));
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

		if (!isPlaybackBlocked())
		{
			// Tracks the last position so that a reload starts from it.
			seekOffset = getLastPosition();
		}
	}

	@Override
	public void seekTo(long ms)
	{
		// A non-zero offset is used as the start position when start() reloads the source.
		this.seekOffset = ms;

		start();
	}

	@Override
	public void updateProgress(int value, boolean updateStream)
	{
		super.updateProgress(value, updateStream);

		playEventAtPosition(value, false);

		if (player != null)
		{
			// Long arithmetic, e.g. 250 over a 3,600,000 ms span gives 900,000 ms.
			long timePosition = value * (store.getState().getPlayerState().getBufferedTime() -
					store.getState().getPlayerState().getBufferedPosition()) / 1000;

			if (updateStream)
			{
				player.setPosition((int) timePosition);
			}

			store.a(uiActions.setProgress(value));
			store.a(uiActions.setTimeLabel(formatTime(timePosition)));
		}
	}
}
