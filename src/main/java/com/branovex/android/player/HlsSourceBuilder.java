/*
 * Turns a player configuration with an HLS URL into a media source and the renderers to play it.
 * createMediaSource builds a factory around a data source factory split between manifest and other
 * loads, applies retry and live settings from the controller, and hooks the result's events to the
 * controller's main handler. buildTracks asks a fresh TrackRendererFactory for video, audio and
 * subtitle renderers and appends a metadata renderer.
 */
package com.branovex.android.player;

import android.net.Uri;

import com.branovex.android.drm.DrmConfig;
import com.branovex.android.network.MediaRequestConfig;
import com.branovex.android.player.exceptions.BranovexPlayerException;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.metadata.MetadataRenderer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.m;
import com.google.android.exoplayer2.upstream.DataSource;

import java.util.ArrayList;
import java.util.List;

final class HlsSourceBuilder implements MediaTrackBuilder {

    @Override
    public MediaSource createMediaSource(PlayerConfig playerConfig, PlayerController controller) {
        // data source type 0 serves manifests, type 1 the segments
        HlsMediaSource.Factory b = new HlsMediaSource.Factory(
                new ManifestSegmentDataSourceFactory(
                        controller.createDataSourceFactory(0),
                        controller.createDataSourceFactory(1)
                )
        );

        b.c(com.google.android.exoplayer2.source.hls.j_2.a);
        // Manifest and segment loads get separate load error policies, each from its own retry
        // configuration.
        b.f(controller.getNetworkConfiguration().manifestRetryConfiguration.toLoadErrorPolicy());
        b.h(controller.getNetworkConfiguration().segmentsRetryConfiguration.toLoadErrorPolicy());
        b.e(controller.getLiveConfiguration().hlsLiveTailSegmentIndex);
        // The live edge latency is passed only when the controller reports a live window config;
        // otherwise C.TIME_UNSET leaves it unset.
        b.d(controller.hasLiveWindowConfig() ? controller.getLiveConfiguration().liveEdgeLatencyMs : C.TIME_UNSET);
        b.g(controller.getLiveConfiguration().hlsPlaylistUpdateTargetDurationCoefficient, controller.getLiveConfiguration().hlsForcePlaylistUpdateTargetDuration);

        // 0 means no option was set, so the factory keeps its default.
        if (playerConfig.mediaSourceOption != 0) {
            b.i(playerConfig.mediaSourceOption);
        }

        m mediaSource = b.a(Uri.parse(playerConfig.url));
        // Source events are delivered on the controller's main handler.
        mediaSource.f(controller.getMainHandler(), new DashEventForwarder(controller));
        return mediaSource;
    }

    @Override
    public List<TrackFilterProvider.TrackSelection> buildTracks(PlayerController controller, DrmConfig drmConfiguration) throws BranovexPlayerException {
        // A new factory per call means the plugin list behind it is read anew each time tracks are
        // built.
        TrackRendererFactory trackSelectorFactory = new TrackRendererFactory();
        List<TrackFilterProvider.TrackSelection> selectedTracks = new ArrayList<>();
        // Each of the three buildRenderer calls throws if no builder serves its type, which fails
        // the whole build.
        selectedTracks.add(trackSelectorFactory.buildRenderer(controller, drmConfiguration, TrackFilterProvider.TrackType.Video));
        selectedTracks.add(trackSelectorFactory.buildRenderer(controller, drmConfiguration, TrackFilterProvider.TrackType.Audio));
        selectedTracks.add(trackSelectorFactory.buildRenderer(controller, drmConfiguration, TrackFilterProvider.TrackType.Subtitle));

        // Output goes through a PlayerWeakRef around the controller and is delivered on the main
        // handler's looper.
        MetadataRenderer hlsMetadataRenderer = new MetadataRenderer(new PlayerWeakRef(controller),
                controller.getMainHandler().getLooper());
        selectedTracks.add(new TrackFilterProvider.TrackSelection(hlsMetadataRenderer, null));

        return selectedTracks;
    }

    @Override
    public boolean isSupported(int trackType, DrmConfig drmConfig) {
        // content type 1 is HLS
        return trackType == 1;
    }

    /**
     * Routes loads by data type: C.DATA_TYPE_MANIFEST goes to the first configuration given, every
     * other type to the second.
     */
    private static class ManifestSegmentDataSourceFactory implements HlsDataSourceFactory {

        private final MediaRequestConfig primarySource;
        private final MediaRequestConfig fallbackSource;

        ManifestSegmentDataSourceFactory(MediaRequestConfig primarySource, MediaRequestConfig fallbackSource) {
            this.primarySource = primarySource;
            this.fallbackSource = fallbackSource;
        }

        @Override
        public DataSource createDataSource(int dataType) {
            if (dataType == C.DATA_TYPE_MANIFEST) {
                return primarySource.createDataSource();
            } else {
                return fallbackSource.createDataSource();
            }
        }
    }
}
