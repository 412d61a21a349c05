/*
 * Drives casting to a Cast receiver: it links a connected device to the household, sends the
 * receiver the user's playback config, starts live, start-over, catch-up, recording, VOD and
 * trailer playback, and reports receiver replies as store actions. A cast state listener,
 * registered once through release(), calls startSetup2 on connect and tearDownCastSession2 on
 * disconnect. Setup fetches a token, registers the message and media callbacks, and then watches
 * the user state for config changes. Each play method runs a GraphQL lookup on the io scheduler,
 * handles the result on the computation scheduler, checks entitlement and channel block, then
 * loads media through castMedia. All subscriptions share the disposables container, which setup
 * and teardown dispose and replace.
 */
package com.lormeno.nexx4.android.mobile.casting;

import android.util.Pair;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.MediaStatus;
import com.google.gson.Gson;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.casting.models.CastAction;
import com.lormeno.nexx4.android.mobile.casting.models.CastConfig;
import com.lormeno.nexx4.android.mobile.casting.models.CastConfigPlayback;
import com.lormeno.nexx4.android.mobile.casting.popup.BlackoutPopup;
import com.lormeno.nexx4.android.mobile.casting.popup.CastingFailedPopup;
import com.lormeno.nexx4.android.mobile.casting.popup.ChannelHolder;
import com.lormeno.nexx4.android.mobile.casting.popup.DifferentProfilePopup;
import com.lormeno.nexx4.android.mobile.casting.popup.HiddenPopup;
import com.lormeno.nexx4.android.mobile.casting.popup.NotSubscribedPopup;
import com.lormeno.nexx4.android.mobile.casting.popup.ProgramInfo;
import com.lormeno.nexx4.android.mobile.casting.popup.RecordingPopup;
import com.lormeno.nexx4.android.mobile.casting.popup.SetupFailedPopup;
import com.lormeno.nexx4.android.mobile.casting.popup.UnsetPopup;
import com.lormeno.nexx4.android.mobile.config.models.GoogleCastConfig;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.event.EventMapper;
import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.data.models.ProfilePreferences;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.UserSession;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.LanguageCodes;

import com.apollographql.apollo.api.Response;
import d.k.a.l_2;

import io.reactivex.ObservableSource;

import timber.log.Timber;

import app.util.date.DateUtils;
import app.util.clock.Clock;
import app.util.clock.TimeUtils;
import app.cast.CastEventQuery;
import app.cast.CastLiveChannelEventsQuery;
import app.cast.CastRecordingQuery;
import app.cast.CastVodAssetQuery;
import app.fragment.CastChannel;
import app.fragment.CastEventInfo;
import app.fragment.PlayerPersonalChannelInfoFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Talks to the receiver in two ways. Custom JSON messages on the "urn:x-cast:com.lormeno.cast.api"
 * namespace carry config, lock and metadata, and RemoteMediaClient loads carry the media. Replies
 * come back through messageListener and mediaStatusCallback, and every outcome, including each
 * error popup, is passed to stateStore as an action built by actionFactory.
 */
public class CastHandler implements CastSession {

    /**
     * Builds every action this class hands to stateStore: errors and popups, the token, setup
     * completion, media status and reset.
     */
    private final GoogleCastActions actionFactory = d.k.a.c_2.c(GoogleCastActions.class);

    //region < Member Variables >
    private final Analytics analyticsTracker;
    private final com.google.android.gms.cast.framework.CastContext castContext;
    private final l_2<AppState> stateStore;

    private final CastSetupFactory sessionHandler;
    private final CastingConfigFactory eventPublisher;

    private final SettingsProvider configRepository;

    private final NexxApiService epgRepository;
    private final SchedulerProvider schedulers;

    private final Gson gson;
    private final CastMessageBuilder urlBuilder;
    private final CastPayloadBuilder messageBuilder;
    private final AccessManager channelUtils;

    /**
     * Holds each in-flight lookup and the config watcher. Setup and teardown replace the instance
     * rather than clearing it, because RxJava disposes anything added to an already disposed
     * CompositeDisposable straight away.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Set after the first release() call, so the cast state listener is added only once however
     * often release() runs.
     */
    private boolean initialized = false;

    // Request ids of the "get" messages that still wait for an answer
    private final List<String> pendingRequestIds = new ArrayList<>();

    /**
     * Only stores its collaborators. No listener is registered and no session is touched until
     * release() is called.
     */
    public CastHandler(com.google.android.gms.cast.framework.CastContext castContext,
                       l_2<AppState> stateStore,
                       CastSetupFactory sessionHandler,
                       CastingConfigFactory eventPublisher,

                       SchedulerProvider schedulers,
                       NexxApiService epgRepository,

                       SettingsProvider configRepository,

                       Gson gson,
                       CastMessageBuilder urlBuilder,
                       CastPayloadBuilder messageBuilder,

                       AccessManager channelUtils,
                       Analytics analyticsTracker) {

        this.stateStore = stateStore;
        this.castContext = castContext;
        this.sessionHandler = sessionHandler;
        this.eventPublisher = eventPublisher;

        this.schedulers = schedulers;
        this.epgRepository = epgRepository;

        this.configRepository = configRepository;

        this.gson = gson;
        this.urlBuilder = urlBuilder;
        this.messageBuilder = messageBuilder;

        this.channelUtils = channelUtils;

        this.analyticsTracker = analyticsTracker;

        Timber.d("GOOGLECAST CastHandler(): ");
    }
    //endregion

    //region < Chromecast Lifecycle Overrides >

    @Override
    public void release() {
        // Registers the cast state listener on the first call and does nothing on later calls. If
        // a device is already connected at that moment, setup starts at once.
        if (!initialized) {
            Timber.d("GOOGLECAST init(): ");
            registerCastStateListener();
            initialized = true;
        }
    }
    //endregion

    //region < UserSession Lifecycle Overrides >
    @Override
    public io.reactivex.Observable<CastDeviceState> observeState() {
        // Maps each AppState emitted by the stream that d.k.a.n.d_2.a returns for the store to its
        // cast state, and drops repeats so subscribers see only real changes.
        return d.k.a.n.d_2.a(stateStore)
                .map(AppState::getCastState)
                .distinctUntilChanged();
    }

    @Override
    public void disconnect() {
        com.google.android.gms.cast.framework.CastSession castSession = getCastSession();
        if (castSession != null) {
            castSession.getRemoteMediaClient().requestStatus()
                    .setResultCallback(result -> {
                    });
        }
    }

    /**
     * Ends the current session and stops the receiver, on the main thread as the cast framework
     * requires; the cast state listener then tears the session down here. Without a cast context
     * or a session there is nothing to end.
     */
    @Override
    public void logout() {
        if (castContext != null) {
            schedulers.ui().scheduleDirect(() -> {
                if (castContext.getSessionManager().getCurrentSession() != null) {
                    castContext.getSessionManager().endCurrentSession(true);
                }
            });
        }
    }
    //endregion

    //region < Chromecast Play Overrides >
    @Override
    public void setSessionToken(String channelId) {
        // Casts the channel live with the channel block check on and no start position.
        loadContent(channelId, true, null);
    }

    /**
     * Fetches the channel's events around now and starts live casting from them. With the default
     * window, lookBack 3600 s and lookAhead 10800 s, the query starts one hour before now and
     * spans 14400 s, so it covers the running event and three hours ahead. A non-null
     * GoogleCastConfig replaces both values.
     */
    @Override
    public void loadContent(String channelId, boolean checkBlockedChannel, Long position) {
        Timber.d("GOOGLECAST playChannel(): channelId= %s, checkBlockedChannel= %s", channelId, checkBlockedChannel);

        int lookAhead = 10800;
        int lookBack = 3600;
        GoogleCastConfig config = configRepository.getGoogleCastConfig();
        if (config != null) {
            lookAhead = config.getLiveEventsEpgDurationFuture();
            lookBack = config.getLiveEventsEpgDurationPast();
        }

        // The profile id is passed so the response carries the profile's personal channel info,
        // which the block check and the custom data read later.
        String profileId = stateStore.getState().getUserState().getProfileId();

        disposables.add(epgRepository.getCastLiveChannelEvents(
                channelId,
                lookAhead + lookBack,
                profileId,
                TimeUtils.addSeconds(Clock.getDate(), (-1) * lookBack))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(response -> startLiveChannel(checkBlockedChannel, position, channelId, response),
                        this::onChannelError));
    }

    /**
     * Sends setLocked with locked=false while a connected session exists. sendMessage2 adds the
     * mediaSessionToken to these params.
     */
    @Override
    public void unlock() {
        Session castSession = getCastSession();
        if (castSession != null && castSession.isConnected()) {
            JSONObject params = new JSONObject();
            try {
                params.put("locked", false);
            } catch (JSONException e) {
                Timber.e(e);
            }
            sendMessage2("setLocked", params);
        }
    }

    //region < Start Live Channel >
    private void startLiveChannel(boolean checkBlockedChannel,
                                  Long position,
                                  String channelId,
                                  Response response) {

        // Runs on the computation scheduler. An IllegalStateException thrown here is caught by
        // RxJava's lambda observer and passed to onChannelError, so an empty event list ends in a
        // CastingFailedPopup.
        CastLiveChannelEventsQuery.Data data = (CastLiveChannelEventsQuery.Data) response.data();
        CastLiveChannelEventsQuery.Channel2 channel = data.getChannel();
        if (channel == null) {
            // An id that names no channel is an event's, as Home's and My library's header cards pass: the event's
            // channel is cast live in its place.
            disposables.add(epgRepository.getLiveStream(channelId, stateStore.getState().getUserState().getProfileId(),
                    Nexx4App.getInstance().getAppComponent().imageSizeSource().fullScreenBackgroundSize(), false)
                    .subscribeOn(schedulers.io())
                    .subscribe(event -> loadContent(EventMapper.channelIdOf(event), checkBlockedChannel, position),
                            this::onChannelError));
            return;
        }
        CastLiveChannelEventsQuery.Events events = channel.getEvents();

        // The list is not empty here, which castLiveEvents relies on when it reads the first item.
        if (!events.getItems().isEmpty()) {
            castLiveEvents(channel, events.getItems(), checkBlockedChannel, position);
        } else {
            throw new IllegalStateException("No events found to start live casting of channel " + channelId);
        }
    }

    /**
     * Shared failure path for the live lookup, the event-to-channel fallback and an empty event
     * list. Each of them shows the generic casting failed popup.
     */
    private void onChannelError(Throwable e) {
        Timber.e(e);
        stateStore.a(actionFactory.setError(new CastingFailedPopup()));
    }

    /**
     * Checks, in order, that the channel has live TV entitlement (NotSubscribedPopup), that it is
     * not blocked when checkBlockedChannel is set (ChannelHolder, so the user can unlock and
     * retry), and that the event airing now is not blacked out (BlackoutPopup). Only when all
     * three pass is the media loaded.
     */
    private void castLiveEvents(CastLiveChannelEventsQuery.Channel2 channel,
                                List<CastLiveChannelEventsQuery.EventItem> events,
                                boolean checkBlockedChannel,
                                Long position) {

        CastChannel castChannel = channel.getFragments().getCastChannel();

        if (!hasValidStream(castChannel)) {
            stateStore.a(actionFactory.setError(new NotSubscribedPopup(castChannel.title())));
            return;
        }

        String channelId = castChannel.id();
        if (checkBlockedChannel && !isUnblocked(castChannel, channelId)) {
            stateStore.a(actionFactory.setError(new ChannelHolder(channelId)));
            return;
        }

        // Only the first event in the window decides whether the play URL asks for pauseLiveTV
        // protection. Missing entitlements count as unprotected.
        CastLiveChannelEventsQuery.EventItem event1 = events.get(0);
        CastEventInfo.EventEntitlements entitlements1 = event1.getFragments().getCastEventInfo().eventEntitlements();
        boolean isProtected = entitlements1 != null && entitlements1.fragments().entitlementsFragment().getPauseLiveTV();
        String url = urlBuilder.buildPlayChannelRequest(channelId, isProtected);
        JSONObject payload = messageBuilder.buildLiveTvPayload(castChannel, events);

        // The blackout check comes after the URL and payload are built, so they are built even
        // when a blackout stops the cast.
        if (!isLocked(events)) {
            castMedia(url, payload, position, castChannel);
        } else {
            stateStore.a(actionFactory.setError(new BlackoutPopup()));
        }
    }
    //endregion

    //region < Start Recording Playback >
    @Override
    public void startRecordingPlayback(final String channelId, final String recordingId, final long startTime) {
        // Plays a recording from startTime in milliseconds with the block check on. A startTime of
        // 0 lets the recording's start-over lead time pick the position.
        startTimeshiftPlayback(channelId, recordingId, startTime, true);
    }

    /**
     * Start-over or catch-up for one event. It first looks up the event that covers one second
     * past start, widens it by its start-over margins, then fetches the channel's events over that
     * widened window before casting.
     */
    @Override
    public void scheduleRecording(final String channelId,
                                  final String recordingId,
                                  final long offset,
                                  final Date start,
                                  final Date end,
                                  boolean checkLocked) {

        Timber.d("GOOGLECAST playStartOver(): channelId= %s, eventId= %s, position= %s, startTime= %s, endTime= %s",
                channelId, recordingId, offset, start.toString(), end.toString());

        // flatMap chains the second lookup onto the first, so an error in either one reaches
        // onStartOverError.
        disposables.add(epgRepository.getCastEvent(channelId, new Date(start.getTime() + 1000L))
                .map(this::getStartAndDuration)
                .flatMap(pair -> fetchStartOverEpg(channelId, pair))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(response -> startCatchUp(channelId, recordingId, offset, start, end, checkLocked, response),
                        this::onStartOverError));
    }

    /**
     * Same as scheduleRecording with the block check always on.
     */
    @Override
    public void updateRecording(final String channelId, final String recordingId, final long offset, final Date start, final Date end) {
        scheduleRecording(channelId, recordingId, offset, start, end, true);
    }
    //endregion < Start Recording Playback >

    //region < Start NPVR Playback >
    @Override
    public void startTimeshiftPlayback(final String channelId, final String recordingId, final long offset, boolean checkLocked) {
        Timber.d("GOOGLECAST playRecording(): channelId= %s, recordingId= %s, position= %s", channelId, recordingId, offset);
        // Fetches the recording for the active profile. A failed fetch shows CastingFailedPopup
        // through onRecordingError.
        disposables.add(epgRepository.getCastRecording(recordingId, stateStore.getState().getUserState().getProfileId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(response -> startRecording(channelId, recordingId, offset, checkLocked, response),
                        this::onRecordingError));
    }

    private void onRecordingError(Throwable e) {
        Timber.e(e);
        stateStore.a(actionFactory.setError(new CastingFailedPopup()));
    }

    /**
     * Unwraps the recording from the GraphQL response and hands it on. The boolean passed in here
     * is the caller's checkLocked flag.
     */
    private void startRecording(final String channelId,
                                final String recordingId,
                                final long startTime,
                                boolean checkBlockedChannel,
                                Response response) {

        final CastRecordingQuery.Recording recording = ((CastRecordingQuery.Data) response.data()).getRecording();
        startRecordingPlaybackInternal(channelId, recordingId, startTime, recording, checkBlockedChannel);
    }

    private void startRecordingPlaybackInternal(final String channelId,
                                                final String recordingId,
                                                long startTime,
                                                final CastRecordingQuery.Recording recording,
                                                boolean checkBlockedChannel) {

        // The channel comes from the recording itself, not from channelId. channelId is used only
        // for the unlock check and the popup.
        final CastChannel channel = recording.getChannel().getFragments().getCastChannel();

        if (!hasValidStream(channel)) {
            stateStore.a(actionFactory.setError(new NotSubscribedPopup(channel.title())));
            return;
        }

        // A blocked channel shows RecordingPopup with the same ids and start time, so the playback
        // can be retried once the channel is unlocked.
        if (checkBlockedChannel && !isUnblocked(channel, channelId)) {
            stateStore.a(actionFactory.setError(new RecordingPopup(channelId, recordingId, startTime)));
            return;
        }

        final String url = urlBuilder.buildPlayRecording(recording.getFragments().getEventRecordingFragment().id());
        JSONObject payload = messageBuilder.buildNpvrPayload(recording);

        // startTime is in milliseconds. With 0 and a startOverTVBeforeTime of 300 s, startTime
        // becomes 300000 and castMedia gets position 300, so playback starts just after the
        // recording's lead-in.
        if (startTime == 0) {
            Integer recordingStart = recording.getEvent().getFragments().getCastEventInfo().startOverTVBeforeTime();
            if (recordingStart != null) {
                startTime = recordingStart * 1000;
            }
        }
        // The receiver takes the position in seconds, so the milliseconds are divided by 1000 and
        // the remainder is dropped. For example, 90500 ms becomes 90.
        castMedia(url, payload, startTime / 1000, channel);
    }
    //endregion < Start NPVR Playback >

    //region < Start OnDemand Playback >
    @Override
    public void startLivePlayback(final String assetId, final String entitlementId, long offset) {
        Timber.d("GOOGLECAST playVodAsset(): assetId= %s entitlementId= %s", assetId, entitlementId);
        // Loads the VOD asset and casts it at offset, which is in milliseconds. A failed fetch
        // shows CastingFailedPopup.
        disposables.add(epgRepository.getCastVodAsset(assetId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(response -> startVodAsset(assetId, entitlementId, offset, response),
                        this::onVodError));
    }

    private void onVodError(Throwable e) {
        Timber.e(e);
        stateStore.a(actionFactory.setError(new CastingFailedPopup()));
    }

    /**
     * The entitlement id goes only into the play URL. The payload comes from the fetched asset.
     */
    private void startVodAsset(final String assetId, final String entitlementId, long offset, Response response) {
        final CastVodAssetQuery.VodAsset vodAsset = ((CastVodAssetQuery.Data) response.data()).vodAsset();
        castVod(assetId, entitlementId, offset, vodAsset);
    }
    //endregion < Start OnDemand Playback >

    //region < Start OnDemand Episode Trailer Playback >
    @Override
    public void loadMedia(final String assetId, final String trailerId) {
        Timber.d("GOOGLECAST playVodTrailer(): trailerId= %s", trailerId);
        // Fetches the parent asset so the trailer's payload can carry its details. The trailer
        // always starts at position 0.
        disposables.add(epgRepository.getCastVodAsset(assetId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(response -> startVodTrailer(trailerId, response),
                        this::onTrailerError));

    }

    private void onTrailerError(Throwable e) {
        Timber.e(e);
        stateStore.a(actionFactory.setError(new CastingFailedPopup()));
    }

    private void startVodTrailer(final String trailerId, Response response) {
        CastVodAssetQuery.VodAsset vodAsset = ((CastVodAssetQuery.Data) response.data()).vodAsset();
        castTrailer(trailerId, vodAsset);
    }
    //endregion < Start OnDemand Episode Trailer Playback >

    //region < Start StartOver Playback >
    private void onStartOverError(Throwable e) {
        Timber.e(e);
        stateStore.a(actionFactory.setError(new CastingFailedPopup()));
    }

    /**
     * Called with the pair from getStartAndDuration. first is the widened start Date and second is
     * the length in seconds, and it queries the channel's events over exactly that span.
     */
    private ObservableSource<Response<CastLiveChannelEventsQuery.Data>> fetchStartOverEpg(String channelId, Pair params) {
        return epgRepository.getCastLiveChannelEvents(
                channelId,
                (Integer) params.second, //duration
                stateStore.getState().getUserState().getProfileId(),
                (Date) params.first); //start
    }

    /**
     * The emptiness check makes sure the widened window returned at least one event. Like the live
     * path, a throw here reaches onStartOverError through RxJava.
     */
    private void startCatchUp(String channelId,
                              String eventId,
                              long offset,
                              Date start,
                              Date end,
                              boolean checkLocked,
                              Response response) {

        CastLiveChannelEventsQuery.Data data = (CastLiveChannelEventsQuery.Data) response.data();
        CastLiveChannelEventsQuery.Channel2 channel = data.getChannel();
        CastLiveChannelEventsQuery.Events events = channel.getEvents();
        if (!events.getItems().isEmpty()) {
            castStartOverTv(channelId, eventId, offset, start, end, data.getChannel(), checkLocked);
        } else {
            throw new IllegalStateException("No valid EPG found to start casting of a CatchUp Event" + eventId);
        }
    }

    /**
     * Reads only the first returned event. Its start moves earlier by startOverTVBeforeTime
     * seconds and its end later by startOverTVAfterTime seconds. For a 3600 s event with margins
     * of 300 and 600, the window opens 300 s early and lasts 4500 s.
     */
    private Pair<Date, Integer> getStartAndDuration(CastEventQuery.Data input) {

        CastEventQuery.Channel2 channel = input.getChannel();
        CastEventQuery.Events events = channel.getEvents();
        List<CastEventQuery.Item> items = events.getItems();
        CastEventQuery.Item event = items.get(0);

        long start = event.getStart().getTime();
        long end = event.getEnd().getTime();

        Integer beforeTime = event.getStartOverTVBeforeTime();
        Integer afterTime = event.getStartOverTVAfterTime();

        // A null margin leaves that edge unchanged. The margins are multiplied as long so large
        // values cannot overflow int.
        if (beforeTime != null) {
            start = start - beforeTime * 1000L;
        }

        if (afterTime != null) {
            end = end + afterTime * 1000L;
        }

        // The length in seconds is cast to int, which the events query takes as its duration.
        return Pair.create(new Date(start), (int) ((end - start) / 1000L));
    }
    //endregion < Start StartOver Playback >
    //endregion < Chromecast Play Overrides >

    //region <Chromecast Receiver Commands (Result of Actions)>
    @Override
    public void setVolume(int level) {
        // Sends a setCurrentPosition message whose position is level, and only while a session is
        // connected.
        Session castSession = getCastSession();
        if (castSession != null && castSession.isConnected()) {
            JSONObject json = new JSONObject();
            try {
                json.put("position", level);
            } catch (JSONException e) {
                Timber.e(e);
            }
            sendMessage2("setCurrentPosition", json);
        }
    }

    @Override
    public boolean isConnected() {
        // True when the cast state in the store reports a remote session.
        return getSessionState().isRemote();
    }

    /**
     * Restarts whatever the stored session info describes. A missing content info or stream type
     * does nothing, and stream types not listed in the switch are ignored.
     */
    @Override
    public void resume() {
        MediaSessionInfo activeContent = getSessionState().getContentInfo();
        PlaybackType activeStream = getSessionState().getStreamType();
        if (activeContent != null && activeStream != null) {
            switch (activeStream) {
                case LIVE:
                case NPLTV: {
                    String channelId = activeContent.getContentId();
                    String eventId = activeContent.getLicenseUrl();
                    // Live and NPLTV restart through scheduleRecording, with the content id as the
                    // channel and getLicenseUrl as the event id. Both the start and end times,
                    // which are in seconds, must be positive before the event is queried.
                    if (channelId != null && eventId != null
                            && activeContent.getStartTime() > 0
                            && activeContent.getEndTime() > 0) {

                        Date start = new Date((long) activeContent.getStartTime() * 1000L);
                        Date end = new Date((long) activeContent.getEndTime() * 1000L);
                        // getAgeRating times 1000 is passed as the offset in milliseconds, and the
                        // lock check is off.
                        scheduleRecording(channelId, eventId, activeContent.getAgeRating() * 1000,
                                start, end, false);
                    }
                    break;
                }
                case CATCHUP:
                case NPVR:
                case RESTART: {
                    // For these types, getAgeRating is sent to the receiver as a
                    // setCurrentPosition value.
                    setVolume(activeContent.getAgeRating());
                    break;
                }
                case VOD_TRAILER:
                case VOD: {
                    // VOD and trailers are sent to position 0.
                    setVolume(0);
                    break;
                }
            }
        }
    }
    //endregion <Chromecast Receiver Commands (Result of Actions)>

    //region < Google CastSession Setup Overrides>
    private void registerCastStateListener() {

        if (castContext != null) {
            // The listener gets raw cast state ints, and onCastStateChanged2 maps them to setup or
            // teardown.
            castContext.addCastStateListener(state -> onCastStateChanged2(state));

            // 4: connected
            if (castContext.getCastState() == 4) {
                Timber.d("GOOGLECAST getCastState() is CONNECTED");
                startSetup2();
            }
        }
    }

    /**
     * Resets any earlier subscriptions, records the receiver device in the store, then asks the
     * setup factory for a token keyed by household and device. The token arrives on
     * onTokenReceived, and a failure goes to onSetupFailed2.
     */
    private void startSetup2() {
        Timber.d("GOOGLECAST startSetup(): ");

        disposables.dispose();
        disposables = new io.reactivex.disposables.CompositeDisposable();

        // Only called on the connected state, when a current cast session is expected. deviceName
        // and deviceId are read from it once here.
        CastDevice deviceInfo = castContext.getSessionManager().getCurrentCastSession().getCastDevice();
        String deviceName = deviceInfo.getFriendlyName();
        String deviceId = deviceInfo.getDeviceId();

        Household household = stateStore.getState().getUserState().getHousehold();
        if (household != null) {

            // For example, household "h1" and device "d9" give the key "h1_d9". The same key is
            // stored as the receiver device and sent to the setup factory.
            String sessionKey = buildSessionKey(household, deviceId);
            stateStore.a(actionFactory.setReceiverDevice(sessionKey, deviceInfo.getFriendlyName()));

            disposables.add(sessionHandler.createSetup(sessionKey, deviceName)
                    .observeSetup()
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.computation())
                    .subscribe(token -> onTokenReceived(token),
                            e -> onSetupFailed2(e)));
        } else {
            // Without a household there is nothing to key the setup on, so the failure path ends
            // the session with the receiver.
            onSetupFailed2(new Throwable("Household == null"));
        }
    }

    /**
     * Ends the session, stopping it with the receiver, before showing SetupFailedPopup. Teardown
     * dispatches a hidden popup and a reset, so the order matters: the failure popup must come
     * after them to stay visible.
     */
    private void onSetupFailed2(Throwable error) {
        Timber.e(error, "GOOGLECAST onSetupFailed(): ");
        tearDownCastSession2(true);
        stateStore.a(actionFactory.setError(new SetupFailedPopup()));
    }

    /**
     * The token is stored before the callbacks are registered and before the config is sent. The
     * messages that follow can then read the setup state.
     */
    private void onTokenReceived(String token) {
        Timber.d("GOOGLECAST onTokenReceived FINISHED");
        CastDevice deviceInfo = castContext.getSessionManager().getCurrentCastSession().getCastDevice();
        trackCastTrigger(UserEvent.ENABLE_CHROMECAST, UserActionType.SELECT, ContentType.option, deviceInfo.getDeviceId());
        stateStore.a(actionFactory.setToken(token));
        // The message listener is registered before observeConfig sends setConfig, so the
        // receiver's configUpdate reply finds a listener waiting.
        setUpCastSession2();
        observeConfig();
    }

    private void setUpCastSession2() {
        Timber.d("GOOGLECAST setUpCastSession(): ");
        com.google.android.gms.cast.framework.CastSession castSession = getCastSession();
        if (castSession != null) {
            // Custom message callbacks can only be set on a connected session. The media status
            // callback is registered whenever a RemoteMediaClient exists.
            if (castSession.isConnected()) {
                try {
                    castSession.setMessageReceivedCallbacks("urn:x-cast:com.lormeno.cast.api", messageListener);
                } catch (IOException e) {
                    Timber.e(e);
                }
            }

            if (castSession.getRemoteMediaClient() != null) {
                castSession.getRemoteMediaClient().registerCallback(mediaStatusCallback);
            }
        }
    }

    /**
     * Removes both callbacks from the current session and, if asked, ends the session. It then
     * hides any popup, resets the cast state, cancels all pending work and logs the disconnect for
     * analytics.
     */
    private void tearDownCastSession2(boolean endSessionWithReceiver) {
        Timber.d("GOOGLECAST tearDownCastSession(): endCurrentSession= %s", endSessionWithReceiver);
        com.google.android.gms.cast.framework.CastSession castSession = getCastSession();
        if (castSession != null) {
            try {
                castSession.removeMessageReceivedCallbacks("urn:x-cast:com.lormeno.cast.api");
            } catch (IOException e) {
                Timber.e(e);
            }

            if (castSession.getRemoteMediaClient() != null) {
                castSession.getRemoteMediaClient().unregisterCallback(mediaStatusCallback);
            }
        }

        // Passing false to endCurrentSession leaves the receiver app running. Only the sender's
        // session ends.
        if (endSessionWithReceiver) {
            //END SESSION
            com.google.android.gms.cast.framework.SessionManager sessionManager = castContext.getSessionManager();
            if (sessionManager != null) {
                if (sessionManager.getCurrentSession() != null) {
                    sessionManager.endCurrentSession(false);
                }
            }
        }
        // HiddenPopup goes before reset so an open cast popup is cleared along with the state.
        stateStore.a(actionFactory.setError(new HiddenPopup()));
        stateStore.a(actionFactory.reset());

        // Replacing the container cancels lookups still in flight, so their results cannot reach
        // the receiver after teardown.
        disposables.dispose();
        disposables = new io.reactivex.disposables.CompositeDisposable();

        // TRACK LOGOUT FROM CHROMECAST RECEIVER
        UserActionType actionType = endSessionWithReceiver ? UserActionType.SELECT : UserActionType.SYSTEM;
        // SELECT marks a teardown asked for by the app itself (setup failure, different user).
        // SYSTEM marks a plain state change to not connected.
        trackCastTrigger(UserEvent.DISABLE_CHROMECAST, actionType, ContentType.button, "Chromecast");
    }
    //endregion < Google CastSession Setup Overrides>

    private void onCastStateChanged2(int state) {
        // Acts on two states only. Not connected tears down without stopping the receiver, and
        // connected runs setup again. The other states are just logged.
        switch (state) {
            case 1:
                Timber.d("GOOGLECAST onCastStateChanged(): to NO_DEVICES_AVAILABLE");
                break;

            case 2:
                Timber.d("GOOGLECAST onCastStateChanged(): to NOT_CONNECTED");
                tearDownCastSession2(false);
                break;

            case 3:
                Timber.d("GOOGLECAST onCastStateChanged(): to CONNECTING");
                break;

            case 4:
                Timber.d("GOOGLECAST onCastStateChanged(): to CONNECTED");
                startSetup2();
                break;

            default:
                break;
        }
    }

    //region < Google Cast Message Listeners >
    private final Cast.MessageReceivedCallback messageListener = (castDevice, namespace, message) -> onMessageReceived2(castDevice, namespace, message);

    private final Cast.MessageReceivedCallback logListener = (castDevice, namespace, message) -> logMessageReceived(castDevice, namespace, message);

    /**
     * Fires on each media status change from the receiver and copies the client's latest
     * MediaStatus into the store.
     */
    private final RemoteMediaClient.Callback mediaStatusCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            Timber.d("GOOGLECAST_RemoteMediaClient on media Status updated called>>");
            com.google.android.gms.cast.framework.CastSession castSession = getCastSession();
            if (castSession != null) {
                MediaStatus mediaStatus = castSession.getRemoteMediaClient().getMediaStatus();
                dispatchMediaStatus(mediaStatus);
            }
        }
    };

    /**
     * Dispatches on the message's "action" field and ignores unknown actions. A message without
     * "action", or with invalid JSON, is logged and dropped.
     */
    private void onMessageReceived2(CastDevice castDevice, String namespace, String message) {
        Timber.d("GOOGLECAST onMessageReceived(): castDevice %s %s, namespace %s, message %s", castDevice.getDeviceId(), castDevice.getFriendlyName(), namespace, message);
        try {
            JSONObject json = new JSONObject(message);
            switch (json.getString("action")) {
                case "configUpdate":
                    onConfigUpdate(json);
                    break;
                case "currentEventUpdate":
                    onCurrentEventUpdate(json);
                    break;
                case "lockedUpdate":
                    onLockedUpdate(json);
                    break;
                case "errorUpdate":
                    onErrorUpdate(json);
                    break;
            }
            // The request id is removed only after the handler has run. onErrorUpdate and
            // onLockedUpdate therefore still find their id pending, and a second reply with the
            // same id is ignored.
            if (json.has("requestId")) {
                String id = json.getString("requestId");
                pendingRequestIds.remove(id);
            }
        } catch (JSONException e) {
            Timber.e(e, message);
        }
    }

    private void logMessageReceived(CastDevice castDevice, String namespace, String message) {
        Timber.d("GOOGLECAST_LOG_onLogMessageReceived(): castDevice %s %s, namespace %s, message %s",
                castDevice.getDeviceId(), castDevice.getFriendlyName(), namespace, message);
    }
    //endregion < Google Cast Message Listeners >

    //region < Configuration >
    private void observeConfig() {

        // Each distinct user state is turned into a full CastConfig, and a config equal to the
        // previous one is dropped. setConfig is therefore sent once on setup and again only when a
        // user change alters the config.
        disposables.add(d.k.a.n.d_2.a(stateStore)
                .map(AppState::getUserState)
                .distinctUntilChanged()
                .map(this::currentConfig)
                .distinctUntilChanged()
                .observeOn(schedulers.computation())
                .subscribe(this::onConfigChanged));
    }

    /**
     * Ignores the session it is given and rebuilds from the store's current user state, which is
     * the same state the stream just emitted.
     */
    private CastConfig currentConfig(UserSession userSession) {
        return buildConfig();
    }

    /**
     * Converts the profile's two audio and two subtitle languages to ISO two-letter codes and
     * keeps them in order. Null codes are dropped, and so is a subtitle code of "none".
     */
    private CastConfig buildConfig() {
        UserSession userState = stateStore.getState().getUserState();
        ProfilePreferences profilePreferences = userState.getActiveProfile().profilePreferences();
        String channelAudioPreference1 = LanguageCodes.toIso2Code(profilePreferences.firstAudioLanguage());
        String channelAudioPreference2 = LanguageCodes.toIso2Code(profilePreferences.secondAudioLanguage());
        List<String> audioLanguagePreference = new ArrayList<>();
        if (channelAudioPreference1 != null) {
            audioLanguagePreference.add(channelAudioPreference1);
        }
        if (channelAudioPreference2 != null) {
            audioLanguagePreference.add(channelAudioPreference2);
        }
        String channelSubtitlePreference1 = LanguageCodes.toIso2Code(profilePreferences.firstSubtitleLanguage());
        String channelSubtitlePreference2 = LanguageCodes.toIso2Code(profilePreferences.secondSubtitleLanguage());
        List<String> subtitleLanguagePreference = new ArrayList<>();
        if (channelSubtitlePreference1 != null && !channelSubtitlePreference1.equals("none")) {
            subtitleLanguagePreference.add(channelSubtitlePreference1);
        }

        if (channelSubtitlePreference2 != null && !channelSubtitlePreference2.equals("none")) {
            subtitleLanguagePreference.add(channelSubtitlePreference2);
        }

        CastConfigPlayback playback = CastConfigPlayback.builder()
                .audioLanguagePreference(audioLanguagePreference)
                .subtitleLanguagePreference(subtitleLanguagePreference)
                .hardOfHearing(false)
                .visuallyImpaired(false)
                .build();

        CastingConfig customData = eventPublisher.createCastingConfig();
        // A fake parent profile gets 21. Any other profile gets the rank of its parental rating.
        long ageRating = stateStore.getState().getUserState().getActiveProfile().isFakeParentProfile()
                ? 21L
                : userState.getActiveProfile().permissions().parentalRating().rank();

        return CastConfig.builder()
                .language(userState.getDevice().language().code().toLowerCase())
                .showStatistics(false)
                .ampmDateFormat(!DateUtils.isUse24HourFormat())
                .bannerTimeout(5)
                .ageRating(ageRating)
                .playback(playback)
                .blackout(new ArrayList<>())
                .customData(customData)
                .build();
    }

    private void onConfigChanged(CastConfig castConfig) {
        Timber.d("GOOGLECAST castConfig Changed to %s", castConfig);
        sendConfig(castConfig);
    }

    /**
     * Sent as a serialized CastAction with action "setConfig", so it has no request id and no
     * added mediaSessionToken.
     */
    private void sendConfig(final CastConfig castConfig) {
        Session castSession = getCastSession();
        if (castSession != null && castSession.isConnected()) {
            sendAction(CastAction.builder()
                    .action("setConfig")
                    .params(castConfig)
                    .build());
        }
    }
    //endregion < Configuration >

    //region < Send Message Helper Functions >
    public void trackCastTrigger(UserEvent userEvent, UserActionType actionType,
                                 ContentType contentType, String buttonName) {
        // Only the trigger name, content type and button name are filled in. The other event
        // fields are null.
        TrackingEvent trackingEventInfo = TrackingEvent.create(null, null, actionType.getTriggerName(), contentType, buttonName, null, null, null);
        analyticsTracker.logUiAction(userEvent, trackingEventInfo, false);
    }

    private void sendRequest(String action) {
        // Sends no params, so the message carries no mediaSessionToken. For example, "getLocked"
        // is sent as {"action":"getLocked","requestId":"<uuid>"}.
        sendMessage2(action, null);
    }

    /**
     * Wraps an action in the namespace's JSON envelope and does nothing without a connected
     * session. The params object is changed in place: mediaSessionToken is added to it.
     */
    private void sendMessage2(String action, JSONObject params) {
        com.google.android.gms.cast.framework.CastSession castSession = getCastSession();
        if (castSession != null && castSession.isConnected()) {

            JSONObject json = new JSONObject();
            try {
                json.put("action", action);

                // Only actions named "get…" get a request id. The id is registered as pending, so
                // the matching reply is accepted.
                if (action.startsWith("get")) {
                    json.put("requestId", newRequestId());
                }

                if (params != null) {
                    params.put("mediaSessionToken", getSessionState().getDeviceId());
                    json.put("params", params);
                }
            } catch (JSONException e) {
                Timber.e(e);
            }
            Timber.d("GOOGLECAST sendMessage(): %s", json.toString());
            castSession.sendMessage("urn:x-cast:com.lormeno.cast.api", json.toString());
        }
    }

    private void sendAction(final CastAction action) {
        com.google.android.gms.cast.framework.CastSession castSession = getCastSession();
        if (castSession != null && castSession.isConnected()) {
            Timber.d("GOOGLECAST sendMessage(): %s", gson.toJson(action));
            castSession.sendMessage("urn:x-cast:com.lormeno.cast.api", gson.toJson(action));
        }
    }

    /**
     * Builds the load request's customData: the session token, the start position in seconds if
     * one is given, and, for channel casts only, the channel's audio and subtitle choice as a
     * config.playback object.
     */
    private JSONObject buildCustomData(CastChannel castChannel, Long position) {
        JSONObject customData = new JSONObject();
        try {
            customData.put("mediaSessionToken", getSessionState().getDeviceId());
            if (position != null) {
                customData.put("currentPosition", position);
            }

            if (castChannel != null) {
                JSONObject playerConfig = new JSONObject();
                JSONObject playback = new JSONObject();
                PlayerPersonalChannelInfoFragment channelPlayerServiceCombo =
                        castChannel.personalInfo().fragments().playerPersonalChannelInfoFragment();

                String channelAudioPreference = channelPlayerServiceCombo.getAudioLanguage();
                String channelSubtitlePreference = channelPlayerServiceCombo.getSubtitleLanguage();

                List<String> audioLanguagePreference = new ArrayList<>();
                // An empty or missing audio language leaves the key out, so the receiver keeps its
                // own default.
                if (channelAudioPreference != null && !channelAudioPreference.isEmpty()) {
                    audioLanguagePreference.add(LanguageCodes.toIso2Code(channelAudioPreference));
                    playback.put("audioLanguagePreference", new JSONArray(audioLanguagePreference));
                }

                List<String> subtitleLanguagePreference = new ArrayList<>();
                if (channelSubtitlePreference != null && !channelSubtitlePreference.isEmpty()) {
                    // A subtitle of "none" still writes the key, as an empty array, which turns
                    // subtitles off. An empty or missing subtitle leaves the key out.
                    if (!channelSubtitlePreference.equals("none")) {
                        subtitleLanguagePreference.add(LanguageCodes.toIso2Code(channelSubtitlePreference));
                    }
                    playback.put("subtitleLanguagePreference", new JSONArray(subtitleLanguagePreference));
                }
                playerConfig.put("playback", playback);
                customData.put("config", playerConfig);
            }
        } catch (JSONException e) {
            Timber.e(e);
        }

        return customData;
    }
    //endregion < Send Message Helper Functions >

    //region < Updates >
    private void onCurrentEventUpdate(JSONObject json) {
        // After storing the event update, the current media status is sent as well, so the store
        // reflects both.
        stateStore.a(actionFactory.onCurrentEventUpdateReceived(json));
        com.google.android.gms.cast.framework.CastSession castSession = getCastSession();
        if (castSession != null) {
            dispatchMediaStatus(castSession.getRemoteMediaClient().getMediaStatus());
        }
    }

    private void onErrorUpdate(JSONObject json) {
        try {
            // Unsolicited errors, which have no requestId, are always handled. Replies to a
            // request are handled only while that request is pending.
            if (!json.has("requestId") ||
                    isPendingRequest(json.getString("requestId"))) {
                JSONObject params = json.getJSONObject("params");
                String error = params.getString("error");
                switch (error) {
                    // Only missing metadata is acted on. It takes the channelId of the first
                    // detail and resends that channel's metadata. An empty details array does
                    // nothing.
                    case "ZCR_ERR_NO_METADATA": {
                        JSONArray details = params.getJSONArray("details");
                        String channelId = null;
                        for (int i = 0; channelId == null && i < details.length(); ++i) {
                            channelId = details.getJSONObject(i).getString("channelId");
                        }

                        if (channelId != null) {
                            updateChannelMetadata(channelId);
                        }
                    }
                    break;
                }
            }
        } catch (JSONException e) {
            Timber.e(e, json.toString());
        }
    }

    /**
     * Settles the mediaSessionToken once the receiver reports its config. The result either
     * completes setup and asks for the current event, lock and error, or stops playback started by
     * a different user.
     */
    private void onConfigUpdate(JSONObject json) {
        String mediaSessionToken = getSessionState().getDeviceId();

        CastingConfig castConfig = null;
        try {
            // A message missing params, or params gson cannot map, leaves castConfig null. The
            // same-user check then fails.
            CastConfig config = gson.fromJson(json.getJSONObject("params").toString(), CastConfig.class);
            if (config != null) {
                castConfig = config.customData();
            }
        } catch (NullPointerException e) {
            Timber.w(e, json.toString());
        } catch (JSONException e) {
            Timber.e(e, json.toString());
        }

        UserSession userState = stateStore.getState().getUserState();
        // No token yet means this is the first config since setup, so the token is chosen here.
        if (mediaSessionToken == null) {

            // Either the household or the profile matching counts as the same user for reusing the
            // receiver's token.
            boolean sameUser = false;
            if (castConfig != null) {
                sameUser = castConfig.getHouseholdId().equals(userState.getHouseholdId()) ||
                        castConfig.getProfileId().equals(userState.getProfileId());
            }

            // Tries to reuse the token the receiver stored in its media status customData, so a
            // running playback can be picked up again.
            com.google.android.gms.cast.framework.CastSession castSession = getCastSession();
            if (castSession != null) {
                MediaStatus mediaStatus = castSession.getRemoteMediaClient().getMediaStatus();
                if (mediaStatus != null) {
                    JSONObject info = mediaStatus.getCustomData();
                    if (info != null) {
                        try {
                            mediaSessionToken = info.getString("mediaSessionToken");
                        } catch (JSONException e) {
                            Timber.e(e);
                        }
                    }
                }
            }

            // A missing, empty or foreign token is replaced with a new random UUID.
            if (mediaSessionToken == null || mediaSessionToken.isEmpty() || !sameUser) {
                mediaSessionToken = UUID.randomUUID().toString();
                Timber.d("GOOGLECAST onConfigUpdateMessageReceived(): created a new mediaSessionToken %s", mediaSessionToken);
            }

        } else if (castConfig != null) {
            // With a token already set, both the household and the profile must match. Any
            // mismatch stops the receiver's playback, ends the session when the stop finishes, and
            // shows DifferentProfilePopup without completing setup.
            if (!castConfig.getHouseholdId().equals(userState.getHouseholdId()) ||
                    !castConfig.getProfileId().equals(userState.getProfileId())) {
                Timber.d("GOOGLECAST Not The Same User");

                com.google.android.gms.cast.framework.CastSession castSession = getCastSession();
                if (castSession != null) {
                    Timber.d("GOOGLECAST castSession != null -> Stop current playback");
                    castSession.getRemoteMediaClient().stop()
                            .setResultCallback(result -> onSessionEnded(result));
                }
                stateStore.a(actionFactory.setError(new DifferentProfilePopup()));
                return;
            }
        }

        // The three get requests each carry a new pending request id, which lets their replies
        // pass the pending check.
        stateStore.a(actionFactory.onSetupCompleted(mediaSessionToken));
        sendRequest("getCurrentEvent");
        sendRequest("getLocked");
        sendRequest("getError");
    }

    /**
     * Shows UnsetPopup while the receiver reports locked and hides it when unlocked. A reply to a
     * request no longer pending is ignored.
     */
    private void onLockedUpdate(JSONObject json) {
        try {
            if (!json.has("requestId") ||
                    isPendingRequest(json.getString("requestId"))) {
                boolean locked = json.getJSONObject("params").getBoolean("locked");
                if (locked) {
                    stateStore.a(actionFactory.setError(new UnsetPopup()));
                } else {
                    stateStore.a(actionFactory.setError(new HiddenPopup()));
                }
            }
        } catch (JSONException e) {
            Timber.e(e, json.toString());
        }
    }

    private void dispatchMediaStatus(MediaStatus mediaStatus) {
        stateStore.a(actionFactory.updateMediaStatus(mediaStatus));
    }
    //endregion < Updates >

    //region <Cast LifeCycle >
    private void onSessionEnded(RemoteMediaClient.MediaChannelResult sessionInfo) {
        // Runs when the stop request finishes. It ends the session and stops the receiver,
        // whatever the result.
        tearDownCastSession2(true);
    }
    //endregion <Cast LifeCycle >

    //region < Cast Helper Functions >
    private void castMedia(String contentId, JSONObject mediaMetaData, Long position, CastChannel castChannel) {

        // castChannel is null for VOD and trailers, so their customData holds only the token and
        // position.
        com.google.android.gms.cast.framework.CastSession castSession = castContext.getSessionManager().getCurrentCastSession();
        JSONObject customData = buildCustomData(castChannel, position);

        Timber.d("GOOGLECAST cast(): ContentId = %s", contentId);
        Timber.d("GOOGLECAST cast(): MetaData  = %s", mediaMetaData.toString());
        Timber.d("GOOGLECAST cast(): CustomData= %s", customData.toString());

        // generic media type (0)
        com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(0);
        // The content payload travels as a JSON string under the metadata key "customData". It is
        // separate from the load options' customData built above.
        metadata.putString("customData", mediaMetaData.toString());

        // Smooth Streaming content, buffered stream type (1)
        MediaInfo mediaInfo = new MediaInfo.Builder(contentId)
                .setMetadata(metadata)
                .setContentType("application/vnd.ms-sstr+xml")
                .setStreamType(1)
                .build();

        com.google.android.gms.cast.MediaLoadOptions mediaLoadOptions = new com.google.android.gms.cast.MediaLoadOptions.Builder()
                .setAutoplay(true) // playWhenReady - when false pauses
                .setCustomData(customData)
                .build();

        // Autoplay starts playback as soon as the load completes. The result is only logged, so a
        // failed load shows no popup.
        castSession.getRemoteMediaClient().load(mediaInfo, mediaLoadOptions)
                .setResultCallback(mediaChannelResult -> Timber.d("GOOGLECAST onResult(): %s", mediaChannelResult.getStatus()));
    }
    //endregion < Cast Helper Functions >

    //region < Helper Functions >
    private void updateChannelMetadata(String channelId) {
        // Reached when the receiver reports missing metadata. It fetches the same window as a live
        // cast (one hour back, three hours ahead by default) and sends the live payload as
        // setMetaData.
        Timber.d("GOOGLECAST updateMetaDataForChannel(): channelId= %s)", channelId);

        int lookAhead = 10800;
        int lookBack = 3600;

        GoogleCastConfig config = configRepository.getGoogleCastConfig();
        if (config != null) {
            lookAhead = config.getLiveEventsEpgDurationFuture();
            lookBack = config.getLiveEventsEpgDurationPast();
        }

        String profileId = stateStore.getState().getUserState().getProfileId();

        disposables.add(epgRepository.getCastLiveChannelEvents(
                channelId,
                lookAhead + lookBack,
                profileId,
                TimeUtils.addSeconds(Clock.getDate(), (-1) * lookBack))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(response -> applyMetaData(channelId, response),
                        this::onEpgError));
    }

    /**
     * Casting needs live TV entitlement. Null entitlements count as not entitled.
     */
    private boolean hasValidStream(CastChannel channel) {
        return channel.entitlements() != null && channel.entitlements().liveTV();
    }

    /**
     * A channel passes when its personal info is not blocked, or when channelUtils reports it
     * unlocked.
     */
    private boolean isUnblocked(CastChannel channel, String channelId) {
        return !channel.personalInfo().fragments().playerPersonalChannelInfoFragment()
                .getFragments().getBasicPersonalChannelInfoFragment().blocked()
                || channelUtils.isChannelUnlocked(channelId);
    }

    /**
     * Looks only at the first event whose start-to-end window contains now, and returns its
     * blackout flag. A null flag, or no current event, means not blacked out.
     */
    private boolean isLocked(List<CastLiveChannelEventsQuery.EventItem> events) {
        for (CastLiveChannelEventsQuery.EventItem item : events) {
            CastEventInfo event = item.getFragments().getCastEventInfo();
            if (TimeUtils.isNowBetween(event.start(), event.end())) {

                Boolean blackout = event.blackout();
                if (blackout != null) {
                    return blackout;
                }
                break;
            }
        }
        return false;
    }

    private void onEpgError(Throwable e) {
        Timber.e(e);
        stateStore.a(actionFactory.setError(new CastingFailedPopup()));
    }

    /**
     * Runs on the computation scheduler, so the IllegalStateException for an empty list reaches
     * onEpgError through RxJava and shows CastingFailedPopup.
     */
    private void applyMetaData(String channelId, Response response) {
        CastLiveChannelEventsQuery.Data data = (CastLiveChannelEventsQuery.Data) response.data();
        CastLiveChannelEventsQuery.Channel2 channel = data.getChannel();
        CastLiveChannelEventsQuery.Events events = channel.getEvents();
        if (!events.getItems().isEmpty()) {
            CastChannel castChannel = channel.getFragments().getCastChannel();
            JSONObject params = messageBuilder.buildLiveTvPayload(castChannel, events.getItems()); //eventItems
            sendMessage2("setMetaData", params);
        } else {
            throw new IllegalStateException("No events found to update metadata for channel " + channelId);
        }
    }

    //Only For StartOver Events
    private void castStartOverTv(String channelId,
                                 String eventId,
                                 long offset,
                                 Date start,
                                 Date end,
                                 CastLiveChannelEventsQuery.Channel2 channel,
                                 boolean checkLocked) {

        // Called only after the widened window returned events. channel holds those events, and
        // updateOffset2 reads them.
        Timber.d("GOOGLECAST castStartOverTV(): channelId= %s, eventId= %s, position= %s, startTime= %s, endTime= %s",
                channelId, eventId, offset, start.toString(), end.toString());

        CastChannel castChannel = channel.getFragments().getCastChannel();
        if (!hasValidStream(castChannel)) {
            stateStore.a(actionFactory.setError(new NotSubscribedPopup(castChannel.title())));
            return;
        }

        // A blocked channel shows ProgramInfo with every argument, so the cast can be started
        // again after unlocking.
        if (checkLocked && !isUnblocked(castChannel, channelId)) {
            stateStore.a(actionFactory.setError(new ProgramInfo(channelId, eventId, offset, start, end)));
            return;
        }

        // offset is in milliseconds. An offset of 0 for an event with a 300 s lead-in becomes
        // 300000, which is sent as position 300.
        offset = updateOffset2(offset, eventId, channel);

        // Playback Url & MetaData
        String url;
        JSONObject payload;

        // An event still airing is restarted. One already over, or not yet started, is cast as
        // catch-up.
        if (TimeUtils.isNowBetween(start, end)) {
            Timber.d("GOOGLECAST restartTV");
            url = urlBuilder.buildRestartEvent(eventId);
            payload = messageBuilder.buildStartOverPayload(channelId, eventId, channel);
        } else {
            Timber.d("GOOGLECAST catchupTV");
            url = urlBuilder.buildCatchupEvent(eventId);
            payload = messageBuilder.buildCatchupPayload(channelId, eventId, channel);
        }

        castMedia(url, payload, offset / 1000, castChannel); //Position Is in Seconds
    }

    /**
     * offset is in milliseconds. No channel is passed, so no language config goes into the custom
     * data.
     */
    private void castVod(final String assetId, final String entitlementId, final long offset, final CastVodAssetQuery.VodAsset vodAsset) {
        String url = urlBuilder.buildPlayVodAsset(assetId, entitlementId);
        JSONObject payload = messageBuilder.buildVodPayload(vodAsset);
        castMedia(url, payload, offset / 1000, null);
    }

    /**
     * A trailer always starts at 0. Its payload is built from the trailer id and the parent asset.
     */
    private void castTrailer(final String trailerId, final CastVodAssetQuery.VodAsset vodAsset) {
        String url = urlBuilder.buildPlayTrailer(trailerId);
        JSONObject payload = messageBuilder.buildVodPayloadForEpisode(trailerId, vodAsset);
        castMedia(url, payload, 0L, null);
    }

    //region <New Helpers >
    private String newRequestId() {
        // Each id is a random UUID added to the pending list. The list shrinks only when a reply
        // with that id arrives.
        String requestId = UUID.randomUUID().toString();
        pendingRequestIds.add(requestId);
        return requestId;
    }

    private boolean isPendingRequest(String requestId) {
        return pendingRequestIds.contains(requestId);
    }

    private String buildSessionKey(Household household, String deviceId) {
        return household.id() + "_" + deviceId;
    }

    /**
     * The cast part of the store's current state. Its getDeviceId value is used as the
     * mediaSessionToken in messages and load custom data.
     */
    private CastDeviceState getSessionState() {
        return stateStore.getState().getCastState();
    }

    /**
     * Null when there is no cast context. The session manager's current cast session may also be
     * null, so callers check before use.
     */
    private com.google.android.gms.cast.framework.CastSession getCastSession() {
        if (castContext != null) {
            return castContext.getSessionManager().getCurrentCastSession();
        } else {
            return null;
        }
    }

    private long updateOffset2(long offset, String eventId, CastLiveChannelEventsQuery.Channel2 channel) {

        if (offset == 0) { // if no offset has been chosen, start at the event's startOverTVBefore time
            CastLiveChannelEventsQuery.Events events = channel.getEvents();
            List<CastLiveChannelEventsQuery.EventItem> eventItems = events.getItems();

            // Only the event whose id matches eventId sets the offset. Without a match, or with a
            // null lead-in time, the offset stays 0.
            for (CastLiveChannelEventsQuery.EventItem item : eventItems) {
                CastEventInfo infoFragment = item.getFragments().getCastEventInfo();
                if (infoFragment.id().equals(eventId)) {
                    Integer startOverbefore = infoFragment.startOverTVBeforeTime();
                    if (startOverbefore != null) {
                        offset = startOverbefore * 1000;
                    }
                    break;
                }
            }
        }
        return offset;
    }
    //endregion <New Helpers >

    //endregion < Helper Functions >
}
