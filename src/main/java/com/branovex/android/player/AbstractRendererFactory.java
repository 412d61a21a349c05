/*
 * Builds the audio and video renderers for a track once a subclass has allowed that track type
 * under the requested DRM configuration. selectTrack first asks the abstract isTrackAllowed, then
 * the abstract createDrmSessionManager. It passes the resulting session manager, along with the
 * player's codec selector, main handler and event dispatcher, into the private builders. The
 * builders read buffer and dispose flags from the player's current PlayerConfig at build time, so
 * a later config change only affects renderers created after it.
 */
package com.branovex.android.player;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.branovex.android.drm.DrmConfig;
import com.branovex.android.player.exceptions.BranovexPlayerException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;

abstract class AbstractRendererFactory implements TrackFilterProvider.TrackFilter {


    @Override
    public abstract boolean isTrackAllowed(TrackFilterProvider.TrackType type, DrmConfig config);

    @Override
    public TrackFilterProvider.TrackSelection selectTrack(final TrackFilterProvider.TrackType type, final PlayerController player, final DrmConfig requested) throws BranovexPlayerException {
        // When the subclass rejects the type, this returns null before any DRM work is done.
        if (!isTrackAllowed(type, requested)) {
            return null;
        }
        // The session manager is requested before the type switch. The subclass hook therefore
        // runs for every allowed type, including types that fall through to the null return, and
        // any BranovexPlayerException it throws propagates out of selectTrack.
        com.google.android.exoplayer2.drm.f_2 drmSessionManager = createDrmSessionManager(player, requested, type);

        switch (type) {
            case Audio:
                return new TrackFilterProvider.TrackSelection(createAudioRenderer(
                        player.getContext(),
                        player.getCodecSelector(),
                        drmSessionManager,
                        requested,
                        player.getMainHandler(),
                        new AudioEventForwarder(player.getEventDispatcher()),
                        player
                ), null);
            case Video:
                com.google.android.exoplayer2.video.o videoRendererListener = new VideoRendererListener(player.getEventDispatcher());
                return new TrackFilterProvider.TrackSelection(createVideoRenderer(
                        player.getContext(),
                        player.getCodecSelector(),
                        drmSessionManager,
                        requested,
                        player.getMainHandler(),
                        videoRendererListener,
                        player
                ), null);
            default:
                break;
        }

        return null;
    }


    protected abstract com.google.android.exoplayer2.drm.f_2 createDrmSessionManager(PlayerController player, DrmConfig requested, TrackFilterProvider.TrackType type) throws BranovexPlayerException;

    /**
     * audioFeedAlignedWithVideo defaults to true. It is only overridden when the controller, its
     * current config and that config's bufferConfiguration are all non-null.
     */
    private com.google.android.exoplayer2.t createAudioRenderer(Context appContext, com.google.android.exoplayer2.mediacodec.f_2 codecSelector, com.google.android.exoplayer2.drm.f_2<com.google.android.exoplayer2.drm.j_2> drmSessionManager, DrmConfig config, Handler mainHandler, com.google.android.exoplayer2.audio.l_2 audioRendererEventListener, PlayerController controller) {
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

        MediaCodecRenderer audioRenderer;
        // With no DrmConfig, the flag passed after the session manager is true; otherwise it
        // copies config.playClearSamplesWithoutKeys. Capabilities come from
        // AudioCapabilitiesManager.getInstance for the given context.
        audioRenderer = new com.google.android.exoplayer2.audio.t(
                appContext,
                codecSelector,
                drmSessionManager, config == null || config.playClearSamplesWithoutKeys,
                mainHandler,
                audioRendererEventListener,
                AudioCapabilitiesManager.getInstance(appContext).getAudioCapabilities());



        // m0 is applied after construction, with the alignment flag resolved above.
        audioRenderer.m0(audioFeedAlignedWithVideo);
        return audioRenderer;
    }

    /**
     * Uses the same fallback chain as the audio builder. pushBlackScreenOnDispose stays false
     * unless a current config exists, while videoFeedAlignedWithAudio stays true unless that
     * config also has a bufferConfiguration.
     */
    private com.google.android.exoplayer2.t createVideoRenderer(Context appContext, com.google.android.exoplayer2.mediacodec.f_2 codecSelector, com.google.android.exoplayer2.drm.f_2<com.google.android.exoplayer2.drm.j_2> drmSessionManager, DrmConfig config, Handler mainHandler, com.google.android.exoplayer2.video.o listener, PlayerController controller) {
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

        MediaCodecRenderer videoRenderer;
        // The DRM flag follows the same null-config rule as audio. The numeric arguments 5000L and
        // 50 are fixed here and not read from any configuration.
        videoRenderer = new BranovexVideoRenderer(appContext, codecSelector, 5000L, drmSessionManager, config == null || config.playClearSamplesWithoutKeys, mainHandler, listener, 50, pushBlackScreenOnDispose);

        videoRenderer.m0(videoFeedAlignedWithAudio);

        return videoRenderer;
    }


    /**
     * Throws when the device is below the given level. For example, requiredApiLevel 23 on a
     * device reporting 21 fails with "Expected Android API 23 but found 21"; an equal or higher
     * level returns silently.
     */
    void checkApiLevel(int requiredApiLevel) throws BranovexPlayerException {
        if (Build.VERSION.SDK_INT < requiredApiLevel) {
            throw new BranovexPlayerException(2, 12, "Expected Android API " + requiredApiLevel + " but found " + Build.VERSION.SDK_INT, null);
        }
    }
}
