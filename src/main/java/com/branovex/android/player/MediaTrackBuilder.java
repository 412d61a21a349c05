package com.branovex.android.player;

import com.branovex.android.drm.DrmConfig;
import com.branovex.android.player.TrackFilterProvider.TrackSelection;
import com.branovex.android.player.exceptions.BranovexPlayerException;

import java.util.List;

/**
 * Builds the media source and the track selections for a player. buildTracks may fail with
 * BranovexPlayerException.
 */
public interface MediaTrackBuilder {
    boolean isSupported(int trackType, DrmConfig drmConfig);

    com.google.android.exoplayer2.source.MediaSource createMediaSource(PlayerConfig playerConfig, PlayerController controller);

    List<TrackSelection> buildTracks(PlayerController playerController, DrmConfig drmSettings) throws BranovexPlayerException;
}
