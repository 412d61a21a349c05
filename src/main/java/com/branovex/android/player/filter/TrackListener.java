package com.branovex.android.player.filter;

import com.branovex.android.player.track.AudioTrack2;
import com.branovex.android.player.track.SortedTrackGroup;
import com.branovex.android.player.track.TextTrack;

import java.util.Collection;

/**
 * Callbacks through which collections of tracks are delivered to listeners.
 */
public interface TrackListener {
    void onTrackGroups(Collection<TextTrack> trackGroups);

    void onAudioTracks(Collection<AudioTrack2> selectedTracks);

    void onTextTracks(Collection<SortedTrackGroup> tracks);
}
