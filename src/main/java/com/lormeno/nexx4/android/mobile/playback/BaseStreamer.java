/*
 * Abstract player presenter that ties one video player to the app store, the backend repository
 * and playback analytics for live, catch-up, restart, recording and on-demand streams. Subclasses
 * load event data and hand it to applyPlaybackInfo, resolve the stream address with resolveUrl,
 * and call prepareAndStart. prepareAndStart checks device, output, blocking and wifi rules before
 * it publishes the URL and marks the stream started. start subscribes to the player's observables,
 * to store flags and to network state, all kept in one composite that start and a full stop
 * replace; keepalive and heartbeat work lives in a second composite, and disposing it sends the
 * stream teardown request. Seek bar positions are values from 0 to 1000, mapped linearly onto the
 * start and end times kept in the store's player state, and stop, the soft stops and the timeouts
 * all end in stopPlayback, which saves a bookmark before it stops anything.
 */
package com.lormeno.nexx4.android.mobile.playback;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.RelativeLayout;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.EventSource;
import com.lormeno.nexx4.android.mobile.data.analytics.IssueState;
import com.lormeno.nexx4.android.mobile.data.analytics.LogLevel;
import com.lormeno.nexx4.android.mobile.data.analytics.PlaybackEventData;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.event.EventMapper;
import com.lormeno.nexx4.android.mobile.data.event.EventTimeFormatter;
import com.lormeno.nexx4.android.mobile.data.models.AudioTrack;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.StreamingQuality;
import com.lormeno.nexx4.android.mobile.data.models.SubtitleTrack;
import com.lormeno.nexx4.android.mobile.data.preferences2.PlayerPreferences;
import com.lormeno.nexx4.android.mobile.di.components.AppComponent;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.lormeno.nexx4.android.mobile.connectivity.Connection;
import com.lormeno.nexx4.android.mobile.connectivity.ConnectionState;
import com.lormeno.nexx4.android.mobile.connectivity.ConnectivityMonitor;
import com.lormeno.nexx4.android.mobile.connectivity.RegionMode;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.playback.branovex.BranovexPlayer;
import com.lormeno.nexx4.android.mobile.playback2.PlayerPresenter;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.PlayerActions;
import com.lormeno.nexx4.android.mobile.actions.PlayerScreenActions;
import com.lormeno.nexx4.android.mobile.actions.StreamingActions;
import com.lormeno.nexx4.android.mobile.state.PlaybackProgress;
import com.lormeno.nexx4.android.mobile.state.Screens;
import com.lormeno.nexx4.android.mobile.player.state.PlayerState;
import com.lormeno.nexx4.android.mobile.scheduler.RetryWithDelay;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.player.settings.PlayerSettingsActions;
import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;
import com.lormeno.nexx4.android.mobile.utils.FormatUtils;
import com.lormeno.nexx4.android.mobile.utils.LanguageCodes;
import com.lormeno.nexx4.android.mobile.utils.NetworkMonitor;
import com.lormeno.nexx4.android.mobile.utils.PlaceholderHelper;
import com.lormeno.nexx4.android.mobile.utils.RootDetector;

import d.k.a.c_2;
import d.k.a.l_2;

import app.util.date.DateUtils;
import app.util.clock.Clock;
import app.util.clock.TimeUtils;
import app.cast.CurrentEventQuery;
import app.cast.PlayerChannelAndEventsQuery;
import app.fragment.ChannelInfoFragment;
import app.fragment.HeartbeatInfo;
import app.fragment.ParentalRatingInfo;
import app.fragment.PlaybackRestriction;
import app.fragment.PlayerChannelEventInfoFragment;
import app.fragment.PlayerEventInfo;
import app.fragment.PlaybackInfoFragment;
import app.type.PlayerAction;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;

/**
 * Base presenter for all stream variants. It drives the video player, keeps the store in sync
 * and reports playback analytics; subclasses provide the view dependent state update.
 */
public abstract class BaseStreamer implements PlayerPresenter {
    // buffer progress value that means buffering is complete
    protected static int fullBufferPercent = 100;
    // shared http client for redirect resolution, keepalive and teardown requests
    private static OkHttpClient httpClient;
    // list of events, previous, current and next event
    protected List<Event> events;
    /**
     * Set by updateEvents: with a one-item list this is that item; with more it is the item before
     * currentEvent, or null when currentEvent is first or not in the list.
     */
    protected Event previousEvent;
    /**
     * Chosen in updateEvents by matching currentEventEntry's id; when several events arrive and
     * none matches, it keeps the value from the previous call.
     */
    protected Event currentEvent;
    /**
     * Only updated when more than two events arrive; it stays as before for lists of one or two.
     */
    protected Event nextEvent;
    // duration in seconds of the current event, including padding when it applies
    protected int durationSeconds;
    // start time (in milliseconds) of the current event
    protected long startTime;
    /**
     * Id of the event last handed to playEvent; applyPlaybackInfo seeds it with the current event,
     * so playEventAtPosition does not replay the event already on screen at each position update.
     */
    private String lastEventId;
    // current event as returned by the backend
    private CurrentEventQuery.Item currentEventEntry;
    // composite disposable, all subscriptions to the player and store streams are referenced here
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Each action object comes from c_2.c with its interface class; the actions they build are
     * handed to store.a throughout the class.
     */
    protected final PlayerActions playbackActions = c_2.c(PlayerActions.class);
    protected final PlayerScreenActions uiActions = c_2.c(PlayerScreenActions.class);
    protected final PlayerSettingsActions settingsActions = c_2.c(PlayerSettingsActions.class);
    protected final StreamingActions streamActions = c_2.c(StreamingActions.class);
    // other names the players use: the screen actions, and the player actions for time and progress
    protected final PlayerScreenActions playerActions = uiActions;
    protected final PlayerActions timeActions = playbackActions;
    protected final PlayerActions progressActions = playbackActions;
    // keepalive and heartbeat subscriptions of the current stream
    private CompositeDisposable streamDisposables = new CompositeDisposable();
    // the actual video player
    protected final VideoPlayer player;
    // preferred audio and subtitle languages picked at runtime,
    // they take precedence over the profile preferences
    protected String preferredAudioLanguage = null;
    protected String preferredSubtitleLanguage = null;
    // set once the restart dialog was dismissed
    private boolean restartShown = false;

    /**
     * These three flags are refreshed by applyPlaybackInfo and read by shouldWaitForConditions;
     * while any is true, prepareAndStart only soft-stops and logs a wait.
     */
    private boolean currentBlackout = false;
    private boolean parentalBlocked = false;

    /**
     * Taken from the isProtected argument of applyPlaybackInfo; false makes
     * shouldWaitForConditions hold playback back.
     */
    private boolean playStarted = false;
    protected boolean ratingBlocked = false;

    /**
     * Set by the PAUSE control action; the next onPositionChanged pins the seek bar to 1000 once
     * and clears it.
     */
    protected boolean pauseRequested = false;
    /**
     * Set through setPlaybackUrl; prepareAndStart publishes playback only when it is non-null, and
     * analytics pairs it with the session id.
     */
    private String playbackUrl = null;

    /**
     * Guards the one-time playback-started flag in resumePlayback; nothing in this class sets it
     * back to false, so it fires once per streamer.
     */
    private boolean startReported = false;

    /**
     * Set by prepareAndStart once a URL is published; the one-second wifi and mobile-data polls
     * and the connection restart ignore everything until it is true.
     */
    protected boolean streamStarted = false;

    /**
     * Once a track was picked automatically, later track lists are no longer matched against the
     * profile languages; only a runtime choice can still change the track.
     */
    private boolean audioTrackSet = false;
    private boolean subtitleTrackSet = false;
    /**
     * After destroy, handleGraphQLError only logs mutation errors as warnings instead of showing
     * them.
     */
    protected boolean destroyed = false;
    protected final l_2<AppState> store;
    protected final NexxApiService repository;
    protected final SchedulerProvider schedulers;
    protected final SettingsProvider appConfig;
    // the app configuration under the name the players read skip and delay timings by
    protected final SettingsProvider timings;
    protected final Analytics playbackTracker;
    /**
     * The result of its open call, built from mediaSource, is kept in streamDisposables, so
     * clearing that composite also closes it.
     */
    protected final PlaybackListener drmHelper;
    protected final Activity activity;
    protected final String serviceId;
    protected final String contentId;
    protected final PlayerPreferences featureFlags;
    /**
     * Maximum of the seek bar widget, read from an integer resource; the position math in this
     * class works on values from 0 to 1000.
     */
    protected final int seekbarMax;
    // moment the stream was started, used to decide whether a bookmark has to be set
    private Date startTimestamp;
    protected final ConnectivityMonitor networkMonitor;
    protected RelativeLayout playerContainer;
    /**
     * Heartbeat source passed in through setMediaSource and opened by prepareAndStart each time
     * that runs.
     */
    private HeartbeatInfo mediaSource;
    private PlaybackType variant;
    private Dialog wifiDialog;
    /**
     * Shared by the resume and the restart dialog; while it is non-null neither toggle nor
     * handleStartOver creates another, and updateOverlayTimer with false sets it back to null.
     */
    private Dialog overlayDialog;
    /**
     * Cancels the shown overlay dialog after its timeout; a new one is created only when none is
     * running.
     */
    private Disposable overlayTimer;
    protected Observable<Long> startTimeout;
    protected Observable<Long> stopTimeout;
    /**
     * Held for subclasses; disposePendingSubscription, returnToLive and startNpvrPlayback drop it,
     * and destroy disposes it.
     */
    protected Disposable pendingSubscription;
    // stops playback once the configured timeout has passed
    private Disposable bookmarkSubscription;
    /**
     * Playback restrictions set by setAdBreaks and cleared by clearRestrictions;
     * getPlaybackRestriction searches them by GraphQL type name.
     */
    private List<PlaybackInfoFragment.PlaybackRestriction> adBreaks;

    /**
     * Needs an initialised app instance and a user in the store, because the player config reads
     * the user id and the preferences store and connectivity monitor come from the app component.
     */
    public BaseStreamer(l_2<AppState> store,
                        NexxApiService repository,
                        SchedulerProvider schedulers,
                        SettingsProvider appConfig,
                        Analytics playbackTracker,
                        PlaybackListener drmHelper,
                        Activity activity,
                        RelativeLayout playerContainer,
                        String serviceId,
                        String contentId,
                        Observable<Long> startTimeout,
                        Observable<Long> stopTimeout,
                        PlaybackType streamVariant) {
        Timber.d("BaseStreamer(): STREAM VARIANT " + streamVariant);
        this.store = store;
        this.repository = repository;
        this.schedulers = schedulers;
        this.appConfig = appConfig;
        this.timings = appConfig;
        this.playbackTracker = playbackTracker;
        this.drmHelper = drmHelper;
        this.activity = activity;
        this.playerContainer = playerContainer;
        this.serviceId = serviceId;
        this.contentId = contentId;
        this.variant = streamVariant;

        // The player receives the DRM server and base URLs, the service id, the user id read from
        // the store at this moment, and the stream variant.
        this.player = new BranovexPlayer(activity, playerContainer, PlayerConfig
                .create(appConfig.getDrmServerUrl(), appConfig.getBaseUrl(), serviceId, store.getState().getUserState().getUserId(), streamVariant));
        this.startTimeout = startTimeout;
        this.stopTimeout = stopTimeout;
        this.featureFlags = Nexx4App.getInstance().getAppComponent().getPreferencesStore();
        this.seekbarMax = activity.getResources().getInteger(gr.wind.windvision.R.integer.player_seekbar_max);
        this.networkMonitor = Nexx4App.getInstance().getAppComponent().getContextProvider();

    }

    // lazily created http client which is shared by all streamers
    private static OkHttpClient getHttpClient() {
        // The first call builds the client with the request interceptor added before the network
        // interceptor and lets PlaceholderHelper adjust the builder; later calls, from any
        // streamer, reuse the same instance.
        if (httpClient == null) {
            AppComponent appComponent = Nexx4App.getInstance().getAppComponent();
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(appComponent.getRequestInterceptor())
                    .addInterceptor(appComponent.getNetworkInterceptor());
            PlaceholderHelper.handlePlaceholderCallback(builder);
            httpClient = builder.build();
        }
        return httpClient;
    }

    /**
     * With visible true, a timeout starts only when the dialog is actually showing and no timer is
     * live; when it fires, cancelOverlayDialog cancels the dialog, whose cancel listener returns
     * to live. With visible false, it stops the timer, dismisses the dialog and drops the
     * reference so the next toggle can build a fresh one.
     */
    private void updateOverlayTimer(boolean visible, long time) {
        if (overlayDialog != null) {

            if (visible) {
                // don't bother if we're not showing
                if (overlayDialog.isShowing()) {
                    if (overlayTimer == null || overlayTimer.isDisposed()) {
                        overlayTimer = Observable
                                .timer(time, TimeUnit.SECONDS)
                                .observeOn(schedulers.ui())
                                .subscribe(this::cancelOverlayDialog);
                    }
                }
            } else {
                if (overlayTimer != null && !overlayTimer.isDisposed()) {
                    overlayTimer.dispose();
                }
                if (overlayDialog.isShowing()) {
                    overlayDialog.dismiss();
                }
                // Clearing the field is what lets toggleResumeDialog, toggleRestartDialog and
                // handleStartOver treat the overlay as free again.
                overlayDialog = null;
            }
        }
    }

    /**
     * Picks a subtitle track in three tiers: a track matching the runtime
     * preferredSubtitleLanguage wins at once, otherwise one in the profile's first language,
     * otherwise one in its second. With profile languages en and el and tracks [el, en], el
     * becomes the fallback, en the first choice, and en is set; with several matches in a tier the
     * last one in the list is kept. An automatic pick skips pushing the list to settings; a
     * runtime match or no match pushes it.
     */
    private void onSubtitleTracksChanged(List<SubtitleTrack> subtitleTrackList) {
        SubtitleTrack subtitleTrackToset = null;
        SubtitleTrack fallbackLanguageTrack = null;
        for (SubtitleTrack subtitleTrack : subtitleTrackList) {
            // this.preferredSubtitleLanguage is set when the user manually switched track at runtime
            // this.getPreferredSubtitleLanguage and this.getSecondarySubtitleLanguage are the first and second subtitle preference of the user
            // they will be automatically selected if they are available
            if (this.preferredSubtitleLanguage != null && LanguageCodes
                    .isSameLanguage(subtitleTrack.language(), this.preferredSubtitleLanguage)) {
                // we have the preferred subtitle set by user. we don't need to try anything else
                subtitleTrackSet = true;
                this.player.setSubtitleTrack(subtitleTrack);
                // Clearing the runtime choice makes it apply to one track list only;
                // subtitleTrackSet is now true, so later lists are only pushed to settings.
                this.preferredSubtitleLanguage = null;
                break;
            } else if (!subtitleTrackSet) {

                // no track set yet, check if the primary or secondary subtitle language of the user is offered
                if (LanguageCodes.isSameLanguage(this.getPreferredSubtitleLanguage(), subtitleTrack.language())) {
                    subtitleTrackToset = subtitleTrack;
                } else if (LanguageCodes
                        .isSameLanguage(this.getSecondarySubtitleLanguage(), subtitleTrack.language())) {
                    fallbackLanguageTrack = subtitleTrack;
                }
            }
        }
        // After a runtime match subtitleTrackSet is already true, so that case also ends in the
        // branch that pushes the list.
        if (!subtitleTrackSet && (subtitleTrackToset != null || fallbackLanguageTrack != null)) {
            subtitleTrackSet = true;
            this.player.setSubtitleTrack(subtitleTrackToset == null ? fallbackLanguageTrack : subtitleTrackToset);
        } else {
            // pass the subtitle tracks so that we can at least manually pick one
            store.a(settingsActions.setSubtitleTracks(subtitleTrackList));
        }
    }

    /**
     * Filter for the one-second mobile-data poll; the tick value is ignored.
     */
    private boolean isStreamActiveTimer(Long i) {
        return streamStarted;
    }

    /**
     * Grants the PIN through the utils helper first, then covers the video for blackouts and shows
     * the event image. isRatingAllowed also writes the event's rating into the store, so the shown
     * rating follows the played event. A playable event is unblocked and resumed only if the store
     * says paused; otherwise content is blocked and paused, and while the player is not prepared
     * the controls are set to match the overlay flag.
     */
    private void playEvent(Event event) {
        Nexx4App.getInstance()
                .getAppComponent()
                .getUtilsHelper()
                .setPinGranted(true);
        // video is covered when event is blackout
        store.a(uiActions.setVideoCovered(isBlackout(event)));

        // we show the image preview of the event on a black screen if the video is covered
        if (event.imageUrl() != null) {
            store.a(uiActions.setCoverImageUrl(event.imageUrl()));
        }
        if (isRatingAllowed(event.parentalRatingInfo()) && !isBlackout(event)) {

            store.a(uiActions.setContentBlocked(false));

            // resume playback in case it was paused
            if (store.getState().getViewState().getPlayerState().getPlayPauseState() == PlayerState.PlayerAction.PAUSE) {
                play();
            }
        } else {
            if (!store.getState().getViewState().getPlayerState().isPrepared()) {
                store.a(uiActions.setControlsVisible(store.getState().getViewState().getPlayerState().isShowOverlay()));
            }

            store.a(uiActions.setContentBlocked(true));
            // pause playback while the event is covered
            pause();
        }
    }

    /**
     * Null when no event concurrency restriction was delivered through setAdBreaks.
     */
    private PlaybackRestriction getConcurrencyRestriction() {
        return getPlaybackRestriction("EventConcurrencyPlaybackRestriction");
    }

    /**
     * Read by prepareAndStart and onAudioTracksChanged whenever no runtime audio choice exists.
     */
    private String getPreferredAudioLanguage() {
        // fall back to the app language when the profile has no preference
        if (store.getState().getUserState().getActiveProfile().profilePreferences().firstAudioLanguage().equals("")) {
            return getDefaultLanguage();
        }
        return store.getState().getUserState().getActiveProfile().profilePreferences().firstAudioLanguage();
    }

    /**
     * Only exactly 100 counts as buffered: that resumes playback, hiding the spinner and calling
     * prepareResume, marks the status playing and logs PLAY. Values below 100 log BUFFER and show
     * the spinner unless playback is stopped or the player is already prepared; values above 100
     * are ignored.
     */
    private void onBufferingProgress(Integer progress) {
        if (progress == fullBufferPercent) {
            resumePlayback();

            store.a(playbackActions.setPlaybackStatus(
                    PlaybackProgress.PlaybackStatus.playing));

            playbackTracker.logProfileEvent(UserEvent.PLAY,
                    buildPlaybackInfo(false),
                    store.getState().getPlayerState().getChannel());

        } else if (progress < fullBufferPercent) {
            playbackTracker.logProfileEvent(UserEvent.BUFFER,
                    buildPlaybackInfo(false),
                    store.getState().getPlayerState().getChannel());

            if (store.getState().getPlayerState().getStatus() != PlaybackProgress.PlaybackStatus.stopped &&
                    !store.getState().getViewState().getPlayerState().isPrepared()) {
                showLoading();
            }
        }
    }

    /**
     * Map step of the mobile-data poll; the tick value is ignored.
     */
    private Boolean isMobileConnection(Long i) {
        Boolean isMobileConnected = NetworkMonitor.isMobileConnected(activity);
        return isMobileConnected;
    }

    /**
     * Same app-language fallback as the audio preference, for the first subtitle language.
     */
    private String getPreferredSubtitleLanguage() {
        // fall back to the app language when the profile has no preference
        if (store.getState().getUserState().getActiveProfile().profilePreferences().firstSubtitleLanguage().equals("")) {
            return getDefaultLanguage();
        }
        return store.getState().getUserState().getActiveProfile().profilePreferences().firstSubtitleLanguage();
    }

    /**
     * Both flags are read once, blocking, when start runs; later changes take effect only on the
     * next start. Each second the poll keeps ticks while the stream is started, maps them to
     * whether mobile data is in use and drops repeats, so the dialog appears once per switch to
     * mobile data: false, true, true, false, true shows it twice.
     */
    private void scheduleDelayedCheck() {
        // warn user about mobile data while streaming is not restricted to wifi
        if ((boolean) featureFlags.getNotifyMobileDataUsedObservable().blockingFirst()) {
            if (!(boolean) featureFlags.getStreamOnlyOnWifiObservable().blockingFirst()) {
                setOwnSubscription(Observable
                        .interval(1, TimeUnit.SECONDS)
                        .filter(this::isStreamActiveTimer)
                        .map(this::isMobileConnection)
                        .distinctUntilChanged()
                        .filter(isMobile -> isMobile)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(this::showWifiDialogOnChange));
            }
        }
    }

    private String getDefaultLanguage() {
        // for now, we just return the default app language for audio and subtitles!
        return store.getState().getUserState().getLanguage();
    }

    /**
     * Artwork is shown while the video is hidden and hidden while it is shown, except for LIVE,
     * where the artwork flag is left as it is.
     */
    private void updateVideoState(Boolean visible) {
        store.a(uiActions.setVideoVisible(visible));

        if (!variant.equals(PlaybackType.LIVE)) {
            store.a(uiActions.setArtworkVisible(!visible));
        }
    }

    private PlaybackRestriction getJailbreakRestriction() {
        return getPlaybackRestriction("JailbrokenPlaybackRestriction");
    }

    /**
     * Only reached with true values, since the poll filters out the rest.
     */
    private void showWifiDialogOnChange(Boolean isMobile) {
        showWifiDialog();
    }

    private PlaybackRestriction getOutputRestriction() {
        return getPlaybackRestriction("OutputPlaybackRestriction");
    }

    /**
     * The stored time starts a new continuous-play period; handleStartOver and the limit dialog
     * count the limit from it.
     */
    private void onResumeConfirmed(DialogInterface dialog, int which) {
        // remember when the resume dialog was confirmed
        store.a(playbackActions.setResumeTimestamp(Clock.getDate().getTime()));
    }

    /**
     * Drift is how far wall time runs ahead of the player: now minus event start plus offset,
     * clamped at 0, or -1 when no start time is known. With a start of 1,000,000 ms, an offset of
     * 60,000 and now at 1,065,000, drift is 5,000. The last field is 1 while playing and 0 when
     * paused.
     */
    private PlaybackEventData buildPlaybackInfo(boolean paused) {
        long now = Clock.getDate().getTime();
        long playerTime = store.getState().getPlayerState().getStartTime();
        long playerStreamOffset = getLastPosition();
        long drift = playerTime > 0
                ? Math.max(now - (playerTime + playerStreamOffset), 0) : -1;

        PlaybackEventData day = new PlaybackEventData(
                now,
                // default value for drift = -1
                drift,
                playerStreamOffset,
                !paused ? 1L : 0L);
        return day;
    }

    /**
     * Returns the first restriction whose type name equals typeName, or null when none was set or
     * none matches.
     */
    private PlaybackRestriction getPlaybackRestriction(String typeName) {
        if (adBreaks != null) {
            for (PlaybackInfoFragment.PlaybackRestriction currentAdBreak : adBreaks) {

                if (currentAdBreak.getFragments().getPlaybackRestrictionInfo().getTypename().equals(typeName)) {
                    return currentAdBreak.getFragments().getPlaybackRestrictionInfo();
                }
            }
        }
        return null;
    }

    /**
     * Backing out of the limit dialog leaves the replay and goes back to the live channel.
     */
    private void onResumeCancelled(DialogInterface dialog) {
        returnToLive();
    }

    /**
     * combineLatest emits only after all three sources have emitted, so nothing reaches the player
     * before the first wifi check one second in. BEST replaces the chosen quality only while the
     * highest-on-wifi preference and a wifi link are both true; repeats are dropped so the player
     * is told only when the result changes.
     */
    private void monitorStreamingQuality() {
        // force the best quality on wifi when the preference asks for it
        setOwnSubscription(Observable
                .combineLatest(Observable
                                .interval(1L, TimeUnit.SECONDS)
                                .map(this::isWifiForQuality)
                                .distinctUntilChanged()
                                .subscribeOn(schedulers.io()),
                        featureFlags.getStreamingQualityObservable(),
                        featureFlags.getUseHighestQualityOnWifiObservable(),
                        (isWifi, quality, bestOnWifi) -> {
                            if (bestOnWifi && isWifi) {
                                return StreamingQuality.BEST;
                            }
                            return quality;
                        })
                .distinctUntilChanged()
                .observeOn(schedulers.ui())
                .subscribe(player::setStreamingQuality));
    }

    /**
     * Wraps the blocking request in a Single; it runs on the thread it is subscribed on, which
     * resolveUrl sets to the io scheduler.
     */
    private Single<String> resolveUrlObservable(String url) {
        return Single.create(emitter -> resolveRedirect(url, emitter));
    }

    /**
     * Clears switch points and the ad-playing flag left by an earlier stream.
     */
    private void resetAdState() {
        store.a(uiActions.setAdSwitchPoints(new ArrayList<>()));
        store.a(uiActions.setAdPlaying(false));
    }

    /**
     * Declining the leave-start-over dialog goes back to the live channel.
     */
    private void onResumeDeclined(DialogInterface dialog, int which) {
        returnToLive();
    }

    /**
     * Uses the same app-language fallback, so when both audio preferences are empty both tiers
     * look for the same language.
     */
    private String getSecondaryAudioLanguage() {
        if (store.getState().getUserState().getActiveProfile().profilePreferences().secondAudioLanguage().equals("")) {
            return getDefaultLanguage();
        }
        return store.getState().getUserState().getActiveProfile().profilePreferences().secondAudioLanguage();
    }

    /**
     * Resets the store flag so the distinctUntilChanged subscription sees the next true and can
     * reopen the dialog.
     */
    private void onResumeDialogDismissed(DialogInterface dialog) {
        store.a(uiActions.showResumeDialog(false));
    }

    /**
     * Fallback tier of onSubtitleTracksChanged, with the same app-language fallback.
     */
    private String getSecondarySubtitleLanguage() {
        if (store.getState().getUserState().getActiveProfile().profilePreferences().secondSubtitleLanguage().equals("")) {
            return getDefaultLanguage();
        }
        return store.getState().getUserState().getActiveProfile().profilePreferences().secondSubtitleLanguage();
    }

    private void onRestartDeclined(DialogInterface dialog, int which) {
        returnToLive();
    }

    /**
     * Android runs the dismiss listener after a cancel too, so a timed-out or backed-out restart
     * dialog is also marked shown, and handleStartOver does not ask again for this streamer.
     */
    private void onRestartDialogDismissed(DialogInterface dialog) {
        store.a(uiActions.showRestartDialog(false));
        restartShown = true;
    }

    /**
     * Clears the no-playback error in the store; stopPlayback and destroy call it.
     */
    private void resetAdStateAndShow() {
        setGraphQLError(null);
    }

    private void onRestartDialogCancelled(DialogInterface dialog) {
        returnToLive();
    }

    /**
     * Drops NONE and unknown-region states and repeats, then skips the first remaining value, the
     * connection present when monitoring starts, so only a real change restarts the stream, and
     * only once it has started. There is no observeOn, so onConnectionChanged runs on the thread
     * the connection stream emits on.
     */
    private void monitorConnection() {
        // restart the stream on connection changes while streaming
        setOwnSubscription(networkMonitor
                .getConnectionStream()
                .filter(connection -> connection.getConnectionState() != ConnectionState.NONE)
                .filter(connection -> connection.getRegionMode() != RegionMode.UNKNOWN)
                .distinctUntilChanged()
                .skip(1L)
                .filter(this::isStreamActiveConnection)
                .subscribe(this::onConnectionChanged));
    }

    /**
     * Marks the active ad break watched once the position has passed its end, comparing switch
     * points directly with getLastPosition's milliseconds from the window start. A break at 30,000
     * lasting 15,000 is watched at 46,000 but not at 44,000 or exactly 45,000.
     */
    private void markPassedAdBreakWatched() {
        if (store.getState().getViewState().getPlayerState().getAdSwitchPoints() == null) {
            return;
        }
        Long activeAdBreakId = store.getState().getViewState().getPlayerState().getCurrentPlayingAdId();
        if (activeAdBreakId != null) {
            long position = getLastPosition();
            for (AdSwitchPoint adBreak : store.getState().getViewState().getPlayerState().getAdSwitchPoints()) {
                if (adBreak.getAdId() == activeAdBreakId.longValue() && position > adBreak.getTime() + adBreak.getDuration()) {
                    store.a(uiActions.setAdBreakWatched(activeAdBreakId));
                    return;
                }
            }
        }
    }

    /**
     * Rebuilds the event list and the neighbours of the current event. For [A, B, C] with the
     * backend's current entry B, current becomes B, previous A and next C; with entry A, previous
     * is null and next B; with C, next is null because index 3 equals the size. With no entry
     * loaded yet the first event counts as current.
     */
    private void updateEvents(PlayerChannelEventInfoFragment eventInfo, PlayerChannelAndEventsQuery.Events channelEvents) {
        List<Event> list = EventMapper.toEvents(eventInfo, channelEvents);
        events = list;
        if (list != null) {
            // A single event is treated as the previous one; currentEvent keeps whatever it held
            // before.
            if (list.size() == 1) {
                previousEvent = events.get(0);
            }
            if (events.size() > 1) {
                for (Event event : events) {
                    if (currentEventEntry == null || event.id().equals(currentEventEntry.getId())) {
                        currentEvent = event;
                        break;
                    }
                }
                // indexOf gives -1 when currentEvent is not in the new list, and previousEvent
                // becomes null.
                int currentIndex = events.indexOf(currentEvent);
                previousEvent = currentIndex > 0 ? events.get(currentIndex - 1) : null;
            }
            if (events.size() > 2) {
                int nextIndex = events.indexOf(currentEvent) + 1;
                nextEvent = nextIndex > 0 && nextIndex < events.size() ? events.get(nextIndex) : null;
            }
        }
    }

    /**
     * Map step of the quality poll; the tick value is ignored.
     */
    private Boolean isWifiForQuality(Long tick) {
        return NetworkMonitor.isWifiConnected(activity);
    }

    /**
     * Bookmarks only when playback ran at least the configured threshold in seconds and the
     * position lies inside the event window. With a threshold of 30 and a start 20 seconds ago
     * nothing is saved; at 45 seconds with a position of 600 in a 3,600-second window, a bookmark
     * at 600 is sent for the variant. Position 0 and variants without a branch save nothing.
     */
    private void setBookmarkIfNeeded() {
        boolean thresholdPassed = true;
        Timber.d("setBookmarkIfNeeded(): check if bookmark needs to be set %s", startTimestamp);
        if (startTimestamp == null) {
            return;
        }
        String profileId = store.getState().getUserState().getProfileId();
        String audioLanguage = getSelectedAudioLanguage();
        String subtitleLanguage = getSelectedSubtitleLanguage();
        long eventDurationSeconds = (store.getState().getPlayerState().getEndTime()
                - store.getState().getPlayerState().getStartTime()) / 1000L;
        int position = currentPlaybackSeconds();
        long playbackDuration = Clock.getDate().getTime() - startTimestamp.getTime();
        if (playbackDuration < appConfig.getBookmarkThreshold() * 1000) {
            thresholdPassed = false;
        }
        Timber.d("setBookmarkIfNeeded(): contentId = " + contentId + ", position = " + position + ", playbackDuration = " + playbackDuration
                + " bookmarkThresholdPassed = " + thresholdPassed);
        if (contentId != null && position > 0 && position <= eventDurationSeconds && thresholdPassed) {
            Timber.d("setBookmarkIfNeeded(): passed, setting bookmark ");
            switch (variant) {
                case CATCHUP:
                case NPLTV:
                case RESTART:
                    saveCatchupBookmark(profileId, audioLanguage, subtitleLanguage, position);
                    break;
                case NPVR:
                    saveNpvrBookmark(profileId, audioLanguage, subtitleLanguage, position);
                    break;
                case VOD:
                case LOCAL_PLAYBACK:
                    saveVodBookmark(profileId, audioLanguage, subtitleLanguage, position);
                    break;
                default:
                    Timber.d("BaseStreamer.setBookmark() called for unsupported StreamVariant " + variant.name());
                    break;
            }
        }
        // Cleared even when nothing was saved, so another stop does not bookmark until
        // markStartTimestamp runs again.
        startTimestamp = null;
    }

    /**
     * A missing event counts as not blacked out.
     */
    private boolean isBlackout(Event event) {
        return event != null && event.blackout();
    }

    /**
     * Persists the audio and subtitle pair for this service and profile through the repository.
     */
    private void reportTrackChange(String profileId, String audioLanguage, String subtitleLanguage) {
        repository.saveTrackPreferences(serviceId, profileId, audioLanguage, subtitleLanguage);
    }

    // marks the ad break that contains the current position as active
    private boolean seekToMatchingSegment() {
        // Bounds are inclusive and the first matching break wins: with a break at 30,000 lasting
        // 15,000, positions 30,000 through 45,000 select it. No switch points means false without
        // touching the store.
        if (store.getState().getViewState().getPlayerState().getAdSwitchPoints() == null) {
            return false;
        }
        long position = getLastPosition();
        for (AdSwitchPoint adBreak : store.getState().getViewState().getPlayerState().getAdSwitchPoints()) {
            double start = adBreak.getTime();
            double end = adBreak.getDuration() + start;
            double current = position;
            if (start <= current && current <= end) {
                store.a(uiActions.setActiveAdBreak(adBreak.getAdId()));
                return true;
            }
        }
        return false;
    }

    private void saveCatchupBookmark(String profileId, String audioLanguage, String subtitleLanguage, int position) {
        repository.setCatchupBookmark(profileId, contentId, position, audioLanguage, subtitleLanguage);
    }

    /**
     * Filter for the connection stream; the connection itself is ignored.
     */
    private boolean isStreamActiveConnection(Connection connection) {
        return streamStarted;
    }

    private void onConnectionChanged(Connection connection) {
        // Restarts on wifi, or on any connection when streaming is not limited to wifi. The stream
        // restarts from the position read before the stop.
        if (connection.getConnectionState() == ConnectionState.WIFI || !featureFlags.getStreamOnlyOnWifiObservable().blockingFirst()) {
            // The position is read before stop, because stop resets the player state it is derived
            // from; stop(true) also ends the session and resets every subscription, including the
            // one delivering this change.
            long position = getLastPosition();
            stop(true);
            seekTo(position);
        }
    }

    /**
     * When an ad ends, the passed break is marked watched and the active break cleared before the
     * flag is published, so both change together.
     */
    private void onAdPlayingChanged(boolean adPlaying) {
        if (!adPlaying) {
            markPassedAdBreakWatched();
            store.a(uiActions.setActiveAdBreak(null));
        }
        store.a(uiActions.setAdPlaying(adPlaying));
    }

    private void saveNpvrBookmark(String profileId, String audioLanguage, String subtitleLanguage, int position) {
        repository.setNpvrBookmark(profileId, contentId, position, audioLanguage, subtitleLanguage);
    }

    /**
     * Publishes the channel title and logo and takes the first event item as the current entry;
     * startTime keeps the unpadded start. With a start of 20:00, an end of 21:00, 120 seconds of
     * pre-padding and 300 of post-padding, durationSeconds is 3,600 + 120 + 300 = 4,020; with
     * isWifiRestriction true it stays 3,600. A missing channel or empty event list leaves the
     * previous values.
     */
    private void applyCurrentEvent(boolean isWifiRestriction, CurrentEventQuery.Data data) {
        if (data.getChannel() != null) {
            store.a(uiActions.setChannelTitle(data.getChannel().getFragments().getChannelInfo().getFragments().getChannelInfo().getTitle()));
            if (data.getChannel().getFragments().getChannelInfo().getFragments().getChannelInfo().getLogo() != null) {
                store.a(uiActions.setChannelLogo(data.getChannel().getFragments().getChannelInfo().getFragments().getChannelInfo().getLogo()
                        .getFragments().getImageInfo().getUrl()));
            }
            if (data.getChannel().getEvents() != null && !data.getChannel().getEvents().getItems().isEmpty()) {
                CurrentEventQuery.Item entry = data.getChannel().getEvents().getItems().get(0);
                currentEventEntry = entry;
                long start = entry.getStart().getTime();
                long end = entry.getEnd().getTime();
                startTime = entry.getStart().getTime();
                // padding is only applied when the flag is not set
                long paddedStart = !isWifiRestriction && entry.getPrePadding() != null
                        ? start - entry.getPrePadding().intValue() * 1000L : start;
                long paddedEnd = !isWifiRestriction && entry.getPostPadding() != null
                        ? end + entry.getPostPadding().intValue() * 1000L : end;
                durationSeconds = (int) ((paddedEnd - paddedStart) / 1000L);
            }
        }
    }

    /**
     * A null error clears the no-playback error.
     */
    private void setGraphQLError(com.apollographql.apollo.api.Error error) {
        store.a(streamActions.setNoPlaybackError(error));
    }

    /**
     * Fires after the after-pause timeout and soft-stops, ending the session.
     */
    private void onPlaybackTimeout(Long tick) {
        stopPlaybackSoftAll(true);
    }

    /**
     * OkHttp follows redirects by default, so the final request URL is the address after all
     * redirects; its host is stored as the region and the full URL is emitted. A non-success
     * status becomes an IOException. Any exception, including one from a call interrupted by
     * disposal, is logged and forwarded only while the emitter is still live.
     */
    private void resolveRedirect(String url, SingleEmitter<String> emitter) {
        Request request = new Request.Builder().url(url).get().build();
        Call call = getHttpClient().newCall(request);
        try {
            Response response = FirebasePerfOkHttpClient.execute(call);
            if (!emitter.isDisposed()) {
                if (response.isSuccessful()) {
                    networkMonitor.setRegion(response.request().url().url().getHost());
                    emitter.onSuccess(response.request().url().url().toString());
                } else {
                    emitter.onError(new IOException("Redirect url not found"));
                }
            } else {
                Timber.w(new IllegalStateException("got redirect url but e is disposed!"));
            }
        } catch (Exception e) {
            Timber.w(new InterruptedException("Got disposed before redirect url got returned"));
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    private void onKeepAliveTick(String url, Long tick) {
        doKeepAlive(url);
    }

    /**
     * Only GraphQLMutationExceptions are acted on; other errors are just logged. The session id is
     * cleared first in every mutation case. After destroy the error is only logged as a warning;
     * two specific codes are logged as errors and stored as the no-playback error; anything else
     * is shown through the generic error UI for ScreenName.FSV.
     */
    private void handleGraphQLError(Throwable error) {
        Timber.e(error);
        if (error instanceof GraphQLMutationExceptions) {
            GraphQLMutationExceptions exceptions = (GraphQLMutationExceptions) error;
            setSessionId2(null);
            if (destroyed) {
                GraphQLErrorHandler.logError(exceptions, LogLevel.WARN);
                return;
            }
            // The first code wins; the second is checked only when this one is absent.
            com.apollographql.apollo.api.Error knownError = exceptions.findError("0x04020007");
            if (knownError != null) {
                GraphQLErrorHandler.logError(exceptions, LogLevel.ERROR);
                setGraphQLError(knownError);
                return;
            }
            com.apollographql.apollo.api.Error otherKnownError = exceptions.findError("0x02000707");
            if (otherKnownError != null) {
                GraphQLErrorHandler.logError(exceptions, LogLevel.ERROR);
                setGraphQLError(otherKnownError);
                return;
            }
            GraphQLErrorHandler.showExceptions(activity, exceptions, ScreenName.FSV);
        }
    }

    private void saveVodBookmark(String profileId, String audioLanguage, String subtitleLanguage, int position) {
        repository.setVodBookmark(profileId, contentId, position, audioLanguage, subtitleLanguage);
    }

    /**
     * The session id is cleared on success here and on failure in onSessionStopError alike.
     */
    private void onSessionStopped(com.apollographql.apollo.api.Response response) {
        setSessionId2(null);
    }

    /**
     * The dialog is built once per streamer and shown again whenever it is not already visible.
     */
    private void showWifiDialog() {
        if (wifiDialog == null) {
            wifiDialog = DialogFactory.createMobileDataDialog(activity);
        }
        if (!wifiDialog.isShowing()) {
            wifiDialog.show();
        }
    }

    /**
     * A dialog opens only for true with no overlay up. With a continuous-play limit it is the
     * limit dialog: 7,200 seconds appear as 2.0 hours and the end time is the resume timestamp
     * plus the limit as HH:mm; confirming restarts the period, cancelling goes live. Without a
     * limit the leave-start-over dialog appears, and declining goes live. The timer call runs for
     * both values, and false dismisses and frees the overlay.
     */
    private void toggleResumeDialog(Boolean visible) {
        if (visible && overlayDialog == null) {
            if (appConfig.getContinuousPlayLimitSeconds() != null) {
                overlayDialog = DialogFactory.createLimitReachedDialog(activity,
                        appConfig.getContinuousPlayPopupTimeout(),
                        appConfig.getContinuousPlayLimitSeconds().intValue() / 3600.0F,
                        DateUtils.format(new Date(store.getState().getPlayerState().getResumeTimestamp()
                                + appConfig.getContinuousPlayLimitSeconds().intValue() * 1000L), "HH:mm"),
                        this::onResumeConfirmed);
                overlayDialog.setOnCancelListener(this::onResumeCancelled);
            } else {
                overlayDialog = DialogFactory.createLeaveStartOverDialog(activity, this::onResumeDeclined);
            }
            overlayDialog.setOnDismissListener(this::onResumeDialogDismissed);
            overlayDialog.show();
        }
        updateOverlayTimer(visible, appConfig.getContinuousPlayPopupTimeout());
    }

    /**
     * Goes through reportError, so it is logged and the playback status becomes error; the builder
     * marks the message dismissible.
     */
    private void showNoWifiNoVideoPopup() {
        String title = Nexx4App.getInstance().getString(gr.wind.windvision.R.string.popup_streaming_no_wifi_no_video_title);
        String message = Nexx4App.getInstance().getString(gr.wind.windvision.R.string.popup_streaming_no_wifi_no_video_message);
        reportError(PlayerError.create(ErrorSeverity.INFO, null, title, message, null, null, false, false, null, 0L)
                .toBuilder()
                .setDismissible(true)
                .build());
    }

    private void onSessionStopError(Throwable error) {
        Timber.e(error);
        setSessionId2(null);
    }

    /**
     * Does nothing unless an age-rating timeout is configured. A dialog opens only for true with
     * no overlay up and when an upcoming event is found from the store's seek position, showing
     * that event's start as HH:mm; the auto-cancel uses the age-rating timeout.
     */
    private void toggleRestartDialog(Boolean visible) {
        if (appConfig.getContinuousPlayAgeRatingTimeout() != null) {
            if (visible && overlayDialog == null) {
                Event event = findEventAtOffset(store.getState().getViewState().getPlayerState().getPosition());
                if (event != null) {
                    overlayDialog = DialogFactory.createAgeRatedDialog(activity,
                            appConfig.getContinuousPlayAgeRatingTimeout(),
                            DateUtils.format(event.start(), "HH:mm"),
                            this::onRestartDeclined);
                    overlayDialog.setOnDismissListener(this::onRestartDialogDismissed);
                    overlayDialog.setOnCancelListener(this::onRestartDialogCancelled);
                    overlayDialog.show();
                }
            }
            updateOverlayTimer(visible, appConfig.getContinuousPlayAgeRatingTimeout().intValue());
        }
    }

    // periodically keeps the stream alive, the stream is torn down when this subscription is disposed
    private void scheduleKeepAlive(String url) {
        // Pings every configured number of seconds, the first one after a full interval. Disposing
        // this subscription, through stopSession, a later prepareAndStart or destroy, sends the
        // teardown request for the same URL.
        streamDisposables.add(Observable
                .interval(appConfig.getBroadpeakTimeoutSeconds(), TimeUnit.SECONDS)
                .observeOn(schedulers.ui())
                .doOnDispose(() -> teardown(url))
                .subscribe(tick -> onKeepAliveTick(url, tick)));
    }

    private boolean isStreamActiveForPopup(Long tick) {
        return streamStarted;
    }

    /**
     * Ignores the flag the player emits and reports whether the position lies in an ad switch
     * point, so the stored ad-playing flag follows the position.
     */
    private Boolean isSegmentActive(Boolean adPlaying) {
        return seekToMatchingSegment();
    }

    private Boolean isWifiForPopup(Long tick) {
        return NetworkMonitor.isWifiConnected(activity);
    }

    /**
     * Order matters: the bookmark is saved first while the store still holds position and window,
     * then the player is stopped, its summary taken and the store reset to stopped. With a session
     * id and resetLastEvent, keepalive work is torn down and the backend session stopped;
     * stopSession clears the id only in its callback, after the STOP log below has read it.
     */
    private void stopPlayback(boolean resetLastEvent, boolean resetSubscriptions) {
        setBookmarkIfNeeded();
        VideoPlayer player = this.player;
        PlayerSummary playerSummary;
        if (player != null) {
            player.stop();
            playerSummary = this.player.getPlayerSummary();
            store.a(playbackActions.reset());
            store.a(playbackActions.setPlaybackStatus(PlaybackProgress.PlaybackStatus.stopped));
        } else {
            playerSummary = null;
        }
        if (repository.getSessionId() != null && resetLastEvent) {
            streamDisposables.clear();
            stopSession();
        }
        resetAdStateAndShow();
        if (resetSubscriptions) {
            resetDisposables();
        }
        playbackTracker.logSearchEvent(UserEvent.STOP,
                playerSummary,
                variant,
                AssetIdentifier.of(repository.getSessionId(), playbackUrl),
                this.player);
    }

    /**
     * Finds an event that starts after the current one, does not contain the seek time but does
     * contain the seek time plus the age-rating timeout, allows catch-up and is not rating
     * restricted. With a seek time of 20:58 and a 180-second timeout the probe is 21:01, so an
     * event from 21:00 to 22:00 matches.
     */
    private Event findEventAtOffset(int percentage) {
        long position = (long) percentToPosition(percentage);
        long offsetPosition = appConfig.getContinuousPlayAgeRatingTimeout().intValue() * 1000L + position;
        for (Event event : events) {
            if (event.start().after(currentEvent.start())
                    && !TimeUtils.isBetween(event.start(), event.end(), new Date(position))
                    && TimeUtils.isBetween(event.start(), event.end(), new Date(offsetPosition))
                    && EventMapper.canCatchup(event)
                    && !Nexx4App.getInstance().getAppComponent().getUtilsHelper()
                    .isRatingRestricted(event.parentalRatingInfo(), true)) {
                return event;
            }
        }
        return null;
    }

    /**
     * Raw list straight from the player's switch point stream.
     */
    private void setAdSwitchPoints(List switchPoints) {
        store.a(uiActions.setAdSwitchPoints(switchPoints));
    }

    /**
     * Clearing streamDisposables triggers the keepalive teardown before the backend stop request
     * is sent.
     */
    private void stopSession() {
        streamDisposables.clear();
        repository.stopSession()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::onSessionStopped, this::onSessionStopError);
    }

    /**
     * A disposed CompositeDisposable disposes anything added later, so a fresh one is needed
     * before start can subscribe again.
     */
    private void resetDisposables() {
        disposables.dispose();
        disposables = new CompositeDisposable();
    }

    /**
     * Mirrors the player's play state into the store's player action.
     */
    private void onPlayPauseChanged(Boolean playing) {
        store.a(uiActions.setPlayerAction(playing.booleanValue() ? PlayerState.PlayerAction.PLAY
                : PlayerState.PlayerAction.PAUSE));
    }

    private void showNoWifiPopupOnChange(Boolean isWifi) {
        showNoWifiNoVideoPopup();
    }

    /**
     * Scans the channel's events for the current one and reads its concurrency-token flag; with
     * several matching items the last one decides. When a concurrency restriction was delivered
     * and the token is needed, playback is soft-stopped with the session ended and the restriction
     * stored as the error; otherwise the error is cleared.
     */
    private void applyStreamInfoFromEvents(PlayerChannelAndEventsQuery.Events channelEvents) {
        Event event = currentEvent;
        boolean concurrencyRestricted = false;
        if (event != null && channelEvents != null) {
            for (PlayerChannelAndEventsQuery.Item item : channelEvents.getItems()) {
                PlayerEventInfo eventInfo = item.getFragments().getPlayerEventInfo();
                if (eventInfo.getFragments().getEventInfo().getId().equals(currentEvent.id())) {
                    PlayerEventInfo.EventEntitlements concurrency = eventInfo.eventEntitlements();
                    if (concurrency != null) {
                        concurrencyRestricted = concurrency.needsConcurrencyToken();
                    }
                }
            }
        }
        PlaybackRestriction restriction = getConcurrencyRestriction();
        if (restriction != null && concurrencyRestricted) {
            stopPlaybackSoftAll(true);
            store.a(streamActions.setEventConcurrencyError(restriction));
        } else {
            store.a(streamActions.setEventConcurrencyError(null));
        }
    }

    /**
     * Set up only when streaming is limited to wifi. Repeats are dropped before the filter, so the
     * popup appears once each time the link leaves wifi while still connected: true, false, false,
     * true, false shows it twice.
     */
    private void monitorNetwork() {
        // warn the user when wifi is lost while streaming is restricted to wifi
        if (featureFlags.getStreamOnlyOnWifiObservable().blockingFirst()) {
            setOwnSubscription(Observable
                    .interval(1L, TimeUnit.SECONDS)
                    .filter(this::isStreamActiveForPopup)
                    .map(this::isWifiForPopup)
                    .distinctUntilChanged()
                    .filter(isWifi -> !isWifi && !ConnectivityReceiver.isDisconnected())
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(this::showNoWifiPopupOnChange));
        }
    }

    /**
     * Each ping is a GET on the URL plus /keepalive; try-with-resources closes the response and
     * only the status code is logged. The call sits in streamDisposables, so clearing it also
     * cancels a ping in flight.
     */
    private void doKeepAlive(String url) {
        streamDisposables.add(Completable.create(emitter -> {
            Request request = new Request.Builder().url(url + "/keepalive").get().build();
            try (Response response = FirebasePerfOkHttpClient.execute(getHttpClient().newCall(request))) {
                Timber.d("doKeepAlive(): " + response.code());
            }
            emitter.onComplete();
        }).subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(() -> Timber.d("doKeepAlive(): completed"), Timber::e));
    }

    private void onPlayerInfo(Channel2 playerInfo) {
        store.a(playbackActions.setPlayerInfo(playerInfo));
    }

    /**
     * Logs a status event with the seek position and the current drift data.
     */
    private void onSeek(Integer position) {
        playbackTracker.logStatusEvent(position, buildPlaybackInfo(false), store.getState().getPlayerState().getChannel());
    }

    /**
     * Cancel runs the cancel listener, which returns to live, and then dismisses the dialog.
     */
    private void cancelOverlayDialog(Long tick) {
        overlayDialog.cancel();
    }

    /**
     * Same three-tier choice as onSubtitleTracksChanged, using preferredAudioLanguage and the
     * profile's first and second audio languages.
     */
    private void onAudioTracksChanged(List<AudioTrack> audioTrackList) {
        AudioTrack audioTrackToSet = null;
        AudioTrack fallbackLanguageTrack = null;
        for (AudioTrack audioTrack : audioTrackList) {
            // this.preferredAudioLanguage is set when the user manually switched track at runtime
            if (this.preferredAudioLanguage != null && LanguageCodes
                    .isSameLanguage(audioTrack.language(), this.preferredAudioLanguage)) {
                audioTrackSet = true;
                this.player.setAudioTrack(audioTrack);
                this.preferredAudioLanguage = null;
                break;
            } else if (!audioTrackSet) {
                if (LanguageCodes.isSameLanguage(this.getPreferredAudioLanguage(), audioTrack.language())) {
                    audioTrackToSet = audioTrack;
                } else if (LanguageCodes.isSameLanguage(this.getSecondaryAudioLanguage(), audioTrack.language())) {
                    fallbackLanguageTrack = audioTrack;
                }
            }
        }
        if (!audioTrackSet && (audioTrackToSet != null || fallbackLanguageTrack != null)) {
            audioTrackSet = true;
            this.player.setAudioTrack(audioTrackToSet == null ? fallbackLanguageTrack : audioTrackToSet);
        } else {
            // pass the audio tracks so that we can at least manually pick one
            store.a(settingsActions.setAudioTracks(audioTrackList));
        }
    }

    /**
     * Timer target from checkNextEvent: at the next event's start it is offered only if restart is
     * entitled.
     */
    private void restartEventIfNeeded(Long tick) {
        Event event = nextEvent;
        if (event != null && event.entitlements() != null && nextEvent.entitlements().restartTV()) {
            store.a(uiActions.setNextEvent(nextEvent));
        }
    }

    /**
     * Static so it can run from doOnDispose without this streamer; it sends a GET on the URL plus
     * /teardown on the app-wide io scheduler and only logs the outcome.
     */
    private static void teardown(String url) {
        Completable.create(emitter -> {
            Request request = new Request.Builder().url(url + "/teardown").get().build();
            FirebasePerfOkHttpClient.execute(getHttpClient().newCall(request));
            emitter.onComplete();
        }).subscribeOn(Nexx4App.getInstance().getAppComponent().getSchedulerProvider().io())
                .observeOn(Nexx4App.getInstance().getAppComponent().getSchedulerProvider().ui())
                .subscribe(() -> Timber.d("teardown(): completed"), Timber::e);
    }

    // maps a seekbar value (0-1000) to a timestamp in milliseconds
    protected double percentToPosition(int percentage) {
        // With a start of 1,000,000 and an end of 4,600,000, value 250 maps to 1,000,000 + 250 ×
        // 3,600,000 / 1000 = 1,900,000.
        return (double) store.getState().getPlayerState().getStartTime() + ((percentage * ((double) store.getState().getPlayerState().getEndTime() - (double) store.getState()
                .getPlayerState()
                .getStartTime())) / 1000);
    }

    /**
     * Milliseconds from the window start, truncated to whole seconds.
     */
    protected int currentPlaybackSeconds() {
        return (int) (getLastPosition() / 1000);
    }

    /**
     * The next event is offered now when restart is entitled and it is on air, or catch-up is
     * entitled and it has ended. Otherwise the offer is cleared and a one-shot timer fires at its
     * start to check restart again; a start already past gives a non-positive delay, so the timer
     * fires at once.
     */
    protected void checkNextEvent() {
        if (nextEvent != null) {
            // if event is restart or catchup
            if (nextEvent.entitlements() != null && ((nextEvent.entitlements().restartTV() && TimeUtils
                    .isOngoing(nextEvent.start(), nextEvent.end()))
                    || (nextEvent.entitlements().catchupTV() && Clock.getDate().after(nextEvent.end())))) {
                store.a(uiActions.setNextEvent(nextEvent));
            } else {
                store.a(uiActions.setNextEvent(null));
                // a timer sets the next event once it starts, so we don't have to poll here
                setOwnSubscription(Observable
                        .timer(nextEvent.start().getTime() - Clock.getDate().getTime(), TimeUnit.MILLISECONDS, schedulers
                                .computation())
                        .observeOn(schedulers.ui())
                        .subscribe(this::restartEventIfNeeded));
            }
        } else {
            store.a(uiActions.setNextEvent(null));
        }
    }

    /**
     * Works only with event tracking enabled; with checkWindow the value must fall in the window
     * outside the current event. The seek time, shifted by the configured event offset, selects
     * the first event containing it that is not the last one played; its id is recorded before
     * playEvent so the next update does not repeat it.
     */
    protected void playEventAtPosition(int percentage, boolean checkWindow) {
        if (appConfig.isEventTrackingEnabled()) {
            if (!checkWindow || isInEventWindow(percentage)) {
                long timeStamp = (long) percentToPosition(percentage);
                if (events != null) {
                    for (Event event : events) {
                        // play the first event at this position which isn't playing yet
                        if (TimeUtils.isBetween(event.start(),
                                event.end(),
                                TimeUtils.addOffset(new Date(timeStamp), appConfig.getEventOffset()))
                                && !event.id().equals(lastEventId)) {
                            lastEventId = event.id();
                            playEvent(event);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * All subscriptions go into disposables, so start and a full stop replace them together, and
     * player callbacks run on the ui scheduler. Each store stream maps to one flag with repeats
     * dropped, so handlers see only changes; the restart stream also skips its first value, so the
     * flag as it stands at subscription opens no dialog. Ad-playing values pass through
     * isSegmentActive before onAdPlayingChanged.
     */
    protected void subscribeToPlayer() {
        // hook all of the player event observables
        // subscribe to player play/pause change
        this.setOwnSubscription(this.player
                .getPlayPauseObservable()
                .observeOn(schedulers.ui())
                .subscribe(this::onPlayPauseChanged));
        // subscribe to player reportError changes
        this.setOwnSubscription(this.player
                .getErrorObserver()
                .observeOn(schedulers.ui())
                .subscribe(this::reportError, Timber::e));
        // subscribe to player info changes
        this.setOwnSubscription(this.player
                .getPlayerInfoObserver()
                .observeOn(schedulers.ui())
                .subscribe(this::onPlayerInfo));
        // subscribe to player seek changes
        this.setOwnSubscription(this.player
                .getSeekObservable()
                .observeOn(schedulers.ui())
                .subscribe(this::onSeek));
        // subscribe to player audio track changes
        this.setOwnSubscription(this.player
                .getAudioTracksObserver()
                .observeOn(schedulers.ui())
                .subscribe(this::onAudioTracksChanged));
        // subscribe to player subtitle track changes
        this.setOwnSubscription(this.player
                .getSubtitleTracksObserver()
                .observeOn(schedulers.ui())
                .subscribe(this::onSubtitleTracksChanged));
        // subscribe to player buffering progress changes
        this.setOwnSubscription(this.player
                .getBufferObserver()
                .observeOn(schedulers.ui())
                .subscribeOn(schedulers.io())
                .subscribe(this::onBufferingProgress));
        // toggle the video view
        this.setOwnSubscription(d.k.a.n.d_2
                .a(this.store)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .map((Function<AppState, Screens>) AppState::getViewState)
                .map((Function<Screens, PlayerState>) Screens::getPlayerState)
                .map(PlayerState::isPrepared)
                .distinctUntilChanged()
                .subscribe(this::updateVideoState));

        // Both dialog streams exist only with start-over enabled; the restart one also needs an
        // age-rating timeout.
        if (this.appConfig.isStartOverEnabled()) {

            // toggle the resume dialog
            this.setOwnSubscription(d.k.a.n.d_2
                    .a(this.store)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .map((Function<AppState, Screens>) AppState::getViewState)
                    .map((Function<Screens, PlayerState>) Screens::getPlayerState)
                    .map(PlayerState::isShowContinuousPlayDialog)
                    .distinctUntilChanged()
                    .subscribe(this::toggleResumeDialog));

            //  toggle the restart dialog
            if (this.appConfig.getContinuousPlayAgeRatingTimeout() != null) {
                this.setOwnSubscription(d.k.a.n.d_2
                        .a(this.store)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .map((Function<AppState, Screens>) AppState::getViewState)
                        .map((Function<Screens, PlayerState>) Screens::getPlayerState)
                        .map(PlayerState::isShowContinuousPlayAgeRatingDialog)
                        .distinctUntilChanged()
                        .skip(1)
                        .subscribe(this::toggleRestartDialog));
            }
        }
        setOwnSubscription(player
                .getAdPlayingObservable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .map(adPlaying -> this.isSegmentActive(adPlaying))
                .subscribe(this::onAdPlayingChanged));
        setOwnSubscription(player
                .getAdSwitchPointObservable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .distinctUntilChanged()
                .subscribe(this::setAdSwitchPoints));
    }

    /**
     * updateEvents runs first because every later step reads currentEvent and its neighbours. The
     * rating is FormatUtils' choice between the current event's rating and the one in eventInfo,
     * the event's own rating without eventInfo, or FormatUtils' default without an event. The
     * window, texts and rating go to the store, the previous event is offered only while its
     * catch-up window is open, the blocking flags are refreshed, and the concurrency check runs
     * last.
     */
    protected void applyPlaybackInfo(PlayerChannelEventInfoFragment eventInfo,
                                     PlayerChannelAndEventsQuery.Events events,
                                     boolean isPIN,
                                     boolean isProtected,
                                     boolean isRecorded) {
        ParentalRatingInfo parentalRating;
        if (eventInfo != null) {
            this.updateEvents(eventInfo, events);

            if (currentEvent != null) {
                parentalRating = FormatUtils
                        .selectPreferredFormat(currentEvent != null ? currentEvent.parentalRatingInfo() : null,
                                eventInfo.parentalRating().fragments().parentalRatingInfo());
            } else {
                parentalRating = FormatUtils.getDefault();
            }

        } else if (currentEvent != null) {
            parentalRating = currentEvent.parentalRatingInfo();
        } else {
            parentalRating = FormatUtils.getDefault();
        }

        if (currentEvent != null) {
            // set initial last played event id
            lastEventId = currentEvent.id();
        }
        // These bound the seek bar math in percentToPosition and getProgress.
        long eventStartTime = EventMapper.startMillis(currentEvent);
        long eventEndTime = EventMapper.endMillis(currentEvent);
        store.a(playbackActions.setEventStart(eventStartTime));
        store.a(playbackActions.setEventEnd(eventEndTime));
        store.a(playbackActions.setEventWindow(eventStartTime, eventEndTime));

        String startEventTime = EventTimeFormatter.startTimeText(currentEvent, isRecorded);
        String endEventTime = EventTimeFormatter.endTimeText(currentEvent, isRecorded);
        store.a(uiActions.setServiceId(serviceId));
        store.a(uiActions.setCurrentEvent(currentEvent));
        store.a(uiActions.setEventTimes(startEventTime, endEventTime));

        store.a(uiActions.setParentalRating(parentalRating));
        store.a(uiActions.setVideoCovered(false));
        playbackTracker.setCurrentEvent(currentEvent);

        boolean availablePreviousEvent = previousEvent != null
                && previousEvent.entitlements() != null
                && ProgramStateHelper
                .isCatchUpWindowOpen(previousEvent.entitlements().catchupTV(), previousEvent.start(), previousEvent
                        .end(), previousEvent.entitlements().catchupAvailableUntil());
        if (availablePreviousEvent) {
            store.a(uiActions.setPreviousEvent(previousEvent));
        } else {
            store.a(uiActions.setPreviousEvent(null));
        }

        // isRatingAllowed writes the rating to the store again as a side effect.
        currentBlackout = isBlackout(currentEvent);
        ratingBlocked = !isRatingAllowed(parentalRating);
        parentalBlocked = Nexx4App.getInstance().getAppComponent().getUtilsHelper().isRestrictionApplied(isPIN);
        playStarted = isProtected;

        store.a(uiActions.setParentalBlocked(parentalBlocked));
        store.a(uiActions.setPlayStarted(playStarted));

        applyStreamInfoFromEvents(events);
    }

    /**
     * Image size requested with event queries; loadCurrentEvent passes it to the repository.
     */
    protected ImageSize getPlaybackConfig() {
        return Nexx4App.getInstance()
                .getAppComponent()
                .imageSizeSource()
                .fullScreenBackgroundSize();
    }

    /**
     * Called when the buffer fills and from pause; the started flag reaches the store only the
     * first time.
     */
    protected void resumePlayback() {
        this.prepareResume();
        store.a(uiActions.setLoading(false));
        // report the start of playback only once
        if (!startReported) {
            store.a(uiActions.setPlaybackStarted(true));
            startReported = true;
        }
    }

    protected void showLoading() {
        store.a(uiActions.setLoading(true));
    }

    /**
     * Unknown actions fall back to the live channel, as TO_LIVE does.
     */
    protected void handleControlAction(PlayerAction action) {
        switch (action) {
            case TO_LIVE:
                returnToLive();
                break;
            case PAUSE:
                pauseRequested = true;
                pause();
                break;
            case NEXT_EVENT:
                playNextEvent();
                break;
            default:
                returnToLive();
                break;
        }
    }

    /**
     * The field is nulled, so a second call does nothing.
     */
    protected void disposePendingSubscription() {
        if (pendingSubscription != null) {
            pendingSubscription.dispose();
            pendingSubscription = null;
        }
    }

    // get the currently active audio language
    protected String getSelectedAudioLanguage() {
        // First selected track's language, or null when none is selected.
        List<AudioTrack> audioTracks = store.getState().getViewState().getPlayerSettings().audioTracks();
        for (AudioTrack audioTrack : audioTracks) {
            if (audioTrack.isSelected()) {
                return audioTrack.language();
            }
        }
        return null;
    }

    /*
     * Should be invoked when the player changes positions.
     * Call this if you extend the base class
     */
    protected void onPositionChanged(Number number) {
        // A pending pause request pins the seek bar to 1000 for this update instead of the
        // player's value. When the store says an ad is playing but the position lies in no switch
        // point, the ad is treated as ended.
        if (!pauseRequested) {
            store.a(uiActions.setSeekPosition(number.intValue()));
        } else {
            store.a(uiActions.setSeekPosition(1000));
            pauseRequested = false;
        }

        if (store.getState().getViewState().getPlayerState().isAdPlaying() && !seekToMatchingSegment()) {
            onAdPlayingChanged(false);
        }
    }

    /**
     * The no-subtitle track is skipped, so choosing it yields null.
     */
    protected String getSelectedSubtitleLanguage() {
        List<SubtitleTrack> subtitleTracks = store.getState().getViewState().getPlayerSettings().subtitleTracks();
        for (SubtitleTrack subtitleTrack : subtitleTracks) {
            if (subtitleTrack.isSelected() && !subtitleTrack.isNoSubtitleTrack()) {
                return subtitleTrack.language();
            }
        }
        return null;
    }

    // random delay of up to five minutes, in milliseconds
    protected double getRandomDelay() {
        // Uniform in [0, 300,000) milliseconds.
        return Math.random() * 300000.0 + 0.0;
    }

    /**
     * With the redirect option on, each failure is logged and the request retried as
     * RetryWithDelay(5, 500) decides; success schedules keepalive pings for the resolved URL. With
     * it off, the URL is returned as given and no keepalive or teardown happens.
     */
    protected Single<String> resolveUrl(String url) {
        // resolve the redirect when enabled, otherwise just return the url
        if (appConfig.isBroadpeakEnabled()) {
            return resolveUrlObservable(url)
                    .doOnError(Timber::e)
                    .toObservable()
                    .retryWhen(new RetryWithDelay(5, 500))
                    .singleOrError()
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .doOnSuccess(this::scheduleKeepAlive);
        } else {
            return Single.just(url);
        }
    }

    /*
        override this to add additional error data to the PlayerError object
     */
    public void reportError(PlayerError error) {

        // Logged as ERROR only when fatal and of ERROR severity, otherwise as INFO. A fatal error
        // gets the output restriction's message for a secondary display and the current position
        // for retry, then a soft stop that ends the session and a player state update before it is
        // stored. The status becomes error for every error, fatal or not.
        playbackTracker.logIssue(error.isFatal()
                        && error
                        .getLevel() == ErrorSeverity.ERROR ? LogLevel.ERROR : LogLevel.INFO,
                EventSource.VIDEO,
                IssueState.create(error.getErrorCode(),
                        "Player",
                        error.getDescription(),
                        error.getDetails()));

        // stop playback if an error occurs
        if (error.isFatal()) {
            if (error.getType().equals("SECONDARY_DISPLAY_ERROR")) {
                String text = getOutputRestriction().getMessage();
                error = error.toBuilder().setMessage(text).build();
            }
            error = error
                    .toBuilder()
                    .setPosition(getLastPosition())
                    .build();


            this.stopPlaybackSoftAll(true);
            this.player.updateState();
            store.a(streamActions.setPlayerError(error));
        }

        store.a(playbackActions.setPlaybackStatus(PlaybackProgress.PlaybackStatus.error));
    }

    /**
     * Wraps handleGraphQLError as an Rx error consumer for subclasses' backend calls.
     */
    protected Consumer<Throwable> createErrorHandler() {
        return error -> {
            handleGraphQLError(error);
        };
    }

    /**
     * A non-null rating is written to the store before the check, so calling this has a side
     * effect; the result is what isRatingRestricted returns, and null counts as allowed.
     */
    protected boolean isRatingAllowed(ParentalRatingInfo parentalRatingInfo) {
        if (parentalRatingInfo != null) {
            store.a(uiActions.setParentalRating(parentalRatingInfo));
            return Nexx4App.getInstance()
                    .getAppComponent()
                    .getUtilsHelper()
                    .isRatingRestricted(parentalRatingInfo, true);
        }
        return true;
    }

    /**
     * Blocks only when the profile blocked the channel and it has not been unlocked for this
     * service id; missing info never blocks.
     */
    protected boolean isDeviceRestricted(PlayerChannelEventInfoFragment eventInfo) {
        // do not block if info is not there
        if (eventInfo == null) {
            return false;
        }

        // get the profile's own info on the channel from the response
        ChannelInfoFragment.PersonalInfo access = eventInfo
                .getFragments().getChannelInfo().getPersonalInfo();
        // check if the profile blocked the channel
        boolean isDenied = access != null
                && access
                .getFragments().getBasicPersonalChannelInfoFragment().blocked();

        // block if denied is true
        if (isDenied) {
            return !Nexx4App.getInstance().getAppComponent().getUtilsHelper().isChannelUnlocked(serviceId);
        }

        return false;
    }

    /**
     * True when a non-zero value maps strictly inside the stored window but before the current
     * event starts or after it ends. For a window 19:00–23:00 and an event 20:00–21:00, a value
     * for 19:30 gives true and one for 20:30 false; 0 or a missing event gives false.
     */
    protected boolean isInEventWindow(int sliderPos) {
        long eventStartTime = store.getState().getPlayerState().getStartTime();
        long eventEndTime = store.getState().getPlayerState().getEndTime();

        return currentEvent != null && sliderPos != 0 && ((eventStartTime < percentToPosition(sliderPos)
                && percentToPosition(sliderPos) < currentEvent.start().getTime()) || (
                currentEvent.end().getTime() < percentToPosition(sliderPos)
                        && percentToPosition(sliderPos) < eventEndTime));
    }

    /**
     * Called by resumePlayback each time the buffer fills and on pause, before the spinner is
     * hidden.
     */
    protected abstract void prepareResume();

    /**
     * Read by shouldWaitForConditions; false holds playback back.
     */
    protected boolean isPlayStarted() {
        return playStarted;
    }

    /**
     * resetDisposables runs first so a second start, such as one from attachLayout, does not
     * double the subscriptions. The wifi flags are read at this point, and the previous stream's
     * ad state is cleared before the spinner appears.
     */
    @Override
    public void start() {
        this.resetDisposables();
        // hook observables to player events
        subscribeToPlayer();
        monitorConnection();
        scheduleDelayedCheck();
        monitorNetwork();
        // check initial streaming quality value
        monitorStreamingQuality();
        // reset the ad state of a previous stream
        resetAdState();
        // show a loading spinner while we set up the player
        showLoading();
    }

    /**
     * Null eventInfo gives false.
     */
    protected boolean hasAudioTracks(PlayerChannelEventInfoFragment eventInfo) {
        if (eventInfo == null) {
            return false;
        }

        // Also false when the channel info has no entitlements or live TV is not entitled.
        return eventInfo.getFragments().getChannelInfo().getEntitlements() != null
                && eventInfo.getFragments().getChannelInfo().getEntitlements()
                .getLiveTV();
    }

    /**
     * Remaining time in milliseconds: 5,400,000 is 1 hour, so the hour format is used; 90,000 uses
     * minutes and seconds. A negative value also lands in the second branch and shows as 0.
     */
    protected void showRemainingTime(long remaining) {
        long hours = remaining / 1000 / 3600;
        // below one hour, we only display minutes and seconds
        if (hours > 0) {
            store.a(uiActions.setEventTimes(null,
                    DateUtils.formatDuration(remaining,
                            activity.getString(gr.wind.windvision.R.string.timeformat_hours_minutes_seconds))));
        } else {
            store.a(uiActions.setEventTimes(null,
                    DateUtils.formatDuration(remaining <= 0 ? 0 : remaining,
                            activity.getString(gr.wind.windvision.R.string.timeformat_minutes_seconds))));
        }
    }

    /**
     * Skips forward by skipForward seconds, capped at the window end. For a 3,600,000 ms window at
     * value 500 with a 30-second step, the offset is 1,800,000 + 30,000 = 1,830,000, and 1,830,000
     * × 1000 / 3,600,000 gives 508 after integer division. The duration is at least 1 so the
     * division never sees zero; seconds is in milliseconds.
     */
    @Override
    public void syncProgress() {
        int vodSeconds = store.getState().getViewState().getPlayerState().getPosition();
        long duration = Math.max(store.getState().getPlayerState().getEndTime() - store.getState()
                .getPlayerState()
                .getStartTime(), 1);
        long seconds = (vodSeconds * duration) / 1000;
        long diff = store.getState().getPlayerState().getStartTime();
        int nextValue = (int) (((Math.min(diff + seconds + appConfig.getSkipForward() * 1000L,
                store.getState().getPlayerState().getEndTime()) - store.getState()
                .getPlayerState()
                .getStartTime()) * 1000)
                / duration);
        seek(nextValue, true);

    }

    /*
     * Returns true while playback has to wait: blackout, rating or parental block,
     * or playback not started yet.
     */
    protected boolean shouldWaitForConditions() {
        if (currentBlackout || ratingBlocked || parentalBlocked || !isPlayStarted()) {
            return true;
        }
        return false;
    }

    /**
     * Read at the next prepareAndStart; null means no heartbeat is opened.
     */
    protected void setMediaSource(HeartbeatInfo newMediaSource) {
        mediaSource = newMediaSource;
    }

    /**
     * Starts catch-up of the previous event from its beginning, only when catch-up is entitled;
     * otherwise nothing happens.
     */
    @Override
    public void playPreviousEvent() {
        if (previousEvent != null
                && previousEvent.entitlements() != null
                && previousEvent.entitlements().catchupTV()) {
            startCatchupPlayback(previousEvent.id(), previousEvent.start(), 0, false);
        }
    }

    /**
     * The status becomes paused only when a player exists. resumePlayback then hides the spinner
     * and lets the subclass prepare, and PAUSE is logged with the playing field 0.
     */
    @Override
    public void pause() {
        if (player != null) {
            player.pause();
            this.store.a(playbackActions.setPlaybackStatus(PlaybackProgress.PlaybackStatus.paused));
        }
        this.resumePlayback();
        playbackTracker.logProfileEvent(UserEvent.PAUSE,
                buildPlaybackInfo(true),
                store.getState().getPlayerState().getChannel());

    }

    /**
     * Cancels pending work and the overlay timer, stops and releases the player, and disposes the
     * stream composite, which sends the keepalive teardown. No bookmark is saved, since
     * stopPlayback is not called. After this, destroyed changes how mutation errors are handled.
     */
    @Override
    public void destroy() {
        if (pendingSubscription != null) {
            pendingSubscription.dispose();
        }
        if (overlayTimer != null) {
            overlayTimer.dispose();
        }
        if (player != null) {
            player.stop();
            player.release();
        }
        streamDisposables.dispose();
        resetAdStateAndShow();
        resetDisposables();
        destroyed = true;
    }

    /**
     * A start-over position in seconds becomes milliseconds: 90 gives 90,000. A running event with
     * restart goes to restart playback, an ended one with catch-up to catch-up, anything else back
     * to live; without a next event or its entitlements nothing happens.
     */
    @Override
    public void playNextEvent() {
        if (nextEvent != null && nextEvent.entitlements() != null) {
            double position = 0;
            if (appConfig.isStartOverEnabled()) {
                if (nextEvent != null && nextEvent.startOverPlaybackStartPosition() != null) {
                    position = nextEvent.startOverPlaybackStartPosition() * 1000d;
                }
            }

            if (nextEvent.entitlements().restartTV() && TimeUtils
                    .isOngoing(nextEvent.start(), nextEvent.end())) {
                startRestartPlayback(nextEvent.id(), nextEvent.start(), position, false);
            } else if (nextEvent.entitlements().catchupTV() && Clock
                    .getDate()
                    .after(nextEvent.end())) {
                startCatchupPlayback(nextEvent.id(), nextEvent.start(), position, false);
            } else {
                returnToLive();
            }
        }
    }

    /**
     * The status becomes playing only when a player exists; PLAY is logged either way.
     */
    @Override
    public void resume() {
        if (player != null) {
            player.resume();
            store.a(playbackActions.setPlaybackStatus(PlaybackProgress.PlaybackStatus.playing));
        }
        playbackTracker.logProfileEvent(UserEvent.PLAY,
                buildPlaybackInfo(false),
                store.getState().getPlayerState().getChannel());

    }

    /**
     * getPlaybackRestriction reads this list for the concurrency, jailbroken and output
     * restriction types.
     */
    protected void setAdBreaks(List<PlaybackInfoFragment.PlaybackRestriction> adBreaks) {
        this.adBreaks = adBreaks;
    }

    /**
     * Resets all subscriptions too, unlike onPlaybackStateChanged.
     */
    @Override
    public void stop(boolean resetOldEvent) {
        stopPlayback(resetOldEvent, true);
    }

    /**
     * Keeps the repository and the player on the same session id; null clears both.
     */
    protected void setSessionId2(String sessionId2) {
        Timber.d("                  setSessionId(): PLAYBACK_SESSION_ID = " + sessionId2);
        repository.setSessionId(sessionId2);
        player.setSessionId(sessionId2);
    }

    /**
     * Drops every restriction and the concurrency error, so the next prepareAndStart sees none.
     */
    @Override
    public void clearRestrictions() {
        adBreaks = null;
        store.a(streamActions.setEventConcurrencyError(null));
    }

    /**
     * Starts the period that setBookmarkIfNeeded measures against the bookmark threshold.
     */
    protected void markStartTimestamp() {
        startTimestamp = Clock.getDate();
        Timber.d("setBookmarkIfNeeded(): set startStreamerTimestamp to %s", startTimestamp
                .toString());
    }

    /**
     * Same math as syncProgress, stepping back by skipBackward seconds and floored at the window
     * start: in a 3,600,000 ms window at value 4 with a 30-second step, 14,400 minus 30,000 is
     * below the start, so the seek goes to 0.
     */
    @Override
    public void rewind() {
        int vodSeconds = store.getState().getViewState().getPlayerState().getPosition();
        long duration = Math.max(store.getState().getPlayerState().getEndTime() - store.getState()
                .getPlayerState()
                .getStartTime(), 1);
        long seconds = (vodSeconds * duration) / 1000;
        long diff = store.getState().getPlayerState().getStartTime();
        int nextValue = (int) (((Math.max(diff + seconds - appConfig.getSkipBackward() * 1000L,
                store.getState().getPlayerState().getStartTime()) - store.getState()
                .getPlayerState()
                .getStartTime()) * 1000)
                / duration);

        seek(nextValue, true);

    }

    /**
     * prepareAndStart starts nothing while this is null.
     */
    protected void setPlaybackUrl(String redirectUrl) {
        playbackUrl = redirectUrl;
    }

    @Override
    public PlaybackType getStreamVariant() {
        return variant;
    }

    /**
     * Seeks to the position reportError stored with the fatal error.
     */
    @Override
    public void retry(PlayerError error) {
        showLoading();
        seekTo(error.getPosition());
    }

    /**
     * start resets and rebuilds all subscriptions for the new container.
     */
    @Override
    public void attachLayout(RelativeLayout playerContainer) {
        this.playerContainer = playerContainer;
        this.player.setPlayerContainer(playerContainer);
        start();
    }

    /**
     * Milliseconds from the window start: value 250 in a one-hour window gives 900,000.
     */
    @Override
    public long getLastPosition() {
        int vodSeconds = store.getState().getViewState().getPlayerState().getPosition();
        double vodPosition2 = percentToPosition(vodSeconds);
        double startOffset = store.getState().getPlayerState().getStartTime();
        return (long) (vodPosition2 - startOffset);
    }

    /**
     * The handle is kept so disposeBookmarkSubscription can cancel it; it is also in disposables,
     * so a reset cancels it too.
     */
    protected void startBookmarkTimer() {
        setOwnSubscription(bookmarkSubscription = Observable
                .timer(appConfig.getAfterPauseTimeout(), TimeUnit.SECONDS)
                .observeOn(schedulers.ui())
                .subscribe(this::onPlaybackTimeout));
    }

    /**
     * The base version only moves the seek bar in the store; the stream itself does not move.
     */
    @Override
    public void updateProgress(int percentage, boolean fromSeekBar) {
        store.a(uiActions.setSeekPosition(percentage));
    }

    /**
     * Passes false, so the wifi-only rule applies.
     */
    protected void startPlaybackDefault() {
        prepareAndStart(false);
    }

    /**
     * Absolute time in milliseconds of the seek position, unlike getLastPosition.
     */
    @Override
    public long getCurrentTime() {
        int vodPosition = store.getState().getViewState().getPlayerState().getPosition();
        double vodPosition2 = percentToPosition(vodPosition);
        return (long) vodPosition2;
    }

    /**
     * Checks run in order and a failing one returns: a jailbroken restriction on a rooted device,
     * then an output restriction while a presentation display is attached. Ad skipping is passed
     * as false, since isAdSkippingSupported returns false. A blocked stream soft-stops without
     * ending the session; a wifi-only user off wifi gets a popup unless isWifiRestriction is true;
     * otherwise a known URL is published and the stream marked started.
     */
    protected void prepareAndStart(boolean isWifiRestriction) {
        // pre_start_check - check if Jailbreak restriction is present
        PlaybackRestriction jailbreakRestriction = getJailbreakRestriction();
        if (jailbreakRestriction != null && RootDetector.isRooted()) {
            String text = jailbreakRestriction.getMessage();
            reportError(PlayerError.create(ErrorSeverity.ERROR,
                    "JailbrokenPlaybackRestriction",
                    null,
                    text,
                    null,
                    null,
                    false,
                    false,
                    null,
                    0L));
            return;
        }

        // pre_start_check - check if output restriction is present
        PlaybackRestriction outputRestriction = getOutputRestriction();
        if (outputRestriction != null) {
            player.enableOutputProtection();
            // deny playback while a presentation display is attached
            if (androidx.mediarouter.media.MediaRouter.getInstance(Nexx4App.getInstance()
                    .getBaseContext())
                    .getSelectedRoute()
                    .getPresentationDisplay() != null) {
                String text = outputRestriction.getMessage();
                reportError(PlayerError
                        .create(ErrorSeverity.ERROR,
                                "OutputPlaybackRestriction",
                                null,
                                text,
                                null,
                                null,
                                false,
                                false,
                                null,
                                0L));
                return;
            }
        } else {
            player.disableOutputProtection();
        }

        player.setIsAdSkippingEnabled(appConfig.isAdSkippingEnabled() && isAdSkippingSupported());

        String selectedAudioLanguage = this.preferredAudioLanguage;
        if (selectedAudioLanguage == null) {
            // pick the preferred audio language of the profile if none was chosen at runtime
            selectedAudioLanguage = getPreferredAudioLanguage();
        }
        player.setLanguage(selectedAudioLanguage);
        // Tears down the previous keepalive and heartbeat; it has to come before the new heartbeat
        // is added, or the clear would close that at once.
        streamDisposables.clear();
        if (mediaSource != null) {
            streamDisposables.add(this.drmHelper.open(mediaSource.url(),
                    mediaSource.interval(),
                    mediaSource.includeAuthHeaders()));
        }

        // Waiting uses a soft stop, so the subscriptions that can later start playback stay alive.
        // Players without a channel wait on their own block.
        if (isPlaybackBlocked()) {
            stopPlaybackSoftAll(false);
            playbackTracker.logSearchEvent(UserEvent.WAIT,
                    null,
                    variant,
                    AssetIdentifier.of(repository.getSessionId(), playbackUrl),
                    player);
        } else if (!isWifiRestriction && (boolean) featureFlags.getStreamOnlyOnWifiObservable()
                .blockingFirst() && !NetworkMonitor.isWifiConnected(activity)) {
            // streaming is restricted to wifi but we are not on wifi
            showNoWifiNoVideoPopup();
        } else {
            if (this.playbackUrl != null) {
                store.a(playbackActions.setPlaybackUrl(playbackUrl));
                streamStarted = true;

                playbackTracker.logSearchEvent(UserEvent.START,
                        null,
                        variant,
                        AssetIdentifier.of(repository.getSessionId(), playbackUrl),
                        player);

            }
        }
    }

    /**
     * Everything added here ends on resetDisposables.
     */
    protected void setOwnSubscription(Disposable subscription) {
        disposables.add(subscription);
    }

    /**
     * The field keeps the disposed handle; disposing it again has no effect.
     */
    protected void disposeBookmarkSubscription() {
        if (bookmarkSubscription != null) {
            bookmarkSubscription.dispose();
        }
    }

    /**
     * Shows the appropriate restart/resume dialog or starts the event at the given position
     *
     * @return true if an event at the given position was found
     */
    protected boolean handleStartOver(int percentage, boolean fromSeekbar) {
        // Returns false unless it starts an event. Before the start-over stop position and not
        // from the seek bar, it only asks: the resume dialog once now reaches the resume timestamp
        // plus the limit minus the popup timeout (limit 7,200 s, timeout 60 s: 7,140 s after
        // resume), else the restart dialog if not yet shown and an upcoming event exists.
        // Otherwise the first catch-up capable, non-blackout, rating-allowed event at the seek
        // time starts at its continue position.
        if (appConfig.isStartOverEnabled()) {
            if (currentEvent != null && currentEvent.startOverPlaybackStopPosition().intValue() > 0 && overlayDialog == null) {
                if (currentPlaybackSeconds() < currentEvent.startOverPlaybackStopPosition().intValue() && !fromSeekbar) {

                    if (appConfig
                            .getContinuousPlayLimitSeconds() != null && store
                            .getState()
                            .getPlayerState()
                            .getResumeTimestamp() > 0L && Clock.getDate().getTime() >= (store
                            .getState()
                            .getPlayerState()
                            .getResumeTimestamp() + (appConfig
                            .getContinuousPlayLimitSeconds().intValue() * 1000L))
                            - (appConfig
                                    .getContinuousPlayPopupTimeout() * 1000L)) {
                        store.a(uiActions.showResumeDialog(true));
                    }
                    // if restart is configured, the restart dialog wasn't dismissed yet and an event is found
                    else if (appConfig
                            .getContinuousPlayAgeRatingTimeout() != null && !restartShown && events != null && findEventAtOffset(
                            percentage) != null) {
                        store.a(uiActions.showRestartDialog(true));
                    }
                }
                // start playback for any 'restart' or 'catchup' event at the given position
                else {
                    if (events != null) {
                        Date findDate = new Date((long) (percentToPosition(percentage)));

                        for (Event event : events) {
                            // isRatingAllowed also stores each tested event's rating, so the store
                            // may hold the rating of the last event tested.
                            if (TimeUtils.isBetween(event.start(), event.end(), findDate)
                                    && findDate.before(event.end())
                                    && EventMapper.canCatchup(event)
                                    && !event.blackout()
                                    && isRatingAllowed(event.parentalRatingInfo())) {

                                double startOverContinuePosition = 0;
                                if (event.startOverPlaybackContinuePosition() != null) {
                                    startOverContinuePosition = event.startOverPlaybackContinuePosition() * 1000d;
                                }
                                if (event.entitlements().restartTV() && TimeUtils
                                        .isOngoing(event.start(), event.end())) {
                                    startRestartPlayback(event.id(),
                                            event.start(),
                                            startOverContinuePosition,
                                            true);
                                } else if (event.entitlements().catchupTV() && Clock
                                        .getDate()
                                        .after(event.end())) {
                                    startCatchupPlayback(event.id(),
                                            event.start(),
                                            startOverContinuePosition,
                                            true);
                                }

                                // Without a limit the resume dialog appears right away; with one,
                                // the first start sets the period's beginning and later starts
                                // keep it.
                                if (appConfig.getContinuousPlayLimitSeconds() == null) {
                                    store.a(uiActions.showResumeDialog(true));
                                } else if (store.getState().getPlayerState().getResumeTimestamp() == 0L) {
                                    store.a(playbackActions.setResumeTimestamp(Clock
                                            .getDate()
                                            .getTime()));
                                }
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void setAudioTrack(AudioTrack audioTrack) {
        if (serviceId != null) {
            reportTrackChange(store.getState().getUserState().getProfileId(),
                    audioTrack.language(),
                    getSelectedSubtitleLanguage());
        }
        if (player != null) {
            player.setAudioTrack(audioTrack);
        }
    }

    @Override
    public void setSubtitleTrack(SubtitleTrack subtitleTrack) {
        if (serviceId != null) {
            reportTrackChange(store.getState().getUserState().getProfileId(),
                    getSelectedAudioLanguage(),
                    subtitleTrack.language());
        }
        if (player != null) {
            player.setSubtitleTrack(subtitleTrack);
        }
    }

    // stops playback without resetting the subscriptions
    public void onPlaybackStateChanged(boolean resetLastEvent) {
        // Also saves a bookmark and stops the player; the session ends only with resetLastEvent.
        stopPlayback(resetLastEvent, false);
    }

    /**
     * The store action carries the event, its start, the offset in milliseconds and the container.
     */
    protected void startCatchupPlayback(String eventId, Date dateTime, double offsetTime, boolean switchToRipple) {
        showLoading();
        store.a(streamActions.playCatchupEvent(serviceId, eventId, dateTime, offsetTime, switchToRipple, activity, playerContainer));
    }

    /**
     * Drops pending playback work before asking for the live channel, then stores PAUSE as the
     * player action.
     */
    protected void returnToLive() {
        showLoading();
        // clear any pending playback subs
        disposePendingSubscription();
        store.a(streamActions.playChannel(serviceId, activity, playerContainer));
        store.a(uiActions.setPlayerAction(PlayerState.PlayerAction.PAUSE));
    }

    /**
     * Asks for the event at one second after dateTime, applies the first item and completes;
     * singleOrError makes it fail when the source emits nothing or more than one item.
     */
    protected Completable loadCurrentEvent(Date dateTime, boolean isWifiRestriction) {

        return repository
                .getCurrentEvent(serviceId, store.getState().getUserState().getProfileId(), new Date(dateTime
                                .getTime()
                                + 1000L),
                        getPlaybackConfig())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnNext(status -> applyCurrentEvent(isWifiRestriction, status))
                .singleOrError()
                .ignoreElement();
    }

    /**
     * The event id comes from the store's current event, not from an argument.
     */
    protected void startNpvrPlayback(Date position, boolean wifiRestricted) {
        showLoading();
        disposePendingSubscription();

        store
                .a(streamActions.playNetworkPauseLiveEvent(serviceId,
                        store.getState().getViewState().getPlayerState().getCurrentEventId(),
                        position,
                        wifiRestricted,
                        activity,
                        playerContainer));
    }

    /**
     * Seek value of the wall clock within the window, the live edge.
     */
    protected int getCurrentProgress() {
        return getProgress(Clock.getDate());
    }

    /**
     * Same flow as startCatchupPlayback with the restart action.
     */
    protected void startRestartPlayback(String eventId, Date dateTime, double offsetTime, boolean switchToRipple) {
        showLoading();
        store.a(streamActions.playRestartEvent(serviceId, eventId, dateTime, offsetTime, switchToRipple, activity, playerContainer));
    }

    // returns the seekbar value (0-1000) for the given position
    protected int getProgress(Date position) {
        // Divides to whole seconds first, so sub-second parts are dropped: 900,000 ms into a
        // one-hour window gives 900 × 1,000,000 / 3,600,000 = 250. Times outside the window give
        // values below 0 or above 1000.
        long start = store.getState().getPlayerState().getStartTime();
        long end = store.getState().getPlayerState().getEndTime();
        return (int) ((position.getTime() - start) / 1000L * 1000000L / Math.max(end - start, 1L));
    }

    private boolean isAdSkippingSupported() {
        return false;
    }

    /**
     * Skips forward by the configured step; players override {@link #syncProgress()}.
     */
    @Override
    public void skipForward() {
        // The step is appConfig's skip-forward value in seconds, capped at the window end.
        syncProgress();
    }

    /**
     * Skips forward by the configured step, as {@link #syncProgress()}.
     */
    @Override
    public void fastForward() {
        syncProgress();
    }

    /**
     * Skips back by the configured step; players override {@link #rewind()}.
     */
    @Override
    public void skipBackward() {
        rewind();
    }

    /**
     * Stops playback and ends the playback session, as {@link #stop(boolean)} with true.
     */
    @Override
    public void stop() {
        // The backend session ends only while one is open.
        stop(true);
    }

    /**
     * Resumes playback; players override {@link #resume()} to restart a stopped stream.
     */
    @Override
    public void play() {
        // The base resume only resumes the player and logs PLAY.
        resume();
    }

    /**
     * Releases the video player; the streamer itself stays usable until {@link #destroy()}.
     */
    @Override
    public void release() {
        if (player != null) {
            // Subscriptions and the session are left as they are.
            player.release();
        }
    }

    /**
     * Stops playback without resetting the subscriptions; players override
     * {@link #stopPlaybackSoft(boolean)} and {@link #onPlaybackStateChanged(boolean)}.
     */
    public void stopPlaybackSoftAll(boolean resetLastEvent) {
        // The chain ends in stopPlayback with resetSubscriptions false.
        stopPlaybackSoft(resetLastEvent);
    }

    /**
     * Stops playback without resetting the subscriptions, as
     * {@link #onPlaybackStateChanged(boolean)}.
     */
    public void stopPlaybackSoft(boolean resetLastEvent) {
        onPlaybackStateChanged(resetLastEvent);
    }

    /**
     * The kind of playback, as {@link #getStreamVariant()}.
     */
    @Override
    public PlaybackType getPlayerType() {
        return getStreamVariant();
    }

    /**
     * Starts again after the given error, as {@link #retry(PlayerError)}.
     */
    @Override
    public void setChannelInfo(PlayerError error) {
        retry(error);
    }

    /**
     * Shows the player in a new container; players override {@link #attachLayout(RelativeLayout)}.
     */
    @Override
    public void attachPlayerContainer(RelativeLayout layout) {
        // Goes through start, so subscriptions are rebuilt.
        attachLayout(layout);
    }

    /**
     * Moves the seek bar to the value (0-1000); players override
     * {@link #updateProgress(int, boolean)} to move the stream as well.
     */
    @Override
    public void seek(int percentage, boolean fromSeekBar) {
        // The base chain only updates the store's seek position.
        updateProgress(percentage, fromSeekBar);
    }

    /**
     * Length in ms of the playback window in the store.
     */
    @Override
    public long getDuration() {
        // Zero or negative when the window is unset, unlike the skip math, which uses at least 1.
        return store.getState().getPlayerState().getEndTime() - store.getState().getPlayerState().getStartTime();
    }

    /**
     * Whether playback has to wait instead of starting, as {@link #shouldWaitForConditions()};
     * players override it with their own block.
     */
    protected boolean isPlaybackBlocked() {
        return shouldWaitForConditions();
    }

    /**
     * True for the live stream of a regular event; false for a pay-per-view event and for other
     * kinds of playback.
     */
    protected boolean isLive() {
        // A missing current event counts as live.
        return variant == PlaybackType.LIVE && (currentEvent == null || !currentEvent.ppv());
    }

    /**
     * Keeps the subscription until the streamer's subscriptions are reset, as
     * {@link #setOwnSubscription(Disposable)}.
     */
    protected void subscribe(Disposable subscription) {
        setOwnSubscription(subscription);
    }

    /**
     * Loads the event at the given time before playback is prepared, as
     * {@link #loadCurrentEvent(Date, boolean)}.
     */
    protected Completable prepareAdPlayback(Date dateTime, boolean isWifiRestriction) {
        // dateTime is passed on unchanged; loadCurrentEvent adds the second.
        return loadCurrentEvent(dateTime, isWifiRestriction);
    }

    /**
     * The stream URL after redirects, as {@link #resolveUrl(String)}.
     */
    protected Single<String> resolveStreamUrl(String url) {
        return resolveUrl(url);
    }

    /**
     * The stream URL after redirects, as {@link #resolveUrl(String)}.
     */
    protected Single<String> prepareVideoSource(String url) {
        return resolveUrl(url);
    }

    /**
     * Records when the stream started, as {@link #markStartTimestamp()}.
     */
    protected void handleRedirect() {
        // Also re-arms setBookmarkIfNeeded for the next stop.
        markStartTimestamp();
    }

    /**
     * Pauses the stream, as {@link #pause()}.
     */
    protected void pauseStream() {
        pause();
    }

    /**
     * Cancels the stop timer, as {@link #disposeBookmarkSubscription()}.
     */
    protected void stopBookmarkTimer() {
        // Cancels the timer that startBookmarkTimer set.
        disposeBookmarkSubscription();
    }

    /**
     * The timestamp in ms of a seek bar value, as {@link #percentToPosition(int)}.
     */
    protected double positionToMillis(int percentage) {
        return percentToPosition(percentage);
    }

    /**
     * Shows the remaining time, as {@link #showRemainingTime(long)}.
     */
    protected void updateRemainingTime(long remaining) {
        showRemainingTime(remaining);
    }

    /**
     * The seek bar value of the current time, as {@link #getCurrentProgress()}.
     */
    protected int getLivePositionPercent() {
        // Between 0 and 1000 only while now is inside the window.
        return getCurrentProgress();
    }

    /**
     * The seek bar value of the given time, as {@link #getProgress(Date)}.
     */
    protected int dateToPercent(Date position) {
        return getProgress(position);
    }
}
