/*
 * Callback receiving a media event's quality, type code, data and start and end times.
 */
package com.branovex.android.player;

import com.branovex.android.player.track.VideoTrackQuality;

public interface MediaEventListener {
    void onMediaEvent(VideoTrackQuality quality, int type, String data, long startTime, long endTime);
}
