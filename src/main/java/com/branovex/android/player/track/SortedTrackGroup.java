/*
 * Keeps a group's qualities in their natural order after every insertion and stamps each quality
 * with its current position through setChannelCount.
 */
package com.branovex.android.player.track;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A {@link TrackGroup} implementation that keeps the added tracks sorted always.
 */
public class SortedTrackGroup extends TrackGroup {

    @Override
    public List<VideoTrackQuality> getTracks() {
        // Returns a copy, so a list already handed out keeps its order when later additions
        // re-sort the group.
        return Collections.unmodifiableList(new ArrayList<VideoTrackQuality>(tracks));
    }

    public void addTrack(VideoTrackQuality track) {
        tracks.add(track);
        Collections.sort(tracks);

        for (int i = 0; i < tracks.size(); i++) {
            VideoTrackQuality videoTrackQuality = tracks.get(i);
            videoTrackQuality.setChannelCount(i);
        }
    }
}
