/*
 * Receives the text, audio and video track collections through one callback per kind. Video
 * arrives as TrackGroup collections rather than as single tracks.
 */
package com.branovex.android.player.filter;

import com.branovex.android.player.track.AudioTrack2;
import com.branovex.android.player.track.SortedTrackGroup;
import com.branovex.android.player.track.TextTrack;
import com.branovex.android.player.track.TrackGroup;

import java.util.Collection;

public interface TrackListener {
    void onTextTracks(Collection<TextTrack> trackGroups);

    void onAudioTracks(Collection<AudioTrack2> selectedTracks);

    void onVideoTrackGroups(Collection<TrackGroup> tracks);
}
