/*
 * Builds a media source and its renderers for a plain media URL. createMediaSource gives the
 * source factory data source type 1, the segments retry policy and, when set, the configured
 * option, then attaches an event forwarder on the main handler. Of the forwarder's callbacks only
 * load errors act, each becoming a player error on the controller. buildTracks returns video,
 * audio and subtitle renderers and, unlike the HLS builder, no metadata renderer.
 */
package com.branovex.android.player;

import android.net.Uri;

import com.branovex.android.drm.DrmConfig;
import com.branovex.android.player.exceptions.BranovexPlayerException;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.m;
import com.google.android.exoplayer2.source.t;
import com.google.android.exoplayer2.v0.f_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class ProgressiveSourceBuilder implements MediaTrackBuilder {

    @Override
    public MediaSource createMediaSource(PlayerConfig playerConfig, PlayerController controller) {
        // data source type 1 serves the media data
        t.b_2 b = new t.b_2(
                controller.createDataSourceFactory(1));
        b.c(new f_2());
        // There is no manifest here, so the load error policy comes from the segments retry
        // configuration.
        b.d(controller.getNetworkConfiguration().segmentsRetryConfiguration.toLoadErrorPolicy());

        // 0 means unset, so the factory default stays.
        if (playerConfig.mediaSourceOption != 0) {
            b.e(playerConfig.mediaSourceOption);
        }
        m mediaSource = b.a(Uri.parse(playerConfig.url));
        // Events arrive on the controller's main handler, which is where the forwarder reports
        // errors.
        mediaSource.f(controller.getMainHandler(), new MediaSourceEventForwarder(controller));
        return mediaSource;
    }

    @Override
    public List<TrackFilterProvider.TrackSelection> buildTracks(PlayerController controller, DrmConfig drmConfiguration) throws BranovexPlayerException {
        TrackRendererFactory trackSelectorFactory = new TrackRendererFactory();
        List<TrackFilterProvider.TrackSelection> selectedTracks = new ArrayList<>();

        // buildRenderer throws when no builder serves a type, so one missing type fails the whole
        // call.
        selectedTracks.add(trackSelectorFactory.buildRenderer(controller,
                drmConfiguration, TrackFilterProvider.TrackType.Video));
        selectedTracks.add(trackSelectorFactory.buildRenderer(controller,
                drmConfiguration, TrackFilterProvider.TrackType.Audio));
        selectedTracks.add(trackSelectorFactory.buildRenderer(controller,
                drmConfiguration, TrackFilterProvider.TrackType.Subtitle));
        return selectedTracks;
    }

    @Override
    public boolean isSupported(int trackType, DrmConfig drmConfig) {
        // Accepts only C.TYPE_OTHER, the content type ExoPlayer gives to media that is not DASH,
        // HLS or SmoothStreaming.
        return trackType == C.TYPE_OTHER;
    }

    /**
     * Acts only in onLoadError; every other callback is an empty stub, so load progress and format
     * changes are ignored here.
     */
    private class MediaSourceEventForwarder implements MediaSourceEventListener {
        private final PlayerController controller;

        private MediaSourceEventForwarder(PlayerController controller) {
            this.controller = controller;
        }

        @Override
        public void a(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

        }

        @Override
        public void b(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

        }

        @Override
        public void c(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

        }

        @Override
        public void d(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {

        }

        @Override
        public void e(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

        }

        @Override
        public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            // Every load error, canceled or not, becomes a BranovexPlayerException with codes 1
            // and 16 and the IOException's message; the IOException itself is not attached.
            controller.getEventDispatcher().onError(new BranovexPlayerException(1, 16, error.getMessage()));
        }

        @Override
        public void g(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

        }

        @Override
        public void h(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

        }

        @Override
        public void i(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {

        }
    }
}
