/*
 * Collects shared defaults as constants: configuration objects built with their builders' default
 * settings, variants that change one or two settings, two points and two UUIDs. It also offers
 * helpers that reject unknown content-type codes and turn numeric restriction, track-type and
 * adaptation codes into readable log text.
 */
package com.branovex.android;

import android.annotation.SuppressLint;
import android.graphics.Point;

import com.branovex.android.controller.DisplayMode;
import com.branovex.android.network.NetworkConfiguration;
import com.branovex.android.player.BufferConfiguration;
import com.branovex.android.player.DecoderSettings;
import com.branovex.android.player.LiveConfiguration;
import com.branovex.android.player.PlaybackConstraints;
import com.branovex.android.player.TrackSelectionConfig;

import java.util.UUID;

/**
 * This class is a centralized place for definitions or defaults used throughout the SDK.
 */
public class SdkConfig {
    public static final DisplayMode nullDrmConfig = null;
    /**
     * Built with mode 0; every other builder setting is left at its default.
     */
    public static final DisplayMode defaultDrmConfig = new DisplayMode.Builder().setMode(0).build();

    public static final TrackSelectionConfig defaultFormat = new TrackSelectionConfig.TrackSelectionConfigBuilder().build();
    @SuppressLint("WrongConstant")
    public static final TrackSelectionConfig unlimitedFormat = new TrackSelectionConfig.TrackSelectionConfigBuilder().setMode(-1).setCount(-1).setIndex(-1).build();

    public static final DecoderSettings defaultSelector = new DecoderSettings();

    public static final LiveConfiguration defaultMediaFormat = new LiveConfiguration();

    public static final NetworkConfiguration defaultNetworkStatus = new NetworkConfiguration();

    /**
     * Not final, so it can be replaced at runtime and later readers see the new object.
     */
    public static BufferConfiguration defaultLoader = new BufferConfiguration();

    public static final Point emptyPoint = new Point();
    /**
     * Both dimensions at Integer.MAX_VALUE, so no size comparison against it can exceed it.
     */
    public static final Point maxPoint = new Point(Integer.MAX_VALUE, Integer.MAX_VALUE);

    public static final PlaybackConstraints defaultRenderConfig = new PlaybackConstraints.PlaybackConstraintsBuilder().build();
    /**
     * Same as defaultRenderConfig except that adaptive is turned off.
     */
    public static final PlaybackConstraints reducedRenderConfig = new PlaybackConstraints.PlaybackConstraintsBuilder().setAdaptive(false).build();

    /**
     * Built from the most and least significant 64-bit halves of the UUID.
     */
    public static final UUID WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
    public static final UUID PLAYREADY_UUID = new UUID(-7348484286925749626L, -6083546864340672619L);

    /**
     * Refers to the same instance as defaultFormat, so an identity comparison with either
     * succeeds.
     */
    public static final TrackSelectionConfig defaultFormatAlias = defaultFormat;

    /**
     * Accepts only -1, 0, 1, 2 and 3; for example 4 throws IllegalArgumentException with the value
     * quoted in the message.
     */
    public static void validateContentType(int contentType) {
        if ((contentType != -1) &&
                (contentType != 0) &&
                (contentType != 2) &&
                (contentType != 3) &&
                (contentType != 1)) {
            throw new IllegalArgumentException("Unknown content type: '" + contentType + "'. Please use one of " +
                    "SdkConsts.CONTENT_TYPE_UNKNOWN, SdkConsts.CONTENT_TYPE_DASH, SdkConsts.CONTENT_TYPE_HLS, " +
                    "SdkConsts.CONTENT_TYPE_SMOOTHSTREAMING, or SdkConsts.CONTENT_TYPE_MP4");
        }
    }

    /**
     * Starts with "Reason [n]" and appends one tag per recognised set bit, in the fixed order 2,
     * 8, 4, 16, 64, 32, 256, 128, 512, 1024. Bit 1 and bits above 1024 add no tag. For example, 10
     * (8|2) gives "Reason [10] [Blacklisted] [Exceed max viewport pixels]", and 0 gives "Reason
     * [0]".
     */
    public static String describeRestriction(int restrictions) {
        String phrase = "Reason [" + restrictions + "]";
        if ((restrictions & 2) == 2) {
            phrase = phrase + " [Blacklisted]";
        }
        if ((restrictions & 8) == 8) {
            phrase = phrase + " [Exceed max viewport pixels]";
        }
        if ((restrictions & 4) == 4) {
            phrase = phrase + " [HD not permitted]";
        }
        if ((restrictions & 16) == 16) {
            phrase = phrase + " [No codec]";
        }
        if ((restrictions & 64) == 64) {
            phrase = phrase + " [Bitrate is not allowed]";
        }
        if ((restrictions & 32) == 32) {
            phrase = phrase + " [Framerate is not allowed]";
        }
        if ((restrictions & 256) == 256) {
            phrase = phrase + " [Height is not allowed]";
        }
        if ((restrictions & 128) == 128) {
            phrase = phrase + " [Width is not allowed]";
        }
        if ((restrictions & 512) == 512) {
            phrase = phrase + " [Pixels value is not allowed]";
        }
        if ((restrictions & 1024) == 1024) {
            phrase = phrase + " [Custom filter rule]";
        }
        return phrase;
    }

    /**
     * Names codes 0 to 4; any other value, negatives included, yields "Custom[n]", so 7 becomes
     * "Custom[7]".
     */
    public static String getTrackTypeName(int trackType) {
        switch (trackType) {
            case 1:
                return "Audio";
            case 0:
                return "Video";
            case 2:
                return "Text";
            case 3:
                return "Other";
            case 4:
                return "Thumbnail";
            default:
                return "Custom[" + trackType + "]";
        }
    }

    /**
     * Codes 3 and 4 both map to "Adaptive", so the text cannot tell them apart; unknown codes
     * yield "Custom[n]".
     */
    public static String getAdaptationReasonName(int adaptionMode) {
        switch (adaptionMode) {
            case 0:
                return "Unspecified";
            case 1:
                return "Initial";
            case 2:
                return "Manual";
            case 3:
            case 4:
                return "Adaptive";
            default:
                return "Custom[" + adaptionMode + "]";
        }
    }
}
