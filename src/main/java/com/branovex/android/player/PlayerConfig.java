/*
 * Holds the full set of playback settings for one piece of content and moves them between three
 * forms: a Builder, an Android Bundle of string-keyed entries, and a Parcel. A Builder starts from
 * SDK-wide defaults and is then filled from a Bundle through readFromBundle, from an existing
 * config through copyFrom, or through its setters. build() guesses the stream type from the url
 * when none was set, then calls the private constructor, which wraps the two lists as
 * unmodifiable. saveToBundle writes a key for each field that readFromBundle reads, and
 * writeToParcel and the Parcel constructor must keep exactly the same field order.
 */
package com.branovex.android.player;

import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.branovex.common.SessionState;
import com.branovex.android.PlayerSDK;
import com.branovex.android.SdkConfig;
import com.branovex.android.controller.DisplayMode;
import com.branovex.android.controller.PlayerSavedState;
import com.branovex.android.drm.DrmConfig;
import com.branovex.android.network.NetworkConfiguration;
import com.branovex.android.player.track.ExternalTrack;
import com.branovex.android.player.track.VideoTrackInfo;
import com.branovex.utils.BundleUtil;
import com.branovex.utils.Logger;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Playback configuration of the Player.
 */
public class PlayerConfig implements Parcelable {
    /**
     * Matches a last path segment ending in "manifest(format=...)", which guessContentType tries
     * only when no file ending was recognised; the input is already lower-cased when it is
     * matched.
     */
    private static final Pattern FORMAT_PATTERN = Pattern.compile(".*manifest\\(format=([a-zA-z0-9-]+)\\)");

    /**
     * Taken from the builder's position field and saved under INTENT_POSITION_TO_PLAY.
     */
    public final long startPositionMs;
    /**
     * Both clipping bounds start as the builder's time-unset value and keep it when the bundle has
     * no INTENT_CLIPPING_START or INTENT_CLIPPING_END entry.
     */
    public final long clippingStartMs;
    public final long clippingEndMs;
    /**
     * Track choices are given as a group index plus an index within the group; in the Builder the
     * group indices start at -2, the subtitle index at -1 and the audio index at 0, and all of
     * them pass through unchanged.
     */
    public final int subtitleTrackGroupIdx;
    public final int subtitleTrackIdx;
    public final int audioTrackGroupIdx;
    public final int audioTrackIdx;
    public final float audioVolume;
    public final boolean pauseOnHdmiDisconnected;
    /**
     * Holds the builder's videoTrackGroupIdx (see the private constructor) and is saved under
     * INTENT_VIDEO_TRACK_GROUP_IDX, so a bundle round trip or toBuilder returns the same number to
     * this field.
     */
    public final int analyticsSessionType;
    public final AbrConfiguration abrConfiguration;
    public final BufferConfiguration bufferConfiguration;
    public final boolean mergeVideoTracks;
    public final boolean workaroundEveryVideoFrameIsSyncFrame;
    public final boolean clipPeriods;
    public final int videoCodecFilter;
    public final Point videoSizeFilter;
    /**
     * A config made by build() holds an unmodifiable list that is never null; a config read from a
     * Parcel holds the ArrayList that Parcel.readArrayList returns.
     */
    public final List<ParcelableStringPair> preferredCodecInfos;
    public final String downloadFolder;
    public final boolean tunnelingEnabled;
    public final boolean tunnelingWithoutAudioEnabled;
    /**
     * Holds the builder's analyticsSessionType, is saved under INTENT_ANALYTICS_SESSION_TYPE, and
     * copyFrom moves it back into that same builder field.
     */
    public final int analyticsSessionTypeUnused;
    public final String userId;
    public final LiveConfiguration liveConfiguration;
    public final NetworkConfiguration networkConfiguration;
    public final DecoderSettings trickplayConfiguration;
    public final boolean trickplayEnabled;
    public final boolean dashEventCallbackEnabled;
    public final PlayerSavedState advertsData;
    public final boolean enableAdSpeedUp;
    public final boolean restoreSpeed;
    public final String configurationUrl;
    public final String configurationId;
    public final String url;
    /**
     * Stream type code as returned by guessContentType: 0 DASH, 1 HLS, 2 Smooth Streaming, 3
     * progressive; -1 stays only when no type was set and the url is null.
     */
    public final int contentType;
    public final boolean startPlaying;
    public final boolean live;
    public final boolean threeSixty;
    public final String preferredTextLanguage;
    public final String preferredAudioLanguage;
    /**
     * When filled through readFromBundle, holds subtitle tracks from subtitle bundles, then
     * sideloaded tracks, then a thumbnail track, in that order.
     */
    public final List<ExternalTrack> sideloadedTracks;
    /**
     * May be null; equals and hashCode use its toString text, so two objects count as equal only
     * when they serialize to the same string.
     */
    public final JSONObject metadata;
    /**
     * readFromBundle seeds both parameter bundles from INTENT_HEADER_PARAMS_BUNDLE and both query
     * bundles from INTENT_QUERY_PARAMS_BUNDLE, then overlays the content- or segment-specific
     * entries. These Bundles are mutable and shared by reference with any builder made through
     * toBuilder.
     */
    public final Bundle contentParameters;
    public final Bundle segmentParameters;
    public final Bundle contentQueryParameters;
    public final Bundle segmentQueryParameters;
    public final DrmConfig drmConfiguration;
    public final boolean preservePlayerViewSurface;
    public final boolean pushBlackScreenOnDispose;
    /**
     * These four fields are not final and may change after construction; each takes part in
     * equals, hashCode, saveToBundle and the parcel, so changing one also changes the hash of the
     * instance.
     */
    public boolean useStandaloneMediaClock;
    public SessionState analyticsData;
    public TrackSelectionConfig audioAttributes;
    public DisplayMode adSchedule;
    public final PlaybackConstraints videoFilter;
    /**
     * Options handed to the HLS and progressive source factories; 0 sets none. Set after
     * construction; not part of equals, the bundle or the parcel.
     */
    public int mediaSourceOption;
    /**
     * Options handed to the player factory; 0 sets none. Set after construction; not part of
     * equals, the bundle or the parcel.
     */
    public int playerFactoryOptions;
    /**
     * Lowest playback speed the player may use; the default leaves it unbounded. Set after
     * construction; not part of equals, the bundle or the parcel.
     */
    public float minPlaybackSpeed = 0f;
    /**
     * Highest playback speed the player may use; the default leaves it unbounded. Set after
     * construction; not part of equals, the bundle or the parcel.
     */
    public float maxPlaybackSpeed = Float.MAX_VALUE;


    public static int guessContentType(String url) {
        Objects.requireNonNull(url, "NULL url not permitted!");
        // Use the last path segment of the url if there is one
        Uri uri = Uri.parse(url);
        final String last = uri.getLastPathSegment();
        if (last != null) {
            url = last;
        } else {
            Logger.warn("PlayerConfig", "Unable to extract last path segment from " + url);
        }
        // Lower-casing before every test lets endings such as ".MPD" or "Manifest" match the
        // lower-case checks below and the format pattern.
        url = url.toLowerCase();

        // HLS and DASH are tested as bare endings without a dot, so "playlistm3u8" also returns 1,
        // whereas each progressive ending below includes its dot.
        if (url.endsWith("m3u8")) {
            return 1; // HLS
        } else if (url.endsWith("mpd")) {
            return 0; // DASH
        } else if (url.endsWith("manifest")) {
            // A Smooth Streaming segment must end exactly in "manifest"; a segment such as
            // "manifest(format=mpd-time-csf)" ends in ")" and falls through to the pattern check
            // below.
            return 2; // Smooth Streaming
        } else if (url.endsWith(".mp4") || url.endsWith(".mp3") || url.endsWith(".ismv") || url.endsWith(".aac") || url.endsWith(".piff") || url.endsWith(".webm")) {
            return 3; // progressive
        } else {
            // Example: the segment "manifest(format=m3u8-aapl)" matches the pattern, and group(0)
            // is the whole matched text, which contains "m3u8" but not "mpd", so 1 is returned.
            // Because group 0 covers the whole segment and "mpd" is tested first, "mpd" anywhere
            // in the segment wins over "m3u8".
            final Matcher matcher = FORMAT_PATTERN.matcher(url);
            if (matcher.matches()) {
                String m = matcher.group(0);
                if (m.contains("mpd")) {
                    return 0;
                } else if (m.contains("m3u8")) {
                    return 1;
                }
            }
            // Reached for an unrecognised ending, or for a format value that names neither mpd nor
            // m3u8; build() turns the resulting -1 into an IllegalArgumentException.
            Logger.warn("PlayerConfig", "Unable to guess format for URL: " + url + ". Please specify the content type explicitly.");
            return -1;
        }
    }

    /**
     * Gets a builder pre-populated with the current state of this {@code PlayerConfig} instance.
     *
     * @return a new {@link Builder} instance pre-populated with the current state of this {@link PlayerConfig} instance
     */
    public Builder toBuilder() {
        // The builder is filled through copyFrom, so it holds the same Bundle, JSONObject and list
        // objects as this config, not copies of them.
        return new Builder(this);
    }

    /**
     * Builder for {@link PlayerConfig} instances.
     *
     * @see PlayerConfig#toBuilder()
     */
    public static final class Builder {
        /**
         * Becomes the config's startPositionMs and is saved under INTENT_POSITION_TO_PLAY.
         */
        private long position = 0;
        private long clippingStartMs = -9223372036854775807L; // time unset
        private long clippingEndMs = -9223372036854775807L; // time unset
        private int subtitleTrackGroupIdx = -2;
        private int subtitleTrackIdx = -1;
        private int audioTrackGroupIdx = -2;
        private int audioTrackIdx = 0;
        /**
         * Defaults read from PlayerSDK and SdkConfig static fields are taken when a Builder is
         * constructed, because field initializers run before either constructor body;
         * readFromBundle or copyFrom then overwrite them.
         */
        private boolean pauseOnHdmiDisconnected = PlayerSDK.adaptiveEnabled;
        /**
         * Copied by the private constructor into the config's analyticsSessionType field, and read
         * from INTENT_VIDEO_TRACK_GROUP_IDX by readFromBundle.
         */
        private int videoTrackGroupIdx = -2;
        private int videoCodecFilter = PlayerSDK.retryCount;
        /**
         * -1 means no type has been chosen yet; build() then calls guessContentType if a url is
         * set.
         */
        private int contentType = -1;
        /**
         * Copied by the private constructor into the config's analyticsSessionTypeUnused field,
         * and read from INTENT_ANALYTICS_SESSION_TYPE.
         */
        private int analyticsSessionType = 0;
        private float audioVolume = 1.0f;
        private AbrConfiguration abrConfiguration = null;
        private BufferConfiguration bufferConfiguration = SdkConfig.defaultLoader;
        private LiveConfiguration liveConfiguration = SdkConfig.defaultMediaFormat;
        private NetworkConfiguration networkConfiguration = SdkConfig.defaultNetworkStatus;
        private DecoderSettings trickplayConfiguration = SdkConfig.defaultSelector;
        private boolean trickplayEnabled = false;
        private boolean dashEventCallbackEnabled = PlayerSDK.experimentalEnabled;
        private DrmConfig drmConfiguration = null;
        private PlayerSavedState advertsData = null;
        private boolean enableAdSpeedUp = PlayerSDK.dumpEnabled;
        private boolean restoreSpeed = PlayerSDK.analyticsEnabled;
        private Point videoSizeFilter = PlayerSDK.defaultSize;
        private List<ParcelableStringPair> preferredCodecInfos = null;
        private String downloadFolder = null;
        private String userId = null;
        private String configurationUrl = null;
        private String configurationId = null;
        /**
         * Stays null unless setUrl, copyFrom or a bundle url sets it; setUrl refuses null and
         * empty strings, so a url that arrives through setUrl is never empty.
         */
        private String url = null;
        private String preferredTextLanguage = null;
        private String preferredAudioLanguage = null;
        private boolean mergeVideoTracks = PlayerSDK.secureEnabled;
        private boolean workaroundEveryVideoFrameIsSyncFrame = PlayerSDK.legacyMode;
        private boolean clipPeriods = PlayerSDK.verboseLogging;
        private boolean tunnelingEnabled = false;
        private boolean tunnelingWithoutAudioEnabled = false;
        private boolean startPlaying = true;
        private boolean live = false;
        private boolean threeSixty = false;
        private Bundle contentParameters = null;
        private Bundle segmentParameters = null;
        private Bundle contentQueryParameters = null;
        private Bundle segmentQueryParameters = null;
        private List<ExternalTrack> sideloadedTracks = null;
        private JSONObject metadata = null;
        private boolean preservePlayerViewSurface = false;
        private boolean pushBlackScreenOnDispose = false;
        private boolean useStandaloneMediaClock = false;
        private SessionState analyticsData = null;
        private TrackSelectionConfig audioAttributes = SdkConfig.defaultFormatAlias;
        private DisplayMode adSchedule = SdkConfig.nullDrmConfig;
        private PlaybackConstraints videoFilter = PlayerSDK.defaultConfig;

        /**
         * Starts from the field defaults above and overlays whatever the bundle holds; it throws
         * as readFromBundle does, for example NullPointerException when the bundle has neither a
         * url nor adverts data.
         */
        public Builder(Bundle bundle) {
            readFromBundle(bundle);
        }


        /**
         * Returns def when obj is null and obj itself when it is an instance of cls; anything else
         * raises IllegalArgumentException with the given message. Only the runtime class is
         * checked, so for an ArrayList the element types are not examined. Example:
         * castOrDefault(5L, Long.class, 0L, msg) returns 5L, while an Integer 5 under a Long key
         * throws, since Integer is not assignable to Long.
         */
        public static Object castOrDefault(Object obj, Class<?> cls, Object def, String message) {
            if (obj == null) {
                return def;
            }
            if (!(cls.isAssignableFrom(obj.getClass()))) {
                throw new IllegalArgumentException(message);
            } else {
                return obj;
            }
        }

        /**
         * Starts from the field defaults, which copyFrom then replaces with every value taken from
         * config.
         */
        public Builder(PlayerConfig config) {
            copyFrom(config);
        }


        /**
         * Sets the adaptive streaming configuration.
         *
         * @param abrConfiguration the adaptive streaming settings for this player
         * @return this {@code Builder} instance, for convenience.
         */
        public Builder setAbrConfiguration(AbrConfiguration abrConfiguration) {
            this.abrConfiguration = abrConfiguration;
            return this;
        }

        /**
         * Sets the analytics session type.
         *
         * @param analyticsSessionType the analytics session type
         * @return this {@code Builder} instance, for convenience.
         */
        public Builder setAnalyticsSessionType(int analyticsSessionType) {
            // Ends up in the built config's analyticsSessionTypeUnused field, not its
            // analyticsSessionType field.
            this.analyticsSessionType = analyticsSessionType;
            return this;
        }

        /**
         * Sets the audio track group index.
         *
         * @return this {@code Builder} instance, for convenience.
         */
        public Builder setAudioTrackGroupIdx(int audioTrackGroupIdx) {
            this.audioTrackGroupIdx = audioTrackGroupIdx;
            return this;
        }

        /**
         * Sets the audio track index within the track group.
         *
         * @return this {@code Builder} instance, for convenience.
         */
        public Builder setAudioTrackIdx(int audioTrackIdx) {
            this.audioTrackIdx = audioTrackIdx;
            return this;
        }

        /**
         * Sets whether the player will start playing.
         *
         * @param startPlaying {@code true} to start playing, {@code false} otherwise.
         * @return this {@code Builder} instance, for convenience.
         */
        public Builder setStartPlaying(boolean startPlaying) {
            this.startPlaying = startPlaying;
            return this;
        }

        /**
         * Sets the configuration that will be used by the player to handle the buffer of media data.
         *
         * @param bufferConfiguration the configuration for the player buffer policy
         * @return this {@code Builder} instance, for convenience.
         */
        public Builder setBufferConfiguration(BufferConfiguration bufferConfiguration) {
            this.bufferConfiguration = bufferConfiguration;
            return this;
        }

        /**
         * Sets the url for the content to be loaded and played by the player
         *
         * @param url the url for the content to be played by the player; must not be {@code null} or empty
         * @return this {@code Builder} instance, for convenience.
         */
        public Builder setUrl(String url) {
            // Empty strings are rejected with the same NullPointerException as null, so any url
            // set here is non-empty.
            if (url == null || url.isEmpty()) {
                throw new NullPointerException("Content url cannot be null or empty.");
            }
            this.url = url;
            return this;
        }

        /**
         * Reads the configuration from the given {@link Bundle}.
         * <p>
         * A value of an unexpected type causes an {@link IllegalArgumentException}.
         *
         * @param bundle the data for the configuration of the player and the data to be loaded
         * @return this {@code Builder} instance, for convenience.
         */
        public Builder readFromBundle(Bundle bundle) {
            Objects.requireNonNull(bundle, "Null Bundle not permitted!");

            // The url is held in a local and applied only near the end through setUrl, after
            // advertsData has been read for the check below; a missing key keeps the builder's
            // current url.
            String url = (String) castOrDefault(bundle.get("INTENT_URL"), String.class, this.url, "Expected a String for the value of INTENT_URL");
            advertsData = (PlayerSavedState) castOrDefault(bundle.get("INTENT_ADVERTS_DATA"), PlayerSavedState.class, this.advertsData, "Expected a Bundle for the value of INTENT_ADVERTS_DATA");
            enableAdSpeedUp = (Boolean) castOrDefault(bundle.get("INTENT_ENABLE_AD_SPEED_UP"), Boolean.class, this.enableAdSpeedUp, "Expected a Boolean for the value of INTENT_ENABLE_AD_SPEED_UP");
            this.restoreSpeed = (Boolean) castOrDefault(bundle.get("INTENT_RESTORE_SPEED"), Boolean.class, this.restoreSpeed, "Expected a Boolean for the value of INTENT_RESTORE_SPEED");

            // A missing url is allowed only when adverts data is present, and the warning logged
            // says the ads request is expected to supply one; with both absent this throws
            // NullPointerException carrying the given message.
            if (url == null) {
                Objects.requireNonNull(advertsData, "No URL specified. Use SdkConsts.INTENT_URL to inject the playback URL");
                Logger.warn("PlayerConfig", "URL is null, assuming ads request to provide one");
            }
            this.startPlaying = (Boolean) castOrDefault(bundle.get("INTENT_START_PLAYING"), Boolean.class, this.startPlaying, "Expected a Boolean for the value of INTENT_START_PLAYING");
            this.drmConfiguration = (DrmConfig) castOrDefault(bundle.get("INTENT_DRM_CONFIGURATION"), DrmConfig.class, this.drmConfiguration, "Expected a DrmConfiguration for the value of INTENT_DRM_CONFIGURATION");
            // Each scalar key falls back to the builder's current value, which is a primitive
            // field, so the unboxing casts never meet null. A value of another boxed type, for
            // example an Integer under INTENT_POSITION_TO_PLAY, throws IllegalArgumentException.
            this.position = (Long) castOrDefault(bundle.get("INTENT_POSITION_TO_PLAY"), Long.class, this.position, "Expected a Long for the value of INTENT_POSITION_TO_PLAY");
            this.clippingStartMs = (Long) castOrDefault(bundle.get("INTENT_CLIPPING_START"), Long.class, this.clippingStartMs, "Expected a Long for the value of INTENT_CLIPPING_START");
            this.clippingEndMs = (Long) castOrDefault(bundle.get("INTENT_CLIPPING_END"), Long.class, this.clippingEndMs, "Expected a Long for the value of INTENT_CLIPPING_END");
            this.audioTrackGroupIdx = (Integer) castOrDefault(bundle.get("INTENT_AUDIO_TRACK_GROUP_IDX"), Integer.class, audioTrackGroupIdx, "Expected a int for the value of INTENT_AUDIO_TRACK_GROUP_IDX");
            this.audioTrackIdx = (Integer) castOrDefault(bundle.get("INTENT_AUDIO_TRACK_IDX"), Integer.class, this.audioTrackIdx, "Expected a int for the value of INTENT_AUDIO_TRACK_IDX");
            this.subtitleTrackGroupIdx = (Integer) castOrDefault(bundle.get("INTENT_SUBTITLE_TRACK_GROUP_IDX"), Integer.class, this.subtitleTrackGroupIdx, "Expected a int for the value of INTENT_SUBTITLE_TRACK_GROUP_IDX");
            this.subtitleTrackIdx = (Integer) castOrDefault(bundle.get("INTENT_SUBTITLE_TRACK_IDX"), Integer.class, this.subtitleTrackIdx, "Expected a int for the value of INTENT_SUBTITLE_TRACK_IDX");
            this.audioVolume = (Float) castOrDefault(bundle.get("INTENT_AUDIO_VOLUME"), Float.class, this.audioVolume, "Expected a float for the value of INTENT_AUDIO_VOLUME");
            this.pauseOnHdmiDisconnected = (Boolean) castOrDefault(bundle.get("INTENT_PAUSE_ON_HDMI_DISCONNECTED"), Boolean.class, this.pauseOnHdmiDisconnected, "Expected a boolean for the value of INTENT_PAUSE_ON_HDMI_DISCONNECTED");
            this.videoTrackGroupIdx = (Integer) castOrDefault(bundle.get("INTENT_VIDEO_TRACK_GROUP_IDX"), Integer.class, this.videoTrackGroupIdx, "Expected a int for the value of INTENT_VIDEO_TRACK_GROUP_IDX");
            this.abrConfiguration = (AbrConfiguration) castOrDefault(bundle.get("INTENT_ABR_CONFIGURATION"), AbrConfiguration.class, this.abrConfiguration, "Expected an AbrConfiguration for the value of INTENT_ABR_CONFIGURATION");
            this.mergeVideoTracks = (Boolean) castOrDefault(bundle.get("INTENT_MERGE_VIDEO_TRACKS"), Boolean.class, this.mergeVideoTracks, "Expected a boolean for the value of INTENT_MERGE_VIDEO_TRACKS");
            this.workaroundEveryVideoFrameIsSyncFrame = (Boolean) castOrDefault(bundle.get("INTENT_ENABLE_WORKAROUND_EVERY_VIDEO_FRAME_IS_SYNC_FRAME"), Boolean.class, this.workaroundEveryVideoFrameIsSyncFrame, "Expected a boolean for the value of INTENT_ENABLE_WORKAROUND_EVERY_VIDEO_FRAME_IS_SYNC_FRAME");
            this.clipPeriods = (Boolean) castOrDefault(bundle.get("INTENT_CLIP_PERIODS"), Boolean.class, this.clipPeriods, "Expected a boolean for the value of INTENT_CLIP_PERIODS");
            this.videoCodecFilter = (Integer) castOrDefault(bundle.get("INTENT_VIDEO_CODEC_FILTER"), Integer.class, this.videoCodecFilter, "Expected a int for the value of INTENT_VIDEO_CODEC_FILTER");
            // Unlike most keys, a missing entry here resets the list to a new empty list instead
            // of keeping the builder's current one.
            this.preferredCodecInfos = (ArrayList<ParcelableStringPair>) castOrDefault(bundle.get("INTENT_PREFERRED_CODEC_INFOS"), ArrayList.class, new ArrayList<ParcelableStringPair>(), "Expected an ArrayList of MediaCodecInfo for the value of INTENT_PREFERRED_CODEC_INFOS");
            this.videoSizeFilter = (Point) castOrDefault(bundle.get("INTENT_VIDEO_SIZE_FILTER"), Point.class, this.videoSizeFilter, "Expected a Point for the value of INTENT_VIDEO_SIZE_FILTER");
            this.tunnelingEnabled = (Boolean) castOrDefault(bundle.get("INTENT_TUNNELING_ENABLED"), Boolean.class, this.tunnelingEnabled, "Expected a boolean for the value of INTENT_TUNNELING_ENABLED");
            this.tunnelingWithoutAudioEnabled = (Boolean) castOrDefault(bundle.get("INTENT_TUNNELING_WITHOUT_AUDIO_ENABLED"), Boolean.class, this.tunnelingWithoutAudioEnabled, "Expected a boolean for the value of INTENT_TUNNELING_WITHOUT_AUDIO_ENABLED");
            contentType = (Integer) castOrDefault(bundle.get("INTENT_CONTENT_TYPE"), Integer.class, this.contentType, "Expected a int for the value of INTENT_CONTENT_TYPE");
            // Runs on the value just read, which is -1 when the key is missing and the builder had
            // no type yet.
            SdkConfig.validateContentType(contentType);
            preferredAudioLanguage = (String) castOrDefault(bundle.get("INTENT_PREFERRED_AUDIO_LANGUAGE"), String.class, this.preferredAudioLanguage, "Expected a String for the value of INTENT_PREFERRED_AUDIO_LANGUAGE");
            preferredTextLanguage = (String) castOrDefault(bundle.get("INTENT_PREFERRED_TEXT_LANGUAGE"), String.class, this.preferredTextLanguage, "Expected a String for the value of INTENT_PREFERRED_TEXT_LANGUAGE");
            bufferConfiguration = (BufferConfiguration) castOrDefault(bundle.get("INTENT_BUFFER_CONFIGURATION"), BufferConfiguration.class, this.bufferConfiguration, "Expected a BufferConfiguration for the value of INTENT_BUFFER_CONFIGURATION");
            userId = (String) castOrDefault(bundle.get("INTENT_USER_ID"), String.class, this.userId, "Expected a String for the value of INTENT_USER_ID");
            liveConfiguration = (LiveConfiguration) castOrDefault(bundle.get("INTENT_LIVE_CONFIGURATION"), LiveConfiguration.class, this.liveConfiguration, "Expected a LiveConfiguration for the value of INTENT_LIVE_CONFIGURATION");
            networkConfiguration = (NetworkConfiguration) castOrDefault(bundle.get("INTENT_NETWORK_CONFIGURATION"), NetworkConfiguration.class, this.networkConfiguration, "Expected a NetworkConfiguration for the value of INTENT_NETWORK_CONFIGURATION");
            trickplayConfiguration = (DecoderSettings) castOrDefault(bundle.get("INTENT_TRICKPLAY_CONFIGURATION"), DecoderSettings.class, this.trickplayConfiguration, "Expected a TrickplayConfiguration for the value of INTENT_TRICKPLAY_CONFIGURATION");
            trickplayEnabled = (Boolean) castOrDefault(bundle.get("INTENT_TRICKPLAY_ENABLED"), Boolean.class, this.trickplayEnabled, "Expected a boolean for the value of INTENT_TRICKPLAY_ENABLED");
            dashEventCallbackEnabled = (Boolean) castOrDefault(bundle.get("INTENT_ENABLE_DASH_EVENT_CALLBACK"), Boolean.class, this.dashEventCallbackEnabled, "Expected a boolean for the value of INTENT_ENABLE_DASH_EVENT_CALLBACK");
            downloadFolder = (String) castOrDefault(bundle.get("INTENT_DOWNLOAD_FOLDER"), String.class, this.downloadFolder, "Expected a String for the value of INTENT_DOWNLOAD_FOLDER");
            analyticsSessionType = (Integer) castOrDefault(bundle.get("INTENT_ANALYTICS_SESSION_TYPE"), Integer.class, this.analyticsSessionType, "Expected a int for the value of INTENT_ANALYTICS_SESSION_TYPE");
            configurationUrl = (String) castOrDefault(bundle.get("INTENT_CONFIGURATION_URL"), String.class, this.configurationUrl, "Expected a String for the value of INTENT_CONFIGURATION_URL");
            configurationId = (String) castOrDefault(bundle.get("INTENT_CONFIGURATION_ID"), String.class, this.configurationId, "Expected a String for the value of INTENT_CONFIGURATION_ID");

            // A url that is non-null but empty passed the null check above and is rejected here by
            // setUrl with a NullPointerException.
            if (url != null) {
                setUrl(url);
            }
            this.live = (Boolean) castOrDefault(bundle.get("INTENT_LIVE"), Boolean.class, live, "Expected a boolean for the value of INTENT_LIVE");
            this.threeSixty = (Boolean) castOrDefault(bundle.get("INTENT_THREESIXTY"), Boolean.class, threeSixty, "Expected a boolean for the value of INTENT_THREESIXTY");
            this.preservePlayerViewSurface = (Boolean) castOrDefault(bundle.get("INTENT_PRESERVE_PLAYER_VIEW_SURFACE"), Boolean.class, this.preservePlayerViewSurface, "Expected a boolean for the value of INTENT_PRESERVE_PLAYER_VIEW_SURFACE");
            this.pushBlackScreenOnDispose = (Boolean) castOrDefault(bundle.get("INTENT_PUSH_BLACK_SCREEN_ON_DISPOSE"), Boolean.class, this.pushBlackScreenOnDispose, "Expected a boolean for the value of INTENT_PUSH_BLACK_SCREEN_ON_DISPOSE");
            this.useStandaloneMediaClock = (Boolean) castOrDefault(bundle.get("INTENT_USE_STANDALONE_MEDIA_CLOCK"), Boolean.class, this.useStandaloneMediaClock, "Expected a boolean for the value of INTENT_USE_STANDALONE_MEDIA_CLOCK");

            // External tracks are collected in this order: subtitle bundles, then the
            // INTENT_SIDELOADED_TRACKS_ARRAYLIST entries, then an optional thumbnail track.
            List<ExternalTrack> tracks = new ArrayList<>();

            // Each entry must be a Bundle; its url and mime type are required and throw
            // NullPointerException when missing, while language and name may be null. A missing
            // key yields the empty list, so the loop is skipped.
            Collection<Bundle> subtitleBundles = (Collection<Bundle>) castOrDefault(bundle.get("INTENT_SUBTITLE_BUNDLE_ARRAYLIST"), ArrayList.class, Collections.EMPTY_LIST, "Expected an ArrayList of Bundle for the value of INTENT_SUBTITLE_BUNDLE_ARRAYLIST");
            for (Bundle subtitleBundle : subtitleBundles) {
                final String subtitleUrl = (String) castOrDefault(subtitleBundle.get("INTENT_SUBTITLE_URL"), String.class, null, "Expected a String for the value of INTENT_SUBTITLE_URL");
                // The mime type is handed to the subtitle builder through setCodecs.
                final String mimeType = (String) castOrDefault(subtitleBundle.get("INTENT_SUBTITLE_MIME_TYPE"), String.class, null, "Expected a String for the value of INTENT_SUBTITLE_MIME_TYPE");
                final String language = (String) castOrDefault(subtitleBundle.get("INTENT_SUBTITLE_LANGUAGE"), String.class, null, "Expected a String for the value of INTENT_SUBTITLE_LANGUAGE");
                final String name = (String) castOrDefault(subtitleBundle.get("INTENT_SUBTITLE_NAME"), String.class, null, "Expected a String for the value of INTENT_SUBTITLE_NAME");
                Objects.requireNonNull(subtitleUrl, "null subtitle URL not permitted!");
                Objects.requireNonNull(mimeType, "null subtitle mime type not permitted!");
                // Build a subtitle track from the bundle entries
                tracks.add(new ExternalTrack.SubtitleTrackBuilder()
                    .setLanguage(language)
                    .setCodecs(mimeType)
                    .setUrl(subtitleUrl)
                    .setLabel(name)
                    .build());
            }

            // Tracks already built elsewhere are appended as they are; saveToBundle writes every
            // track under this key, so saved subtitle and thumbnail tracks come back through this
            // list.
            ArrayList<ExternalTrack> sideloadedTracks = (ArrayList<ExternalTrack>) castOrDefault(bundle.get("INTENT_SIDELOADED_TRACKS_ARRAYLIST"), ArrayList.class, null, "Expected an ArrayList of SideloadedTrack for the value of INTENT_SIDELOADED_TRACKS_ARRAYLIST");
            if (sideloadedTracks != null) {
                tracks.addAll(sideloadedTracks);
            }

            // The thumbnail track's end time is taken from getPresentationTimeUs, its url from
            // getName and its start time from getStartTimeUs of the VideoTrackInfo.
            VideoTrackInfo thumbnailsDataTrack = (VideoTrackInfo) castOrDefault(bundle.get("com.branovex.thumbnail.data"), VideoTrackInfo.class, null, "Expected a ThumbnailDataTrack for the value of SdkConsts.INTENT_THUMBNAILS_DATA");
            if (thumbnailsDataTrack != null) {
                tracks.add(new ExternalTrack.ThumbnailTrackBuilder()
                    .setEndTimeUs(thumbnailsDataTrack.getPresentationTimeUs())
                    .setUrl(thumbnailsDataTrack.getName())
                    .setStartTimeUs(thumbnailsDataTrack.getStartTimeUs())
                    .build());
            }

            // The list is always replaced, never merged with tracks the builder held before, and
            // is empty when the bundle carries no tracks at all.
            this.sideloadedTracks = new ArrayList<>(tracks);

            // A missing key keeps the builder's current metadata; text that does not parse as a
            // JSON object throws IllegalArgumentException rather than being ignored.
            String rawJson = (String) castOrDefault(bundle.get("INTENT_METADATA"), String.class, null, "Expected a stringified JSON for the value of INTENT_METADATA");
            if (rawJson != null) {
                try {
                    metadata = new JSONObject(rawJson);
                } catch (JSONException e) {
                    throw new IllegalArgumentException("Invalid JSON Object for key INTENT_CONFIGURATION_URL: " + rawJson);
                }
            }

            // Fresh Bundles are created on every call, so parameters from an earlier read or from
            // a copied config are dropped.
            this.contentParameters = new Bundle();
            this.segmentParameters = new Bundle();
            this.contentQueryParameters = new Bundle();
            this.segmentQueryParameters = new Bundle();

            Bundle queryParams = (Bundle) castOrDefault(bundle.get("INTENT_QUERY_PARAMS_BUNDLE"), Bundle.class, Bundle.EMPTY, "Expected a Bundle for the value of INTENT_QUERY_PARAMS_BUNDLE");
            Bundle headerParams = (Bundle) castOrDefault(bundle.get("INTENT_HEADER_PARAMS_BUNDLE"), Bundle.class, Bundle.EMPTY, "Expected a Bundle for the value of INTENT_HEADER_PARAMS_BUNDLE");

            // Generic entries go in first and the specific bundles after them, so a specific key
            // overrides a generic one. Example: headers {A=1} with content parameters {A=2} give
            // content parameters {A=2} and segment parameters {A=1}.
            contentParameters.putAll(headerParams);
            segmentParameters.putAll(headerParams);
            contentQueryParameters.putAll(queryParams);
            segmentQueryParameters.putAll(queryParams);

            contentParameters.putAll((Bundle) castOrDefault(bundle.get("INTENT_CONTENT_PARAMETERS"), Bundle.class, Bundle.EMPTY, "Expected a Bundle for the value of INTENT_CONTENT_PARAMETERS"));
            segmentParameters.putAll((Bundle) castOrDefault(bundle.get("INTENT_SEGMENT_PARAMETERS"), Bundle.class, Bundle.EMPTY, "Expected a Bundle for the value of INTENT_SEGMENT_PARAMETERS"));
            contentQueryParameters.putAll((Bundle) castOrDefault(bundle.get("INTENT_CONTENT_QUERY_PARAMETERS"), Bundle.class, Bundle.EMPTY, "Expected a Bundle for the value of INTENT_CONTENT_QUERY_PARAMETERS"));
            segmentQueryParameters.putAll((Bundle) castOrDefault(bundle.get("INTENT_SEGMENT_QUERY_PARAMETERS"), Bundle.class, Bundle.EMPTY, "Expected a Bundle for the value of INTENT_SEGMENT_QUERY_PARAMETERS"));
            // Unlike its neighbouring keys, a missing analytics entry resets the value to null
            // rather than keeping the builder's current one.
            this.analyticsData = (SessionState) castOrDefault(bundle.get("INTENT_ANALYTICS_DATA"), SessionState.class, null, "Expected a AnalyticsMetaData for the value of SdkConsts.INTENT_ANALYTICS_DATA");
            this.audioAttributes = (TrackSelectionConfig) castOrDefault(bundle.get("INTENT_AUDIO_ATTRIBUTES"), TrackSelectionConfig.class, this.audioAttributes, "Expected a AudioAttributes for the value of SdkConsts.INTENT_AUDIO_ATTRIBUTES");
            this.adSchedule = (DisplayMode) castOrDefault(bundle.get("INTENT_AD_SCHEDULE"), DisplayMode.class, this.adSchedule, "Expected a AdSchedule for the value of SdkConsts.INTENT_AD_SCHEDULE");
            this.videoFilter = (PlaybackConstraints) castOrDefault(bundle.get("INTENT_VIDEO_FILTER"), PlaybackConstraints.class, this.videoFilter, "Expected a VideoFilterConfiguration for the value of SdkConsts.INTENT_VIDEO_FILTER");
            return this;
        }

        /**
         * Copies configuration over to a new builder
         *
         * @param config the configuration to be copied to this new builder
         * @return this {@code Builder} instance, for convenience.
         */
        public Builder copyFrom(PlayerConfig config) {
            // References are copied, not contents, so Bundles, the JSONObject and the lists are
            // shared with config. The four post-construction tuning fields are not copied, so a
            // config built through toBuilder starts with their defaults.
            Objects.requireNonNull(config, "Null PlayerConfig not permitted!");
            this.position = config.startPositionMs;
            this.clippingStartMs = config.clippingStartMs;
            this.clippingEndMs = config.clippingEndMs;
            this.subtitleTrackGroupIdx = config.subtitleTrackGroupIdx;
            this.subtitleTrackIdx = config.subtitleTrackIdx;
            this.audioTrackGroupIdx = config.audioTrackGroupIdx;
            this.audioTrackIdx = config.audioTrackIdx;
            this.audioVolume = config.audioVolume;
            this.pauseOnHdmiDisconnected = config.pauseOnHdmiDisconnected;
            // These two crossed assignments mirror the private constructor: the config's
            // analyticsSessionType returns to videoTrackGroupIdx and analyticsSessionTypeUnused to
            // analyticsSessionType, so build() after copyFrom reproduces both values.
            this.videoTrackGroupIdx = config.analyticsSessionType;
            this.abrConfiguration = config.abrConfiguration;
            this.bufferConfiguration = config.bufferConfiguration;
            this.mergeVideoTracks = config.mergeVideoTracks;
            this.workaroundEveryVideoFrameIsSyncFrame = config.workaroundEveryVideoFrameIsSyncFrame;
            this.clipPeriods = config.clipPeriods;
            this.videoCodecFilter = config.videoCodecFilter;
            this.preferredCodecInfos = config.preferredCodecInfos;
            this.videoSizeFilter = config.videoSizeFilter;
            this.downloadFolder = config.downloadFolder;
            this.tunnelingEnabled = config.tunnelingEnabled;
            this.tunnelingWithoutAudioEnabled = config.tunnelingWithoutAudioEnabled;
            this.analyticsSessionType = config.analyticsSessionTypeUnused;
            this.userId = config.userId;
            this.liveConfiguration = config.liveConfiguration;
            this.networkConfiguration = config.networkConfiguration;
            this.trickplayConfiguration = config.trickplayConfiguration;
            this.trickplayEnabled = config.trickplayEnabled;
            this.dashEventCallbackEnabled = config.dashEventCallbackEnabled;
            this.advertsData = config.advertsData;
            this.enableAdSpeedUp = config.enableAdSpeedUp;
            this.restoreSpeed = config.restoreSpeed;
            this.configurationUrl = config.configurationUrl;
            this.configurationId = config.configurationId;
            this.url = config.url;
            this.contentType = config.contentType;
            this.startPlaying = config.startPlaying;
            this.live = config.live;
            this.threeSixty = config.threeSixty;
            this.preferredTextLanguage = config.preferredTextLanguage;
            this.preferredAudioLanguage = config.preferredAudioLanguage;
            this.sideloadedTracks = config.sideloadedTracks;
            this.metadata = config.metadata;
            this.contentParameters = config.contentParameters;
            this.segmentParameters = config.segmentParameters;
            this.contentQueryParameters = config.contentQueryParameters;
            this.segmentQueryParameters = config.segmentQueryParameters;
            this.drmConfiguration = config.drmConfiguration;
            this.preservePlayerViewSurface = config.preservePlayerViewSurface;
            this.pushBlackScreenOnDispose = config.pushBlackScreenOnDispose;
            this.useStandaloneMediaClock = config.useStandaloneMediaClock;
            this.analyticsData = config.analyticsData;
            this.audioAttributes = config.audioAttributes;
            this.adSchedule = config.adSchedule;
            this.videoFilter = config.videoFilter;
            return this;
        }

        /**
         * Creates the {@link PlayerConfig} instance.
         * <p>
         * If no content type is set, it is guessed from the url.
         *
         * @return the new {@link PlayerConfig} instance with the properties of this builder.
         * @throws IllegalArgumentException if the content type cannot be guessed from the url
         */
        public PlayerConfig build() {
            // Guessing happens only when no type was set and a url exists; with no url, the
            // adverts case that readFromBundle allows, the config keeps -1. Example: a url ending
            // in "/live/index.mpd" with type -1 gives 0.
            if (contentType == -1 && url != null) {
                contentType = guessContentType(url);
                if (contentType == -1) {
                    throw new IllegalArgumentException("Unable to determine the content format from '" + url + "'. Please specify the format explicitly");
                }
            }
            // Each call makes a new config from the builder's current values, so the builder can
            // keep being changed and built again.
            return new PlayerConfig(this);
        }

        /**
         * Sets the configuration that will be used for live streams.
         *
         * @param liveConfiguration the configuration for the behaviour of live streams
         * @return this {@code Builder} instance, for convenience.
         */
        public Builder setLiveConfiguration(LiveConfiguration liveConfiguration) {
            this.liveConfiguration = liveConfiguration;
            return this;
        }

        /**
         * Sets the configuration that will be used for the network
         *
         * @param networkConfiguration the configuration for the behaviour of the network
         * @return this {@code Builder} instance, for convenience.
         */
        public Builder setNetworkConfiguration(NetworkConfiguration networkConfiguration) {
            this.networkConfiguration = networkConfiguration;
            return this;
        }

        /**
         * Sets the position to begin playback at in milliseconds.
         *
         * @param positionToPlay The position to begin playback at.
         * @return this {@code Builder} instance, for convenience.
         */
        public Builder setPositionToPlay(long positionToPlay) {
            // Becomes the config's startPositionMs.
            this.position = positionToPlay;
            return this;
        }

        /**
         * Sets the preferred language for audio tracks.
         *
         * @param preferredAudioLanguage Preferred language for audio tracks, or {@code null}.
         * @return this {@code Builder} instance, for convenience.
         */
        public Builder setPreferredAudioLanguage(String preferredAudioLanguage) {
            this.preferredAudioLanguage = preferredAudioLanguage;
            return this;
        }


        /**
         * Sets the preferred language for text tracks.
         *
         * @param preferredTextLanguage Preferred language for text tracks, or {@code null}.
         * @return this {@code Builder} instance, for convenience.
         */
        public Builder setPreferredTextLanguage(String preferredTextLanguage) {
            this.preferredTextLanguage = preferredTextLanguage;
            return this;
        }

        /**
         * Sets the subtitle track group index.
         *
         * @return this {@code Builder} instance, for convenience.
         */
        public Builder setSubtitleTrackGroupIdx(int subtitleTrackGroupIdx) {
            this.subtitleTrackGroupIdx = subtitleTrackGroupIdx;
            return this;
        }

        /**
         * Sets the subtitle track index within the track group.
         *
         * @return this {@code Builder} instance, for convenience.
         */
        public Builder setSubtitleTrackIdx(int subtitleTrackIdx) {
            this.subtitleTrackIdx = subtitleTrackIdx;
            return this;
        }

        /**
         * Sets the {@link PlaybackConstraints} of the video filter
         *
         * @param videoFilter The configuration of the video filters.
         * @return this {@code Builder} instance, for convenience.
         */
        public Builder setAudioAttributes(PlaybackConstraints videoFilter) {
            // The argument is stored in videoFilter, which the built config exposes as its
            // videoFilter field.
            this.videoFilter = videoFilter;
            return this;
        }

        /**
         * Sets the video size filter.
         *
         * @param videoSizeFilter Maximum allowed video size.
         * @return this builder, for convenience.
         */
        public Builder setVideoSizeFilter(Point videoSizeFilter) {
            this.videoSizeFilter = videoSizeFilter;
            return this;
        }

        /**
         * Sets the video track group index.
         *
         * @return this {@code Builder} instance, for convenience.
         */
        public Builder setVideoTrackGroupIdx(int videoTrackGroupIdx) {
            // Ends up in the built config's analyticsSessionType field.
            this.videoTrackGroupIdx = videoTrackGroupIdx;
            return this;
        }

        /**
         * Sets the initial audio volume.
         *
         * @param volume the audio volume
         * @return this {@code Builder} instance, for convenience.
         */
        public Builder setAudioVolume(float volume) {
            this.audioVolume = volume;
            return this;
        }
    }
    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no special contents such as file descriptors.
        return 0;
    }




    /**
     * Writes one key per field under the names readFromBundle reads, so new
     * Builder(bundle).build() can rebuild the config; the four post-construction tuning fields are
     * left out. Nested configurations go in as Parcelables and the metadata as JSON text.
     */
    public void saveToBundle(Bundle bundle) {
        Objects.requireNonNull(bundle, "null Bundle not permitted");
        bundle.putString("INTENT_URL", url);
        bundle.putLong("INTENT_POSITION_TO_PLAY", startPositionMs);
        bundle.putLong("INTENT_CLIPPING_START", clippingStartMs);
        bundle.putLong("INTENT_CLIPPING_END", clippingEndMs);
        bundle.putInt("INTENT_AUDIO_TRACK_GROUP_IDX", audioTrackGroupIdx);
        bundle.putInt("INTENT_AUDIO_TRACK_IDX", audioTrackIdx);
        bundle.putInt("INTENT_SUBTITLE_TRACK_GROUP_IDX", subtitleTrackGroupIdx);
        bundle.putInt("INTENT_SUBTITLE_TRACK_IDX", subtitleTrackIdx);
        bundle.putBoolean("INTENT_START_PLAYING", startPlaying);
        bundle.putInt("INTENT_CONTENT_TYPE", contentType);
        bundle.putFloat("INTENT_AUDIO_VOLUME", audioVolume);
        bundle.putParcelable("INTENT_DRM_CONFIGURATION", drmConfiguration);
        bundle.putBoolean("INTENT_PAUSE_ON_HDMI_DISCONNECTED", pauseOnHdmiDisconnected);
        // The config's analyticsSessionType is stored under the video track group key, which
        // readFromBundle loads into the builder's videoTrackGroupIdx, from which the constructor
        // restores it.
        bundle.putInt("INTENT_VIDEO_TRACK_GROUP_IDX", analyticsSessionType);
        bundle.putParcelable("INTENT_ABR_CONFIGURATION", abrConfiguration);
        bundle.putString("INTENT_PREFERRED_AUDIO_LANGUAGE", preferredAudioLanguage);
        bundle.putString("INTENT_PREFERRED_TEXT_LANGUAGE", preferredTextLanguage);
        bundle.putString("INTENT_DOWNLOAD_FOLDER", downloadFolder);
        bundle.putBoolean("INTENT_TUNNELING_ENABLED", tunnelingEnabled);
        bundle.putBoolean("INTENT_TUNNELING_WITHOUT_AUDIO_ENABLED", tunnelingWithoutAudioEnabled);
        bundle.putInt("INTENT_VIDEO_CODEC_FILTER", videoCodecFilter);
        // The list is copied into a new ArrayList because putParcelableArrayList takes an
        // ArrayList; a null list throws NullPointerException here, which a config made by build()
        // never holds.
        bundle.putParcelableArrayList("INTENT_PREFERRED_CODEC_INFOS", new ArrayList<>(preferredCodecInfos));
        bundle.putParcelable("INTENT_VIDEO_SIZE_FILTER", videoSizeFilter);
        bundle.putInt("INTENT_ANALYTICS_SESSION_TYPE", analyticsSessionTypeUnused);
        bundle.putParcelable("INTENT_BUFFER_CONFIGURATION", bufferConfiguration);
        bundle.putString("INTENT_USER_ID", userId);
        bundle.putParcelable("INTENT_LIVE_CONFIGURATION", liveConfiguration);
        bundle.putParcelable("INTENT_NETWORK_CONFIGURATION", networkConfiguration);
        bundle.putParcelable("INTENT_TRICKPLAY_CONFIGURATION", trickplayConfiguration);
        bundle.putBoolean("INTENT_TRICKPLAY_ENABLED", trickplayEnabled);
        bundle.putBoolean("INTENT_ENABLE_DASH_EVENT_CALLBACK", dashEventCallbackEnabled);
        bundle.putParcelable("INTENT_ADVERTS_DATA", advertsData);
        bundle.putBoolean("INTENT_ENABLE_AD_SPEED_UP", enableAdSpeedUp);
        bundle.putBoolean("INTENT_RESTORE_SPEED", restoreSpeed);
        bundle.putBoolean("INTENT_MERGE_VIDEO_TRACKS", mergeVideoTracks);
        bundle.putBoolean("INTENT_ENABLE_WORKAROUND_EVERY_VIDEO_FRAME_IS_SYNC_FRAME", workaroundEveryVideoFrameIsSyncFrame);
        bundle.putBoolean("INTENT_CLIP_PERIODS", clipPeriods);
        bundle.putString("INTENT_CONFIGURATION_URL", configurationUrl);
        bundle.putString("INTENT_CONFIGURATION_ID", configurationId);
        bundle.putBoolean("INTENT_LIVE", live);
        bundle.putBoolean("INTENT_THREESIXTY", threeSixty);
        // Subtitle and thumbnail tracks are saved only inside this list, not as subtitle bundles
        // or thumbnail data, so reading the bundle back returns them through the sideloaded track
        // path.
        bundle.putParcelableArrayList("INTENT_SIDELOADED_TRACKS_ARRAYLIST", new ArrayList<>(sideloadedTracks));
        // The merged parameter bundles are saved and the generic query and header bundles are not,
        // so readFromBundle overlays them on empty generics and gets the same entries back.
        bundle.putBundle("INTENT_CONTENT_PARAMETERS", contentParameters);
        bundle.putBundle("INTENT_SEGMENT_PARAMETERS", segmentParameters);
        bundle.putBundle("INTENT_CONTENT_QUERY_PARAMETERS", contentQueryParameters);
        bundle.putBundle("INTENT_SEGMENT_QUERY_PARAMETERS", segmentQueryParameters);
        // Null metadata is written as a null string, which readFromBundle treats like a missing
        // key and leaves the builder's metadata unchanged.
        bundle.putString("INTENT_METADATA", metadata == null ? null : metadata.toString());
        bundle.putBoolean("INTENT_PRESERVE_PLAYER_VIEW_SURFACE", preservePlayerViewSurface);
        bundle.putBoolean("INTENT_PUSH_BLACK_SCREEN_ON_DISPOSE", pushBlackScreenOnDispose);
        bundle.putBoolean("INTENT_USE_STANDALONE_MEDIA_CLOCK", useStandaloneMediaClock);
        bundle.putParcelable("INTENT_ANALYTICS_DATA", analyticsData);
        bundle.putParcelable("INTENT_AUDIO_ATTRIBUTES", audioAttributes);
        bundle.putParcelable("INTENT_AD_SCHEDULE", adSchedule);
        bundle.putParcelable("INTENT_VIDEO_FILTER", videoFilter);
    }




    @Override
    public boolean equals(Object o) {
        // Compares every field except the four post-construction tuning fields; the exact class
        // match means an instance of a subclass never equals a PlayerConfig.
        if (this == o) return true;
        if (o == null || PlayerConfig.class != o.getClass()) return false;
        PlayerConfig that = (PlayerConfig) o;
        // Util.areEqual counts two nulls as equal, metadata is compared as JSON text, and the four
        // parameter Bundles go through BundleUtil.areEqual.
        return startPositionMs == that.startPositionMs &&
            clippingStartMs == that.clippingStartMs &&
            clippingEndMs == that.clippingEndMs &&
            subtitleTrackGroupIdx == that.subtitleTrackGroupIdx &&
            subtitleTrackIdx == that.subtitleTrackIdx &&
            audioTrackGroupIdx == that.audioTrackGroupIdx &&
            audioTrackIdx == that.audioTrackIdx &&
            audioVolume == that.audioVolume &&
            pauseOnHdmiDisconnected == that.pauseOnHdmiDisconnected &&
            analyticsSessionType == that.analyticsSessionType &&
            Util.areEqual(abrConfiguration, that.abrConfiguration) &&
            Util.areEqual(bufferConfiguration, that.bufferConfiguration) &&
            mergeVideoTracks == that.mergeVideoTracks &&
            workaroundEveryVideoFrameIsSyncFrame == that.workaroundEveryVideoFrameIsSyncFrame &&
            clipPeriods == that.clipPeriods &&
            videoCodecFilter == that.videoCodecFilter &&
            Util.areEqual(videoSizeFilter, that.videoSizeFilter) &&
            Util.areEqual(preferredCodecInfos, that.preferredCodecInfos) &&
            Util.areEqual(downloadFolder, that.downloadFolder) &&
            tunnelingEnabled == that.tunnelingEnabled &&
            tunnelingWithoutAudioEnabled == that.tunnelingWithoutAudioEnabled &&
            analyticsSessionTypeUnused == that.analyticsSessionTypeUnused &&
            Util.areEqual(userId, that.userId) &&
            Util.areEqual(liveConfiguration, that.liveConfiguration) &&
            Util.areEqual(networkConfiguration, that.networkConfiguration) &&
            Util.areEqual(trickplayConfiguration, that.trickplayConfiguration) &&
            trickplayEnabled == that.trickplayEnabled &&
            dashEventCallbackEnabled == that.dashEventCallbackEnabled &&
            Util.areEqual(advertsData, that.advertsData) &&
            enableAdSpeedUp == that.enableAdSpeedUp &&
            restoreSpeed == that.restoreSpeed &&
            Util.areEqual(configurationUrl, that.configurationUrl) &&
            Util.areEqual(configurationId, that.configurationId) &&
            Util.areEqual(url, that.url) &&
            contentType == that.contentType &&
            startPlaying == that.startPlaying &&
            live == that.live &&
            threeSixty == that.threeSixty &&
            Util.areEqual(preferredTextLanguage, that.preferredTextLanguage) &&
            Util.areEqual(preferredAudioLanguage, that.preferredAudioLanguage) &&
            Util.areEqual(sideloadedTracks, that.sideloadedTracks) &&
            Util.areEqual(metadata == null ? null : metadata.toString(), that.metadata == null ? null : that.metadata.toString()) &&
            BundleUtil.areEqual(contentParameters, that.contentParameters) &&
            BundleUtil.areEqual(segmentParameters, that.segmentParameters) &&
            BundleUtil.areEqual(contentQueryParameters, that.contentQueryParameters) &&
            BundleUtil.areEqual(segmentQueryParameters, that.segmentQueryParameters) &&
            Util.areEqual(drmConfiguration, that.drmConfiguration) &&
            preservePlayerViewSurface == that.preservePlayerViewSurface &&
            pushBlackScreenOnDispose == that.pushBlackScreenOnDispose &&
            useStandaloneMediaClock == that.useStandaloneMediaClock &&
            Util.areEqual(analyticsData, that.analyticsData) &&
            Util.areEqual(audioAttributes, that.audioAttributes) &&
            Util.areEqual(adSchedule, that.adSchedule) &&
            Util.areEqual(videoFilter, that.videoFilter);
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares with the usual multiply-by-31 step. Example:
        // for a start position of 0 the first step gives 31 * 1 + Long.valueOf(0).hashCode() = 31.
        // Null references contribute 0.
        int result = 1;
        result = 31 * result + Long.valueOf(startPositionMs).hashCode();
        result = 31 * result + Long.valueOf(clippingStartMs).hashCode();
        result = 31 * result + Long.valueOf(clippingEndMs).hashCode();
        result = 31 * result + Integer.valueOf(subtitleTrackGroupIdx).hashCode();
        result = 31 * result + Integer.valueOf(subtitleTrackIdx).hashCode();
        result = 31 * result + Integer.valueOf(audioTrackGroupIdx).hashCode();
        result = 31 * result + Integer.valueOf(audioTrackIdx).hashCode();
        result = 31 * result + Float.valueOf(audioVolume).hashCode();
        result = 31 * result + Boolean.valueOf(pauseOnHdmiDisconnected).hashCode();
        result = 31 * result + Integer.valueOf(analyticsSessionType).hashCode();
        result = 31 * result + (abrConfiguration != null ? abrConfiguration.hashCode() : 0);
        result = 31 * result + (bufferConfiguration != null ? bufferConfiguration.hashCode() : 0);
        result = 31 * result + Boolean.valueOf(mergeVideoTracks).hashCode();
        result = 31 * result + Boolean.valueOf(workaroundEveryVideoFrameIsSyncFrame).hashCode();
        result = 31 * result + Boolean.valueOf(clipPeriods).hashCode();
        result = 31 * result + Integer.valueOf(videoCodecFilter).hashCode();
        result = 31 * result + (videoSizeFilter != null ? videoSizeFilter.hashCode() : 0);
        result = 31 * result + (preferredCodecInfos != null ? preferredCodecInfos.hashCode() : 0);
        result = 31 * result + (downloadFolder != null ? downloadFolder.hashCode() : 0);
        result = 31 * result + Boolean.valueOf(tunnelingEnabled).hashCode();
        result = 31 * result + Boolean.valueOf(tunnelingWithoutAudioEnabled).hashCode();
        result = 31 * result + Integer.valueOf(analyticsSessionTypeUnused).hashCode();
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (liveConfiguration != null ? liveConfiguration.hashCode() : 0);
        result = 31 * result + (networkConfiguration != null ? networkConfiguration.hashCode() : 0);
        result = 31 * result + (trickplayConfiguration != null ? trickplayConfiguration.hashCode() : 0);
        result = 31 * result + Boolean.valueOf(trickplayEnabled).hashCode();
        result = 31 * result + Boolean.valueOf(dashEventCallbackEnabled).hashCode();
        result = 31 * result + (advertsData != null ? advertsData.hashCode() : 0);
        result = 31 * result + Boolean.valueOf(enableAdSpeedUp).hashCode();
        result = 31 * result + Boolean.valueOf(restoreSpeed).hashCode();
        result = 31 * result + (configurationUrl != null ? configurationUrl.hashCode() : 0);
        result = 31 * result + (configurationId != null ? configurationId.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + Integer.valueOf(contentType).hashCode();
        result = 31 * result + Boolean.valueOf(startPlaying).hashCode();
        result = 31 * result + Boolean.valueOf(live).hashCode();
        result = 31 * result + Boolean.valueOf(threeSixty).hashCode();
        result = 31 * result + (preferredTextLanguage != null ? preferredTextLanguage.hashCode() : 0);
        result = 31 * result + (preferredAudioLanguage != null ? preferredAudioLanguage.hashCode() : 0);
        result = 31 * result + (sideloadedTracks != null ? sideloadedTracks.hashCode() : 0);
        // Hashes the JSON text, matching the text comparison that equals uses.
        result = 31 * result + (metadata != null ? metadata.toString().hashCode() : 0);
        // Only the key sets of the four Bundles are hashed, so bundles with the same keys and
        // different values produce the same hash.
        result = 31 * result + (contentParameters != null ? contentParameters.keySet().hashCode() : 0);
        result = 31 * result + (segmentParameters != null ? segmentParameters.keySet().hashCode() : 0);
        result = 31 * result + (contentQueryParameters != null ? contentQueryParameters.keySet().hashCode() : 0);
        result = 31 * result + (segmentQueryParameters != null ? segmentQueryParameters.keySet().hashCode() : 0);
        result = 31 * result + (drmConfiguration != null ? drmConfiguration.hashCode() : 0);
        result = 31 * result + Boolean.valueOf(preservePlayerViewSurface).hashCode();
        result = 31 * result + Boolean.valueOf(pushBlackScreenOnDispose).hashCode();
        result = 31 * result + Boolean.valueOf(useStandaloneMediaClock).hashCode();
        result = 31 * result + (analyticsData != null ? analyticsData.hashCode() : 0);
        result = 31 * result + (audioAttributes != null ? audioAttributes.hashCode() : 0);
        result = 31 * result + (adSchedule != null ? adSchedule.hashCode() : 0);
        result = 31 * result + (videoFilter != null ? videoFilter.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here must match the Parcel constructor read for read; adding or
        // moving a write without the matching read shifts every field after it. Booleans are
        // written as the ints 1 and 0.
        dest.writeLong(startPositionMs);
        dest.writeLong(clippingStartMs);
        dest.writeLong(clippingEndMs);
        dest.writeInt(subtitleTrackGroupIdx);
        dest.writeInt(subtitleTrackIdx);
        dest.writeInt(audioTrackGroupIdx);
        dest.writeInt(audioTrackIdx);
        dest.writeFloat(audioVolume);
        dest.writeInt(pauseOnHdmiDisconnected ? 1 : 0);
        dest.writeInt(analyticsSessionType);
        dest.writeParcelable(abrConfiguration, flags);
        dest.writeParcelable(bufferConfiguration, flags);
        dest.writeInt(mergeVideoTracks ? 1 : 0);
        dest.writeInt(workaroundEveryVideoFrameIsSyncFrame ? 1 : 0);
        dest.writeInt(clipPeriods ? 1 : 0);
        dest.writeInt(videoCodecFilter);
        dest.writeParcelable(videoSizeFilter, flags);
        // writeList writes each element with its type, so readArrayList can rebuild the elements
        // with the class loader it is given.
        dest.writeList(preferredCodecInfos);
        dest.writeString(downloadFolder);
        dest.writeInt(tunnelingEnabled ? 1 : 0);
        dest.writeInt(tunnelingWithoutAudioEnabled ? 1 : 0);
        dest.writeInt(analyticsSessionTypeUnused);
        dest.writeString(userId);
        dest.writeParcelable(liveConfiguration, flags);
        dest.writeParcelable(networkConfiguration, flags);
        dest.writeParcelable(trickplayConfiguration, flags);
        dest.writeInt(trickplayEnabled ? 1 : 0);
        dest.writeInt(dashEventCallbackEnabled ? 1 : 0);
        dest.writeParcelable(advertsData, flags);
        dest.writeInt(enableAdSpeedUp ? 1 : 0);
        dest.writeInt(restoreSpeed ? 1 : 0);
        dest.writeString(configurationUrl);
        dest.writeString(configurationId);
        dest.writeString(url);
        dest.writeInt(contentType);
        dest.writeInt(startPlaying ? 1 : 0);
        dest.writeInt(live ? 1 : 0);
        dest.writeInt(threeSixty ? 1 : 0);
        dest.writeString(preferredTextLanguage);
        dest.writeString(preferredAudioLanguage);
        dest.writeList(sideloadedTracks);
        // Metadata travels as JSON text, or as a null string when absent.
        dest.writeString(metadata == null ? null : metadata.toString());
        dest.writeParcelable(contentParameters, flags);
        dest.writeParcelable(segmentParameters, flags);
        dest.writeParcelable(contentQueryParameters, flags);
        dest.writeParcelable(segmentQueryParameters, flags);
        dest.writeParcelable(drmConfiguration, flags);
        dest.writeInt(preservePlayerViewSurface ? 1 : 0);
        dest.writeInt(pushBlackScreenOnDispose ? 1 : 0);
        dest.writeInt(useStandaloneMediaClock ? 1 : 0);
        dest.writeParcelable(analyticsData, flags);
        dest.writeParcelable(audioAttributes, flags);
        dest.writeParcelable(adSchedule, flags);
        dest.writeParcelable(videoFilter, flags);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<PlayerConfig> CREATOR = new Creator<PlayerConfig>() {
        @Override
        public PlayerConfig createFromParcel(Parcel in) {
            return new PlayerConfig(in);
        }

        @Override
        public PlayerConfig[] newArray(int size) {
            return new PlayerConfig[size];
        }
    };

    /**
     * Use {@link PlayerConfig#toBuilder()} to create a new builder instance.
     *
     * @see #toBuilder()
     */
    private PlayerConfig(Builder builder) {
        startPositionMs = builder.position;
        clippingStartMs = builder.clippingStartMs;
        clippingEndMs = builder.clippingEndMs;
        subtitleTrackGroupIdx = builder.subtitleTrackGroupIdx;
        subtitleTrackIdx = builder.subtitleTrackIdx;
        audioTrackGroupIdx = builder.audioTrackGroupIdx;
        audioTrackIdx = builder.audioTrackIdx;
        audioVolume = builder.audioVolume;
        pauseOnHdmiDisconnected = builder.pauseOnHdmiDisconnected;
        // The builder's videoTrackGroupIdx is stored in analyticsSessionType; copyFrom and
        // saveToBundle send it back along the same route.
        analyticsSessionType = builder.videoTrackGroupIdx;
        abrConfiguration = builder.abrConfiguration;
        bufferConfiguration = builder.bufferConfiguration;
        mergeVideoTracks = builder.mergeVideoTracks;
        workaroundEveryVideoFrameIsSyncFrame = builder.workaroundEveryVideoFrameIsSyncFrame;
        clipPeriods = builder.clipPeriods;
        videoCodecFilter = builder.videoCodecFilter;
        videoSizeFilter = builder.videoSizeFilter;
        // A null list becomes an empty one, and the list is wrapped unmodifiable;
        // Collections.unmodifiableList is a view, not a copy, so it reflects any later change to
        // the builder's list object.
        preferredCodecInfos = Collections.unmodifiableList(builder.preferredCodecInfos == null ? new ArrayList<>() : builder.preferredCodecInfos);
        downloadFolder = builder.downloadFolder;
        tunnelingEnabled = builder.tunnelingEnabled;
        tunnelingWithoutAudioEnabled = builder.tunnelingWithoutAudioEnabled;
        // The builder's analyticsSessionType lands in analyticsSessionTypeUnused.
        analyticsSessionTypeUnused = builder.analyticsSessionType;
        userId = builder.userId;
        liveConfiguration = builder.liveConfiguration;
        networkConfiguration = builder.networkConfiguration;
        trickplayConfiguration = builder.trickplayConfiguration;
        trickplayEnabled = builder.trickplayEnabled;
        dashEventCallbackEnabled = builder.dashEventCallbackEnabled;
        advertsData = builder.advertsData;
        enableAdSpeedUp = builder.enableAdSpeedUp;
        restoreSpeed = builder.restoreSpeed;
        configurationUrl = builder.configurationUrl;
        configurationId = builder.configurationId;
        url = builder.url;
        contentType = builder.contentType;
        startPlaying = builder.startPlaying;
        live = builder.live;
        threeSixty = builder.threeSixty;
        preferredTextLanguage = builder.preferredTextLanguage;
        preferredAudioLanguage = builder.preferredAudioLanguage;
        sideloadedTracks = Collections.unmodifiableList(builder.sideloadedTracks == null ? new ArrayList<>() : builder.sideloadedTracks);
        metadata = builder.metadata;
        // The Bundles and the metadata object are taken by reference, so the config and the
        // builder that built it share them.
        contentParameters = builder.contentParameters;
        segmentParameters = builder.segmentParameters;
        contentQueryParameters = builder.contentQueryParameters;
        segmentQueryParameters = builder.segmentQueryParameters;
        drmConfiguration = builder.drmConfiguration;
        preservePlayerViewSurface = builder.preservePlayerViewSurface;
        pushBlackScreenOnDispose = builder.pushBlackScreenOnDispose;
        useStandaloneMediaClock = builder.useStandaloneMediaClock;
        analyticsData = builder.analyticsData;
        audioAttributes = builder.audioAttributes;
        adSchedule = builder.adSchedule;
        videoFilter = builder.videoFilter;
    }

    /**
     * The annotation covers the readArrayList results, which are assigned to typed lists without a
     * checked cast.
     */
    @SuppressWarnings({"unchecked"})
    protected PlayerConfig(Parcel in) {
        startPositionMs = in.readLong();
        clippingStartMs = in.readLong();
        clippingEndMs = in.readLong();
        subtitleTrackGroupIdx = in.readInt();
        subtitleTrackIdx = in.readInt();
        audioTrackGroupIdx = in.readInt();
        audioTrackIdx = in.readInt();
        audioVolume = in.readFloat();
        // Any non-zero int reads as true, matching the 1 and 0 that writeToParcel writes.
        pauseOnHdmiDisconnected = in.readInt() != 0;
        analyticsSessionType = in.readInt();
        abrConfiguration = in.readParcelable(AbrConfiguration.class.getClassLoader());
        bufferConfiguration = in.readParcelable(BufferConfiguration.class.getClassLoader());
        mergeVideoTracks = in.readInt() != 0;
        workaroundEveryVideoFrameIsSyncFrame = in.readInt() != 0;
        clipPeriods = in.readInt() != 0;
        videoCodecFilter = in.readInt();
        videoSizeFilter = in.readParcelable(Point.class.getClassLoader());
        // readArrayList returns a modifiable ArrayList, so lists in an unparcelled copy are not
        // wrapped unmodifiable as on the builder path, and a list written as null reads back as
        // null.
        preferredCodecInfos = in.readArrayList(ParcelableStringPair.class.getClassLoader());
        downloadFolder = in.readString();
        tunnelingEnabled = in.readInt() != 0;
        tunnelingWithoutAudioEnabled = in.readInt() != 0;
        analyticsSessionTypeUnused = in.readInt();
        userId = in.readString();
        liveConfiguration = in.readParcelable(LiveConfiguration.class.getClassLoader());
        networkConfiguration = in.readParcelable(NetworkConfiguration.class.getClassLoader());
        trickplayConfiguration = in.readParcelable(DecoderSettings.class.getClassLoader());
        trickplayEnabled = in.readInt() != 0;
        dashEventCallbackEnabled = in.readInt() != 0;
        advertsData = in.readParcelable(PlayerSavedState.class.getClassLoader());
        enableAdSpeedUp = in.readInt() != 0;
        restoreSpeed = in.readInt() != 0;
        configurationUrl = in.readString();
        configurationId = in.readString();
        url = in.readString();
        contentType = in.readInt();
        startPlaying = in.readInt() != 0;
        live = in.readInt() != 0;
        threeSixty = in.readInt() != 0;
        preferredTextLanguage = in.readString();
        preferredAudioLanguage = in.readString();
        sideloadedTracks = in.readArrayList(ExternalTrack.class.getClassLoader());
        // Unlike readFromBundle, bad JSON here is logged and the metadata left null rather than
        // thrown, so unparcelling never fails on it.
        String rawJson = in.readString();
        if (rawJson != null) {
            JSONObject metadata = null;
            try {
                metadata = new JSONObject(rawJson);
            } catch (JSONException e) {
                Logger.warn("PlayerConfig", "Exception reading metadata: " + e);
            }
            this.metadata = metadata;
        } else {
            this.metadata = null;
        }
        contentParameters = in.readParcelable(Bundle.class.getClassLoader());
        segmentParameters = in.readParcelable(Bundle.class.getClassLoader());
        contentQueryParameters = in.readParcelable(Bundle.class.getClassLoader());
        segmentQueryParameters = in.readParcelable(Bundle.class.getClassLoader());
        drmConfiguration = in.readParcelable(DrmConfig.class.getClassLoader());
        preservePlayerViewSurface = in.readInt() != 0;
        pushBlackScreenOnDispose = in.readInt() != 0;
        useStandaloneMediaClock = in.readInt() != 0;
        // The four non-final fields are read last, in the same order writeToParcel wrote them.
        analyticsData = in.readParcelable(SessionState.class.getClassLoader());
        audioAttributes = in.readParcelable(TrackSelectionConfig.class.getClassLoader());
        adSchedule = in.readParcelable(DisplayMode.class.getClassLoader());
        videoFilter = in.readParcelable(PlaybackConstraints.class.getClassLoader());
    }

}
