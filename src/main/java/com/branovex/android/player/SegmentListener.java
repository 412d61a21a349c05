package com.branovex.android.player;

import com.branovex.android.player.track.VideoTrackQuality;
import com.google.android.exoplayer2.Format;

/**
 * Listener to receive callbacks about loaded and skipped segments.
 */
public interface SegmentListener {

    /**
     * Signals that a segment was loaded.
     *
     * @param format            format of the segment.
     * @param segmentIndex      index of the segment.
     * @param segmentDurationMs duration of the loaded segment in milliseconds.
     * @param nextQuality       the next quality.
     */
    void onSegmentLoaded(Format format, int segmentIndex, long segmentDurationMs, VideoTrackQuality nextQuality);

    /**
     * Signals that a segment was skipped from the download.
     *
     * @param format            format of the segment.
     * @param segmentIndex      index of the segment.
     * @param segmentDurationMs duration of the segment in milliseconds.
     */
    void onSegmentSkipped(Format format, int segmentIndex, long segmentDurationMs);
}
