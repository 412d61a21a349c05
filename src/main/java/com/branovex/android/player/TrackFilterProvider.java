package com.branovex.android.player;

import com.branovex.android.drm.DrmConfig;
import com.branovex.android.player.exceptions.BranovexPlayerException;

/**
 * Provides the track filter that selects the tracks used by the player.
 */
public interface TrackFilterProvider {
    /**
     * @return The track filter.
     */
    TrackFilter getTrackFilter();

    /**
     * This isn't an exoPlayer value. It's our own indicator of the track type
     */
    enum TrackType {
        /**
         * Our own track categories. DTS audio has its own constant, separate from Audio.
         */
        Video,
        Audio,
        Subtitle,
        DtsAudio,
        Other
    }

    /**
     * Result of selectTrack: the chosen format and its index. trackIndex is a boxed Integer, so it
     * can hold null.
     */
    final class TrackSelection {
        public final com.google.android.exoplayer2.t format;
        public final Integer trackIndex;

        public TrackSelection(com.google.android.exoplayer2.t format, Integer trackIndex) {
            this.format = format;
            this.trackIndex = trackIndex;
        }
    }

    interface TrackFilter {
         boolean isEnabled();

        /**
         * Selects a track of the given type.
         *
         * @param trackType The type of track to select.
         * @param playerController The player controller.
         * @param drmInitData The DRM data
         * @return The selected track
         * @throws BranovexPlayerException if no track can be selected
         */
         TrackSelection selectTrack(TrackType trackType, PlayerController playerController, DrmConfig drmInitData) throws BranovexPlayerException;

        /**
         * Checks if the given track is allowed to be used.
         *
         * @param trackType The type of track
         * @param drmInitData The use DrmInitData
         * @return true if the given track type is allowed
         */
         boolean isTrackAllowed(TrackType trackType, DrmConfig drmInitData);
    }
}
