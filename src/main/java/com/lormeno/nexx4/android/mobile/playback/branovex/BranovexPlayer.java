/*
 * Wraps a third-party player SDK's view and controller behind the app's VideoPlayer interface. The
 * static init() configures the SDK once: decoder and DRM store flags, plugins, an HTTP client
 * carrying the app's cookie and cache interceptors, and an optional registration host. For each
 * playback, callers set a source and then call start() or setStartPosition(). Either call builds
 * an intent bundle with a fresh DRM config and opens it on the controller, and the first open
 * attaches the view to its container and starts the lifecycle delegate. SDK callbacks for state,
 * position, seeks, errors and completion are turned into RxJava subjects that presenters observe.
 * pause() detaches the view and clears the source, and updateState() also makes the next open
 * repeat the container setup.
 */
package com.lormeno.nexx4.android.mobile.playback.branovex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.branovex.android.PlayerSDK;
import com.branovex.android.SdkConfig;
import com.branovex.android.drm.DrmConfig;
import com.branovex.android.drm.DrmTodayConfig;
import com.branovex.android.drm.MemoryKeyStore;
import com.branovex.android.player.DisplayInfo;
import com.branovex.android.player.PlaybackListener;
import com.branovex.android.player.PlayerController;
import com.branovex.android.player.PlayerEventCallbacks;
import com.branovex.android.player.PlayerView;
import com.branovex.android.player.track.AudioTrack2;
import com.branovex.android.player.track.TextTrack;
import com.branovex.android.player.exceptions.BranovexPlayerException;
import com.branovex.plugins.crashlytics.CrashlyticsPlugin;
import com.branovex.plugins.okhttp.OkHttpPlayerSdkSetup;
import com.branovex.sdk.subtitles.SubtitlesPlugin;
import com.branovex.utils.TimeUtil;
import com.google.android.exoplayer2.j0;
import com.google.android.exoplayer2.t0;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.ServerEnvironment;
import com.lormeno.nexx4.android.mobile.config.models.StreamingQualityValue;
import com.lormeno.nexx4.android.mobile.data.models.AudioTrack;
import com.lormeno.nexx4.android.mobile.data.models.StreamingQuality;
import com.lormeno.nexx4.android.mobile.data.models.SubtitleTrack;
import com.lormeno.nexx4.android.mobile.playback.AdSwitchPoint;
import com.lormeno.nexx4.android.mobile.playback.Channel2;
import com.lormeno.nexx4.android.mobile.playback.ErrorSeverity;
import com.lormeno.nexx4.android.mobile.playback.PlayerConfig;
import com.lormeno.nexx4.android.mobile.playback.PlayerError;
import com.lormeno.nexx4.android.mobile.playback.PlayerSummary;
import com.lormeno.nexx4.android.mobile.playback.VideoPlayer;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.utils.LanguageCodes;
import com.lormeno.nexx4.android.mobile.utils.PlaceholderHelper;
import com.lormeno.nexx4.android.mobile.utils.StagingTokenGenerator;

import app.util.clock.Clock;

import io.reactivex.Observable;

import gr.wind.windvision.R;

import okhttp3.OkHttpClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import timber.log.Timber;

public class BranovexPlayer extends PlayerView
        implements
        VideoPlayer,
        PlayerEventCallbacks,
        PlaybackListener {
    /**
     * The activity given to the constructor; used for the DRM staging token, the no-subtitle entry
     * and the container's background colour.
     */
    private final Context context;
    private final PlayerConfig playerConfig;

    /**
     * Publish subjects deliver errors and buffer levels only to subscribers present at the moment
     * of emission; the Behavior subjects below replay their latest value, so a presenter that
     * subscribes late still receives the current progress, duration or track list.
     */
    io.reactivex.subjects.PublishSubject<PlayerError> errorSubject = io.reactivex.subjects.PublishSubject.create();
    io.reactivex.subjects.PublishSubject<Integer> bufferSubject = io.reactivex.subjects.PublishSubject.create();

    io.reactivex.subjects.BehaviorSubject<Channel2> playerInfoSubject = io.reactivex.subjects.BehaviorSubject.create();
    io.reactivex.subjects.BehaviorSubject<Long> progressSubject = io.reactivex.subjects.BehaviorSubject.create();
    io.reactivex.subjects.BehaviorSubject<Integer> durationSubject = io.reactivex.subjects.BehaviorSubject.create();
    io.reactivex.subjects.BehaviorSubject<Boolean> completionSubject = io.reactivex.subjects.BehaviorSubject.create();
    io.reactivex.subjects.BehaviorSubject<Boolean> playPauseSubject = io.reactivex.subjects.BehaviorSubject.create();
    io.reactivex.subjects.BehaviorSubject<Integer> seekSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Track and ad-switch lists start as empty lists, so subscribers get a value before the
     * controller reports any tracks.
     */
    io.reactivex.subjects.BehaviorSubject<List<AudioTrack>> audioTracksSubject = io.reactivex.subjects.BehaviorSubject.createDefault(new ArrayList<>());
    io.reactivex.subjects.BehaviorSubject<List<SubtitleTrack>> subtitleTracksSubject = io.reactivex.subjects.BehaviorSubject.createDefault(new ArrayList<>());
    io.reactivex.subjects.BehaviorSubject<Boolean> adPlayingSubject = io.reactivex.subjects.BehaviorSubject.create();
    io.reactivex.subjects.BehaviorSubject<List<AdSwitchPoint>> adSwitchPointSubject = io.reactivex.subjects.BehaviorSubject.createDefault(new ArrayList<>());

    /**
     * Toggled by enableOutputProtection() and disableOutputProtection(); openPlayback() turns true
     * into 1 and false into 4 for INTENT_SECONDARY_DISPLAY.
     */
    private boolean isSecondaryDisplay = false;
    /**
     * Sent as the DRM token only when StagingTokenGenerator returns null.
     */
    private String sessionId;
    String videoSource;
    t0.b_2 window;

    private RelativeLayout playerContainer;

    /**
     * True until the first openPlayback() attaches the view and starts the lifecycle delegate;
     * updateState() sets it back, so the next open re-adds the view that pause() removed.
     */
    private boolean needsContainerSetup = true;

    private boolean isAdSkippingEnabled = false;

    public BranovexPlayer(Activity activity, RelativeLayout playerContainer, PlayerConfig playerConfig) {
        super(activity);
        this.context = activity;
        this.playerConfig = playerConfig;
        this.playerContainer = playerContainer;
    }

    /**
     * Returns the production licence host unless the host of the playback URL contains "staging"
     * in any letter case; null returns production. A string that fails to parse as a URL is
     * searched whole. For example, a URL whose host is cdn-Staging-eu gives the staging host, but
     * the same word only in the path does not, because only the host is searched.
     */
    public static String getLicenseUrl(String playbackUrl) {
        String licenseUrl = "https://lic.drmtoday.com";
        if (playbackUrl == null) {
            return licenseUrl;
        }
        URL castleaUrl = null;
        try {
            castleaUrl = new URL(playbackUrl);
        } catch (MalformedURLException e) {
            // not a URL: match on the raw string below
        }
        String host = castleaUrl != null ? castleaUrl.getHost() : playbackUrl;

        Matcher m = Pattern.compile(Pattern.quote("staging"), Pattern.CASE_INSENSITIVE).matcher(host);
        if (m.find()) {
            licenseUrl = "https://lic.staging.drmtoday.com";
        }

        return licenseUrl;
    }

    public static void init(Context context) {
        // Software decoding is forced only when the primary ABI string is exactly "x86"; every
        // other ABI, including "x86_64", keeps the default.
        PlayerSDK.forceSoftwareDecoder = (Build.CPU_ABI.equals("x86"));
        PlayerSDK.drmSystem = new MemoryKeyStore();
        PlayerSDK.dummySurfaceForced = true;
        PlayerSDK.fastSwitchMode = 0;

        PlayerSDK.registerPlugin(new SubtitlesPlugin());

        // The SDK's HTTP traffic passes through the app's cookie jar and cache interceptors, and
        // PlaceholderHelper gets the builder before the OkHttp plugin is registered with it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(Nexx4App.getInstance().getAppComponent().getCookieJar())
                .addInterceptor(Nexx4App.getInstance().getAppComponent().getCache());

        PlaceholderHelper.handlePlaceholderCallback(builder);
        PlayerSDK.registerPlugin(new OkHttpPlayerSdkSetup(builder));
        PlayerSDK.registerPlugin(new CrashlyticsPlugin());

        DrmSetup.init();

        // The selected environment may name its own host for the SDK's licence registration.
        ServerEnvironment environment = Nexx4App.getInstance().getAppComponent().getSettingsProvider().getSelectedEnvironment();
        if (environment.playerRegistrationUrl != null) {
            PlayerSDK.registrationUrl = environment.playerRegistrationUrl;
        }

        // Initialising comes last, after every static flag, plugin and the registration URL are
        // assigned; a setting moved below this call would be assigned only after init has run.
        PlayerSDK.init(context);
    }

    /**
     * Builds the SDK's open bundle: the source URL, the start position in milliseconds, autoplay,
     * a fresh DRM config, the display flag, and the current static PlayerSDK.defaultSize as the
     * size filter. A quality chosen with setStreamingQuality() therefore takes effect only at the
     * next open.
     */
    private void openPlayback(String url, long startPosition) {
        Bundle intentBundle = new Bundle();
        intentBundle.putString("INTENT_URL", url);
        intentBundle.putLong("INTENT_POSITION_TO_PLAY", startPosition);
        intentBundle.putBoolean("INTENT_START_PLAYING", true);
        intentBundle.putParcelable("INTENT_DRM_CONFIGURATION", getDrmConfig());
        int secondaryDisplay = isSecondaryDisplay ? 1 : 4;
        intentBundle.putInt("INTENT_SECONDARY_DISPLAY", secondaryDisplay);
        Point filter = PlayerSDK.defaultSize;
        Timber.d("open playback with filter (abr): " + filter.toString());
        intentBundle.putParcelable("INTENT_VIDEO_SIZE_FILTER", filter);
        intentBundle.putInt("INTENT_VIDEO_CODEC_FILTER", 1);
        try {
            // the container and the lifecycle are set up only once
            if (needsContainerSetup) {
                setPlayerContainer(playerContainer);
                getLifecycleDelegate().start((Activity) getContext());
                getLifecycleDelegate().resume();

                needsContainerSetup = false;
            }

            // Removing the listeners before adding them again keeps this object registered once on
            // the controller, even when playback is opened many times.
            getPlayerController().removePlaybackListener(this);
            getPlayerController().removeSessionListener(this);
            getPlayerController().addPlaybackListener(this);
            getPlayerController().addSessionListener(this);
            getPlayerController().openFromBundle(intentBundle);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void clearAudioTracks() {
        setAudioTracks(null);
    }

    private void clearSubtitleTracks() {
        setSubtitleTracks(null);
    }

    /**
     * The licence host comes from the player state id in the app store, not from the videoSource
     * field. isProd is true only when that host is the production one, and StagingTokenGenerator
     * receives it. A non-null staging token replaces the session id as the DRM token.
     */
    private DrmConfig getDrmConfig() {
        String playbackUrl = Nexx4App.getInstance().getAppComponent().getStore().getState().getPlayerState().getId();
        ServerEnvironment selectedTether = Nexx4App.getInstance().getAppComponent().getSettingsProvider().getSelectedEnvironment();

        String licenseUrl = getLicenseUrl(playbackUrl);
        boolean isProd = licenseUrl.equals("https://lic.drmtoday.com");

        String stagingToken = StagingTokenGenerator.createStagingToken(selectedTether, context, isProd);
        DrmTodayConfig.Builder builder;
        builder = new DrmTodayConfig.Builder(
                licenseUrl,
                playerConfig.getUserAgent(),
                stagingToken != null ? stagingToken : sessionId,
                playerConfig.getHeaders(),
                playerConfig.getDeviceId(),
                DrmSetup.drmType);

        return builder.build();
    }

    public static String getPlayerVersion() {
        return PlayerSDK.getVersion();
    }

    /**
     * With null, selection is decided by comparing each track against the controller's
     * audio track; otherwise by language. Tracks with a null label, or whose language has no three-letter code, are left out.
     */
    private void setAudioTracks(AudioTrack selectedTrack) {
        List<AudioTrack> audioTracks = new ArrayList<>();
        for (AudioTrack2 track : getPlayerController().getAudioTracks()) {
            // Without a requested track, selection is decided by identity (==) against the
            // controller's current track; this is the path onCompleted() takes.
            boolean isSelected = selectedTrack == null ? track == playerController.getAudioTrack()
                    : LanguageCodes.isSameLanguage(selectedTrack.language(), track.getLanguage());

            String language3Code = LanguageCodes.toIso3Code(track.getLanguage());
            if (track.getLabel() != null && language3Code != null) {
                audioTracks.add(AudioTrack.create(
                        track.getLabel(),
                        language3Code,
                        false,
                        isSelected));
            }
        }
        audioTracksSubject.onNext(audioTracks);
    }

    /**
     * Publishes the controller's text tracks with a no-subtitle entry always placed first, and
     * that entry is selected exactly when no real track matched. For example, requesting the
     * no-subtitle track leaves every real track unselected, so the first entry is selected.
     * Requesting a language that no track carries gives the same result.
     */
    private void setSubtitleTracks(SubtitleTrack selectedTrack) {
        List<SubtitleTrack> subtitleTracks = new ArrayList<>();
        boolean isAnyTrackSelected = false;

        for (TextTrack track : getPlayerController().getSubtitleTracks()) {
            boolean isSelected;
            if (selectedTrack == null) {
                isSelected = track.equals(getPlayerController().getSubtitleTrack());
            } else if (selectedTrack.isNoSubtitleTrack()) {
                isSelected = false;
            } else {
                isSelected = LanguageCodes.isSameLanguage(selectedTrack.language(), track.getLanguage());
            }
            if (isSelected) {
                isAnyTrackSelected = true;
            }

            String language3Code = LanguageCodes.toIso3Code(track.getLanguage());
            if (track.getLabel() != null && language3Code != null) {
                subtitleTracks.add(SubtitleTrack.create(track.getLabel(), language3Code, isSelected, 0));
            }
        }

        List<SubtitleTrack> subtitleList = new ArrayList<>();
        subtitleList.add(SubtitleTrack.createNoSubtitleTrack(context, !isAnyTrackSelected));
        subtitleList.addAll(subtitleTracks);

        subtitleTracksSubject.onNext(subtitleList);
    }

    @Override
    public Observable<Boolean> getAdPlayingObservable() {
        return adPlayingSubject;
    }

    @Override
    public Observable<List<AdSwitchPoint>> getAdSwitchPointObservable() {
        return adSwitchPointSubject;
    }

    @Override
    public Observable<List<AudioTrack>> getAudioTracksObserver() {
        return audioTracksSubject;
    }

    @Override
    public void onSeek(long playbackPositionMs) {
        Timber.d("BranovexPlayer.onSeekTo: " + playbackPositionMs);
        // Emits the fixed value -1, not playbackPositionMs; seeks requested through setPosition()
        // emit the requested position instead.
        seekSubject.onNext(-1);
    }

    /**
     * Returns 0 until a controller exists; otherwise the controller's buffered duration divided by
     * 1000, with integer truncation.
     */
    public long getBufferLength() {
        PlayerController controller = this.playerController;
        return controller == null ? 0 : controller.getBufferedDuration() / 1000L;
    }

    @Override
    public Observable<Integer> getBufferObserver() {
        return bufferSubject;
    }

    @Override
    public Date getCurrentLiveDate() {
        // A negative live edge (not live) falls back to the app clock.
        return getPlayerController().getLiveEdgePosition() < 0
                ? Clock.getDate()
                : new Date((getPlayerController().getLiveEdgePosition()
                + getPlayerController().getPosition()) / 1000L);
    }

    @Override
    public Observable<PlayerError> getErrorObserver() {
        return errorSubject;
    }

    /**
     * Returns 0 while there is no controller or no video quality; otherwise the frame rate is
     * truncated to a whole number.
     */
    public long getFrameRate() {
        PlayerController controller = this.playerController;
        return controller == null || controller.getVideoQuality() == null
                ? 0 : (long) this.playerController.getVideoQuality().getFrameRate();
    }

    /**
     * window is only created by start() or setStartPosition(). The offset stays 0 when there is
     * no player or the timeline is empty.
     */
    public long getLivePlaybackPositionOffset() {
        long offset = 0;
        j0 exoPlayer = getPlayerController().getExoPlayer();
        if (exoPlayer != null) {
            t0 timeline = exoPlayer.x();
            if (!timeline.p()) {
                offset = -timeline.f(exoPlayer.m(), window).k();
            }
        }
        return offset;
    }

    @Override
    public Observable<Boolean> getPlayPauseObservable() {
        return playPauseSubject;
    }

    @Override
    public Observable<Channel2> getPlayerInfoObserver() {
        return playerInfoSubject;
    }

    public long getPosition() {
        PlayerController controller = this.playerController;
        return controller == null ? 0 : controller.getPosition();
    }

    /**
     * Progress reaches progressSubject through onPositionChanged(), not through this callback.
     */
    @Override
    public void onProgress(long l1, long l2) {

    }

    @Override
    public Observable<Long> getProgressObserver() {
        return progressSubject;
    }

    @Override
    public Observable<Integer> getSeekObservable() {
        return seekSubject;
    }

    @Override
    public Observable<List<SubtitleTrack>> getSubtitleTracksObserver() {
        return subtitleTracksSubject;
    }

    @Override
    public Observable<Boolean> getVideoCompletionObserver() {
        return completionSubject;
    }

    @Override
    public Observable<Integer> getVideoDurationObserver() {
        return durationSubject;
    }

    @Override
    public String getVideoSource() {
        return videoSource;
    }

    @Override
    public void onFormatChanged(DisplayInfo displayInfo, boolean isSecondary) {

    }

    @Override
    public void onPlaybackSpeedChanged(float speed) {

    }

    @Override
    public void onPlayerAttached(PlayerController playerController) {

    }

    @Override
    public void onPlayerDetached(PlayerController playerController) {

    }

    /**
     * The value from this callback, divided by 1000 and narrowed to int, is what durationSubject
     * emits; VodTrailerPresenter reads that stream as the video duration.
     */
    @Override
    public void onBufferingStarted(long durationUs) {
        durationSubject.onNext((int) (durationUs / 1000L));
    }

    @Override
    public PlayerSummary getPlayerSummary() {
        return null;
    }

    /**
     * Warnings take the same path as errors, so they also reach errorSubject, with their own
     * severity mapped.
     */
    @Override
    public void onWarning(BranovexPlayerException error) {
        onError(error);
    }

    @Override
    public void onStarted() {

    }

    /**
     * Maps the SDK's severity constant to ErrorSeverity, with any other value becoming UNKNOWN,
     * and emits one PlayerError per call. The code string joins the raw severity and type numbers
     * with an underscore; for example, severity 3 and type 7 give "3_7".
     */
    @Override
    public void onError(BranovexPlayerException error) {
        Timber.e(error);
        ErrorSeverity severity;
        switch (error.getSeverity()) {
            case BranovexPlayerException.SEVERITY_INFO: severity = ErrorSeverity.INFO; break;
            case BranovexPlayerException.SEVERITY_WARNING: severity = ErrorSeverity.WARNING; break;
            case BranovexPlayerException.SEVERITY_ERROR: severity = ErrorSeverity.ERROR; break;
            default: severity = ErrorSeverity.UNKNOWN;
        }

        // types 9, 13, 15, 19 and 25 count as DRM errors, 17 as a secondary display error
        boolean isDrmError = false;
        boolean isSecondaryDisplayError = false;
        switch (error.getType()) {
            case BranovexPlayerException.TYPE_NO_RENDERER:
            case BranovexPlayerException.TYPE_UNSUPPORTED_DRM:
            case BranovexPlayerException.TYPE_DRMTODAY_ERROR:
                isDrmError = true;
                break;
            case BranovexPlayerException.TYPE_DISPLAY_ERROR:
                isSecondaryDisplayError = true;
                break;
            case BranovexPlayerException.TYPE_DRM_KEY_DOWNLOAD_ERROR:
                isDrmError = true;
                break;
            case BranovexPlayerException.TYPE_DRM_ERROR:
                isDrmError = true;
                break;
        }

        // A display error is reported under the fixed name SECONDARY_DISPLAY_ERROR; every other
        // type uses the SDK's own type name, including types that set no flag.
        String type = isSecondaryDisplayError ? "SECONDARY_DISPLAY_ERROR" : BranovexPlayerException.typeName(error.getType());

        PlayerError exception =
                PlayerError.create(severity, type, null, null,
                error.getSeverity() + "_" + error.getType(), videoSource, isDrmError, false, error, 0L);
        errorSubject.onNext(exception);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, float unappliedRotationDegrees) {

    }

    @Override
    public void prepare() {
        // Clears the live configuration and pauses before a new source is opened;
        // VodTrailerPresenter.changeVideoSource() calls this before it resolves the new URL.
        getPlayerController().setSecondaryDisplayPolicy(30);
        getPlayerController().setLiveConfiguration(null);
        getPlayerController().pause();
    }

    @Override
    public void pause() {
        // Besides pausing, this releases the lifecycle delegate, takes the view out of its
        // container and forgets the source. After that, getVideoSource() returns null and the same
        // URL counts as new.
        getLifecycleDelegate().release(false);
        getPlayerController().pause();
        playerContainer.removeView(this);
        this.videoSource = null;
    }

    @Override
    public void disableOutputProtection() {
        isSecondaryDisplay = false;
    }

    @Override
    public void resume() {
        getPlayerController().play();
    }

    @Override
    public void release() {
        getPlayerController().release();
    }

    @Override
    public void enableOutputProtection() {
        isSecondaryDisplay = true;
    }

    @Override
    public void onStateChanged(PlayerController.PlaybackState state) {
        Timber.d("BranovexPlayer.onStateChanged: " + state.name());
        // Reports "paused" for both Pausing and Finished. Finished also emits completion, and
        // VodTrailerPresenter answers that by finishing its activity.
        playPauseSubject.onNext(state == PlayerController.PlaybackState.Pausing
                || state == PlayerController.PlaybackState.Finished);
        if (state == PlayerController.PlaybackState.Finished) {
            completionSubject.onNext(Boolean.TRUE);
        }
        // The buffer level has only two values: 0 while preparing or buffering, and 100 in every
        // other state.
        switch (state) {
            case Preparing:
            case Buffering:
                bufferSubject.onNext(0);
                break;
            default:
                bufferSubject.onNext(100);
        }
    }

    @Override
    public void setLanguage(String language) {

    }

    @Override
    public void setStartPosition(double position) {
        // The cast applies before the multiplication, so whole seconds are kept first: 2.7 becomes
        // 2000 ms, and any value below 1, such as 0.5, becomes 1000 ms.
        long playbackPositionMs = (long) Math.max(position, 1.0) * 1000L;
        openPlayback(videoSource, playbackPositionMs);
        window = new t0.b_2();
    }

    @Override
    public void setAudioTrack(AudioTrack track) {
        // Picks the first controller track whose language matches, and passes null to the
        // controller when none matches. The published list is then rebuilt with selection by the
        // requested language, not by what the controller reports.
        AudioTrack2 foundTrack = null;
        for (AudioTrack2 track2 : getPlayerController().getAudioTracks()) {
            if (LanguageCodes.isSameLanguage(track2.getLanguage(), track.language())) {
                foundTrack = track2;
                break;
            }
        }
        getPlayerController().setAudioTrack(foundTrack);
        setAudioTracks(track);
    }

    @Override
    public void setIsAdSkippingEnabled(boolean enabled) {
        isAdSkippingEnabled = enabled;
    }

    @Override
    public void setPlayerContainer(RelativeLayout playerContainer) {
        // Detaching from the old container first means that re-adding to the same container, as
        // the first openPlayback() does, never attaches the view twice.
        if (this.playerContainer != null) {
            this.playerContainer.removeView(this);
        }

        playerContainer.addView(this, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));

        playerContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
        this.playerContainer = playerContainer;
    }

    /**
     * The same value is emitted as progress and as a seek. The controller gets it in
     * microseconds.
     */
    @Override
    public void setPosition(int position) {
        // position * 1000L is computed as a long, so a large int does not overflow before
        // conversion; for example, 90 gives 90000 before TimeUtil.toMicros.
        getPlayerController().seekToAbsolute(TimeUtil.toMicros(position * 1000L));
        progressSubject.onNext((long) position);
        seekSubject.onNext(position);
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void setStreamingQuality(StreamingQuality playbackQuality) {
        // A quality without a value falls back to the default filter from
        // SdkConfig.emptyPoint.
        Timber.d("setStreamingQuality(): (abr): " + playbackQuality);
        Point filter = SdkConfig.emptyPoint;
        StreamingQualityValue playbackQualityValue = playbackQuality.getValue();
        if (playbackQualityValue != null) {
            filter = playbackQualityValue.getPoint();
        }

        Timber.d("set playback with filter to new default (abr): " + filter.toString());
        // PlayerSDK.defaultSize is static, so the filter applies to every later openPlayback()
        // call, not to the stream already playing.
        PlayerSDK.defaultSize = filter;
    }

    @Override
    public void setSubtitleTrack(SubtitleTrack track) {
        // As with audio, the first language match wins and null goes to the controller when
        // nothing matches; the list is then rebuilt by the requested track.
        TextTrack textTrack = null;
        for (TextTrack track2 : getPlayerController().getSubtitleTracks()) {
            if (LanguageCodes.isSameLanguage(track2.getLanguage(), track.language())) {
                textTrack = track2;
                break;
            }
        }
        getPlayerController().setSubtitleTrack(textTrack);
        setSubtitleTracks(track);
    }

    @Override
    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    @Override
    public void start() {
        // Opens from position 0; unlike setStartPosition(), there is no clamp to one second here.
        openPlayback(videoSource, 0);
        window = new t0.b_2();
    }

    @Override
    public void stop() {
        // Only the underlying player is stopped; the view, the listeners and the source stay in
        // place, unlike with pause().
        if (getPlayerController().getExoPlayer() != null) {
            getPlayerController().getExoPlayer().stop();
        }
    }

    @Override
    public void onPositionChanged(long progressMs) {
        progressSubject.onNext(progressMs);
    }

    @Override
    public void updateState() {
        pause();
        needsContainerSetup = true;
    }

    @Override
    public void onCompleted() {
        // Both calls republish without a requested track, so the lists are rebuilt from what the
        // controller still reports rather than emptied.
        clearAudioTracks();
        clearSubtitleTracks();
    }

    public static String getPlayerName() {
        return "BranovexPlayer";
    }
}
