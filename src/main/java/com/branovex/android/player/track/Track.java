/*
 * Base class for track types, giving each track an identity made of period, adaptation-set and
 * track indices, all -1 until set. equals and hashCode use only those three indices and require an
 * exact class match. Subclasses rely on that match before casting in their own equals.
 * displayLocale is a static value shared by all tracks and read by the subclasses' display-name
 * methods.
 */
package com.branovex.android.player.track;

import com.branovex.android.player.SourceDescriptor;

import java.util.List;
import java.util.Locale;

public class Track {
    private int periodIndex = -1;
    private int adaptationSetIndex = -1;
    private int trackIndex = -1;

    private List<SourceDescriptor> representations;
    private int[] representationIndices;

    /**
     * Static and mutable: setting it changes the language shown by every track's display name;
     * null means the default locale.
     */
    public static Locale displayLocale;

    public int getTrackIndex() {
        return trackIndex;
    }

    public int getAdaptationSetIndex() {
        return adaptationSetIndex;
    }

    public void setRepresentations(List<SourceDescriptor> representationIndices) {
        this.representations = representationIndices;
    }

    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }


    public void setAdaptationSetIndex(int adaptationSetIndex) {
        this.adaptationSetIndex = adaptationSetIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof keeps an AudioTrack2 and a TextTrack
        // with the same indices unequal.
        if (o == null || getClass() != o.getClass()) return false;
        Track track = (Track) o;
        return periodIndex == track.periodIndex &&
                adaptationSetIndex == track.adaptationSetIndex &&
                trackIndex == track.trackIndex;
    }

    public void setPeriodIndex(int periodIndex) {
        this.periodIndex = periodIndex;
    }

    public void setRepresentationIndices(int[] representationIndices) {
        this.representationIndices = representationIndices;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + Integer.valueOf(periodIndex).hashCode();
        result = 31 * result + Integer.valueOf(adaptationSetIndex).hashCode();
        result = 31 * result + Integer.valueOf(trackIndex).hashCode();
        return result;
    }
}
