/*
 * Builds a Smooth Streaming media source and its track renderers for a PlayerController.
 * createMediaSource configures an SsMediaSource.Factory from the controller's data sources, retry
 * counts, live window and start position. It then attaches a DashEventForwarder for events.
 * buildTracks asks a new TrackRendererFactory for video, audio and subtitle selections, in that
 * order.
 */
package com.branovex.android.player;

import android.net.Uri;

import com.branovex.android.drm.DrmConfig;
import com.branovex.android.player.exceptions.BranovexPlayerException;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds and describes a {@link SsMediaSource} for a {@link PlayerController}.
 *
 */
class SmoothStreamingSourceFactory implements MediaTrackBuilder {
    @Override
    public com.google.android.exoplayer2.source.MediaSource createMediaSource(PlayerConfig playerConfig, PlayerController playerController) {
        SsMediaSource.Factory factory;

        // Uses two data source factories: the one created with argument 1 is wrapped in b_2.a_2,
        // and the one created with argument 0 is passed as is.
        factory = new SsMediaSource.Factory(
                new com.google.android.exoplayer2.source.smoothstreaming.b_2.a_2(playerController.createDataSourceFactory(1)),
                playerController.createDataSourceFactory(0));

        // d receives the manifest retry attempts and e receives the segment retry attempts.
        factory.d(playerController.getNetworkConfiguration().manifestRetryConfiguration.maxAttempts);
        factory.e(playerController.getNetworkConfiguration().segmentsRetryConfiguration.maxAttempts);

        factory.c(playerController.getLiveWindowDuration());
        long startPositionMs = playerConfig.startPositionMs;
        // A start position of 0 is treated as unset, so f is not called.
        if (startPositionMs != 0) {
            factory.f(startPositionMs);
        }

        com.google.android.exoplayer2.source.m mediaSource = factory.a(Uri.parse(playerConfig.url));
        // Events are delivered on the controller's main handler.
        mediaSource.f(playerController.getMainHandler(), new DashEventForwarder(playerController));
        return mediaSource;
    }

    @Override
    public boolean isSupported(int trackType, DrmConfig drmSession) {
        // Only track type 2 is reported as supported; the DRM config is ignored.
        return trackType == 2;
    }

    @Override
    public List<TrackFilterProvider.TrackSelection> buildTracks(PlayerController playerController, DrmConfig drmSession) throws BranovexPlayerException {
        // Smooth streaming normal track handling.
        TrackRendererFactory videoRendererFactory = new TrackRendererFactory();
        // The list always holds exactly three entries, in the order video, audio, subtitle,
        // whatever buildRenderer returns.
        List<TrackFilterProvider.TrackSelection> selections = new ArrayList<>();
        selections.add(videoRendererFactory.buildRenderer(playerController, drmSession, TrackFilterProvider.TrackType.Video));
        selections.add(videoRendererFactory.buildRenderer(playerController, drmSession, TrackFilterProvider.TrackType.Audio));
        selections.add(videoRendererFactory.buildRenderer(playerController, drmSession, TrackFilterProvider.TrackType.Subtitle));

        return selections;
    }

}
