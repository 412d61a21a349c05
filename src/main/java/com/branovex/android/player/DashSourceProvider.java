/*
 * Builds a DASH media source for a player controller, and the list of track selections it plays
 * with. createMediaSource reads live, network and parser settings, falling back to PlayerSDK flags
 * or zero when the config or its live configuration is absent. It then configures a
 * DashMediaSource.Factory, creates the source from the config URL and attaches an event forwarder
 * on the controller's main handler. buildTracks asks a TrackRendererFactory for video, audio and
 * subtitle selections and appends one more selection built around the controller.
 */
package com.branovex.android.player;

import android.net.Uri;

import com.branovex.android.PlayerSDK;
import com.branovex.android.drm.DrmConfig;
import com.branovex.android.player.exceptions.BranovexPlayerException;
import com.google.android.exoplayer2.source.dash.DashMediaSource;

import java.util.ArrayList;
import java.util.List;

final class DashSourceProvider implements MediaTrackBuilder {

    @Override
    public com.google.android.exoplayer2.source.MediaSource createMediaSource(PlayerConfig config, final PlayerController controller) {

        // Set to -1 when the controller has no live window configuration, and passed to the
        // factory unchanged.
        int liveWindowDuration = controller.hasLiveWindowConfig() ? controller.getLiveWindowDuration() : -1;
        DashMediaSource.Factory factory;


        final boolean mergeVideoTracks = config != null ? config.mergeVideoTracks : PlayerSDK.secureEnabled;

        boolean snapToSegmentStartOrDefault;
        long availabilityStartTimeOffsetMs;
        long timesyncSafetyMs;
        // Snapping stays on unless a live configuration exists and turns it off, so a config
        // without liveConfiguration gives true.
        if (config != null
                && config.liveConfiguration != null
                && !config.liveConfiguration.snapToSegmentStart) {
            snapToSegmentStartOrDefault = false;
        } else {
            snapToSegmentStartOrDefault = true;
        }

        // Both the start time offset and the timesync safety margin fall back to 0 ms when there
        // is no live configuration.
        if (config != null && config.liveConfiguration != null) {
            availabilityStartTimeOffsetMs = config.liveConfiguration.availabilityStartTimeOffsetMs;
        } else {
            availabilityStartTimeOffsetMs = 0L;
        }

        if (config != null && config.liveConfiguration != null) {
            timesyncSafetyMs = config.liveConfiguration.timesyncSafetyMs;
        } else {
            timesyncSafetyMs = 0L;
        }

        factory = new DashMediaSource.Factory(
                new com.google.android.exoplayer2.source.dash.g_2.a_2(controller.createDataSourceFactory(1)),
                controller.createDataSourceFactory(0),
                snapToSegmentStartOrDefault, timesyncSafetyMs);
        // Manifest loads and segment loads get separate load error policies, each converted from
        // its own retry configuration in the controller's network configuration.
        factory.j(
                controller.getNetworkConfiguration().manifestRetryConfiguration.toLoadErrorPolicy());
        factory.k(
                controller.getNetworkConfiguration().segmentsRetryConfiguration.toLoadErrorPolicy());

        final ErrorResolver resolver = controller.getManifestFallbackHandler();
        // The manifest fallback handler is optional, and no handler is installed when the
        // controller returns none.
        if (resolver != null) {
            factory.l(new com.google.android.exoplayer2.source.y.c_2() {

                @Override
                public com.google.android.exoplayer2.source.y.c_2.a_2 a(String mpd, Exception error,
                        com.google.android.exoplayer2.upstream.t request) {
                    if (resolver.describeError(mpd, error) != null) {
                        // A resolved error ends in a NullPointerException
                        throw null;
                    }
                    return null;
                }
            });
        }

        factory.g(liveWindowDuration);
        // The minimum manifest update period is read from the controller's live configuration
        // rather than from config, so it applies even when config has no live configuration.
        long minManifestUpdatePeriodMs = controller.getLiveConfiguration().minManifestUpdatePeriodMs;
        factory.i(
                new MpdManifestParser(
                        PlayerSDK.hdcpEnabled,
                        mergeVideoTracks,
                        minManifestUpdatePeriodMs,
                        availabilityStartTimeOffsetMs));

        // The UTC timing override is installed only when a live configuration carries a
        // customUtcTimingElement; its name, value and force flag all go to the factory.
        if (config != null && config.liveConfiguration != null
                && config.liveConfiguration.customUtcTimingElement != null) {
            ForcedHeader forcedHeader = config.liveConfiguration.customUtcTimingElement;
            factory.d(
                    new com.google.android.exoplayer2.source.dash.j.m(forcedHeader.name, forcedHeader.value),
                    forcedHeader.force);
        }
        factory.c(
                config != null ? config.clipPeriods : PlayerSDK.verboseLogging);
        factory.f(false);
        factory.e(
                config != null ? config.workaroundEveryVideoFrameIsSyncFrame : PlayerSDK.legacyMode);

        // A start position of 0 leaves the factory's start position unset.
        if (config.startPositionMs != 0) {
            factory.m(config.startPositionMs);
        }

        Uri uri = Uri.parse(config.url);
        final com.google.android.exoplayer2.source.m source = factory.a(uri);

        // The forwarder is registered on the controller's main handler before the source is
        // returned.
        source.f(controller.getMainHandler(), new DashEventForwarder(controller));
        return source;
    }

    @Override
    public List<TrackFilterProvider.TrackSelection> buildTracks(PlayerController controller, DrmConfig drmConfig) throws BranovexPlayerException {
        // Any BranovexPlayerException from a renderer build ends the method, so no partial list is
        // returned. On success the list holds exactly four entries, in the order video, audio,
        // subtitle, then the extra selection.
        TrackRendererFactory trackRendererFactory = new TrackRendererFactory();
        ArrayList<TrackFilterProvider.TrackSelection> tracks = new ArrayList<TrackFilterProvider.TrackSelection>();

        TrackFilterProvider.TrackSelection videoTrackSelection = trackRendererFactory.buildRenderer(controller, drmConfig, TrackFilterProvider.TrackType.Video);
        tracks.add(videoTrackSelection);

        TrackFilterProvider.TrackSelection audioTrackSelection = trackRendererFactory.buildRenderer(controller, drmConfig, TrackFilterProvider.TrackType.Audio);
        tracks.add(audioTrackSelection);

        TrackFilterProvider.TrackSelection subtitleTrackSelection = trackRendererFactory.buildRenderer(controller, drmConfig, TrackFilterProvider.TrackType.Subtitle);
        tracks.add(subtitleTrackSelection);

        tracks.add(new TrackFilterProvider.TrackSelection(new com.google.android.exoplayer2.w0.g_2(
                new PlayerWeakRef(controller),
                controller.getMainHandler().getLooper()), null));

        return tracks;
    }

    @Override
    public boolean isSupported(int type, DrmConfig drmConfig) {
        return type == 0;
    }
}
