/*
 * Runs one media playback session on an ExoPlayer and exposes it through play, pause, seek, track
 * and configuration calls. openPlayback or openFromBundle checks a PlayerConfig while holding
 * controllerLock, copies its settings into the controller, and starts an OpenTask that initializes
 * the SDK in the background. The task then asks a MediaTrackBuilder plugin for renderers so
 * preparePlayer can build the track selector, the player and the media source. Player callbacks
 * come back through PlayerEventListener, which drives the PlaybackState machine and maps errors to
 * coded exceptions. A non-null playerConfigRef marks an open session; release clears per-session
 * state so the controller can be reused, and destroy ends it.
 */
package com.branovex.android.player;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.media.MediaCodec;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.branovex.LicenseLoader;
import com.branovex.common.SessionState;
import com.branovex.common.SessionListener;
import com.branovex.common.CompositeSessionListener;
import com.branovex.common.LogHub;
import com.branovex.android.PlayerSDK;
import com.branovex.android.PlayerPlugin;
import com.branovex.android.SdkConfig;
import com.branovex.android.controller.PlaybackDefaults;
import com.branovex.android.controller.ViewFactoryRegistry;
import com.branovex.android.controller.PlayerSavedState;
import com.branovex.android.downloader.DownloadInfo;
import com.branovex.android.drm.SessionManager;
import com.branovex.android.drm.DrmConfig;
import com.branovex.android.drm.DrmTodayConfig;
import com.branovex.android.drm.DrmTodayException;
import com.branovex.android.drm.DrmUtils;
import com.branovex.android.drm.KeyStoreBase;
import com.branovex.android.drm.ProvisioningManager;
import com.branovex.android.util.CapabilityChecker;
import com.branovex.android.network.MediaRequestConfig;
import com.branovex.android.network.DefaultDataSourceFactory;
import com.branovex.android.network.ModifyingDataSourceFactory;
import com.branovex.android.network.NetworkConfiguration;
import com.branovex.android.network.NetworkRequest;
import com.branovex.android.network.RequestModifier;
import com.branovex.android.network.NetworkEventListener;
import com.branovex.android.player.exceptions.BranovexPlayerException;
import com.branovex.android.player.exceptions.DownloadException;
import com.branovex.android.player.exceptions.FilterException;
import com.branovex.android.player.filter.TrackFilter;
import com.branovex.android.player.track.AudioTrack2;
import com.branovex.android.player.track.ExternalTrack;
import com.branovex.android.player.track.TextTrack;
import com.branovex.android.player.track.Track;
import com.branovex.android.player.track.PlayerModel;
import com.branovex.android.player.track.TrackGroup;
import com.branovex.android.player.track.VideoTrackQuality;
import com.branovex.android.subtitle.SubtitleStyleApplier;
import com.branovex.android.subtitle.SubtitleStyleListener;
import com.branovex.android.subtitle.SubtitleStyle;
import com.branovex.utils.StreamUtil;
import android.util.Log;
import com.branovex.utils.FormatUtil;
import com.branovex.utils.TimeUtil;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.KeysExpiredException;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.ManifestFallbackException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Central class of the SDK. A PlayerController handles the playback of a certain resource.
 */
public class PlayerController {
    private static final String TAG = "PlayerController";

    /**
     * Created lazily by getCodecSelector on first use and then reused across sessions; destroy
     * drops it, so a later call builds a fresh one.
     */
    private DecoderSelector codecSelector;
    /**
     * Holds the state that onDisplayChanged saves the first time a display is refused. It stays
     * set until an allowed display reopens playback from it, so several refusals in a row keep the
     * earliest snapshot.
     */
    private Bundle secondaryDisplayBundle;
    /**
     * False from each openPlayback until the track selector reports its first non-preload
     * selection. After that, resolveGroupIndex and resolveTrackIndex report -1 for a missing track
     * instead of echoing the configured index.
     */
    private boolean contentLoaded;
    private boolean playbackEnabled;
    private boolean analyticsDisabled;
    /**
     * Set when seekInternal notifies analytics of a seek. The next transition to Playing or
     * Pausing consumes it and calls onPlay on the analytics session, so each notified seek is
     * followed by one resume report.
     */
    private boolean analyticsSessionPending;
    /**
     * While true, PlayerEventListener.c skips the state transition it would otherwise make. play,
     * pause, seekInternal and the API 23 branch of DecoderPlayback clear it so that their own
     * state changes are not hidden.
     */
    private boolean seekInProgress;
    /**
     * Makes the extra exoPlayer.z call in PlayerEventListener.c happen at most once per period in
     * which seekInProgress is set.
     */
    private boolean catchupSeekDone;
    /**
     * Null means neither play nor pause has been called since the last release, so
     * shouldPlayWhenReady falls back to config.startPlaying. DefaultPlayback sets it to TRUE or
     * FALSE even before a player exists.
     */
    private Boolean playWhenReady;
    private boolean trickplayEnabled;
    /**
     * Set by handleCryptoError when it parks playback after a crypto error during HDCP output.
     * onHdmiAudioPlug consumes it together with pendingResumeBundle on the next connect event, and
     * release clears both.
     */
    private boolean pendingResume;
    private Bundle pendingResumeBundle;
    private SessionState analyticsMetaData;
    private SubtitleStyle subtitlesStyle;
    private SubtitleStyleListener subtitlesRenderer;
    private TrackGroup videoTrack;
    private AudioTrack2 audioTrack;
    /**
     * The single modifier built from the current config's headers and query parameters.
     * registerRequestInterceptor removes the previous one before adding a new one, so modifiers
     * added by callers stay in place.
     */
    private RequestParamsModifier configRequestModifier;
    /**
     * The audio track that is restored once audio is enabled again
     */
    private AudioTrack2 savedAudioTrack;
    /**
     * Set only on the non-ad path of preparePlayer and cleared by releaseInternal.
     * getLiveEdgePosition needs it and returns the unset sentinel while it is null.
     */
    protected MediaSource mediaSource;
    private TextTrack subtitleTrack;
    /**
     * Set by seekInternal. transitionTo keeps it only while the new state is Buffering, so it
     * drops as soon as the player reaches any other state; releaseInternal also clears it.
     */
    private boolean seeking;
    private DisplayHelper.DisplayRouteCallback displayListener;
    private boolean looping;
    /**
     * The open currently in flight. releaseInternal aborts it so that a late onPostExecute does
     * not build a player for a released session.
     */
    OpenTask openTask;
    private PlaybackConstraints secondaryVideoFilter;
    private PlayerView playerView;
    /**
     * Filters collected before a selector exists; preparePlayer hands them to the new selector
     * once and then drops the list.
     */
    private List<TrackFilter> pendingTrackFilters;
    /**
     * A surface waiting for a player. setVideoSurface stores it here when no player exists, and
     * releaseInternal stores the current surface here when the config asks to keep the view
     * surface; the next preparePlayer delivers it.
     */
    private Surface pendingSurface;
    private ErrorResolver manifestFallbackHandler;
    private PlayerConfigurator configUpdater;
    private Surface videoSurface;
    /**
     * Built by initVolumeController once the player exists and released in releaseInternal;
     * setVolume leaves the renderers alone while it is null.
     */
    private com.google.android.exoplayer2.r volumeController;
    private final PlayerEventListener playerEventListener = new PlayerEventListener();
    /**
     * Starts as Idle and changes only in transitionTo, which accepts just the moves listed in
     * isValidTransition.
     */
    private PlaybackState playbackState = PlaybackState.Idle;
    private int hdContentFilter = PlayerSDK.defaultHdContentFilter;
    private float volume = 1.0F;
    /**
     * The initializer value is replaced in the constructor by
     * PlayerSDK.defaultSecondaryDisplayPolicy, and openFromBundle may replace it again from the
     * bundle.
     */
    private int secondaryDisplayPolicy = 1;
    /**
     * 0 starts the analytics session at once, 1 defers it to the next play call. openPlayback
     * takes it from the config, seekInternal and DefaultPlayback.play switch it, and
     * getCurrentConfig writes it back through setAnalyticsSessionType.
     */
    private int analyticsMode = 0;
    private HdmiState hdmiState = HdmiState.Unknown;
    /**
     * playbackSpeed is the speed last reported to listeners, catchupSpeed the speed set by
     * live-edge catchup. Keeping them apart lets checkLiveEdge tell a user speed from its own:
     * while playbackSpeed is, say, 2.0, it only resets catchupSpeed to 1.0 and leaves the player
     * alone.
     */
    private float playbackSpeed = 1.0F;
    private float catchupSpeed = 1.0F;
    /**
     * -1 means no window has been reported yet. updateWindowIndex compares against it to report
     * only real window changes, and the Finished transition and releaseInternal reset it.
     */
    private int lastWindowIndex = -1;
    /**
     * Final so that holders of this reference see later changes: setBufferConfiguration copies new
     * values into it instead of replacing it, as setLiveConfiguration does for liveConfiguration.
     */
    private final BufferConfiguration bufferConfiguration = new BufferConfiguration();
    private final LiveConfiguration liveConfiguration = new LiveConfiguration();
    private NetworkConfiguration networkConfiguration = SdkConfig.defaultNetworkStatus;
    private DecoderSettings trickplayConfiguration = new DecoderSettings();
    /**
     * Reposts itself every second through reportPosition while the state is Playing. Any other
     * state lets the chain end, and releaseInternal removes a pending run.
     */
    private final Runnable positionReporter = new Runnable() {
        @Override
        public void run() {
            reportPosition(getPlaybackState());
        }
    };
    /**
     * Whether the live edge catchup timer is scheduled
     */
    private boolean catchupScheduled = false;
    /**
     * Drives checkLiveEdge every 500 ms once PlayerEventListener.m starts the loop for a live
     * stream with catchup configured.
     */
    private final Runnable liveEdgeRunnable = new Runnable() {
        @Override
        public void run() {
            checkLiveEdge();
        }
    };
    private PlaybackConstraints videoFilter = PlayerSDK.defaultConfig;
    /**
     * Reacts only to the HDMI audio plug action on API 21 and above. A broadcast without the state
     * extra passes -1, which records Disconnected as the first value and is ignored after that.
     */
    private BroadcastReceiver hdmiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Build.VERSION.SDK_INT >= 21 && "android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                onHdmiAudioPlug(intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1));
            }
        }
    };
    private final Context context;
    /**
     * Bound to the main looper; position reports, catchup checks, posted errors, license errors
     * and the deferred listener cleanup in destroy all run through it.
     */
    private final Handler mainHandler;
    /**
     * A one-permit lock around session setup and teardown. openPlayback takes it without waiting
     * and refuses a second open, initializePlayer gives it back before OpenTask runs,
     * OpenTask.onPostExecute takes it again while it builds the player, and releaseInternal waits
     * for it, so a release cannot run in the middle of preparePlayer.
     */
    private final Semaphore controllerLock;
    protected final PlayerEventDispatcher playerListeners;
    /**
     * Per-session objects are kept in AtomicReferences. releaseInternal nulls the selector, the
     * player, the ad interface, the buffer manager and the DASH listener, so a null value means
     * that no session is open or that one is still opening.
     */
    private AtomicReference<ExtendedTrackSelector> trackSelectorRef;
    private List<Renderer> renderers;
    private PlayerModel trackSelection;
    /**
     * Survives release and is cleared only by destroy, so the request properties and headers that
     * saveState reads from the factory outlast each session.
     */
    private AtomicReference<MediaRequestConfig> dataSourceFactoryRef;
    private AtomicReference<com.branovex.android.controller.PlayerView> adInterfaceRef;
    private AtomicReference<DashCallbackListener> dashNetworkListenerRef;
    private AtomicReference<SessionListener> analyticsSessionRef;
    private final AtomicReference<LoadControl> bufferManagerRef;
    private final AtomicReference<AbrConfiguration> abrSettingsRef;
    private AtomicReference<ExoPlayer> exoPlayerRef;
    protected AtomicReference<PlayerConfig> playerConfigRef;
    /**
     * Filled through addDrmSession without duplicates. isHdcpActive and PlayerEventListener.g read
     * it, and releaseInternal closes every entry and empties it.
     */
    protected final List<SessionManager<?>> drmSessions;
    /**
     * Built once in the constructor from the registered providers and kept for the controller's
     * lifetime. Open, attach and detach calls skip SessionListener entries while analytics is
     * disabled.
     */
    private final List<ComponentProvider.ComponentCallbacks> components;
    /**
     * Copy-on-write lists, so iterating them never sees a concurrent add or remove.
     * getRequestModifiers and getResponseModifiers hand out read-only views of them.
     */
    private final List<RequestModifier> requestModifiers;
    private final List<NetworkEventListener> responseModifiers;
    private final AdPlayingState adState;
    /**
     * While it is attached, reportPosition sends no position updates.
     */
    private final LiveEdgeMonitor liveEdgeMonitor;
    private final EmptyHolder emptyHolder;
    /**
     * Views registered by id. preparePlayer looks up a subtitle renderer's trackIndex here to find
     * a SubtitleView it can style.
     */
    private SparseArray<View> views;
    /**
     * The strategy that play, pause, seek and trickplay go through. applyPlaybackMode swaps it,
     * and openPlayback resets it to DefaultPlayback for each session.
     */
    private PlaybackMode playbackMode;
    /**
     * Wraps the meter handed to the player. Its delegate is cleared in releaseInternal, and
     * getBitrateEstimate reads the estimate from it.
     */
    private final BandwidthMeterWrapper bandwidthMeter;

    /**
     * Instantiates a new player controller.
     *
     * @param context the context
     */
    public PlayerController(Context context) {
        // Only the application context is kept, so the HDMI receiver and the display callbacks
        // registered with it do not hold on to an Activity.
        this.context = context.getApplicationContext();
        mainHandler = new Handler(Looper.getMainLooper());
        controllerLock = new Semaphore(1);
        playerListeners = new PlayerEventDispatcher(mainHandler);
        trackSelectorRef = new AtomicReference<>();
        renderers = new ArrayList<>();
        trackSelection = new PlayerModel();
        dataSourceFactoryRef = new AtomicReference<>();
        adInterfaceRef = new AtomicReference<>();
        dashNetworkListenerRef = new AtomicReference<>();
        analyticsSessionRef = new AtomicReference<>();
        bufferManagerRef = new AtomicReference<>();
        abrSettingsRef = new AtomicReference<>();
        exoPlayerRef = new AtomicReference<>();
        playerConfigRef = new AtomicReference<>();
        secondaryDisplayPolicy = PlayerSDK.defaultSecondaryDisplayPolicy;
        drmSessions = new ArrayList<>();
        components = new ArrayList<>();
        requestModifiers = new CopyOnWriteArrayList<>();
        responseModifiers = new CopyOnWriteArrayList<>();
        adState = new AdPlayingState();
        liveEdgeMonitor = new LiveEdgeMonitor();
        emptyHolder = new EmptyHolder();
        views = new SparseArray<>();
        playbackMode = new DefaultPlayback();
        bandwidthMeter = new BandwidthMeterWrapper(mainHandler);
        // Each plugin provider may add one component. A null result is logged and skipped, and an
        // exception is logged, so one failing provider does not stop the controller from being
        // built.
        for (ComponentProvider provider : PlayerSDK.getPlayerControllerPlugins()) {
            try {
                ComponentProvider.ComponentCallbacks callbacks = provider.createComponent(this);
                if (callbacks == null) {
                    Log.i(TAG, "Component is null: " + provider.getClass().getSimpleName());
                    continue;
                }
                components.add(callbacks);
            } catch (Exception e) {
                Log.e(TAG, "Error while creating player controller component for "
                    + provider.getClass() + ": " + e.getMessage(), e);
            }
        }
        // Registered once here and unregistered only in destroy, so HDMI plug events reach the
        // controller across all of its sessions.
        registerHdmiReceiver();
    }

    private void applyAudioSelection(ExtendedTrackSelector selector, PlayerConfig config) {
        // An audio group index of -2 means selection by language. An index of 0 or more forces
        // that group and track, e.g. group 1 with track 0 becomes an override of Dimensions(1, 0);
        // -1 clears any override, and other negative values change nothing.
        int groupIndex = config.audioTrackGroupIdx;
        if (groupIndex != -2) {
            if (groupIndex >= 0) {
                selector.setPreferredAudioOverride(new Dimensions(groupIndex, config.audioTrackIdx));
            } else if (groupIndex == -1) {
                selector.setPreferredAudioOverride(null);
            }
        } else {
            selector.setPreferredAudioLanguage(config.preferredAudioLanguage);
        }
    }

    /**
     * Static access to the SDK-wide key store; LicenseRegistrationThread uses it to check for a
     * stored offline key.
     */
    public static KeyStoreBase getKeyStore() {
        return PlayerSDK.drmSystem;
    }

    private void applyDownloadConfig(ExtendedTrackSelector selector, PlayerConfig config) {
        // The download information parsed from config.url becomes track restrictions: video and
        // text tracks go to their blacklists, and the currently selected text tracks, such as
        // those added by registerSubtitles, become the allowed ids.
        DownloadInfo downloadInfo = DownloadInfo.parse(config.url);
        selector.setBlacklistedTracks(downloadInfo.videoTracks);
        List<Dimensions> qualities = downloadInfo.getAudioTracks();
        // For content type 3, which getStreamTypeName calls mp4, an empty audio list is passed as
        // null; for any other type the empty list is passed as is, and a null list stays null.
        selector.setAudioBlacklist(qualities != null && qualities.size() == 0 && config.contentType == 3 ? null : qualities);
        selector.setTextBlacklist(downloadInfo.getTextTracks());
        selector.setAllowedIds(trackSelection.getSelectedTextTracks());
    }

    private boolean isValidTransition(PlaybackState last, PlaybackState newState) {
        // A table of allowed moves. Idle only leads to Preparing, Preparing cannot go straight to
        // Playing, and no state except Idle leads to Preparing. Finished may go on to Buffering,
        // Pausing or Playing, which a looping restart needs. A rejected move, e.g. Playing to
        // Preparing, leaves transitionTo logging a warning and keeping the old state.
        boolean result = false;
        switch (last) {
            case Idle:
                result = newState == PlaybackState.Preparing;
                break;
            case Preparing:
                result = newState == PlaybackState.Idle || newState == PlaybackState.Buffering
                    || newState == PlaybackState.Pausing || newState == PlaybackState.Finished;
                break;
            case Buffering:
                result = newState == PlaybackState.Idle || newState == PlaybackState.Pausing
                    || newState == PlaybackState.Playing || newState == PlaybackState.Finished;
                break;
            case Pausing:
                result = newState == PlaybackState.Idle || newState == PlaybackState.Buffering
                    || newState == PlaybackState.Playing || newState == PlaybackState.Finished;
                break;
            case Playing:
                result = newState == PlaybackState.Idle || newState == PlaybackState.Buffering
                    || newState == PlaybackState.Pausing || newState == PlaybackState.Finished;
                break;
            case Finished:
                result = newState == PlaybackState.Idle || newState == PlaybackState.Buffering
                    || newState == PlaybackState.Pausing || newState == PlaybackState.Playing;
                break;
            default:
                break;
        }
        return result;
    }

    private void registerSubtitles(PlayerConfig config) {
        // Subtitles come from two places: sideloaded config entries of type SUBTITLE and text
        // tracks recorded in the download information of config.url. Both end up selected in
        // trackSelection before the player is built, so createMediaSource merges them as side
        // sources.
        for (ExternalTrack externalTrack : config.sideloadedTracks) {
            if (externalTrack.type == ExternalTrack.ExternalTrackType.SUBTITLE) {
                addExternalSubtitle(externalTrack.url, externalTrack.codecs, externalTrack.language,
                    externalTrack.name);
            }
        }
        List<Track> tracks = DownloadInfo.parse(config.url).getSideloadedTracks();
        if (tracks != null) {
            for (Track track : tracks) {
                if (track instanceof TextTrack) {
                    addSubtitleTrack((TextTrack) track);
                }
            }
        }
    }

    private synchronized void onHdmiAudioPlug(int state) {
        // The first broadcast after registration only records whether HDMI is connected, so it
        // neither resumes nor pauses. Later, a connect event (state 1) reopens the state parked by
        // handleCryptoError, passing it through configUpdater, and a disconnect event (state 0)
        // pauses when the config asks for it. Being synchronized, it cannot run at the same time
        // as release.
        if (hdmiState == HdmiState.Unknown) {
            hdmiState = state == 1 ? HdmiState.Connected : HdmiState.Disconnected;
            return;
        }
        if (state == 1) {
            if (pendingResume) {
                pendingResume = false;
                Bundle bundle = pendingResumeBundle;
                if (bundle != null) {
                    openFromBundle(bundle, configUpdater);
                    pendingResumeBundle = null;
                }
            }
        } else if (state == 0) {
            PlayerConfig config = playerConfigRef.get();
            if (config != null && config.pauseOnHdmiDisconnected) {
                Log.d(TAG, "Pausing on HDM disconnected");
                pause();
            }
        }
    }

    private void applyVideoSelection(ExtendedTrackSelector selector, PlayerConfig config) {
        selector.setPreferredVideoId(config.analyticsSessionType);
    }

    private void transitionTo(PlaybackState newState) {
        // onPlaybackStateChanged runs while playbackState still holds the old value; listeners are
        // notified only after the field is updated. Asking for the current state does nothing.
        if (playbackState != newState) {
            if (isValidTransition(playbackState, newState)) {
                onPlaybackStateChanged(playbackState, newState);
                Log.d(TAG, "Playback state changed. Last: " + playbackState + " New: " + newState);
                playbackState = newState;
                // A seek leads into Buffering, so the seeking flag survives that step and drops
                // once the player reaches Pausing, Playing or any other state.
                seeking &= newState == PlaybackState.Buffering;
                notifyStateChanged(newState);
            } else {
                Log.w(TAG, "Invalid playback state transition. Last: " + playbackState + " New: " + newState);
            }
        }
    }

    private void checkLiveEdge() {
        // Compares twice a second how far playback lags the buffered edge and corrects it by speed
        // or by seeking. The loop ends only when no player exists or catchup is NONE; otherwise,
        // even in states other than Playing, it reschedules itself at the end.
        ExoPlayer exoPlayer = exoPlayerRef.get();
        if (exoPlayer == null) {
            return;
        }
        CatchupConfiguration catchupConfiguration = getLiveConfiguration().catchupConfiguration;
        if (catchupConfiguration.type == CatchupConfiguration.CatchupType.NONE) {
            return;
        }
        if (getPlaybackState() == PlaybackState.Playing) {
            // liveLatency is getBufferedPosition divided back by 1000 minus exoPlayer.y(); it is
            // compared directly with upperTimeThresholdMs and lowerTimeThresholdMs.
            long liveLatency = getBufferedPosition() / 1000L - exoPlayer.y();
            switch (catchupConfiguration.type) {
                case SPEED:
                    // Speed catchup only acts while the user speed is 1.0. With an upper threshold
                    // of 3000 and a lower one of 1000, a latency of 4000 sets catchupSpeed to
                    // speedCoefficient, readings from 1001 to 3000 keep it, and 800 or any
                    // negative value restores 1.0. A latency of exactly 0 changes nothing.
                    if (playbackSpeed == 1.0F) {
                        if (liveLatency > 0L) {
                            if (liveLatency > catchupConfiguration.upperTimeThresholdMs && catchupSpeed == 1.0F) {
                                catchupSpeed = catchupConfiguration.speedCoefficient;
                                exoPlayer.e(createPlaybackParameters(catchupSpeed));
                                Log.i(TAG, "Performing live edge catchup: Speedup");
                                break;
                            }
                            if (liveLatency <= catchupConfiguration.lowerTimeThresholdMs && catchupSpeed != 1.0F) {
                                catchupSpeed = 1.0F;
                                exoPlayer.e(createPlaybackParameters(1.0F));
                                Log.i(TAG, "Speedup completed");
                            }
                            break;
                        }
                        if (liveLatency < 0L && catchupSpeed != 1.0F) {
                            catchupSpeed = 1.0F;
                            exoPlayer.e(createPlaybackParameters(1.0F));
                            Log.i(TAG, "Speedup completed");
                        }
                        break;
                    }
                    // A user defined speed cancels the catchup
                    catchupSpeed = 1.0F;
                    break;
                case SEEK:
                    // Seek catchup jumps to getLiveEdgePosition through seekRelativeToLive
                    // whenever the latency exceeds the upper threshold; this mode uses no lower
                    // threshold.
                    if (liveLatency > 0L && liveLatency > catchupConfiguration.upperTimeThresholdMs) {
                        Log.i(TAG, "Performing live edge catchup: Seeking");
                        seekRelativeToLive(getLiveEdgePosition());
                    }
                    break;
                default:
                    break;
            }
        }
        // catchupScheduled is set again so that PlayerEventListener.m does not start a second loop
        // while this one runs.
        catchupScheduled = true;
        getMainHandler().postDelayed(liveEdgeRunnable, 500L);
    }

    private void reportPosition(PlaybackState state) {
        // Sends exoPlayer.s(), or 0 when there is no player, to listeners. It runs on each state
        // change: Pausing and Finished send one value, and Playing sends one and schedules
        // positionReporter, which calls back here a second later, so the chain lasts until the
        // state leaves Playing.
        ExoPlayer exoPlayer = exoPlayerRef.get();
        if (!liveEdgeMonitor.isAttached()) {
            switch (state) {
                case Pausing:
                case Finished:
                    playerListeners.onPlaybackSeek(exoPlayer != null ? exoPlayer.s() : 0L);
                    break;
                case Playing:
                    playerListeners.onPlaybackSeek(exoPlayer != null ? exoPlayer.s() : 0L);
                    mainHandler.postDelayed(positionReporter, 1000L);
                    break;
                default:
                    break;
            }
        }
    }

    private void initAnalyticsSession() {
        // A session starts only when both an analytics session and meta-data exist. With a session
        // but no meta-data the problem goes to the log and to LogHub; with no session nothing
        // happens.
        SessionState metadata = getAnalyticsMetaData();
        SessionListener analyticsSession = analyticsSessionRef.get();
        if (metadata != null && analyticsSession != null) {
            analyticsSession.onLoad(this, metadata);
        } else if (analyticsSession != null) {
            Log.w(TAG, "Analytics plugin registered, but not meta-data specified! Unable to "
                + "initialize Analytics session!");
            LogHub.broadcastMessage(TAG, "Analytics plugin registered, but not meta-data specified! Unable to "
                + "initialize Analytics session!");
        }
    }

    private void applyPlaybackSpeed(float speed) {
        // Listeners hear only real changes, and they receive the speed through onVolumeChanged.
        // openPlayback resets it to 1.0, the playback modes set it, and PlayerEventListener.b
        // reports the speed coming from the player.
        if (playbackSpeed != speed) {
            Log.d(TAG, "Setting playback speed: " + speed);
            playbackSpeed = speed;
            playerListeners.onVolumeChanged(speed);
        }
    }

    private PlayerConfig applyCurrentSettings(PlayerConfig config) {
        // Carries the running session's settings onto a replacement config before a restart: the
        // position and volume recorded by getCurrentConfig, a fixed video quality as a manual ABR
        // selection, and the languages of the current audio and subtitle tracks. With no open
        // session the config comes back unchanged, which is why callers run it before release.
        PlayerConfig currentConfig = getCurrentConfig();
        if (currentConfig == null) {
            Log.e(TAG, "Can't apply current playback settings");
            return config;
        }
        PlayerConfig.Builder configBuilder = new PlayerConfig.Builder(config);
        configBuilder.setPositionToPlay(currentConfig.startPositionMs);
        configBuilder.setAudioVolume(currentConfig.audioVolume);
        // Only a fixed quality (mode -2) is copied, so an adaptive session stays adaptive after
        // the restart.
        if (getVideoQualityMode() == -2) {
            VideoTrackQuality videoTrackQuality = getVideoQuality();
            if (videoTrackQuality != null) {
                configBuilder.setAbrConfiguration(
                    getAbrSettings().toBuilder().setManualSelection(videoTrackQuality.toFormat()).build());
            }
        }
        // A language is copied only when a track is selected and reports one; otherwise the
        // replacement config keeps its own preference.
        String language = null;
        if (audioTrack != null) {
            language = audioTrack.getLanguage();
        }
        if (language != null) {
            configBuilder.setPreferredAudioLanguage(language);
        }
        language = null;
        if (subtitleTrack != null) {
            language = subtitleTrack.getLanguage();
        }
        if (language != null) {
            configBuilder.setPreferredTextLanguage(language);
        }
        return configBuilder.build();
    }

    /**
     * Every selected text track of the old model is added to the new model before it replaces
     * trackSelection, so subtitles registered through addSubtitleTrack survive each selection
     * update and stay visible to saveState and getSubtitleTracks.
     */
    private void updateSubtitleSelection(PlayerModel newSelection) {
        // Keep the side-loaded tracks
        for (TextTrack track : this.trackSelection.getTextTracks()) {
            if (track.isSelected()) {
                newSelection.addTextTrack(track);
            }
        }
        this.trackSelection = newSelection;
    }

    private void notifyViewsChanged() {
        // Only FullComponent instances are told, through onPlayerReady; registerView, clearViews
        // and destroy call this after changing the view map.
        for (ComponentProvider.ComponentCallbacks component : components) {
            if (component instanceof ComponentProvider.FullComponent) {
                ((ComponentProvider.FullComponent) component).onPlayerReady(this);
            }
        }
    }

    private PlaybackParameters createPlaybackParameters(float rate) {
        // Without an open config only the rate is set. With one, the rate goes in together with
        // the fixed values 1.0 and false and the config's minPlaybackSpeed and maxPlaybackSpeed.
        PlayerConfig config = playerConfigRef.get();
        if (config == null) {
            return new PlaybackParameters(rate);
        }
        return new PlaybackParameters(rate, 1.0F, false, config.minPlaybackSpeed, config.maxPlaybackSpeed);
    }

    private void applyTrackSelection(ExtendedTrackSelector selector, List<Renderer> renderers, int trackType,
        boolean enabled) {
        // Disabling collects the index of every renderer whose i() equals trackType; e.g. if only
        // the renderer at index 1 returns 1, disabling type 1 excludes [1]. Enabling passes null,
        // lifting the exclusions. The current trackSelection is handed over as pending override
        // before the exclusions change.
        List<Integer> disabledRenderers;
        if (!enabled) {
            disabledRenderers = new ArrayList<>();
            for (int i = 0; i < renderers.size(); i++) {
                if (renderers.get(i).i() == trackType) {
                    disabledRenderers.add(i);
                }
            }
        } else {
            disabledRenderers = null;
        }
        selector.setPendingOverride(trackSelection);
        selector.setExcludedRenderers(disabledRenderers);
    }

    private void reportError(BranovexPlayerException exception) {
        // Listeners get onWarning first, then the session is released, then onError, so error
        // handlers already see an Idle, released controller. release waits for controllerLock, so
        // a caller holding the lock must give it back first or use postError.
        playerListeners.onWarning(exception);
        release();
        playerListeners.onError(exception);
    }

    /**
     * Reports the error from the main handler, so it runs after controllerLock is given back.
     */
    private void postError(final BranovexPlayerException exception) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                reportError(exception);
            }
        });
    }

    private void handleCryptoError(MediaCodec.CryptoException cryptoException, Throwable cause) {
        // On API 21 and above, when HDMI is known to be connected and a DRM session reports HDCP
        // active, the crypto error is not reported: the state is saved and the player released, to
        // be reopened by onHdmiAudioPlug on the next connect event. releaseInternal is used
        // because release would clear pendingResume and the saved bundle. If saving fails because
        // no session is open, the bundle is dropped and the error reported.
        if (Build.VERSION.SDK_INT >= 21 && hdmiState == HdmiState.Connected && isHdcpActive()) {
            // Save the state and resume once the HDMI state changes
            pendingResumeBundle = new Bundle();
            if (saveState(pendingResumeBundle)) {
                pendingResume = true;
                releaseInternal();
                return;
            }
            pendingResumeBundle = null;
        }
        reportError(new BranovexPlayerException(2, 6, "Error decrypting video data", cryptoException,
            cryptoException.getMessage() + " " + cryptoException.getErrorCode()));
    }

    private void handleDrmTodayError(DrmTodayException todayException, Throwable cause) {
        reportError(new BranovexPlayerException(2, 15, "An error occurred during license acquisition", cause, null));
    }

    private void applySubtitleSelection(ExtendedTrackSelector selector, PlayerConfig config) {
        // Same scheme as audio, except that any negative group index other than -2 clears the
        // override, and with -2 a missing preferred text language also clears it instead of
        // setting a language.
        int groupIndex = config.subtitleTrackGroupIdx;
        if (groupIndex != -2) {
            if (groupIndex >= 0) {
                selector.setPreferredTextOverride(new Dimensions(groupIndex, config.subtitleTrackIdx));
            } else {
                selector.setPreferredTextOverride(null);
            }
        } else {
            String preferredLanguage = config.preferredTextLanguage;
            if (preferredLanguage != null) {
                selector.setPreferredTextLanguage(preferredLanguage);
            } else {
                selector.setPreferredTextOverride(null);
            }
        }
    }

    private void handleParserError(ParserException parseError, Throwable cause) {
        reportError(new BranovexPlayerException(2, 30, "An error occurred while parsing the Manifest", cause, null));
    }

    private void handleDrmSessionError(DrmSession.DrmSessionException sessionError, Throwable cause) {
        // The session error's causes are searched for expired keys before provisioning failures,
        // so a session error wrapping expired keys is reported as code 18 rather than the generic
        // license code 25.
        KeysExpiredException expiredException = findCause(sessionError.getCause(), KeysExpiredException.class);
        if (expiredException != null) {
            handleKeysExpiredError(expiredException, expiredException);
            return;
        }
        ProvisioningManager.ProvisionException provisionException =
            findCause(sessionError.getCause(), ProvisioningManager.ProvisionException.class);
        if (provisionException != null) {
            reportError(new BranovexPlayerException(2, 32,
                "Error during provisioning: " + provisionException.getMessage(), provisionException, null));
            return;
        }
        reportError(new BranovexPlayerException(2, 25, "An error occurred during license acquisition", cause, null));
    }

    private void handleKeysExpiredError(KeysExpiredException keysExpired, Throwable cause) {
        reportError(new BranovexPlayerException(2, 18, "The current license key expired", cause, null));
    }

    private void handleBehindLiveWindowError(BehindLiveWindowException behindLiveError, Throwable cause) {
        // The report carries the cause of the exception rather than the exception itself.
        reportError(new BranovexPlayerException(2, 22, "Playback position behind live window",
            behindLiveError.getCause(), null));
    }

    /**
     * Restarts the playback with a fallback manifest if the handler provides one.
     *
     * @param fallbackException the fallback exception thrown.
     * @param cause             the original exception
     */
    private void handleManifestFallbackError(ManifestFallbackException fallbackException, Throwable cause) {
        // Only Parsing and Restarting failures that carry a manifest URL, with a handler set, can
        // be rewritten; the handler receives the URL and the current config and may return a new
        // config, and null leads to error code 7. On success, current settings are merged before
        // release, since release clears the config they come from; then the session is reopened.
        ManifestFallbackException.a_2 fallbackType = fallbackException.type;
        PlayerConfig config = null;
        if ((fallbackType == ManifestFallbackException.a_2.Parsing
            || fallbackType == ManifestFallbackException.a_2.Restarting)
            && fallbackException.manifestUrl != null && manifestFallbackHandler != null) {
            config = manifestFallbackHandler.rewriteUrl(fallbackException.manifestUrl, getCurrentConfig());
        }
        if (config != null) {
            Log.w(TAG, "Trying to recover by restarting the playback with manifest: "
                + fallbackException.manifestUrl);
            PlayerConfig updatedConfig = applyCurrentSettings(config);
            release();
            openPlayback(updatedConfig);
        } else {
            reportError(new BranovexPlayerException(2, 7, fallbackException.getMessage(), fallbackException,
                fallbackException.getMessage()));
        }
    }

    private void handleHttpError(HttpDataSource.InvalidResponseCodeException invalidResponseCode, Throwable cause) {
        // The response code exception is wrapped in a DownloadException with -1 as its first
        // argument before being reported as code 16.
        reportError(new BranovexPlayerException(2, 16, "Download error",
            new DownloadException(-1, invalidResponseCode), null));
    }

    private void applyCodecConfig(ExtendedTrackSelector selector, MediaCodecSelector mediaCodecSelector,
        PlayerConfig config) {
        if (mediaCodecSelector instanceof DecoderSelector) {
            DecoderSelector videoCodecSelector = (DecoderSelector) mediaCodecSelector;
            videoCodecSelector.setDecoderMode(config.videoCodecFilter);
            videoCodecSelector.setPreferredDecoders(config.preferredCodecInfos);
        }
        selector.setPlaybackMode(config.videoCodecFilter);
    }

    private void notifyStateChanged(PlaybackState newState) {
        // Listeners hear the new state through onTrackSelected, then a Finished state may restart
        // a looping session, and finally the state is published to LogHub under CL-Playback-State.
        playerListeners.onTrackSelected(newState);
        restartIfLooping(newState);
        LogHub.broadcastText("CL-Playback-State", newState.toString());
    }

    private void onPlaybackStateChanged(PlaybackState oldState, PlaybackState newState) {
        // Preparing to Buffering happens at most once per opening, since only Idle leads back to
        // Preparing, so one license registration thread starts per session.
        if (oldState == PlaybackState.Preparing && newState == PlaybackState.Buffering) {
            PlayerConfig config = playerConfigRef.get();
            if (config != null) {
                new LicenseRegistrationThread(this, config).start();
                Log.d(TAG, "View loader started");
            } else {
                Log.e(TAG, "Cannot start view loader with invalid playback state");
            }
        }
        // Position reporting and the deferred analytics onPlay both hang off state changes.
        // Reaching Finished also resets lastWindowIndex and sends a null period to timeline
        // listeners when any are registered.
        reportPosition(newState);
        SessionListener analyticsSession = analyticsSessionRef.get();
        if ((newState == PlaybackState.Playing || newState == PlaybackState.Pausing)
            && analyticsSessionPending && analyticsSession != null) {
            analyticsSessionPending = false;
            analyticsSession.onPlay();
        }
        if (newState == PlaybackState.Finished && !playerListeners.getTimelineListeners().isEmpty()) {
            lastWindowIndex = -1;
            playerListeners.onPositionDiscontinuity(null);
        }
    }

    private void applyHdContentFilter(ExtendedTrackSelector selector, boolean active) {
        // An active HD content filter turns high resolution off in the selector.
        selector.setAllowHighResolution(!active);
    }

    private synchronized void preparePlayer(MediaTrackBuilder plugin, List<TrackFilterProvider.TrackSelection> entries) {
        // Builds the player from the plugin's renderer entries; OpenTask.onPostExecute calls it on
        // the main thread, holding controllerLock, right after moving to Preparing. Every renderer
        // is kept in order in renderers. A renderer whose i() is 3 supplies the subtitle style
        // target, and one whose i() is 2 is given to the video selection factory; if several
        // match, the last one wins.
        com.google.android.exoplayer2.t videoRenderer = null;
        for (int i = 0; i < entries.size(); i++) {
            this.renderers.add(entries.get(i).format);
            if (entries.get(i).format.i() == 3) {
                TrackFilterProvider.TrackSelection entry = entries.get(i);
                com.google.android.exoplayer2.t renderer = entry.format;
                // A renderer that takes styles itself is used directly. Otherwise the entry's
                // trackIndex names a registered view, and a SubtitleView found there is wrapped so
                // that styles reach it.
                if (renderer instanceof SubtitleStyleListener) {
                    subtitlesRenderer = (SubtitleStyleListener) renderer;
                } else {
                    Integer viewId = entry.trackIndex;
                    if (viewId != null) {
                        View view = getView(viewId);
                        if (view instanceof SubtitleView) {
                            subtitlesRenderer = new SubtitleStyleApplier((SubtitleView) view);
                        }
                    }
                }
            } else if (entries.get(i).format.i() == 2) {
                videoRenderer = entries.get(i).format;
            }
        }
        // Applies the style stored earlier, possibly before any renderer existed.
        setSubtitlesStyle(subtitlesStyle);
        PlayerConfig config = playerConfigRef.get();
        if (config != null) {
            AdaptiveVideoTrackSelection.Factory selectionFactory = new AdaptiveVideoTrackSelection.Factory(this, videoRenderer);
            ExtendedTrackSelector selector = new ExtendedTrackSelector(selectionFactory,
                new ExtendedTrackSelector.ManifestHolder() {
                    // Both callbacks read the player through exoPlayerRef at call time, so they
                    // work once the player is published below and return null or -1 after it is
                    // gone.
                    @Override
                    public Object getManifest() {
                        ExoPlayer exoPlayer = exoPlayerRef.get();
                        return exoPlayer != null ? exoPlayer.t() : null;
                    }

                    @Override
                    public int getPeriodIndex() {
                        ExoPlayer exoPlayer = exoPlayerRef.get();
                        if (exoPlayer == null) {
                            return -1;
                        }
                        Timeline timeline = exoPlayer.x();
                        int windowIndex = exoPlayer.q();
                        Timeline.Window window = new Timeline.Window();
                        timeline.m(windowIndex, window);
                        return exoPlayer.m() - window.j;
                    }
                }, new ExtendedTrackSelector.SelectionListener() {
                    @Override
                    public void onUnsupportedTrack(int trackType) {
                        playerListeners.onError(new BranovexPlayerException(1, 9,
                            "No renderer found for content type: " + SdkConfig.getTrackTypeName(trackType), null,
                            "FilterException"));
                    }

                    // Preload selections are ignored. For a real one, changed is computed before
                    // updateSubtitleSelection replaces trackSelection, since afterwards the model
                    // would be compared with itself; onReady then fires only when the track model
                    // actually changed.
                    @Override
                    public void onSelectionUpdated(ExtendedTrackSelector.SelectionState selection) {
                        if (!selection.preload) {
                            contentLoaded = true;
                            boolean changed = !trackSelection.equals(selection.tracks);
                            updateSubtitleSelection(selection.tracks);
                            videoTrack = selection.videoSelection;
                            audioTrack = selection.audioSelection;
                            subtitleTrack = selection.textSelection;
                            if (changed) {
                                playerListeners.onReady();
                            }
                        }
                    }

                    @Override
                    public void onTrackRemoved(int trackType, int reason) {
                        playerListeners.onError(
                            FilterException.create(trackType, reason, SdkConfig.describeRestriction(reason)));
                    }
                }, config);
            // The selector is published before it is configured, because applyPlaybackSettings
            // reads it from trackSelectorRef instead of taking it as an argument.
            trackSelectorRef.set(selector);
            selector.setViewportSize(Util.E(context));
            applyDownloadConfig(selector, config);
            applyHdContentFilter(selector, isHdContentFilterActive());
            applyVideoSelection(selector, config);
            applyPlaybackSettings(videoFilter, secondaryVideoFilter);
            applyCodecConfig(selector, getCodecSelector(), config);
            applyAudioSelection(selector, config);
            applySubtitleSelection(selector, config);
            // Filters gathered before the selector existed are handed over once and then dropped.
            selector.addFilters(pendingTrackFilters);
            pendingTrackFilters = null;
            if (playerView != null) {
                playerView.attach();
            }
            // The player is built from the collected renderers, the selector, the session's
            // LoadControl from getBufferManager and the shared bandwidth meter, and published
            // before the calls below that read exoPlayerRef.
            ExoPlayer exoPlayer = com.google.android.exoplayer2.x.a(context,
                renderers.toArray(new Renderer[renderers.size()]), selector, getBufferManager(), bandwidthMeter,
                Util.K(), config.playerFactoryOptions);
            exoPlayerRef.set(exoPlayer);
            // Re-applies the trickplay mode now that a player exists, since the call in
            // openPlayback ran without one; initVolumeController likewise needs the published
            // player.
            setTrickplayConfiguration(trickplayConfiguration);
            initVolumeController();
            exoPlayer.n(playerEventListener);
            // A surface set while no player existed is delivered now.
            Surface surface = this.pendingSurface;
            if (surface != null) {
                setVideoSurface(surface);
                this.pendingSurface = null;
            }
            // The volume that openPlayback took from the config is pushed to the audio renderers
            // only when it differs from 1.0.
            if (volume != 1.0F) {
                setVolume(volume);
            }
            // Without adverts data or an ad schedule, the plugin's media source is built, stored
            // in mediaSource and passed to exoPlayer.c. A start position whose microsecond value
            // is above 0 is passed to exoPlayer.z, and play runs only when shouldPlayWhenReady
            // allows, so an early pause call keeps the session paused.
            if (config.advertsData == null && config.adSchedule == null) {
                exoPlayer.c(mediaSource = createDefaultMediaSource(plugin));
                long positionUs = TimeUtil.toMicros(config.startPositionMs);
                if (positionUs > 0L) {
                    exoPlayer.z(TimeUtil.usToMs(positionUs));
                }
                if (shouldPlayWhenReady()) {
                    play();
                }
            } else {
                // With ads, an existing ad interface is reused or the first registered view
                // factory builds one, and its container joins the player view. Failures are posted
                // rather than reported directly, because this code still holds controllerLock.
                com.branovex.android.controller.PlayerView adInterface = adInterfaceRef.get();
                if (adInterface == null) {
                    adInterface = createAdInterface(config.advertsData);
                    adInterfaceRef.set(adInterface);
                }
                if (adInterface != null) {
                    adInterface.setPlayerController(this);
                    ViewGroup adView = adInterface.getContainer();
                    if (playerView != null && adView != null) {
                        playerView.getRootView().addView(adView);
                    }
                    try {
                        adInterface.attach(config, plugin, new com.branovex.android.controller.PlayerView.PlayerViewListener() {});
                    } catch (Exception e) {
                        postError(new BranovexPlayerException(2, 31, "Error creating media source", e, null));
                    }
                } else {
                    postError(new BranovexPlayerException(2, 31, "Ad request is not supported", null, null));
                }
            }
        }
    }

    private int resolveGroupIndex(Track selectedTrack, int fallbackIndex) {
        // Chooses the group index to save for a track slot. A selected track gives its adaptation
        // set index; with no track, the result is -1 once content has loaded, else the configured
        // fallback. E.g. before the first selection a configured group 2 stays 2; after loading
        // with no audio track it becomes -1, which applyAudioSelection turns into clearing the
        // override.
        if (selectedTrack != null) {
            return selectedTrack.getAdaptationSetIndex();
        }
        if (contentLoaded) {
            return -1;
        }
        return fallbackIndex;
    }

    private int resolveTrackIndex(Track selectedTrack, int fallbackIndex) {
        // Same rule as resolveGroupIndex, applied to the track index within the group.
        if (selectedTrack != null) {
            return selectedTrack.getTrackIndex();
        }
        if (contentLoaded) {
            return -1;
        }
        return fallbackIndex;
    }

    private void updateDashNetworkListener(PlayerConfig config) {
        // A DashCallbackListener exists only while the config enables DASH event callbacks and the
        // content type is 0, which getStreamTypeName calls dash. It is created once with the
        // config's callback timeouts and removed when a later config does not qualify.
        if (config.dashEventCallbackEnabled && config.contentType == 0) {
            if (dashNetworkListenerRef.get() == null) {
                NetworkConfiguration configuration = config.networkConfiguration;
                DashCallbackListener listener =
                    new DashCallbackListener(configuration.dashCallbackConnectionTimeoutMs, configuration.dashCallbackReadTimeoutMs);
                addNetworkListener(listener);
                dashNetworkListenerRef.set(listener);
            }
        } else {
            DashCallbackListener listener = dashNetworkListenerRef.get();
            if (listener != null) {
                removeNetworkListener(listener);
                dashNetworkListenerRef.set(null);
            }
        }
    }

    private void addSubtitleTrack(TextTrack track) {
        // Marking the track selected is what lets createMediaSource, saveState and
        // applyDownloadConfig find it through getSelectedTextTracks.
        track.setSelected(true);
        trackSelection.addTextTrack(track);
    }

    private List<MediaSource> buildSubtitleSources(List<TextTrack> tracks) {
        // Builds one single-sample source per track, using the role as the URL because
        // addExternalSubtitle stores the URL there. The format carries role, codecs and language
        // plus a metadata entry with role and label; the duration passed is the sentinel this
        // class treats elsewhere as unset, and loading goes through a factory of type 1 built with
        // the request and response modifiers.
        List<MediaSource> sources = new ArrayList<>();
        for (TextTrack track : tracks) {
            Format format = Format.E(track.getRole(), track.getCodecs(), null, -1, 0, track.getLanguage(), -1, null)
                .k(new com.google.android.exoplayer2.w0.a_2(new ParcelableMetadataEntry(track.getRole(), track.getLabel())));
            sources.add(new SingleSampleMediaSource(Uri.parse(track.getRole()), createDataSourceFactory(1), format,
                -9223372036854775807L));
        }
        return sources;
    }

    private void registerHdmiReceiver() {
        // Resets the HDMI state so the next broadcast is taken as the initial value. Below API 21
        // no receiver is registered and the state stays Unknown.
        hdmiState = HdmiState.Unknown;
        if (Build.VERSION.SDK_INT >= 21) {
            IntentFilter hdmiPlugFilter = new IntentFilter();
            hdmiPlugFilter.addAction("android.media.action.HDMI_AUDIO_PLUG");
            context.registerReceiver(hdmiReceiver, hdmiPlugFilter);
        }
    }

    private static PlaybackState playbackStateFromExoState(int exoState, boolean playWhenReady) {
        // Maps the player's numeric state; 3 splits by playWhenReady, e.g. (3, false) gives
        // Pausing and (3, true) Playing. Any other unknown value is logged and treated as Idle.
        switch (exoState) {
            case 1:
                return PlaybackState.Idle;
            case 2:
                return PlaybackState.Buffering;
            case 3:
                return playWhenReady ? PlaybackState.Playing : PlaybackState.Pausing;
            case 4:
                return PlaybackState.Finished;
            default:
                Log.e(TAG, "Unknown ExoPlayer state: " + exoState);
                return PlaybackState.Idle;
        }
    }

    private void restartIfLooping(PlaybackState newState) {
        // A finished looping session seeks back to 0 without notifying analytics;
        // isValidTransition lets the state leave Finished afterwards.
        if (newState == PlaybackState.Finished && isLooping()) {
            seekInternal(0L, false);
        }
    }

    private void applyPlaybackMode() {
        // Picks a new mode only when its kind must change: trickplay with SEEK or DECODER needs
        // that strategy, and no trickplay needs DefaultPlayback. A current mode of the right kind
        // yields null and is kept with its state, such as DecoderPlayback's lastSpeed. The old
        // mode is deactivated before the new one activates, and selector parameters and
        // applyTrickplay run on every call.
        PlaybackMode nextMode;
        if (trickplayEnabled) {
            switch (trickplayConfiguration.mode) {
                case SEEK:
                    nextMode = !(playbackMode instanceof SeekPlayback) ? new SeekPlayback(playbackMode) : null;
                    break;
                case DECODER:
                    nextMode = !(playbackMode instanceof DecoderPlayback) ? new DecoderPlayback(playbackMode) : null;
                    break;
                default:
                    nextMode = null;
                    break;
            }
        } else if (!(playbackMode instanceof DefaultPlayback)) {
            nextMode = new DefaultPlayback();
        } else {
            nextMode = null;
        }
        if (nextMode != null) {
            playbackMode.onDeactivated(this);
            playbackMode = nextMode;
            nextMode.onActivated(this);
        }
        ExtendedTrackSelector selector = trackSelectorRef.get();
        if (selector != null) {
            selector.setTrackParams(trickplayEnabled ? trickplayConfiguration : null);
        }
        playbackMode.applyTrickplay(trickplayConfiguration);
    }

    private com.branovex.android.controller.PlayerView createAdInterface(PlayerSavedState request) {
        // The first factory that returns a view wins, in registry order; null means no factory
        // handles the request.
        for (int i = 0; i < ViewFactoryRegistry.getFactories().size(); i++) {
            com.branovex.android.controller.PlayerView adInterface = ViewFactoryRegistry.getFactories().get(i).createView(request);
            if (adInterface != null) {
                return adInterface;
            }
        }
        return null;
    }

    private void initVolumeController() {
        // Audio attributes from the current config are used only when set and different from
        // SdkConfig.defaultFormat; otherwise null is passed. It reads exoPlayerRef, so it runs
        // only after the player is published.
        PlayerConfig config = getCurrentConfig();
        TrackSelectionConfig audioConfiguration;
        com.google.android.exoplayer2.audio.i_2 audioSettings;
        if (config != null && (audioConfiguration = config.audioAttributes) != null
            && !audioConfiguration.equals(SdkConfig.defaultFormat)) {
            audioSettings = new com.google.android.exoplayer2.audio.i_2.b_2()
                .c(config.audioAttributes.getIndex())
                .b(config.audioAttributes.getCount())
                .d(config.audioAttributes.getMode())
                .a();
        } else {
            audioSettings = null;
        }
        volumeController = new com.google.android.exoplayer2.r(exoPlayerRef.get(), context, new VolumeListener(),
            audioSettings);
    }

    private void restoreAudio() {
        // Re-enables the renderers excluded for track type 1 only when an audio track was saved,
        // then forgets that track; without a selector nothing happens. DefaultPlayback calls this
        // when it becomes active.
        ExtendedTrackSelector selector = trackSelectorRef.get();
        if (selector == null) {
            return;
        }
        if (savedAudioTrack != null) {
            applyTrackSelection(selector, renderers, 1, true);
            savedAudioTrack = null;
        }
    }

    private boolean isHdcpActive() {
        // The first DrmSessionManager in the list answers; other session types are skipped, and an
        // empty list gives false.
        if (drmSessions.size() > 0) {
            for (SessionManager<?> session : drmSessions) {
                if (session instanceof DrmSessionManager) {
                    return ((DrmSessionManager) session).checkHdcp();
                }
            }
        }
        return false;
    }

    private void putSubtitleBundles(Bundle bundle, List<TextTrack> textTracks) {
        // Each track becomes a bundle whose URL entry is read from the role, matching how
        // addExternalSubtitle stores it. With no tracks the list key is left out of the bundle
        // entirely.
        if (textTracks.size() > 0) {
            ArrayList<Bundle> subtitleBundles = new ArrayList<>();
            for (TextTrack textTrack : textTracks) {
                Bundle subBundle = new Bundle();
                subBundle.putString("INTENT_SUBTITLE_URL", textTrack.getRole());
                subBundle.putString("INTENT_SUBTITLE_MIME_TYPE", textTrack.getCodecs());
                subBundle.putString("INTENT_SUBTITLE_LANGUAGE", textTrack.getLanguage());
                subBundle.putString("INTENT_SUBTITLE_NAME", textTrack.getLabel());
                subtitleBundles.add(subBundle);
            }
            bundle.putParcelableArrayList("INTENT_SUBTITLE_BUNDLE_ARRAYLIST", subtitleBundles);
        }
    }

    private <T> T findCause(Throwable throwable, Class<T> type) {
        // Walks the cause chain starting with the throwable itself and returns the first instance
        // of the type; a null start or no match returns null.
        for (; throwable != null; throwable = throwable.getCause()) {
            if (type.isInstance(throwable)) {
                return type.cast(throwable);
            }
        }
        return null;
    }

    public View getView(int id) {
        return views.get(id);
    }

    boolean hasLiveWindowConfig() {
        // A liveEdgeLatencyMs of -1 means no live window latency is configured.
        return getLiveConfiguration() != null && getLiveConfiguration().liveEdgeLatencyMs != -1;
    }

    PlayerConfigurator getConfigUpdater() {
        return configUpdater;
    }

    /**
     * Gets whether looping is enabled
     *
     * @return true if looping enabled.
     */
    public boolean isLooping() {
        return looping;
    }

    /**
     * Ignored without a selector or while an ad plays. The current model goes in as pending
     * override before the preferred track, and audioTrack is updated at once rather than waiting
     * for the selector's report.
     */
    public void setAudioTrack(AudioTrack2 track) {
        ExtendedTrackSelector selector = trackSelectorRef.get();
        if (selector != null && !adState.isPlaying()) {
            selector.setPendingOverride(trackSelection);
            selector.setPreferredAudioTrack(track);
            audioTrack = track;
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * An explicit play or pause since the last release wins. Otherwise the config's startPlaying
     * decides, and with no open config the answer is false.
     */
    public boolean shouldPlayWhenReady() {
        PlayerConfig config = playerConfigRef.get();
        Boolean value = playWhenReady;
        return value != null ? value : config != null && config.startPlaying;
    }

    public void setBufferConfiguration(BufferConfiguration configuration) {
        // Null selects SdkConfig.defaultLoader. The values are copied into the shared object and
        // also handed to the session's LoadControl when one exists.
        if (configuration == null) {
            configuration = SdkConfig.defaultLoader;
        }
        bufferConfiguration.copyFrom(configuration);
        LoadControl manager = bufferManagerRef.get();
        if (manager != null) {
            manager.applyConfiguration(configuration);
        }
    }

    public MediaRequestConfig getDataSourceFactory() {
        // Created on first use and kept until destroy. Its transfer listener forwards a, b and g
        // to onTransferStarted, onTransferEnded and onTransferProgress on the dispatcher, and
        // ignores i.
        MediaRequestConfig factory = dataSourceFactoryRef.get();
        if (factory == null) {
            factory = new DefaultDataSourceFactory(getContext(), new TransferListener() {
                @Override
                public void a(DataSource dataSource, DataSpec dataSpec, boolean isNetwork) {
                    playerListeners.onTransferStarted(dataSource, dataSpec, isNetwork);
                }

                @Override
                public void b(DataSource dataSource, DataSpec dataSpec, boolean isNetwork) {
                    playerListeners.onTransferEnded(dataSource, dataSpec, isNetwork);
                }

                @Override
                public void g(DataSource dataSource, DataSpec dataSpec, boolean isNetwork, int bytes) {
                    playerListeners.onTransferProgress(dataSource, dataSpec, isNetwork, bytes);
                }

                @Override
                public void i(DataSource dataSource, DataSpec dataSpec, boolean isNetwork) {}
            }, this);
            dataSourceFactoryRef.set(factory);
        }
        return factory;
    }

    public boolean isPlaybackActive() {
        // True only with a player whose k() is true and whose h() is not 4; getCurrentConfig
        // stores the result as startPlaying.
        ExoPlayer exoPlayer = exoPlayerRef.get();
        return exoPlayer != null && exoPlayer.k() && exoPlayer.h() != 4;
    }

    public void registerView(int id, View view) {
        // SparseArray.append replaces a view already stored under the same id; the components are
        // told after each change.
        views.append(id, view);
        notifyViewsChanged();
    }

    /**
     * Returns the duration in microseconds or -1 if it is unknown.
     *
     * @return the duration
     */
    public long getDuration() {
        // exoPlayer.l() multiplied by 1000; any negative value becomes -1, as does the absence of
        // a player. LicenseRegistrationThread counts 0 or less as live.
        ExoPlayer exoPlayer = exoPlayerRef.get();
        if (exoPlayer == null) {
            return -1L;
        }
        long duration = exoPlayer.l();
        return duration >= 0L ? duration * 1000L : -1L;
    }

    public boolean isSeeking() {
        return seeking;
    }

    /**
     * Disables the analytics components for this controller.
     *
     * @param disabled if analytics should be disabled
     */
    public void setAnalyticsDisabled(boolean disabled) {
        // Read when components are told about open, attach and detach and when the analytics
        // session is built, so it only affects sessions opened after it is set.
        analyticsDisabled = disabled;
    }

    public boolean isTrickplayEnabled() {
        return trickplayEnabled;
    }

    public LiveConfiguration getLiveConfiguration() {
        return liveConfiguration;
    }

    public void setHdContentFilter(int filter) {
        hdContentFilter = filter;
    }

    /**
     * Returns the live window duration in milliseconds. Falls back to 30 seconds.
     *
     * @return the duration in milliseconds
     */
    public int getLiveWindowDuration() {
        // A configured liveEdgeLatencyMs wins. Otherwise 30000 is returned unless the player's
        // manifest is a dash j.b_2 whose h is not the unset sentinel, in which case h is cast to
        // int. E.g. a latency of 20000 returns 20000; -1 with no player returns 30000.
        int liveWindowDuration;
        if (hasLiveWindowConfig()) {
            liveWindowDuration = getLiveConfiguration().liveEdgeLatencyMs;
        } else {
            liveWindowDuration = 30000;
            ExoPlayer exoPlayer = exoPlayerRef.get();
            if (exoPlayer != null) {
                Object manifest = exoPlayer.t();
                if (manifest instanceof com.google.android.exoplayer2.source.dash.j.b_2) {
                    long timeShiftBufferDepth = ((com.google.android.exoplayer2.source.dash.j.b_2) manifest).h;
                    if (timeShiftBufferDepth != -9223372036854775807L) {
                        liveWindowDuration = (int) timeShiftBufferDepth;
                    }
                }
            }
        }
        return liveWindowDuration;
    }

    public long getLiveEdgePosition() {
        // Includes the offset; callers that need the raw edge use the boolean overload with false.
        return getLiveEdgePosition(true);
    }

    void updateWindowIndex(int reason) {
        // Reason 0 reports even when the window did not change; any other reason reports only when
        // exoPlayer.m() differs from lastWindowIndex. Timeline listeners get the period of that
        // index, unless none are registered or timeline.p() is true.
        ExoPlayer exoPlayer = exoPlayerRef.get();
        if (exoPlayer != null) {
            int currentWindowIndex = exoPlayer.m();
            if (reason == 0 || currentWindowIndex != lastWindowIndex) {
                lastWindowIndex = currentWindowIndex;
                if (!playerListeners.getTimelineListeners().isEmpty()) {
                    Timeline timeline = exoPlayer.x();
                    if (!timeline.p()) {
                        Timeline.Period period = new Timeline.Period();
                        playerListeners.onPositionDiscontinuity(timeline.g(exoPlayer.m(), period, true));
                    }
                }
            }
        }
    }

    public long getLiveEdgePosition(boolean withOffset) {
        // Only a live session with a media source has a live edge; otherwise the unset sentinel
        // comes back.
        if (mediaSource != null && isLive()) {
            return mediaSource.a(withOffset);
        }
        return -9223372036854775807L;
    }

    public void setLiveConfiguration(LiveConfiguration configuration) {
        // Null selects SdkConfig.defaultMediaFormat; the values are copied into the shared object
        // rather than replacing it.
        LiveConfiguration newConfiguration =
            configuration == null ? SdkConfig.defaultMediaFormat : configuration;
        liveConfiguration.copyFrom(newConfiguration);
    }

    /**
     * Returns the duration of the current window in microseconds or -1 if it is unknown.
     *
     * @return the window duration
     */
    public long getWindowDuration() {
        ExoPlayer exoPlayer = exoPlayerRef.get();
        // window.f of the current window multiplied by 1000, like the other time getters; -1
        // without a player, when timeline.p() is true, or when f is the unset sentinel.
        if (exoPlayer != null) {
            Timeline timeline = exoPlayer.x();
            if (!timeline.p()) {
                Timeline.Window window = new Timeline.Window();
                timeline.m(exoPlayer.q(), window);
                long durationMs = window.f;
                if (durationMs != -9223372036854775807L) {
                    return durationMs * 1000L;
                }
            }
        }
        return -1L;
    }

    /**
     * Sets looping to enable or disable it.
     *
     * @param looping true if we should enable looping.
     */
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    LoadControl getBufferManager() {
        // One LoadControl per session: releaseInternal drops it, and the next call builds one from
        // the current buffer configuration.
        LoadControl manager = bufferManagerRef.get();
        if (manager == null) {
            manager = new LoadControl(getBufferConfiguration());
            bufferManagerRef.set(manager);
        }
        return manager;
    }

    void setNetworkConfiguration(NetworkConfiguration configuration) {
        // Null selects SdkConfig.defaultNetworkStatus; getNetworkConfiguration applies the same
        // fallback.
        networkConfiguration = configuration == null ? SdkConfig.defaultNetworkStatus : configuration;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public MediaCodecSelector getCodecSelector() {
        DecoderSelector selector = codecSelector;
        if (selector == null) {
            selector = new DecoderSelector();
            codecSelector = selector;
        }
        return selector;
    }

    public void setPlayerView(PlayerView view) {
        // The ad container follows the view: a new view takes it unless the container already has
        // a parent, while a null view, or a missing container, makes the previous view's root
        // remove it. The new view is stored either way.
        if (adInterfaceRef.get() != null) {
            ViewGroup adView = adInterfaceRef.get().getContainer();
            if (view != null && adView != null) {
                if (adView.getParent() == null) {
                    view.getRootView().addView(adView);
                }
            } else {
                PlayerView currentView = playerView;
                if (currentView != null) {
                    currentView.getRootView().removeView(adView);
                }
            }
        }
        playerView = view;
    }

    MediaRequestConfig createDataSourceFactory(int type) {
        // Wraps the shared factory with the given type, the modifier lists themselves and the
        // current network configuration.
        return new ModifyingDataSourceFactory(getDataSourceFactory(), type, requestModifiers, responseModifiers,
            getNetworkConfiguration());
    }

    public void seekToAbsolute(long positionUs) {
        // An active ad interface may map the position first; the seek always notifies analytics.
        com.branovex.android.controller.PlayerView adInterface = adInterfaceRef.get();
        seekInternal(adInterface != null ? adInterface.adjustPosition(positionUs) : positionUs, true);
    }

    public NetworkConfiguration getNetworkConfiguration() {
        if (networkConfiguration == null) {
            networkConfiguration = SdkConfig.defaultNetworkStatus;
        }
        return networkConfiguration;
    }

    public void seekInternal(long positionUs, boolean notify) {
        // Without a player the seek is dropped. Otherwise listeners get onProgressMs, analytics
        // gets onSeek when notify is set and an onPlay is queued, seekInProgress is cleared so the
        // following state callbacks are not suppressed, and the active mode's seekTo runs. If
        // exoPlayer.k() is true the analytics session starts right away.
        ExoPlayer exoPlayer = exoPlayerRef.get();
        if (exoPlayer == null) {
            return;
        }
        Log.i(TAG, "Seek to position " + positionUs);
        seeking = true;
        playerListeners.onProgressMs(positionUs);
        SessionListener analyticsSession = analyticsSessionRef.get();
        if (notify && analyticsSession != null) {
            analyticsSession.onSeek(positionUs);
            analyticsSessionPending = true;
        }
        seekInProgress = false;
        playbackMode.seekTo(positionUs);
        if (exoPlayer.k()) {
            analyticsMode = 0;
            initAnalyticsSession();
        } else {
            // The analytics session starts once playback is resumed
            analyticsMode = 1;
        }
    }

    public String getLocalFileUrl() {
        PlayerConfig config = playerConfigRef.get();
        String resolvedLocalRef = null;
        if (config != null) {
            String localPath = config.downloadFolder;
            if (localPath != null) {
                String localRefPrefix;
                if (localPath.startsWith("file://")) {
                    localRefPrefix = config.downloadFolder;
                } else {
                    localRefPrefix = "file://" + config.downloadFolder;
                }
                if (config.url.startsWith(localRefPrefix)) {
                    resolvedLocalRef = localRefPrefix;
                }
            }
        }
        return resolvedLocalRef;
    }

    /**
     * Hook through which subclasses can hand a different DRM configuration to plugin.buildTracks
     * in OpenTask.
     */
    protected DrmConfig getDrmConfiguration(PlayerConfig config) {
        return config.drmConfiguration;
    }

    public void seekRelativeToLive(long positionUs) {
        // Convert from the window position base to the player position base
        long offset = positionUs - getWindowPosition();
        // E.g. window position 10 s, player position 40 s and target 12 s give an offset of 2 s
        // and a seek to 42 s, all in microseconds.
        seekToAbsolute(getPosition() + offset);
    }

    void onDisplayChanged(DisplayInfo displayInfo) {
        // A refused display saves state once, hides the view, pauses, tells listeners and reports
        // error 17, which releases the session. An allowed display shows the view again and
        // reopens and drops any saved state; if reopening throws, the error is logged and the
        // bundle kept for the next change.
        Log.i(TAG, "Display information changed: " + displayInfo.toString());
        PlayerConfig config = playerConfigRef.get();
        if (!DisplayHelper.isDisplayUsageAllowed(displayInfo, getSecondaryDisplayPolicy(),
            config != null ? config.drmConfiguration : null)) {
            Log.w(TAG, "Secondary display not permitted");
            if (secondaryDisplayBundle == null) {
                Log.d(TAG, "Saving secondary display state");
                secondaryDisplayBundle = new Bundle();
                saveState(secondaryDisplayBundle);
            }
            PlayerView view = playerView;
            if (view != null) {
                view.setVisible(false);
            }
            pause();
            playerListeners.onPlaybackStateChanged(displayInfo, false);
            reportError(new BranovexPlayerException(2, 17, "Secondary display not permitted", null, null));
        } else {
            playerListeners.onPlaybackStateChanged(displayInfo, true);
            PlayerView view = playerView;
            if (view != null) {
                view.setVisible(true);
            }
            if (secondaryDisplayBundle != null) {
                try {
                    Log.i(TAG, "Display state changed, resuming playback");
                    openFromBundle(secondaryDisplayBundle);
                    secondaryDisplayBundle = null;
                } catch (Exception e) {
                    Log.e(TAG, "Error while resuming playback: " + e.getMessage(), e);
                }
            }
        }
    }

    public ExoPlayer getExoPlayer() {
        return exoPlayerRef.get();
    }

    public void setSecondaryDisplayPolicy(int policy) {
        secondaryDisplayPolicy = policy;
    }

    public PlayerConfig getCurrentConfig() {
        // Snapshot of the running session as a new config, used by saveState and
        // applyCurrentSettings. A saved audio track wins over the current one, since trickplay may
        // have disabled audio and kept the real choice in savedAudioTrack. Indexes go through
        // resolveGroupIndex and resolveTrackIndex, and the video size filter is copied only when
        // the original config had one.
        PlayerConfig currentConfig = playerConfigRef.get();
        if (currentConfig == null) {
            return null;
        }
        AudioTrack2 currentAudioTrack = audioTrack;
        AudioTrack2 saved = this.savedAudioTrack;
        if (saved != null) {
            currentAudioTrack = saved;
        }
        int videoGroupIndex = resolveGroupIndex(videoTrack, currentConfig.analyticsSessionType);
        PlayerConfig.Builder builder = currentConfig.toBuilder()
            .setPositionToPlay(TimeUtil.usToMs(getPosition()))
            .setAudioTrackGroupIdx(resolveGroupIndex(currentAudioTrack, currentConfig.audioTrackGroupIdx))
            .setAudioTrackIdx(resolveTrackIndex(currentAudioTrack, currentConfig.audioTrackIdx))
            .setSubtitleTrackGroupIdx(resolveGroupIndex(subtitleTrack, currentConfig.subtitleTrackGroupIdx))
            .setSubtitleTrackIdx(resolveTrackIndex(subtitleTrack, currentConfig.subtitleTrackIdx))
            .setStartPlaying(isPlaybackActive())
            .setAudioVolume(getVolume())
            .setVideoTrackGroupIdx(videoGroupIndex)
            .setAnalyticsSessionType(analyticsMode)
            .setAbrConfiguration(getAbrSettings())
            .setBufferConfiguration(getBufferConfiguration())
            .setLiveConfiguration(getLiveConfiguration())
            .setNetworkConfiguration(getNetworkConfiguration())
            .setAudioAttributes(getVideoFilter());
        if (!SdkConfig.emptyPoint.equals(currentConfig.videoSizeFilter)) {
            builder.setVideoSizeFilter(getVideoFilterSize());
        }
        return builder.build();
    }

    public void setManifestFallbackHandler(ErrorResolver handler) {
        manifestFallbackHandler = handler;
    }

    public PlayerEventDispatcher getEventDispatcher() {
        return playerListeners;
    }

    protected MediaTrackBuilder findPlaybackPlugin(PlayerConfig config) {
        // The first plugin in SDK order that supports the content type and DRM configuration wins;
        // null makes initializePlayer report error 11.
        for (MediaTrackBuilder plugin : PlayerSDK.getPlayerPlugins()) {
            if (plugin.isSupported(config.contentType, config.drmConfiguration)) {
                return plugin;
            }
        }
        return null;
    }

    public void setSubtitleTrack(TextTrack track) {
        // Same rules as setAudioTrack: ignored without a selector or during an ad, and
        // subtitleTrack is updated at once.
        ExtendedTrackSelector selector = trackSelectorRef.get();
        if (selector != null && !adState.isPlaying()) {
            selector.setPendingOverride(trackSelection);
            selector.setPreferredTextTrack(track);
            this.subtitleTrack = track;
        }
    }

    public PlaybackState getPlaybackState() {
        return playbackState;
    }

    public void setSubtitlesStyle(SubtitleStyle style) {
        // Stored even when no renderer exists yet, so preparePlayer can apply it to the next one.
        subtitlesStyle = style;
        SubtitleStyleListener renderer = subtitlesRenderer;
        if (renderer != null) {
            renderer.onStyleChanged(style);
        }
    }

    /**
     * Returns the current playback position in microseconds.
     *
     * @return the position
     */
    public long getPosition() {
        // Without a player, the config's start position in microseconds, or 0 with no session;
        // with one, exoPlayer.s() times 1000 with negative values raised to 0.
        ExoPlayer exoPlayer = exoPlayerRef.get();
        if (exoPlayer == null) {
            PlayerConfig config = playerConfigRef.get();
            return config != null ? TimeUtil.toMicros(config.startPositionMs) : 0L;
        }
        long position = exoPlayer.s() * 1000L;
        return position >= 0L ? position : 0L;
    }

    public void setVideoSurface(Surface surface) {
        // With a player, a PlayerMessage carrying the surface is built for each renderer whose i()
        // is 2. If the wait on a null surface is interrupted, the interrupt flag is set again and
        // the remaining messages are not awaited. Without a player the surface waits in
        // pendingSurface.
        ExoPlayer exoPlayer = exoPlayerRef.get();
        videoSurface = surface;
        if (exoPlayer != null) {
            List<PlayerMessage> messages = new ArrayList<>();
            for (Renderer renderer : renderers) {
                if (renderer.i() == 2) {
                    messages.add(exoPlayer.d(renderer).n(1).m(surface).l());
                }
            }
            // Block until the surface is released
            if (surface == null) {
                try {
                    for (PlayerMessage message : messages) {
                        message.a();
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            pendingSurface = null;
        } else {
            pendingSurface = surface;
        }
    }

    public long getWindowPosition() {
        // Same fallback as getPosition, but read from exoPlayer.v().
        ExoPlayer exoPlayer = exoPlayerRef.get();
        if (exoPlayer == null) {
            PlayerConfig config = playerConfigRef.get();
            return config != null ? TimeUtil.toMicros(config.startPositionMs) : 0L;
        }
        long position = exoPlayer.v() * 1000L;
        return position >= 0L ? position : 0L;
    }

    public void setTrickplayConfiguration(DecoderSettings configuration) {
        // Null keeps the current configuration while still reapplying the mode, which is how
        // preparePlayer refreshes it once a player exists.
        if (configuration != null) {
            trickplayConfiguration = configuration;
        }
        applyPlaybackMode();
    }

    public long getBufferedPosition() {
        ExoPlayer exoPlayer = exoPlayerRef.get();
        // exoPlayer.u() times 1000, or 0 without a player; checkLiveEdge divides it back by 1000.
        return exoPlayer == null ? 0L : exoPlayer.u() * 1000L;
    }

    void registerRequestInterceptor(PlayerConfig config) {
        RequestParamsModifier modifier = configRequestModifier;
        if (modifier != null) {
            removeRequestModifier(modifier);
        }
        addRequestModifier(configRequestModifier = new RequestParamsModifier(config));
    }

    public List<RequestModifier> getRequestModifiers() {
        return Collections.unmodifiableList(requestModifiers);
    }

    public void addNetworkListener(DashEventListener listener) {
        playerListeners.addMetadataListener(listener);
    }

    public List<NetworkEventListener> getResponseModifiers() {
        return Collections.unmodifiableList(responseModifiers);
    }

    public void applyPlaybackSettings(PlaybackConstraints filter, PlaybackConstraints secondaryFilter) {
        // A null primary filter becomes PlayerSDK.defaultConfig, while the secondary filter may
        // stay null. Both are stored for the next selector and pushed to the current one.
        videoFilter = filter == null ? PlayerSDK.defaultConfig : filter;
        this.secondaryVideoFilter = secondaryFilter;
        ExtendedTrackSelector selector = trackSelectorRef.get();
        if (selector != null) {
            selector.setFilterConfig(videoFilter, secondaryFilter);
        }
    }

    public void addPlaybackListener(PlaybackListener listener) {
        playerListeners.addPlayerListener(listener);
    }

    public int getSecondaryDisplayPolicy() {
        return secondaryDisplayPolicy;
    }

    /**
     * Registers through addPlayerListener exactly like addPlaybackListener, so the two are
     * interchangeable.
     */
    public void addPlaybackStateListener(PlaybackListener listener) {
        playerListeners.addPlayerListener(listener);
    }

    public long getWindowDefaultPosition() {
        ExoPlayer exoPlayer = exoPlayerRef.get();
        if (exoPlayer != null) {
            Timeline timeline = exoPlayer.x();
            if (!timeline.p()) {
                Timeline.Window window = new Timeline.Window();
                timeline.m(exoPlayer.q(), window).d();
                return window.c();
            }
        }
        return -9223372036854775807L;
    }

    public void setVideoQuality(VideoTrackQuality quality) {
        // Ignored without a selector or while an ad plays. A quality becomes the manual ABR
        // selection and the initial selection is cleared, so getVideoQualityMode reports -2 once
        // its format matches a listed quality; null removes the manual selection and returns to
        // adaptive (-1). The selector is then refreshed with the current model as pending
        // override.
        ExtendedTrackSelector selector = trackSelectorRef.get();
        if (selector != null && !adState.isPlaying()) {
            setAbrSettings(getAbrSettings().toBuilder()
                .setInitialTrackSelection(-1, false)
                .setManualSelection(quality == null ? null : quality.toFormat())
                .build());
            selector.setPendingOverride(trackSelection);
            selector.refresh();
        }
    }

    public void addRequestModifier(RequestModifier modifier) {
        requestModifiers.add(modifier);
    }

    protected void openFromBundle(Bundle bundle, PlayerConfigurator updater) {
        // Reopen path used by onHdmiAudioPlug; unlike the public overload it skips component
        // attach and the bundle-only settings. The updater may replace the config, and null keeps
        // the parsed one. The pause after openPlayback sets playWhenReady to false before OpenTask
        // builds the player, so preparePlayer does not start playback.
        PlayerConfig config = new PlayerConfig.Builder(bundle).build();
        if (updater != null) {
            PlayerConfig updated = updater.configurePlayer(config);
            if (updated != null) {
                Log.d(TAG, "Updated config before restart");
                config = updated;
            }
        }
        openPlayback(config);
        if (config.pauseOnHdmiDisconnected) {
            Log.d(TAG, "Pausing on HDM disconnected");
            pause();
        }
    }

    public void setVolume(float volume) {
        // The value is kept even without a player or volume controller so preparePlayer can apply
        // it later. The level that goes into a message for each renderer whose i() is 1 is volume
        // times controller.c(), e.g. 0.5 and 0.2 give 0.1.
        this.volume = volume;
        ExoPlayer exoPlayer = exoPlayerRef.get();
        if (exoPlayer != null) {
            com.google.android.exoplayer2.r controller = volumeController;
            if (controller != null) {
                float attenuatedVolume = volume * controller.c();
                for (Renderer renderer : renderers) {
                    if (renderer.i() == 1) {
                        exoPlayer.d(renderer).n(2).m(attenuatedVolume).l();
                    }
                }
            }
        }
    }

    public void addSessionListener(PlayerEventCallbacks listener) {
        playerListeners.addStateListener(listener);
    }

    /**
     * Opens a playback from a bundle that was filled by {@link #saveState(Bundle)}.
     *
     * @param bundle the bundle to open from
     */
    public void openFromBundle(Bundle bundle) {
        // A missing URL key reads as empty here, so a bundle without a URL is accepted only when
        // it carries adverts data.
        if (bundle == null
            || bundle.getString("INTENT_URL", "").isEmpty() && bundle.getParcelable("INTENT_ADVERTS_DATA") == null) {
            throw new IllegalArgumentException("Bundle is null or no content url has been provided");
        }
        // Components see the bundle before the config is parsed; analytics components are skipped
        // while analytics is disabled, and a failing component is logged without stopping the
        // open.
        for (ComponentProvider.ComponentCallbacks component : components) {
            if (component instanceof SessionListener && analyticsDisabled) {
                continue;
            }
            try {
                component.onAttach(this, bundle);
            } catch (Exception e) {
                Log.e(TAG, "Error while delegating open bundle to player controller component for "
                    + component.getClass() + ": " + e.getMessage(), e);
            }
        }
        PlayerConfig config = new PlayerConfig.Builder(bundle).build();
        // Bundle settings fall back to the current values, except looping, which falls back to
        // false; they are set before openPlayback so the new session uses them.
        setSecondaryDisplayPolicy(bundle.getInt("INTENT_SECONDARY_DISPLAY", getSecondaryDisplayPolicy()));
        setHdContentFilter(bundle.getInt("INTENT_HD_CONTENT_FILTER", hdContentFilter));
        setLooping(bundle.getBoolean("INTENT_ENABLE_LOOPING", false));
        openPlayback(config);
    }

    public void openPlayback(PlayerConfig config) {
        // tryAcquire does not wait: an open already holding the permit makes this one return with
        // a warning and no exception.
        if (!controllerLock.tryAcquire()) {
            Log.w(TAG, "The current controller should be released first");
            return;
        }
        // An open session is refused too, after giving the permit back; release must run first.
        if (playerConfigRef.get() != null) {
            Log.w(TAG, "The current controller should be released first");
            controllerLock.release();
            return;
        }
        if (config != null) {
            String contentUrl = config.url;
            // Accepted configs have a non-empty URL, or no URL but adverts data; an empty URL is
            // rejected whatever else is set.
            if ((contentUrl != null || config.advertsData != null) && (contentUrl == null || !contentUrl.isEmpty())) {
                // initializePlayer and OpenTask read the config back from here, and its presence
                // marks the session as open for the check above.
                playerConfigRef.set(config);
                // Each session starts in default mode; setTrickplayConfiguration below may switch
                // to a trickplay strategy.
                playbackMode = new DefaultPlayback();
                registerRequestInterceptor(config);
                registerSubtitles(config);
                seekInProgress = false;
                applyPlaybackSpeed(1.0F);
                catchupSpeed = 1.0F;
                volume = config.audioVolume;
                contentLoaded = false;
                // Session details, including DRM identifiers for a DrmTodayConfig, are published
                // to LogHub under CL- keys.
                LogHub.broadcastText("CL-Playback-URL", config.url);
                DrmConfig drmConfig = config.drmConfiguration;
                if (drmConfig != null) {
                    LogHub.broadcastText("CL-DRM-URL", drmConfig.url);
                    LogHub.broadcastText("CL-DRM-Offline-Id", config.drmConfiguration.offlineId);
                    DrmConfig currentDrmConfig = config.drmConfiguration;
                    if (currentDrmConfig instanceof DrmTodayConfig) {
                        DrmTodayConfig todayConfig = (DrmTodayConfig) currentDrmConfig;
                        LogHub.broadcastText("CL-DRM-RequestID", todayConfig.requestId);
                        LogHub.broadcastText("CL-DRM-AssetID", todayConfig.assetId);
                        LogHub.broadcastText("CL-DRM-VariantID", todayConfig.variantId);
                        LogHub.broadcastText("CL-DRM-Type", todayConfig.drmType.toString());
                        LogHub.broadcastText("CL-DRM-Audio-Type", todayConfig.audioDrmType.toString());
                        LogHub.broadcastText("CL-DRM-Device-Level", todayConfig.getSecurityLevel().toString());
                    }
                }
                SessionState metadata = config.analyticsData;
                if (metadata != null) {
                    setAnalyticsMetaData(metadata);
                }
                // Components hear about the open and the analytics session is built only when no
                // session exists; release clears it, so this runs on every open after a release.
                // Analytics components join the composite and receive onEvent only while analytics
                // is enabled.
                if (analyticsSessionRef.get() == null) {
                    List<SessionListener> analyticsSessions = new ArrayList<>();
                    for (ComponentProvider.ComponentCallbacks component : components) {
                        boolean analyticsComponent = component instanceof SessionListener;
                        if (analyticsComponent && !analyticsDisabled) {
                            analyticsSessions.add((SessionListener) component);
                        }
                        if (analyticsComponent && analyticsDisabled) {
                            continue;
                        }
                        try {
                            component.onEvent(this, config);
                        } catch (Exception e) {
                            Log.e(TAG, "Error while delegating open state to player controller component for "
                                + component.getClass() + ": " + e.getMessage(), e);
                        }
                    }
                    analyticsSessionPending = false;
                    if (!analyticsDisabled) {
                        analyticsSessionRef.set(new CompositeSessionListener(analyticsSessions));
                    }
                }
                // 0 here makes initializePlayer start analytics; 1 waits for the first play call.
                analyticsMode = config.analyticsSessionTypeUnused;
                videoFilter = config.videoFilter;
                // A set size filter is layered on the config's filter, e.g. 1280 by 720 builds a
                // filter with maxWidth 1280, maxHeight 720 and adaptive false.
                if (!SdkConfig.emptyPoint.equals(config.videoSizeFilter)) {
                    Log.d(TAG, "Using video size filter with width = " + config.videoSizeFilter.x
                        + " height = " + config.videoSizeFilter.y);
                    videoFilter = new PlaybackConstraints.PlaybackConstraintsBuilder(videoFilter)
                        .setMaxWidth(config.videoSizeFilter.x)
                        .setMaxHeight(config.videoSizeFilter.y)
                        .setAdaptive(false)
                        .build();
                }
                // Applied before initializePlayer so the LoadControl, selector and player built
                // later use them. The trickplay mode is applied here with no player yet, and
                // preparePlayer applies it again.
                setAbrSettings(config.abrConfiguration);
                setBufferConfiguration(config.bufferConfiguration);
                setLiveConfiguration(config.liveConfiguration);
                setNetworkConfiguration(config.networkConfiguration);
                trickplayEnabled = config.trickplayEnabled;
                setTrickplayConfiguration(config.trickplayConfiguration);
                updateDashNetworkListener(config);
                initializePlayer();
                return;
            }
        }
        controllerLock.release();
        throw new IllegalArgumentException("Player Configuration is null or no content url has been provided");
    }

    public void addExternalSubtitle(String url, String mimeType, String language, String name) {
        // The URL is kept in the role field, which buildSubtitleSources and putSubtitleBundles
        // read back. The track is selected at once, so it is merged only into media sources built
        // after this call.
        TextTrack subtitle = new TextTrack();
        subtitle.setRole(url);
        subtitle.setCodecs(mimeType);
        subtitle.setLanguage(language);
        subtitle.setLabel(name);
        addSubtitleTrack(subtitle);
    }

    ErrorResolver getManifestFallbackHandler() {
        return manifestFallbackHandler;
    }

    public void startPlayback(Bundle bundle) {
        openFromBundle(bundle);
    }

    void onAudioFormatChanged(com.google.android.exoplayer2.b0 format, int trigger, long timeUs) {
        // Logs the format details and forwards the change to listeners unchanged.
        Log.i(TAG, "Audio format changed triggered: " + SdkConfig.getAdaptationReasonName(trigger) + ". New format:"
            + format.g + " " + format.D + " " + format.z + " " + format.f);
        playerListeners.onAudioBitrateChanged(format, trigger, timeUs);
    }

    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    public void pause() {
        playbackMode.pause();
    }

    public void clearViews() {
        views.clear();
        notifyViewsChanged();
    }

    public TextTrack getSubtitleTrack() {
        return subtitleTrack;
    }

    public void play() {
        playbackMode.play();
    }

    public List<TextTrack> getSubtitleTracks() {
        return trackSelection.getTextTracks();
    }

    /**
     * The permit is given back before the task runs so that onPostExecute can take it again; with
     * analyticsMode 0 analytics starts here. Without a plugin the permit is released before
     * reportError, since reportError releases the session, which waits for it.
     */
    @SuppressLint("WrongConstant")
    protected void initializePlayer() {
        PlayerConfig config = playerConfigRef.get();
        if (config == null) {
            controllerLock.release();
            Log.w(TAG, "No playback state available, unable to prepare player!");
            return;
        }
        Log.d(TAG, "Initializing player backend for: " + config.url);
        Log.d(TAG, "" + getBufferConfiguration());
        Log.d(TAG, "" + getLiveConfiguration());
        MediaTrackBuilder plugin = findPlaybackPlugin(config);
        if (plugin != null) {
            if (analyticsMode == 0) {
                initAnalyticsSession();
            }
            controllerLock.release();
            (openTask = new OpenTask(plugin)).execute();
        } else {
            controllerLock.release();
            reportError(new BranovexPlayerException(2, 11, "No playback plugin is found", null));
        }
    }

    void onVideoFormatChanged(com.google.android.exoplayer2.b0 format, int trigger, long timeUs) {
        // The format is matched to a quality through trackSelection.selectTrack, and listeners get
        // both.
        Log.i(TAG, "Video format change triggered: " + SdkConfig.getAdaptationReasonName(trigger) + ". New format:"
            + format.g + " " + format.o + "x" + format.p + " " + format.f);
        VideoTrackQuality quality = trackSelection.selectTrack(format);
        playerListeners.onVideoBitrateChanged(format, trigger, timeUs, quality);
    }

    public SubtitleStyle getSubtitlesStyle() {
        return subtitlesStyle;
    }

    public void addDrmSession(SessionManager<?> session) {
        // A session already in the list is not added twice, so releaseInternal closes each one
        // once.
        if (!drmSessions.contains(session)) {
            drmSessions.add(session);
        }
    }

    public MediaSource createMediaSource(PlayerConfig config, MediaTrackBuilder plugin) {
        // The plugin's source comes first, followed by one source per selected subtitle, merged
        // only when there is at least one. Clipping applies when either bound is set: an unset
        // start becomes 0 and an unset end Long.MIN_VALUE, so setting only clippingEndMs clips
        // from 0 to that end.
        MediaSource source = plugin.createMediaSource(config, this);
        List<MediaSource> sources = buildSubtitleSources(trackSelection.getSelectedTextTracks());
        if (!sources.isEmpty()) {
            sources.add(0, source);
            source = new MergingMediaSource(sources.toArray(new MediaSource[sources.size()]));
        }
        long clipStartUs = TimeUtil.toMicros(config.clippingStartMs);
        if (clipStartUs != -9223372036854775807L || TimeUtil.toMicros(config.clippingEndMs) != -9223372036854775807L) {
            long startUs = clipStartUs == -9223372036854775807L ? 0L : clipStartUs;
            long endUs = TimeUtil.toMicros(config.clippingEndMs);
            if (endUs == -9223372036854775807L) {
                endUs = Long.MIN_VALUE;
            }
            Log.d(TAG, "Applying ClippingMediaSource, from " + startUs + " until " + endUs);
            source = new ClippingMediaSource(source, startUs, endUs);
        }
        return source;
    }

    public DecoderSettings getTrickplayConfiguration() {
        return trickplayConfiguration;
    }

    public synchronized void release() {
        // Clears what releaseInternal keeps for handleCryptoError: the analytics session, the
        // analytics mode and the parked resume state.
        releaseInternal();
        analyticsSessionRef.set(null);
        analyticsMode = 0;
        pendingResume = false;
        pendingResumeBundle = null;
    }

    protected MediaSource createDefaultMediaSource(MediaTrackBuilder plugin) {
        return createMediaSource(playerConfigRef.get(), plugin);
    }

    public PlaybackConstraints getVideoFilter() {
        return videoFilter;
    }

    protected synchronized void releaseInternal() {
        // Waits for controllerLock, so it cannot overlap preparePlayer; if the wait is interrupted
        // nothing is released. The playback mode is deactivated first so trickplay stops before
        // the player goes away.
        try {
            controllerLock.acquire();
        } catch (InterruptedException e) {
            Log.e(TAG, "Exception during release: " + e.getMessage());
            return;
        }
        playbackMode.onDeactivated(this);
        PlaybackState previousState = getPlaybackState();
        Log.i(TAG, "Releasing player");
        PlayerConfig config = playerConfigRef.get();
        boolean releaseView = config != null && !config.preservePlayerViewSurface;
        playerConfigRef.set(null);
        mediaSource = null;
        seekInProgress = false;
        seeking = false;
        com.google.android.exoplayer2.r controller = volumeController;
        if (controller != null) {
            controller.d();
            volumeController = null;
        }
        savedAudioTrack = null;
        bandwidthMeter.setDelegate(null);
        SessionListener analyticsSession = analyticsSessionRef.get();
        if (analyticsSession != null) {
            analyticsSession.stop();
        }
        mainHandler.removeCallbacks(positionReporter);
        // Runs while the player still exists, because isLive reads it.
        if (isLive() && getLiveConfiguration().catchupConfiguration.type != CatchupConfiguration.CatchupType.NONE) {
            mainHandler.removeCallbacks(liveEdgeRunnable);
        }
        catchupScheduled = false;
        // exoPlayerRef is cleared right after, so code that reads it during the rest of teardown
        // sees no player.
        ExoPlayer exoPlayer = exoPlayerRef.get();
        if (exoPlayer != null) {
            exoPlayer.p(playerEventListener);
            exoPlayer.b();
            exoPlayerRef.set(null);
        }
        // abort marks the task, so its onPostExecute, which waits for the permit held here, stops
        // without building a player.
        OpenTask task = openTask;
        if (task != null) {
            task.abort();
            openTask = null;
        }
        renderers.clear();
        subtitlesRenderer = null;
        // With preservePlayerViewSurface set, the view stays attached and its surface waits in
        // pendingSurface for the next session; otherwise the ad container is removed and the view
        // detached.
        if (playerView != null) {
            if (releaseView) {
                ViewGroup adView;
                if (adInterfaceRef.get() != null) {
                    adView = adInterfaceRef.get().getContainer();
                } else {
                    adView = null;
                }
                if (adView != null) {
                    playerView.getRootView().removeView(adView);
                }
                playerView.detach();
                videoSurface = null;
            } else if (videoSurface != null) {
                Log.d(TAG, "Preserving player view surface");
                pendingSurface = videoSurface;
            }
        }
        if (adInterfaceRef.get() != null) {
            adInterfaceRef.get().setPlayerController(null);
        }
        adInterfaceRef.set(null);
        // A fresh track model plus onReady lets listeners see empty track lists; the selector and
        // any explicit play or pause are reset too.
        trackSelection = new PlayerModel();
        playerListeners.onReady();
        trackSelectorRef.set(null);
        playWhenReady = null;
        // Timeline listeners get one null discontinuity if a window had been reported.
        if (lastWindowIndex != -1) {
            lastWindowIndex = -1;
            if (!playerListeners.getTimelineListeners().isEmpty()) {
                playerListeners.onPositionDiscontinuity(null);
            }
        }
        for (SessionManager<?> session : drmSessions) {
            session.close();
        }
        drmSessions.clear();
        // Idle is reachable from every other state; from Idle itself nothing happens.
        transitionTo(PlaybackState.Idle);
        bufferManagerRef.set(null);
        DashCallbackListener listener = dashNetworkListenerRef.get();
        if (listener != null) {
            removeNetworkListener(listener);
            listener.release();
            dashNetworkListenerRef.set(null);
        }
        // The permit is given back before the status callback, and the status is reported only if
        // the session was not already Idle.
        controllerLock.release();
        if (previousState != PlaybackState.Idle) {
            playerListeners.onPlayerStatusChanged(this);
        }
    }

    /**
     * Stops the current playback and releases all resources. The controller can not be reused afterwards.
     */
    public synchronized void destroy() {
        // After release, views are cleared, components get onDetach (analytics ones skipped while
        // disabled), cached factories and handlers are dropped, and the display callback and HDMI
        // receiver are unregistered. clearListeners is posted rather than called, so it runs after
        // work already queued on the main handler.
        release();
        Log.i(TAG, "Destroying controller");
        views.clear();
        notifyViewsChanged();
        for (ComponentProvider.ComponentCallbacks component : components) {
            if (component instanceof SessionListener && analyticsDisabled) {
                continue;
            }
            try {
                component.onDetach(this);
            } catch (Exception e) {
                Log.e(TAG, "Error while delegating onDestroy to player controller component: "
                    + component.getClass() + ": " + e.getMessage(), e);
            }
        }
        dataSourceFactoryRef.set(null);
        codecSelector = null;
        volume = 1.0F;
        DisplayHelper.removeRouteCallback(context.getApplicationContext(), displayListener);
        displayListener = null;
        manifestFallbackHandler = null;
        configUpdater = null;
        pendingTrackFilters = null;
        if (Build.VERSION.SDK_INT >= 21) {
            BroadcastReceiver receiver = hdmiReceiver;
            if (receiver != null) {
                context.unregisterReceiver(receiver);
                hdmiReceiver = null;
            }
        }
        playerListeners.onPlayerStatusChanged(this);
        PlayerView view = playerView;
        // The view is unbound only while it still points at this controller, so a view already
        // handed to another controller keeps it.
        if (view != null && view.getPlayerController() == this) {
            playerView.setPlayerController(null);
        }
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                playerListeners.clearListeners();
            }
        });
    }

    public List<VideoTrackQuality> getVideoQualities() {
        // With no video track the result is an empty list rather than null.
        TrackGroup track = getVideoTrack();
        if (track == null) {
            return Collections.emptyList();
        }
        return track.getTracks();
    }

    public void removeNetworkListener(DashEventListener listener) {
        playerListeners.removeMetadataListener(listener);
    }

    public AbrConfiguration getAbrSettings() {
        // Builds and stores default ABR settings on first access, so callers never see null.
        AbrConfiguration abrSettings = abrSettingsRef.get();
        if (abrSettings == null) {
            abrSettings = new AbrConfiguration.Builder().build();
            abrSettingsRef.set(abrSettings);
        }
        return abrSettings;
    }

    public VideoTrackQuality getVideoQuality() {
        return trackSelection.getSelectedTrack();
    }

    public void removePlaybackListener(PlaybackListener listener) {
        playerListeners.removePlayerListener(listener);
    }

    public com.branovex.android.controller.PlaybackState getAdState() {
        return adState;
    }

    /**
     * Returns -2 if the video quality is fixed and -1 if it is adaptive.
     *
     * @return the video quality mode
     */
    public int getVideoQualityMode() {
        // Fixed when the initial selection is kept with an index set, or when the manual format
        // matches one of the listed qualities. A manual format that is not in the list, or no
        // manual format, gives -1.
        AbrConfiguration abrSettings = getAbrSettings();
        if (abrSettings.keepInitialSelection && abrSettings.initialTrackSelection != -1) {
            return -2;
        }
        com.google.android.exoplayer2.b0 format = abrSettings.manualSelection;
        if (format != null) {
            for (VideoTrackQuality quality : getVideoQualities()) {
                if (AdaptiveVideoTrackSelection.isSameFormat(format, quality.toFormat())) {
                    return -2;
                }
            }
        }
        return -1;
    }

    public void removePlaybackStateListener(PlaybackListener listener) {
        playerListeners.removePlayerListener(listener);
    }

    com.branovex.android.controller.PlayerView getAdInterface() {
        return adInterfaceRef.get();
    }

    public Point getVideoFilterSize() {
        // The point holds the current filter's maxWidth and maxHeight; getCurrentConfig uses it as
        // the video size filter.
        PlaybackConstraints filter = this.videoFilter;
        return new Point(filter.maxWidth, filter.maxHeight);
    }

    public void removeRequestModifier(RequestModifier modifier) {
        requestModifiers.remove(modifier);
    }

    public SessionState getAnalyticsMetaData() {
        return analyticsMetaData;
    }

    public TrackGroup getVideoTrack() {
        return videoTrack;
    }

    public void removeSessionListener(PlayerEventCallbacks listener) {
        playerListeners.removeStateListener(listener);
    }

    public AudioTrack2 getAudioTrack() {
        return audioTrack;
    }

    public float getVolume() {
        return volume;
    }

    public List<AudioTrack2> getAudioTracks() {
        return trackSelection.getAudioTracks();
    }

    boolean hasConfigUpdater() {
        return configUpdater != null;
    }

    public BandwidthMeterWrapper getBandwidthMeter() {
        return bandwidthMeter;
    }

    public long getBitrateEstimate() {
        return bandwidthMeter.getBitrateEstimate();
    }

    /**
     * Stores the configuration, the current position and the playback state in a bundle.
     *
     * @param bundle the bundle
     * @return true if the state was saved
     */
    public boolean saveState(Bundle bundle) {
        // Writes getCurrentConfig into the bundle together with controller-level settings, the
        // shared factory's request properties and headers, selected subtitles, ABR settings and
        // meta-data. openFromBundle reads three of these keys back directly. With no open session
        // it returns false and leaves the bundle untouched.
        PlayerConfig config = getCurrentConfig();
        if (config != null) {
            config.saveToBundle(bundle);
            bundle.putInt("INTENT_HD_CONTENT_FILTER", hdContentFilter);
            bundle.putInt("INTENT_SECONDARY_DISPLAY", secondaryDisplayPolicy);
            bundle.putBoolean("INTENT_ENABLE_LOOPING", isLooping());
            bundle.putParcelable("INTENT_BUFFER_CONFIGURATION", getBufferConfiguration());
            bundle.putParcelable("INTENT_LIVE_CONFIGURATION", getLiveConfiguration());
            MediaRequestConfig factory = getDataSourceFactory();
            Map<String, String> queryParameters = factory.getRequestProperties();
            // Empty maps add no entry to the bundle.
            if (queryParameters.size() > 0) {
                Bundle queryBundle = new Bundle();
                for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
                    queryBundle.putString(entry.getKey(), entry.getValue());
                }
                bundle.putBundle("INTENT_QUERY_PARAMS_BUNDLE", queryBundle);
            }
            Map<String, String> headers = factory.getHeaders();
            if (headers.size() > 0) {
                Bundle headerBundle = new Bundle();
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    headerBundle.putString(entry.getKey(), entry.getValue());
                }
                bundle.putBundle("INTENT_HEADER_PARAMS_BUNDLE", headerBundle);
            }
            putSubtitleBundles(bundle, trackSelection.getSelectedTextTracks());
            bundle.putParcelable("INTENT_ABR_CONFIGURATION", getAbrSettings());
            SessionState metadata = getAnalyticsMetaData();
            if (metadata != null) {
                bundle.putParcelable("INTENT_ANALYTICS_DATA", metadata);
            }
            return true;
        }
        return false;
    }

    public BufferConfiguration getBufferConfiguration() {
        return bufferConfiguration;
    }

    public boolean isPlaybackEnabled() {
        return playbackEnabled;
    }

    public void setAbrSettings(AbrConfiguration abrSettings) {
        abrSettingsRef.set(abrSettings);
    }

    public long getBufferedDuration() {
        ExoPlayer exoPlayer = exoPlayerRef.get();
        // exoPlayer.u() times 1000 minus getPosition, or 0 without a player.
        return exoPlayer == null ? 0L : exoPlayer.u() * 1000L - getPosition();
    }

    public boolean isHdContentFilterActive() {
        // False without an open session; otherwise CapabilityChecker decides from the filter value
        // and the DRM configuration.
        PlayerConfig config = playerConfigRef.get();
        return config != null && CapabilityChecker.isCapabilityAllowed(hdContentFilter, config.drmConfiguration);
    }

    void setAdInterface(com.branovex.android.controller.PlayerView adInterface) {
        adInterfaceRef.set(adInterface);
    }

    @SuppressWarnings("unchecked")
    public <T> T findComponent(Class<T> componentType) {
        // Matches by equality of getComponentType, not by subtype, and returns the first match;
        // the unchecked cast relies on the component reporting the type it really has.
        for (ComponentProvider.ComponentCallbacks component : components) {
            if (component.getComponentType().equals(componentType)) {
                return (T) component;
            }
        }
        return null;
    }

    public boolean isLive() {
        // Live when exoPlayer.o() is true, unless the manifest is a dash j.b_2 whose e is true;
        // false without a player.
        ExoPlayer exoPlayer = exoPlayerRef.get();
        boolean live = false;
        if (exoPlayer != null) {
            Object manifest = exoPlayer.t();
            boolean manifestFlag = manifest instanceof com.google.android.exoplayer2.source.dash.j.b_2
                && ((com.google.android.exoplayer2.source.dash.j.b_2) manifest).e;
            if (exoPlayer.o() && !manifestFlag) {
                live = true;
            }
        }
        return live;
    }

    public void setAnalyticsMetaData(SessionState metadata) {
        analyticsMetaData = metadata;
    }

    int getApiVersion() {
        return 1;
    }

    private class OpenTask extends AsyncTask<Void, Void, Throwable> {
        /**
         * Set by abort from releaseInternal and read in onPostExecute after the permit is taken.
         */
        private boolean cancelled;
        private final MediaTrackBuilder plugin;

        OpenTask(MediaTrackBuilder plugin) {
            this.plugin = plugin;
        }

        /**
         * Only SDK initialization runs in the background; a failure is returned rather than thrown
         * so onPostExecute can report it on the main thread.
         */
        @Override
        protected Throwable doInBackground(Void... params) {
            try {
                PlayerSDK.ensureInitialized();
                return null;
            } catch (Throwable t) {
                return t;
            }
        }

        /**
         * Waits for the permit, so a release in progress finishes first; the cancelled check then
         * tells whether this open is still wanted.
         */
        @Override
        protected void onPostExecute(Throwable error) {
            try {
                controllerLock.acquire();
            } catch (InterruptedException e) {
                reportError(new BranovexPlayerException(2, 0, "Exception during opening player: " + e.getMessage(),
                    e, null));
                return;
            }
            if (cancelled) {
                Log.d(TAG, "Stop opening released player");
                controllerLock.release();
                return;
            }
            // Every failure path gives the permit back before reportError, since reportError
            // releases the session and release waits for the same permit.
            if (error != null) {
                controllerLock.release();
                reportError(new BranovexPlayerException(2, 8, "Error while initializing the SDK", error, null));
            } else {
                PlayerConfig config = playerConfigRef.get();
                if (config == null) {
                    controllerLock.release();
                    reportError(new BranovexPlayerException(2, 8,
                        "No PlayerConfig available, unable to start playback", null, null));
                    return;
                }
                List<TrackFilterProvider.TrackSelection> entries;
                try {
                    entries = plugin.buildTracks(PlayerController.this, getDrmConfiguration(config));
                } catch (BranovexPlayerException e) {
                    Log.e(TAG, "Error while creating renderers: " + e.getMessage());
                    controllerLock.release();
                    reportError(e);
                    return;
                }
                // The display route callback is registered once per controller and removed only in
                // destroy.
                if (displayListener == null) {
                    DisplayHelper.DisplayRouteCallback listener =
                        DisplayHelper.createRouteCallback(getContext().getApplicationContext(), PlayerController.this);
                    DisplayHelper.addRouteCallback(context.getApplicationContext(), listener);
                    displayListener = listener;
                }
                // Preparing is entered before preparePlayer, so the player's first Buffering step
                // can trigger license registration.
                transitionTo(PlaybackState.Preparing);
                preparePlayer(plugin, entries);
                controllerLock.release();
            }
        }

        /**
         * Only sets the flag; the background initialization keeps running.
         */
        void abort() {
            cancelled = true;
        }
    }

    /**
     * Simulates trickplay by seeking while the player is paused.
     */
    private final class SeekPlayback extends PlaybackStrategy {
        /**
         * Whether simulated movement should run: set by play, or on activation when the session
         * was playing or about to play.
         */
        private boolean shouldTrack;
        private PausingStateListener pausingListener;
        private float playbackRate;
        private long lastNanoTime;
        private long lastPosition;
        /**
         * The no-argument Handler binds to the looper of the thread that creates this mode.
         */
        private final Handler handler = new Handler();
        /**
         * Acts only while Pausing: the elapsed real time since the last tick, scaled by
         * playbackRate, is added to exoPlayer.y(), clamped at 0 and passed to exoPlayer.z. E.g.
         * rate 4 over 250 ms adds 1000; rate -2 over 250 ms from 300 gives -200, clamped to 0. A
         * zero step, or stepping back from 0, is skipped. Ticks do not repost themselves; each
         * comes from PausingStateListener.
         */
        private final Runnable clockTick = new Runnable() {
            @Override
            public void run() {
                ExoPlayer exoPlayer = exoPlayerRef.get();
                if (exoPlayer != null && getPlaybackState() == PlaybackState.Pausing) {
                    long nowNanoTime = System.nanoTime();
                    long elapsedNanos = nowNanoTime - lastNanoTime;
                    lastNanoTime = nowNanoTime;
                    long diffMs = (long) (TimeUtil.nanosToMs(elapsedNanos) * playbackRate);
                    lastPosition = exoPlayer.y();
                    if (diffMs != 0L && (lastPosition != 0L || diffMs > 0L)) {
                        lastPosition = lastPosition + diffMs;
                        if (lastPosition < 0L) {
                            lastPosition = 0L;
                        }
                        exoPlayer.z(lastPosition);
                    }
                }
            }
        };

        SeekPlayback(PlaybackMode previousMode) {
            super(previousMode);
        }

        /**
         * Starts only once per run: it needs shouldTrack, no listener yet and a player. It records
         * the baseline and clock, then calls exoPlayer.z with the baseline plus 1.
         */
        private void startPositionTracking() {
            ExoPlayer exoPlayer = exoPlayerRef.get();
            if (shouldTrack && pausingListener == null && exoPlayer != null) {
                PausingStateListener listener = pausingListener = new PausingStateListener();
                addPlaybackStateListener(listener);
                lastPosition = exoPlayer.y();
                lastNanoTime = System.nanoTime();
                exoPlayer.z(lastPosition + 1L);
            }
        }

        /**
         * Cancels the pending tick and drops the listener; it does nothing when tracking is not
         * running.
         */
        private void stopPositionTracking() {
            handler.removeCallbacks(clockTick);
            PausingStateListener listener = pausingListener;
            if (listener != null) {
                removePlaybackStateListener(listener);
                pausingListener = null;
            }
        }

        /**
         * With configuration.enabled false and an audio track selected, the track is saved and the
         * audio renderers excluded; with it true, a saved track is cleared and audio enabled
         * again. The speed is stored for clockTick and reported through applyPlaybackSpeed.
         */
        @Override
        public void applyTrickplay(DecoderSettings configuration) {
            startPositionTracking();
            super.applyTrickplay(configuration);
            if (!configuration.enabled) {
                if (audioTrack != null) {
                    savedAudioTrack = audioTrack;
                    setAudioEnabled(false);
                }
            } else if (savedAudioTrack != null) {
                savedAudioTrack = null;
                setAudioEnabled(true);
            }
            float rate = playbackRate = configuration.speed;
            applyPlaybackSpeed(rate);
        }

        /**
         * Moves the baseline to positionUs / 1000 and restarts the clock, so the next tick
         * measures from the seek.
         */
        @Override
        public void seekTo(long positionUs) {
            ExoPlayer exoPlayer = exoPlayerRef.get();
            if (exoPlayer != null) {
                exoPlayer.z(lastPosition = positionUs / 1000L);
                lastNanoTime = System.nanoTime();
            }
        }

        /**
         * The real player is paused through defaultPlayback so that only the simulated steps move
         * the position.
         */
        @Override
        public void onActivated(PlayerController controller) {
            shouldTrack = getPlaybackState() == PlaybackState.Playing || shouldPlayWhenReady();
            defaultPlayback.pause();
            startPositionTracking();
        }

        /**
         * Stops simulated movement without touching the player.
         */
        @Override
        public void pause() {
            shouldTrack = false;
            stopPositionTracking();
        }

        /**
         * If simulated playback was running, real playback resumes through defaultPlayback.play
         * when trickplay ends.
         */
        @Override
        public void onDeactivated(PlayerController controller) {
            stopPositionTracking();
            if (shouldTrack) {
                defaultPlayback.play();
                shouldTrack = false;
            }
        }

        /**
         * Starting simulated movement keeps the real player paused.
         */
        @Override
        public void play() {
            shouldTrack = true;
            startPositionTracking();
        }

        /**
         * Posts one tick on each change to Pausing.
         */
        private final class PausingStateListener extends PlayerEventAdapter {
            @Override
            public void onStateChanged(PlaybackState state) {
                ExoPlayer exoPlayer = exoPlayerRef.get();
                if (state == PlaybackState.Pausing && exoPlayer != null) {
                    handler.post(clockTick);
                }
            }
        }
    }

    private final class PlayerEventListener extends Player.DefaultEventListener {
        /**
         * The reason goes to updateWindowIndex and to the ad interface's setResizeMode.
         */
        @Override
        public void a(int reason) {
            updateWindowIndex(reason);
            com.branovex.android.controller.PlayerView adInterface = adInterfaceRef.get();
            if (adInterface != null) {
                adInterface.setResizeMode(reason);
            }
        }

        /**
         * The speed in parameters.b goes through applyPlaybackSpeed, so listeners hear only
         * changes.
         */
        @Override
        public void b(PlaybackParameters parameters) {
            applyPlaybackSpeed(parameters.b);
        }

        /**
         * The ad interface sees every call first. With a player, i() true with state 4 starts a
         * seekInProgress period and resets catchupSeekDone; once i() is false, exoPlayer.z is
         * called once with l() minus 1, and the period ends on state 4 or 1. State transitions are
         * skipped during the period; otherwise state and playWhenReady are mapped to a
         * PlaybackState.
         */
        @Override
        public void c(boolean playWhenReady, int state) {
            com.branovex.android.controller.PlayerView adInterface = adInterfaceRef.get();
            if (adInterface != null) {
                adInterface.onPlaybackStateChanged(playWhenReady, state);
            }
            ExoPlayer exoPlayer = exoPlayerRef.get();
            if (exoPlayer != null) {
                if (exoPlayer.i() && state == 4) {
                    seekInProgress = true;
                    catchupSeekDone = false;
                }
                if (seekInProgress && !exoPlayer.i()) {
                    if (!catchupSeekDone) {
                        exoPlayer.z(exoPlayer.l() - 1L);
                        catchupSeekDone = true;
                    }
                    if (state == 4 || state == 1) {
                        seekInProgress = false;
                    }
                }
            }
            if (!seekInProgress) {
                transitionTo(playbackStateFromExoState(state, playWhenReady));
            }
        }

        /**
         * Forwards completion to listeners unchanged.
         */
        @Override
        public void e() {
            playerListeners.onCompletion();
        }

        /**
         * An error held by a DrmSessionManager takes over as the cause. Cause types are then tried
         * in a fixed order, first match wins: parser, DrmTodayException, DRM session, expired
         * keys, manifest fallback, behind live window, HTTP response code, crypto. A "License
         * Expired" message gives 18, anything else 11. E.g. a DrmSessionException wrapping
         * KeysExpiredException reaches handleDrmSessionError, which reports 18.
         */
        @Override
        public void g(ExoPlaybackException error) {
            Throwable cause = error.getCause();
            // Prefer the error reported by the DRM session
            if (drmSessions.size() > 0) {
                for (SessionManager<?> session : drmSessions) {
                    if (session != null && session instanceof DrmSessionManager) {
                        Throwable sessionError = ((DrmSessionManager) session).getSessionException();
                        if (sessionError != null) {
                            cause = sessionError;
                            break;
                        }
                    }
                }
            }
            if (cause != null) {
                ParserException parseError = findCause(cause, ParserException.class);
                if (parseError != null) {
                    handleParserError(parseError, cause);
                    return;
                }
                DrmTodayException todayError = findCause(cause, DrmTodayException.class);
                if (todayError != null) {
                    handleDrmTodayError(todayError, cause);
                    return;
                }
                DrmSession.DrmSessionException sessionError = findCause(cause, DrmSession.DrmSessionException.class);
                if (sessionError != null) {
                    handleDrmSessionError(sessionError, cause);
                    return;
                }
                KeysExpiredException expiredException = findCause(cause, KeysExpiredException.class);
                if (expiredException != null) {
                    handleKeysExpiredError(expiredException, cause);
                    return;
                }
                ManifestFallbackException fallbackException = findCause(cause, ManifestFallbackException.class);
                if (fallbackException != null) {
                    handleManifestFallbackError(fallbackException, cause);
                    return;
                }
                BehindLiveWindowException behindWindowException = findCause(cause, BehindLiveWindowException.class);
                if (behindWindowException != null) {
                    handleBehindLiveWindowError(behindWindowException, cause);
                    return;
                }
                HttpDataSource.InvalidResponseCodeException invalidResponseCode =
                    findCause(cause, HttpDataSource.InvalidResponseCodeException.class);
                if (invalidResponseCode != null) {
                    handleHttpError(invalidResponseCode, cause);
                    return;
                }
                MediaCodec.CryptoException cryptoException = findCause(cause, MediaCodec.CryptoException.class);
                if (cryptoException != null) {
                    handleCryptoError(cryptoException, cause);
                    return;
                }
                if ("License Expired".equals(cause.getMessage())) {
                    reportError(new BranovexPlayerException(2, 18, "The current license key expired", cause));
                    return;
                }
            }
            reportError(new BranovexPlayerException(2, 11, "An error occurred during playback", error));
        }

        /**
         * Forwards a pause to the analytics session when one exists.
         */
        @Override
        public void h() {
            SessionListener analyticsSession = analyticsSessionRef.get();
            if (analyticsSession != null) {
                analyticsSession.onPause();
            }
        }

        /**
         * Acts only with a player and when timeline.p() is false. Reasons 0 and 2 record the
         * window index and tell timeline listeners about the timeline and its period. Every such
         * call sends onBufferUpdate for a non-negative d(), onProgress with 0 and window.c(), and
         * starts the catchup loop once for a live stream with catchup configured.
         */
        @Override
        public void m(Timeline timeline, Object manifest, int reason) {
            ExoPlayer exoPlayer = exoPlayerRef.get();
            if (exoPlayer != null && !timeline.p()) {
                if (reason == 0 || reason == 2) {
                    lastWindowIndex = exoPlayer.m();
                    if (!playerListeners.getTimelineListeners().isEmpty()) {
                        playerListeners.onTimelineChanged(timeline, manifest);
                        Timeline.Period period = new Timeline.Period();
                        timeline.g(exoPlayer.m(), period, true);
                        playerListeners.onPositionDiscontinuity(period);
                    }
                }
                Timeline.Window window = new Timeline.Window();
                long windowStart = timeline.m(exoPlayer.q(), window).d();
                if (windowStart >= 0L) {
                    playerListeners.onBufferUpdate(windowStart);
                }
                playerListeners.onProgress(0L, window.c());
                if (isLive() && getLiveConfiguration().catchupConfiguration.type != CatchupConfiguration.CatchupType.NONE
                    && !catchupScheduled) {
                    Log.i(TAG, "Start watching for catchup");
                    catchupScheduled = true;
                    mainHandler.postDelayed(liveEdgeRunnable, 500L);
                }
            }
        }

        /**
         * The loading and track callbacks are left empty.
         */
        @Override
        public void f(boolean isLoading) {}

        @Override
        public void j(com.google.android.exoplayer2.source.x source,
            com.google.android.exoplayer2.x0.g_2 trackSelections) {}

        @Override
        public void k(com.google.android.exoplayer2.source.m0 trackGroups,
            com.google.android.exoplayer2.x0.g_2 trackSelections) {}
    }

    /**
     * Registers the playback with the license server.
     */
    private final class LicenseRegistrationThread extends Thread {
        /**
         * All values are captured when the thread is created, at the Preparing to Buffering step,
         * so run works from this snapshot.
         */
        private final String assetId;
        private final String sessionId;
        private final String userId;
        private final boolean liveStream;
        private final int contentType;
        private final PlayerController controller;
        private final DrmConfig drmConfig;

        /**
         * DRM identifiers come from a DrmTodayConfig; any other configuration leaves them empty.
         * config.userId wins when non-empty, then the DRM user id. liveStream is decided from
         * getDuration at this moment, so an unknown duration (-1) or 0 counts as live.
         */
        private LicenseRegistrationThread(PlayerController controller, PlayerConfig config) {
            DrmConfig drmConfiguration = config.drmConfiguration;
            String drmUserId = "";
            if (drmConfiguration != null && drmConfiguration instanceof DrmTodayConfig) {
                DrmTodayConfig todayConfig = (DrmTodayConfig) drmConfiguration;
                drmUserId = todayConfig.userId;
                assetId = todayConfig.assetId;
                sessionId = todayConfig.sessionId;
            } else {
                assetId = "";
                sessionId = "";
            }
            String configUserId = config.userId;
            userId = configUserId != null && configUserId.length() > 0 ? config.userId : drmUserId;
            liveStream = controller.getDuration() <= 0L;
            contentType = config.contentType;
            this.controller = controller;
            this.drmConfig = drmConfiguration;
        }

        /**
         * Maps the best available DRM type to a short name; no configuration or another type gives
         * an empty string.
         */
        private String getCdmName(DrmConfig configuration) {
            if (configuration != null) {
                switch (DrmUtils.resolveBestAvailable(configuration.drmType)) {
                    case Widevine:
                        return "wv";
                    case Oma:
                        return "oma";
                    case Playready:
                        return "pr";
                    default:
                        break;
                }
            }
            return "";
        }

        /**
         * "true" only when an offline id is set and the key store holds a key for it.
         */
        private String isOfflineSupported(DrmConfig configuration) {
            return configuration != null && configuration.offlineId != null && getKeyStore() != null
                && getKeyStore().loadKey(configuration.offlineId) != null ? "true" : "false";
        }

        /**
         * Maps the security level to L1, L2 or L3; no configuration or another level gives an
         * empty string.
         */
        private String getSecurityLevel(DrmConfig configuration) {
            if (configuration != null) {
                switch (configuration.getSecurityLevel()) {
                    case SECURE_MEDIA_PATH:
                        return "L1";
                    case ROOT_OF_TRUST:
                        return "L2";
                    case SOFTWARE:
                        return "L3";
                    default:
                        break;
                }
            }
            return "";
        }

        /**
         * "drmtoday" for a DrmTodayConfig, "custom" for any other configuration, "no" without one.
         */
        private String getDrmType(DrmConfig configuration) {
            if (configuration != null) {
                if (configuration instanceof DrmTodayConfig) {
                    return "drmtoday";
                }
                return "custom";
            }
            return "no";
        }

        /**
         * Reads the "ilv" claim from the JWT encoded license data.
         */
        private boolean readIlvClaim(byte[] data) {
            // Splits the license data into three dot-separated segments, decodes the middle one as
            // Base64 and reads the boolean ilv field of its JSON. Any other shape or a parsing
            // failure gives false.
            boolean hasIlv = false;
            try {
                Charset charset = Charset.forName("UTF-8");
                String[] segments = new String(data, charset).split("\\.");
                if (segments.length == 3) {
                    byte[] payload = Base64.decode(segments[1], 0);
                    String payloadJson = new String(payload, charset);
                    JSONObject payloadObject = new JSONObject(payloadJson);
                    if (payloadObject.has("ilv")) {
                        hasIlv = payloadObject.getBoolean("ilv");
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Error reading ILV : " + e.getMessage());
            }
            return hasIlv;
        }

        /**
         * Runs on the main thread: the error is reported and then the controller destroyed, so
         * playback cannot continue after a license failure.
         */
        private void reportLicenseError(final int code, final String message) {
            controller.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    reportError(new BranovexPlayerException(2, code, null, null, message));
                    controller.destroy();
                }
            });
        }

        /**
         * A missing loader reports error 23 and stops. A loader failure is also reported, but the
         * request still goes out with empty license data.
         */
        @Override
        public void run() {
            LicenseLoader licenseLoader = PlayerSDK.licenseLoader;
            if (licenseLoader == null) {
                reportLicenseError(23, "Unable to access License Loader (PlayerSDK.licenseLoader is null)");
                return;
            }
            int responseCode = 0;
            byte[] licenseData = new byte[0];
            try {
                licenseData = licenseLoader.getLicenseData();
            } catch (Exception e) {
                Log.e(TAG, "Failed to load license data: " + e.getMessage(), e);
                reportLicenseError(23, "Failed to load license data: " + e.getMessage());
            }
            String response = null;
            InputStream stream = null;
            HttpURLConnection connection = null;
            try {
                ContentResolver contentResolver = context.getContentResolver();
                // Without a content resolver registration is skipped without reporting anything.
                if (contentResolver == null) {
                    Log.w(TAG, "Skipping registration, no content resolver");
                    return;
                }
                // Plugin names get spaces replaced by underscores and are lower-cased; the TreeSet
                // sorts and deduplicates them, e.g. "Ad Plugin" and "Analytics" become "ad_plugin
                // analytics".
                Set<String> pluginNames = new TreeSet<>();
                for (PlayerPlugin plugin : PlayerSDK.getPlugins()) {
                    if (plugin.getPluginName() != null) {
                        pluginNames.add(plugin.getPluginName().replaceAll(" ", "_").toLowerCase());
                    }
                }
                String plugins = FormatUtil.join(pluginNames, " ");
                // Tags this thread's network traffic with its id when no tag is set and the id
                // fits in an int.
                if (TrafficStats.getThreadStatsTag() < 0) {
                    long threadId = Thread.currentThread().getId();
                    if (threadId < 2147483647L) {
                        TrafficStats.setThreadStatsTag((int) threadId);
                    }
                }
                String deviceId = Settings.Secure.getString(contentResolver, "android_id");
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(
                    new URL(PlayerSDK.registrationUrl).openConnection());
                // 5 s to connect and 20 s to read.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(20000);
                connection.setRequestMethod("GET");
                connection.setRequestProperty("CL-KEY", new String(licenseData));
                connection.setRequestProperty("CL-SDK-VERSION", PlayerSDK.getVersion());
                connection.setRequestProperty("CL-USER-ID", userId);
                connection.setRequestProperty("CL-ASSET-ID", assetId);
                connection.setRequestProperty("CL-SESSION-ID", sessionId);
                connection.setRequestProperty("CL-PLAYBACK-TYPE", liveStream ? "live" : "vod");
                connection.setRequestProperty("CL-CONTENT-TYPE", getStreamTypeName(contentType));
                connection.setRequestProperty("CL-DEVICE-ID", deviceId);
                connection.setRequestProperty("CL-DEVICE-BRAND", Build.MANUFACTURER);
                connection.setRequestProperty("CL-DEVICE-MODEL", Build.MODEL);
                connection.setRequestProperty("CL-OS-FAMILY", "Android");
                connection.setRequestProperty("CL-OS-VERSION", Integer.toString(Build.VERSION.SDK_INT));
                connection.setRequestProperty("CL-PLUGINS", plugins);
                connection.setRequestProperty("CL-DRM", getDrmType(drmConfig));
                connection.setRequestProperty("CL-DRM-CDM", getCdmName(drmConfig));
                connection.setRequestProperty("CL-DRM-SEC-LEVEL", getSecurityLevel(drmConfig));
                connection.setRequestProperty("CL-DRM-OFFLINE", isOfflineSupported(drmConfig));
                connection.connect();
                responseCode = connection.getResponseCode();
                // Codes of 400 and above read the error stream so the body can be quoted in the
                // error message.
                if (responseCode >= 400) {
                    stream = connection.getErrorStream();
                } else {
                    stream = connection.getInputStream();
                }
                response = StreamUtil.readString(stream);
            } catch (FileNotFoundException e) {
                if (responseCode == 0) {
                    responseCode = 404;
                }
            } catch (Exception e) {
                Log.w(TAG, "Error while registering view: " + e.getMessage(), e);
                return;
            } finally {
                if (stream != null) {
                    StreamUtil.closeQuietly(stream);
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // A true ilv claim skips the result checks. Otherwise 403 and 404 give error 23, with
            // the response body appended for 403, 412 gives error 29, and any other code reports
            // nothing.
            if (!readIlvClaim(licenseData)) {
                int errorCode = 23;
                String errorMessage;
                if (responseCode != 403 && responseCode != 404) {
                    if (responseCode != 412) {
                        return;
                    }
                    errorCode = 29;
                    errorMessage = "UserID is required for playback";
                } else {
                    errorMessage = responseCode == 404 ? "Acme Player License invalid!"
                        : "Acme Player License invalid: " + response;
                }
                reportLicenseError(errorCode, errorMessage);
            }
        }

        /**
         * These codes match the content type values used elsewhere, e.g. 0 gates the DASH callback
         * listener and 3 the audio blacklist case.
         */
        private String getStreamTypeName(int type) {
            switch (type) {
                case 0:
                    return "dash";
                case 1:
                    return "hls";
                case 2:
                    return "ss";
                case 3:
                    return "mp4";
                default:
                    return "";
            }
        }
    }

    /**
     * Recomputes the renderer volume from the stored volume; setVolume reads the factor from the
     * controller itself.
     */
    private final class VolumeListener implements com.google.android.exoplayer2.r.a_2 {
        @Override
        public void a(float volumeMultiplier) {
            setVolume(volume);
        }
    }

    private final class EmptyHolder {}

    /**
     * True only with an ad interface, a player and i() true; setAudioTrack, setSubtitleTrack and
     * setVideoQuality refuse changes while it holds.
     */
    private final class AdPlayingState implements com.branovex.android.controller.PlaybackState {
        @Override
        public boolean isPlaying() {
            ExoPlayer exoPlayer = exoPlayerRef.get();
            return adInterfaceRef.get() != null && exoPlayer != null && exoPlayer.i();
        }
    }

    /**
     * Trickplay that changes the decoder playback speed.
     */
    private final class DecoderPlayback extends PlaybackStrategy {
        /**
         * The last speed applied; starting at 0 means the first positive speed is always applied,
         * and repeating a speed is skipped.
         */
        private float lastSpeed = 0.0F;

        DecoderPlayback(PlaybackMode previousMode) {
            super(previousMode);
        }

        /**
         * Speeds of 0 or less are refused with a warning. Without a player or selector nothing is
         * applied and lastSpeed stays unchanged, so a later call tries again.
         */
        @Override
        public void applyTrickplay(DecoderSettings configuration) {
            super.applyTrickplay(configuration);
            float speed = configuration.speed;
            if (speed <= 0.0F) {
                Log.w(TAG, "Cannot set a speed to " + speed);
                return;
            }
            if (speed == lastSpeed) {
                return;
            }
            ExoPlayer exoPlayer = exoPlayerRef.get();
            ExtendedTrackSelector selector = trackSelectorRef.get();
            if (exoPlayer != null && selector != null) {
                if (!configuration.enabled) {
                    if (audioTrack != null) {
                        savedAudioTrack = audioTrack;
                        setAudioEnabled(false);
                    }
                } else if (savedAudioTrack != null) {
                    savedAudioTrack = null;
                    setAudioEnabled(true);
                }
                Log.d(TAG, "Playback-Speed set to " + speed);
                exoPlayer.e(createPlaybackParameters(speed));
                if (Build.VERSION.SDK_INT == 23) {
                    // Trigger the decoders with a small seek
                    seekInProgress = false;
                    exoPlayer.z(exoPlayer.s() + 1L);
                }
                applyPlaybackSpeed(speed);
                lastSpeed = speed;
            }
        }

        /**
         * Seek, pause and play go through this strategy's own DefaultPlayback, acting on the real
         * player.
         */
        @Override
        public void seekTo(long positionUs) {
            defaultPlayback.seekTo(positionUs);
        }

        @Override
        public void pause() {
            defaultPlayback.pause();
        }

        @Override
        public void play() {
            defaultPlayback.play();
        }

        @Override
        public void onActivated(PlayerController controller) {}

        @Override
        public void onDeactivated(PlayerController controller) {}
    }

    /**
     * Base of the trickplay strategies; the previous mode is not kept, and each strategy owns its
     * own DefaultPlayback for real player control.
     */
    private abstract class PlaybackStrategy implements PlaybackMode {
        protected final DefaultPlayback defaultPlayback = new DefaultPlayback();

        PlaybackStrategy(PlaybackMode previousMode) {}

        /**
         * Excludes or re-includes renderers for track type 1 through applyTrackSelection; without
         * a selector nothing happens.
         */
        protected void setAudioEnabled(boolean enabled) {
            ExtendedTrackSelector selector = trackSelectorRef.get();
            if (selector != null) {
                applyTrackSelection(selector, renderers, 1, enabled);
            }
        }

        @Override
        public void applyTrickplay(DecoderSettings configuration) {}
    }

    private class DefaultPlayback implements PlaybackMode {
        /**
         * Resets the speed to 1.0 on the player and for listeners.
         */
        @Override
        public void applyTrickplay(DecoderSettings configuration) {
            ExoPlayer exoPlayer = exoPlayerRef.get();
            if (exoPlayer != null) {
                exoPlayer.e(createPlaybackParameters(1.0F));
            }
            applyPlaybackSpeed(1.0F);
        }

        @Override
        public void seekTo(long positionUs) {
            ExoPlayer exoPlayer = exoPlayerRef.get();
            if (exoPlayer != null) {
                exoPlayer.z(positionUs / 1000L);
            }
        }

        /**
         * Brings back audio that a trickplay mode disabled.
         */
        @Override
        public void onActivated(PlayerController controller) {
            restoreAudio();
        }

        /**
         * playWhenReady is stored even without a player so that preparePlayer honors it;
         * seekInProgress is cleared so the resulting state change is not suppressed.
         */
        @Override
        public void pause() {
            playWhenReady = Boolean.FALSE;
            seekInProgress = false;
            ExoPlayer exoPlayer = exoPlayerRef.get();
            if (exoPlayer == null) {
                return;
            }
            Log.i(TAG, "Pause");
            exoPlayer.r(playWhenReady);
        }

        /**
         * Saves the audio track so getCurrentConfig and restoreAudio still see it while trickplay
         * may disable audio.
         */
        @Override
        public void onDeactivated(PlayerController controller) {
            savedAudioTrack = audioTrack;
        }

        /**
         * Also starts an analytics session deferred by analyticsMode 1.
         */
        @Override
        public void play() {
            playWhenReady = Boolean.TRUE;
            seekInProgress = false;
            if (analyticsMode == 1) {
                analyticsMode = 0;
                initAnalyticsSession();
            }
            ExoPlayer exoPlayer = exoPlayerRef.get();
            if (exoPlayer == null) {
                return;
            }
            Log.i(TAG, "Play");
            exoPlayer.r(playWhenReady);
        }
    }

    /**
     * Strategy for play, pause, seek and trickplay; applyPlaybackMode calls onDeactivated on the
     * old mode before onActivated on the new one.
     */
    private interface PlaybackMode {
        void applyTrickplay(DecoderSettings configuration);

        void seekTo(long positionUs);

        void onActivated(PlayerController controller);

        void pause();

        void onDeactivated(PlayerController controller);

        void play();
    }

    private final class LiveEdgeMonitor {
        private PlaybackDefaults overlay;
        private long lastLiveEdge = -1L;
        private final Runnable timerTask = new Runnable() {
            @Override
            public void run() {
                onTimerTick();
            }
        };

        private boolean isAttached() {
            return overlay != null;
        }

        private void onTimerTick() {
            if (overlay == null) {
                return;
            }
            if (exoPlayerRef.get() != null) {
                throw null;
            }
            if (-1L != -1L) {
                if (-1L != lastLiveEdge) {
                    lastLiveEdge = -1L;
                    playerListeners.onDurationChanged(-1L);
                }
                mainHandler.postDelayed(timerTask, 1000L);
            }
        }
    }

    /**
     * Adds the headers and query parameters of the configuration to the requests.
     */
    private static final class RequestParamsModifier implements RequestModifier {
        /**
         * Type 0 requests get the content headers and query parameters and type 1 the segment
         * ones; other types pass through unchanged. Headers overwrite existing keys, and query
         * parameters are appended, e.g. segment parameters {a: 1} turn seg.m4s into seg.m4s?a=1.
         */
        private final PlayerConfig config;

        RequestParamsModifier(PlayerConfig config) {
            this.config = config;
        }

        @Override
        public NetworkRequest modify(NetworkRequest request) {
            int type = request.type;
            Bundle headers = null;
            Bundle queryParameters;
            if (type == 0) {
                headers = config.contentParameters;
                queryParameters = config.contentQueryParameters;
            } else if (type == 1) {
                headers = config.segmentParameters;
                queryParameters = config.segmentQueryParameters;
            } else {
                queryParameters = null;
            }
            if (headers != null) {
                for (String key : headers.keySet()) {
                    request.headers.put(key, headers.getString(key));
                }
            }
            if (queryParameters != null) {
                Uri.Builder builder = request.getUri().buildUpon();
                for (String key : queryParameters.keySet()) {
                    builder.appendQueryParameter(key, queryParameters.getString(key));
                }
                request.setUri(builder.build());
            }
            return request;
        }
    }

    /**
     * Unknown until the first broadcast; handleCryptoError only parks playback when it is
     * Connected.
     */
    private enum HdmiState {
        Unknown,
        Connected,
        Disconnected
    }

    /**
     * Possible playback state of the player.
     */
    public enum PlaybackState {
        /**
         * The allowed moves are listed in isValidTransition; Pausing means ready with
         * playWhenReady false.
         */
        Idle,
        Preparing,
        Buffering,
        Pausing,
        Playing,
        Finished
    }
}
