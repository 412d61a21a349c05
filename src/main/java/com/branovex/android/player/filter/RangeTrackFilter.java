package com.branovex.android.player.filter;

import com.branovex.android.player.PlaybackConstraints;
import com.google.android.exoplayer2.b0;

/**
 * A track filter that rejects tracks outside the configured frame rate, bitrate, width,
 * height and duration ranges.
 */
public class RangeTrackFilter implements TrackFilter {
    /**
     * When {@code null} any track formats are allowed.
     */
    private PlaybackConstraints defaultConstraints;
    /**
     * The constraints used for adaptive tracks.
     */
    private PlaybackConstraints alternateConstraints;

    public RangeTrackFilter(PlaybackConstraints defaultConstraints, PlaybackConstraints alternateConstraints) {
        this.defaultConstraints = defaultConstraints;
        this.alternateConstraints = alternateConstraints;
    }

    @Override
    public void filter(FilterTrack filterTrack) {
        int groupIndex = filterTrack.getIndex();
        // Only the format at index 0 is checked; all other indices pass untouched.
        if (groupIndex != 0) {
            return;
        }
        PlaybackConstraints playbackConstraints = null;
        // Adaptive tracks use only the alternate constraints, with no fallback to the defaults.
        // When the chosen constraints are null, nothing is filtered.
        if (filterTrack.isAdaptive()) {
            playbackConstraints = alternateConstraints;
        } else {
            playbackConstraints = defaultConstraints;
        }

        if (playbackConstraints == null) {
            return;
        }

        b0 f = filterTrack.getFormat();
        float speed = f.q_2;
        // A value of -1 means unknown and always passes. Bounds are inclusive. The first failing
        // check adds one bit and returns: 32 for speed, 64 bitrate, 128 width, 256 height, 512
        // duration.
        if (speed != -1.0F &&
                ( speed < playbackConstraints.minSpeed || speed > playbackConstraints.maxSpeed)) {
            //Candidate rejected
            filterTrack.addFlags(32);
            return;
        }
        int br = f.f;
        if (br != -1 &&
                (br < playbackConstraints.minBitrate || br > playbackConstraints.maxBitrate)) {
            //Candidate rejected
            filterTrack.addFlags(64);
            return;
        }

        int w = f.o;
        // Adaptive constraints enforce only the minimum width; the maximum is skipped. The height
        // check below follows the same rule.
        if (w != -1 &&
                (w < playbackConstraints.minWidth ||
                        (!playbackConstraints.adaptive && w > playbackConstraints.maxWidth))) {
            //Candidate rejected
            filterTrack.addFlags(128);
            return;
        }
        int h = f.p;
        if (h != -1 &&
                (h < playbackConstraints.minHeight ||
                        (!playbackConstraints.adaptive && h > playbackConstraints.maxHeight))) {
            //Candidate rejected
            filterTrack.addFlags(256);
            return;
        }
        // Duration is checked last, so it needs no early return.
        int duration = f.O();
        if (duration != -1) {
            if (duration < playbackConstraints.minDuration ||
                    duration > playbackConstraints.maxDuration) {
                //Candidate rejected
                filterTrack.addFlags(512);
            }
        }

    }

    /**
     * @param alternates Whether the alternate constraints are requested.
     * @return The alternate constraints if {@code alternates} is {@code true} and they have
     *         been set; otherwise the default constraints.
     */
    public PlaybackConstraints getConstraints(boolean alternates) {
        // Unlike filter(), this falls back to the defaults when no alternate constraints are set.
        if (alternates && alternateConstraints != null) {
            return alternateConstraints;
        }
        return defaultConstraints;
    }

    public void setAlternateConstraints(PlaybackConstraints alternateConstraints) {
        this.alternateConstraints = alternateConstraints;
    }


    public void setDefaultConstraints(PlaybackConstraints defaultConstraints) {
        this.defaultConstraints = defaultConstraints;
    }

}
