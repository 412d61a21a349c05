/*
 * Supplies a track filter that builds plain audio and video renderers for content without DRM.
 * getTrackFilter creates a fresh inner factory on each call. That factory's selectTrack accepts
 * only Audio or Video with a null DrmConfig, and it hands the player's context, codec selector,
 * main handler and event dispatcher to the private builders. Both builders take their flags from
 * the player's current config and fall back to defaults when parts of it are missing.
 */
package com.branovex.android.player;

import android.content.Context;
import android.os.Handler;

import com.branovex.android.drm.DrmConfig;

public class DefaultRendererProvider implements TrackFilterProvider {
    @Override
    public TrackFilter getTrackFilter() {
        return new DefaultRendererFactory();
    }

    /**
     * This is an inner, non-static class, so each instance keeps a reference to the provider that
     * created it.
     */
    class DefaultRendererFactory implements TrackFilterProvider.TrackFilter {
        /**
         * Mirrors AbstractRendererFactory's video builder, but passes null where that one passes a
         * session manager and true for the flag after it. pushBlackScreenOnDispose defaults to
         * false and videoFeedAlignedWithAudio to true.
         */
        private BranovexVideoRenderer createVideoRenderer(Context appContext, com.google.android.exoplayer2.mediacodec.f_2 codecSelector, Handler mainHandler, com.google.android.exoplayer2.video.o listener, PlayerController controller) {
            boolean pushBlackScreenOnDispose = false;
            boolean videoFeedAlignedWithAudio = true;
            if (controller != null) {
                PlayerConfig playerConfig = controller.getCurrentConfig();
                if (playerConfig != null) {
                    pushBlackScreenOnDispose = playerConfig.pushBlackScreenOnDispose;
                    BufferConfiguration bufferConfiguration = playerConfig.bufferConfiguration;
                    if (bufferConfiguration != null) {
                        videoFeedAlignedWithAudio = bufferConfiguration.videoFeedAlignedWithAudio;
                    }
                }
            }
            BranovexVideoRenderer videoRenderer = new BranovexVideoRenderer(appContext, codecSelector, 5000L, null, true, mainHandler, listener, 50, pushBlackScreenOnDispose);
            videoRenderer.m0(videoFeedAlignedWithAudio);
            return videoRenderer;
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public boolean isTrackAllowed(TrackType type, DrmConfig config) {
            // Any non-null DrmConfig is rejected, so protected content needs a different
            // TrackFilter.
            return (type == TrackType.Audio || type == TrackType.Video) && config == null;
        }

        /**
         * audioFeedAlignedWithVideo stays true unless the controller, its current config and that
         * config's bufferConfiguration are all present.
         */
        private com.google.android.exoplayer2.audio.t createAudioRenderer(Context appContext,  com.google.android.exoplayer2.mediacodec.f_2 codecSelector, Handler mainHandler, com.google.android.exoplayer2.audio.l_2 audioRendererEventListener, PlayerController controller) {
            boolean audioFeedAlignedWithVideo = true;
            if (controller != null) {
                PlayerConfig playerConfig = controller.getCurrentConfig();
                if (playerConfig != null) {
                    if (playerConfig.bufferConfiguration != null) {
                        BufferConfiguration bufferConfiguration = playerConfig.bufferConfiguration;
                        audioFeedAlignedWithVideo = bufferConfiguration.audioFeedAlignedWithVideo;
                    }
                }
            }


            com.google.android.exoplayer2.audio.t audioRenderer;
            // As in the video builder, null and true are passed in place of a session manager and
            // its flag.
            audioRenderer = new com.google.android.exoplayer2.audio.t(appContext, codecSelector, null, true, mainHandler, audioRendererEventListener, AudioCapabilitiesManager.getInstance(appContext).getAudioCapabilities());

            audioRenderer.m0(audioFeedAlignedWithVideo);
            return audioRenderer;
        }

        @Override
        public TrackSelection selectTrack(TrackType type, PlayerController player, DrmConfig requested) {
            // Rejected requests return null, and so does any type the switch does not handle.
            if (!isTrackAllowed(type, requested)) {
                return null;
            }
            switch (type) {


                case Audio:
                    return new TrackSelection(createAudioRenderer(
                            player.getContext(),
                            player.getCodecSelector(),
                            player.getMainHandler(),
                            new AudioEventForwarder(player.getEventDispatcher()),
                            player
                    ), null);
                case Video:
                    return new TrackSelection(createVideoRenderer(
                            player.getContext(),
                            player.getCodecSelector(),
                            player.getMainHandler(),
                            new VideoRendererListener(player.getEventDispatcher()),
                            player
                    ), null);

            }
            return null;
        }
    }
}
