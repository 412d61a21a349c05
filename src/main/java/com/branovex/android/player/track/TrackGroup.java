/*
 * Groups video qualities under a shared MIME type, label and start offset, on top of Track's index
 * identity. The tracks list is protected so subclasses such as SortedTrackGroup can add to it,
 * while getTracks hands out a read-only view. Equality compares the tracks in order.
 */
package com.branovex.android.player.track;

import com.google.android.exoplayer2.util.f0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TrackGroup extends Track {
    private String mimeType;
    private String label;
    private long startOffset;
    protected final List<VideoTrackQuality> tracks = new ArrayList<>();

    public TrackGroup() {
        // -1 means no start offset; setStartOffset also turns any negative value into -1.
        this(-1l);
    }

    public TrackGroup(long startOffset) {
        setStartOffset(startOffset);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        TrackGroup that = (TrackGroup) o;
        return startOffset == that.startOffset &&
                f0.b(mimeType, that.mimeType) &&
                f0.b(label, that.label) &&
                Arrays.equals(tracks.toArray(new VideoTrackQuality[tracks.size()]), that.tracks
                        .toArray(new VideoTrackQuality[that.tracks.size()]));
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Long.valueOf(startOffset).hashCode();
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        // The list hash depends on element order, which matches the ordered comparison in equals.
        result = 31 * result + tracks.hashCode();
        return result;
    }

    public List<VideoTrackQuality> getTracks() {
        return Collections.unmodifiableList(tracks);
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset < 0 ? -1 : startOffset;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
