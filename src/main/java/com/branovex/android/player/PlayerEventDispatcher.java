/*
 * Fans out player, loading, DRM, metadata, audio, video and transfer events to twelve listener
 * lists, each a CopyOnWriteArrayList, so listeners can be registered from any thread while a
 * dispatch loop walks a stable snapshot. Most dispatch methods return at once when their list is
 * empty. Otherwise they either run the listener loop directly when already on the thread of the
 * Handler's Looper, or post it to that Handler. A few always post, and a few always run on the
 * caller's thread. Connectivity changes are tracked in one flag, touched only on the handler
 * thread, and become exceptions sent through onError.
 */
package com.branovex.android.player;

import android.os.Handler;
import android.view.Surface;

import com.branovex.android.PlayerSDK;
import com.branovex.android.controller.PlaybackState;
import com.branovex.android.drm.DrmListener;
import com.branovex.android.player.exceptions.BranovexPlayerException;
import com.branovex.android.player.exceptions.DownloadException;
import com.branovex.android.player.track.VideoTrackQuality;
import com.branovex.utils.Logger;
import com.branovex.common.LogHub;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Instances can only be built inside this package because the constructor is package-private. The
 * handler given at construction fixes the thread on which every posted callback later runs.
 */
public class PlayerEventDispatcher {
    /**
     * Its Looper's thread is the delivery thread. Dispatch methods compare it with the current
     * thread to decide whether listeners run before the method returns or later, in the handler's
     * queue order.
     */
    private final Handler handler;
    // Set once a connectivity loss has been reported, cleared when it is restored
    private boolean noInternet;
    /**
     * Receives the general playback callbacks, including errors, warnings and the connectivity
     * exceptions. Its emptiness also decides whether the connectivity flag is updated at all, so
     * with no listeners a loss or restore is neither delivered nor remembered.
     */
    private final List<PlaybackListener> playerListeners;
    private final List<DownloadEventListener> loadListeners;
    private final List<PlayerEventListener> timelineListeners;
    private final List<DrmListener> drmListeners;
    private final List<DashEventListener> metadataListeners;
    private final List<PlayerEventCallbacks> stateListeners;
    /**
     * Fed only by onBufferUpdate, which passes the buffered amount through each listener's
     * onPositionChanged.
     */
    private final List<PlaybackState.PositionListener> bufferListeners;
    private final List<MediaEventListener> qualityListeners;
    private final List<SegmentListener> bitrateListeners;
    /**
     * Fed only by the three onTransfer methods, which never check emptiness or change thread.
     */
    private final List<com.google.android.exoplayer2.upstream.TransferListener> transferListeners;
    private final List<VideoEventListener> videoListeners;
    private final List<AudioEventListener> audioListeners;

    /**
     * The handler must be non-null before any dispatch reaches getLooper() or post().
     * Copy-on-write lists copy their array on each add or remove, and iteration reads a fixed
     * snapshot. A listener that registers or unregisters during a callback therefore causes no
     * ConcurrentModificationException and does not affect the loop already running.
     */
    PlayerEventDispatcher(Handler handler) {
        this.handler = handler;
        playerListeners = new CopyOnWriteArrayList<PlaybackListener>();
        loadListeners = new CopyOnWriteArrayList<DownloadEventListener>();
        timelineListeners = new CopyOnWriteArrayList<PlayerEventListener>();
        drmListeners = new CopyOnWriteArrayList<DrmListener>();
        metadataListeners = new CopyOnWriteArrayList<DashEventListener>();
        stateListeners = new CopyOnWriteArrayList<PlayerEventCallbacks>();
        bufferListeners = new CopyOnWriteArrayList<PlaybackState.PositionListener>();
        qualityListeners = new CopyOnWriteArrayList<MediaEventListener>();
        bitrateListeners = new CopyOnWriteArrayList<SegmentListener>();
        transferListeners = new CopyOnWriteArrayList<com.google.android.exoplayer2.upstream.TransferListener>();
        videoListeners = new CopyOnWriteArrayList<VideoEventListener>();
        audioListeners = new CopyOnWriteArrayList<AudioEventListener>();
    }

    /**
     * One Runnable serves both the inline and posted paths, so the loop is written once. The
     * emptiness test reads the list at call time, but the loop reads it when it runs. A listener
     * removed in between is skipped, and one added in between is included.
     */
    void onLoadCanceled(final com.google.android.exoplayer2.upstream.k_2 dataSpec,
                        final int trackType, final int dataType, final int trackReason,
                        final com.google.android.exoplayer2.b0 format,
                        final long startMs, final long endMs, final int bytesLoaded,
                        final int retryCount) {
        if (loadListeners.isEmpty()) {
            return;
        }
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                for (DownloadEventListener loadListener : loadListeners) {
                    loadListener.onDownloadStarted(dataSpec, dataType, trackType, trackReason,
                            format, startMs, endMs, bytesLoaded, retryCount);
                }
            }
        };
        // On the Looper's own thread the runnable executes synchronously, before this method
        // returns. From any other thread it is queued behind messages already posted to the
        // handler.
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Same thread choice as the load events, but the listener loop is written out twice. Any
     * change to how video listeners are called must be made in both branches.
     */
    void onDroppedFrames(final int count, final long elapsedMs) {
        if (videoListeners.isEmpty()) {
            return;
        }

        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (VideoEventListener listener : videoListeners) {
                        listener.onDroppedFrames(count, elapsedMs);
                    }
                }
            });
        } else {
            for (VideoEventListener listener : videoListeners) {
                listener.onDroppedFrames(count, elapsedMs);
            }
        }
    }

    /**
     * Posts unconditionally, even when already on the handler thread. Listeners therefore hear
     * this only after the current message finishes, and an event dispatched inline afterwards on
     * that thread can reach its listeners first.
     */
    void onPlaybackSeek(final long positionMs) {
        if (playerListeners.isEmpty()) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (PlaybackListener listener : playerListeners) {
                    listener.onPositionChanged(positionMs);
                }
            }
        });
    }

    /**
     * Side effects on the error come first and do not depend on listeners. The exception logs
     * itself, then may be published to LogHub. Delivery runs synchronously on the caller's thread,
     * with no handler hop.
     */
    public void onError(BranovexPlayerException error) {
        if (error != null) {
            error.log();
            // PlayerSDK.fastSwitchMode acts as the broadcast threshold here. With a value of 2, an
            // error whose getSeverity() is 1 or 2 is broadcast, while one at 3 is not. Any
            // negative value turns broadcasting off entirely.
            int severity = PlayerSDK.fastSwitchMode;
            if (severity >= 0) {
                if (severity >= error.getSeverity()) {
                    LogHub.broadcastError(error);
                }
            }
        }
        // Reached even for a null error. In that case logging was skipped above, and only the
        // warning below is written, and only if someone is listening.
        if (playerListeners.isEmpty()) {
            return;
        }
        if (error == null) {
            Logger.warn("PlayerListeners", "Unable to delegate NULL error");
        } else {
            // Listeners are called in the order they were added, since copy-on-write iteration
            // keeps insertion order.
            for (PlaybackListener listener : playerListeners) {
                listener.onWarning(error);
            }
        }
    }

    /**
     * Unlike onError, this neither logs nor broadcasts the exception. It only delivers it,
     * synchronously on the caller's thread.
     */
    public void onWarning(BranovexPlayerException warning) {
        if (playerListeners.isEmpty()) {
            return;
        }
        if (warning == null) {
            Logger.warn("PlayerListeners", "Unable to delegate NULL error");
        } else {
            for (PlaybackListener listener : playerListeners) {
                listener.onError(warning);
            }
        }
    }

    /**
     * Always posted, so DRM listeners are called on the handler thread even when the keys are
     * reported from it.
     */
    public void onDrmKeysLoaded() {
        if (drmListeners.isEmpty()) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (DrmListener callback : drmListeners) {
                    callback.onKeysLoaded();
                }
            }
        });
    }

    /**
     * The list reference is passed through without copying. If a caller changes the list after
     * this returns, a posted delivery sees the changed contents.
     */
    void onMetadata(final List<com.google.android.exoplayer2.w0.a_2.b_2> metadata) {
        if (metadataListeners.isEmpty()) {
            return;
        }
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (DashEventListener listener : metadataListeners) {
                        listener.onMetadataReceived(metadata);
                    }
                }
            });
        } else {
            for (DashEventListener listener : metadataListeners) {
                listener.onMetadataReceived(metadata);
            }
        }
    }

    /**
     * Forwards bufferedMs unchanged through each listener's onPositionChanged, inline on the
     * handler thread and posted from elsewhere.
     */
    void onBufferUpdate(final long bufferedMs) {
        if (bufferListeners.isEmpty()) {
            return;
        }
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (PlaybackState.PositionListener listener : bufferListeners) {
                        listener.onPositionChanged(bufferedMs);
                    }
                }
            });
        } else {
            for (PlaybackState.PositionListener listener : bufferListeners) {
                listener.onPositionChanged(bufferedMs);
            }
        }
    }

    /**
     * Delivers the same format object to every audio listener. The thread choice mirrors
     * onVideoFormatChanged.
     */
    void onAudioFormatChanged(final com.google.android.exoplayer2.b0 format) {
        if (audioListeners.isEmpty()) {
            return;
        }
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (AudioEventListener listener : audioListeners) {
                        listener.onAudioInputFormatChanged(format);
                    }
                }
            });
        } else {
            for (AudioEventListener listener : audioListeners) {
                listener.onAudioInputFormatChanged(format);
            }
        }
    }

    /**
     * Runs on the caller's thread without an emptiness test. With no transfer listeners, the loop
     * simply does nothing.
     */
    void onTransferProgress(final com.google.android.exoplayer2.upstream.DataSource source, final com.google.android.exoplayer2.upstream.DataSpec dataSpec, final boolean isNetwork,
            final int bytes) {
        for (com.google.android.exoplayer2.upstream.TransferListener transferListener : transferListeners) {
            transferListener.g(source, dataSpec, isNetwork, bytes);
        }
    }

    /**
     * Hands the controller to each state listener's onPlayerAttached. The controller may be used
     * on the handler thread after this method has returned.
     */
    void onPlayerEvent(final PlayerController controller) {
        if (stateListeners.isEmpty()) {
            return;
        }
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (PlayerEventCallbacks stateListener : stateListeners) {
                        stateListener.onPlayerAttached(controller);
                    }
                }
            });
        } else {
            for (PlayerEventCallbacks stateListener : stateListeners) {
                stateListener.onPlayerAttached(controller);
            }
        }
    }

    /**
     * Always posted, like onCompletion, so these two keep their relative order when both are
     * issued from the same thread.
     */
    void onReady() {
        if (playerListeners.isEmpty()) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (PlaybackListener listener : playerListeners) {
                    listener.onStarted();
                }
            }
        });
    }

    /**
     * Mirror of onPlayerEvent for state listeners, but calls onPlayerDetached on each one.
     */
    void onPlayerStatusChanged(final PlayerController controller) {
        if (stateListeners.isEmpty()) {
            return;
        }
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (PlayerEventCallbacks stateListener : stateListeners) {
                        stateListener.onPlayerDetached(controller);
                    }
                }
            });
        } else {
            for (PlayerEventCallbacks stateListener : stateListeners) {
                stateListener.onPlayerDetached(controller);
            }
        }
    }

    /**
     * Called on whatever thread reports the transfer. Listeners must tolerate that, since no
     * handler is involved.
     */
    void onTransferStarted(final com.google.android.exoplayer2.upstream.DataSource source, final com.google.android.exoplayer2.upstream.DataSpec dataSpec, final boolean isNetwork) {
        for (com.google.android.exoplayer2.upstream.TransferListener transferListener : transferListeners) {
            transferListener.a(source, dataSpec, isNetwork);
        }
    }

    /**
     * Same direct, unconditional loop as onTransferStarted, with the same thread requirements for
     * listeners.
     */
    void onTransferEnded(final com.google.android.exoplayer2.upstream.DataSource source, final com.google.android.exoplayer2.upstream.DataSpec dataSpec, final boolean isNetwork) {
        for (com.google.android.exoplayer2.upstream.TransferListener transferListener : transferListeners) {
            transferListener.b(source, dataSpec, isNetwork);
        }
    }

    /**
     * Inline on the handler thread, posted otherwise. Both branches call onVideoFormatChanged and
     * must be kept in step.
     */
    void onVideoFormatChanged(final com.google.android.exoplayer2.b0 format) {
        if (videoListeners.isEmpty()) {
            return;
        }
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (VideoEventListener videoListener : videoListeners) {
                        videoListener.onVideoFormatChanged(format);
                    }
                }
            });
        } else {
            for (VideoEventListener listener : videoListeners) {
                listener.onVideoFormatChanged(format);
            }
        }
    }

    /**
     * The Period is delivered by reference through each timeline listener's onPlayerStateChanged.
     * One shared Runnable covers both paths.
     */
    void onPositionDiscontinuity(final com.google.android.exoplayer2.Timeline.Period reason) {
        if (timelineListeners.isEmpty()) {
            return;
        }
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                for (PlayerEventListener timelineListener : timelineListeners) {
                    timelineListener.onPlayerStateChanged(reason);
                }
            }
        };
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Publishes the position to LogHub before the emptiness check, so it is recorded even with no
     * listeners. The long widens to a double exactly for any realistic millisecond count; for
     * example, 90000 becomes 90000.0.
     */
    void onProgressMs(final long positionMs) {
        LogHub.broadcastDouble("CL-Playback-PositionMS", positionMs);
        if (playerListeners.isEmpty()) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (PlaybackListener listener : playerListeners) {
                    listener.onSeek(positionMs);
                }
            }
        });
    }

    /**
     * Always posted, so completion reaches listeners on the handler thread and after any events
     * already queued there.
     */
    void onCompletion() {
        if (playerListeners.isEmpty()) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (PlaybackListener listener : playerListeners) {
                    listener.onCompleted();
                }
            }
        });
    }

    /**
     * Forwards the Surface through each video listener's onRenderedFirstFrame, using the usual
     * inline-or-post choice.
     */
    void onVideoSurfaceChanged(final Surface surface) {
        if (videoListeners.isEmpty()) {
            return;
        }
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (VideoEventListener videoListener : videoListeners) {
                        videoListener.onRenderedFirstFrame(surface);
                    }
                }
            });
        } else {
            for (VideoEventListener listener : videoListeners) {
                listener.onRenderedFirstFrame(surface);
            }
        }
    }

    /**
     * Synchronous on the caller's thread. A listener that touches handler-thread state must not
     * assume it runs there.
     */
    void onProgress(final long positionMs, final long bufferedMs) {
        if (playerListeners.isEmpty()) {
            return;
        }
        for (PlaybackListener listener : playerListeners) {
            listener.onProgress(positionMs, bufferedMs);
        }
    }

    /**
     * Like onProgress, this runs on the caller's thread. The single long argument is passed
     * straight to onBufferingStarted.
     */
    void onDurationChanged(long playbackSpeed) {
        if (playerListeners.isEmpty()) {
            return;
        }
        for (PlaybackListener listener : playerListeners) {
            listener.onBufferingStarted(playbackSpeed);
        }
    }

    /**
     * The float is captured in the posted Runnable, so listeners see the value as it was at call
     * time, even if it changes before the post runs.
     */
    void onVolumeChanged(final float volume) {
        if (playerListeners.isEmpty()) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (PlaybackListener listener : playerListeners) {
                    listener.onPlaybackSpeedChanged(volume);
                }
            }
        });
    }

    /**
     * Delivers the state through onStateChanged, inline on the handler thread and posted from
     * elsewhere.
     */
    void onTrackSelected(final PlayerController.PlaybackState state) {
        if (playerListeners.isEmpty()) {
            return;
        }
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (PlaybackListener listener : playerListeners) {
                        listener.onStateChanged(state);
                    }
                }
            });
        } else {
            for (PlaybackListener listener : playerListeners) {
                listener.onStateChanged(state);
            }
        }
    }

    /**
     * Timeline and manifest are captured together, so listeners receive them as one consistent
     * pair, even when posted.
     */
    void onTimelineChanged(final com.google.android.exoplayer2.Timeline timeline, final Object manifest) {
        if (timelineListeners.isEmpty()) {
            return;
        }
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                for (PlayerEventListener timelineListener : timelineListeners) {
                    timelineListener.onPlaybackEvent(timeline, manifest);
                }
            }
        };
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Reuses the shared-Runnable pattern. The three numbers are passed to onDownloadProgress in
     * the order received.
     */
    void onBytesLoaded(final int bytes, final long elapsedMs, final long bytesMs) {
        if (loadListeners.isEmpty()) {
            return;
        }
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                for (DownloadEventListener timelineListener : loadListeners) {
                    timelineListener.onDownloadProgress(bytes, elapsedMs, bytesMs);
                }
            }
        };
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * The decoder name and both times are captured as finals so the posted copy sees the same
     * values as the inline path.
     */
    void onVideoDecoderInitialized(final String decoderName, final long initializedMs, final long initDurationMs) {
        if (videoListeners.isEmpty()) {
            return;
        }
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (VideoEventListener videoListener : videoListeners) {
                        videoListener.onDecoderInitialized(decoderName, initializedMs, initDurationMs);
                    }
                }
            });
        } else {
            for (VideoEventListener videoListener : videoListeners) {
                videoListener.onDecoderInitialized(decoderName, initializedMs, initDurationMs);
            }
        }
    }

    /**
     * The counters object is shared, not copied. A posted listener reads its fields as they stand
     * when the runnable runs.
     */
    void onVideoDisabled(final com.google.android.exoplayer2.u0.d_2 counters) {
        if (videoListeners.isEmpty()) {
            return;
        }
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (VideoEventListener videoListener : videoListeners) {
                        videoListener.onVideoDisabled(counters);
                    }
                }
            });
        } else {
            for (VideoEventListener videoListener : videoListeners) {
                videoListener.onVideoDisabled(counters);
            }
        }
    }

    /**
     * Counterpart of onVideoDisabled with the same sharing of the counters object.
     */
    void onVideoEnabled(final com.google.android.exoplayer2.u0.d_2 counters) {
        if (videoListeners.isEmpty()) {
            return;
        }
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (VideoEventListener videoListener : videoListeners) {
                        videoListener.onVideoEnabled(counters);
                    }
                }
            });
        } else {
            for (VideoEventListener videoListener : videoListeners) {
                videoListener.onVideoEnabled(counters);
            }
        }
    }

    /**
     * format.f is read before the emptiness check, so format must be non-null even when no segment
     * listener is registered. Delivery to listeners is always posted.
     */
    void onVideoBitrateChanged(final com.google.android.exoplayer2.b0 format, final int trackType, final long bytes, final VideoTrackQuality quality) {
        LogHub.broadcastInt("CL-Playback-Video-Bitrate", format.f);
        if (bitrateListeners.isEmpty()) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (SegmentListener listener : bitrateListeners) {
                    listener.onSegmentLoaded(format, trackType, bytes, quality);
                }
            }
        });
    }

    /**
     * The ad check runs only when quality listeners exist. controller is then dereferenced, so it
     * must be non-null in that case. While the controller reports ad playback, nothing is
     * delivered or logged.
     */
    void onQualityChanged(PlayerController controller, int trackIndex, final int trackType, final String reasonType, final long bytesMs, final long bytes) {
        if (qualityListeners.isEmpty() || controller.getAdState().isPlaying()) {
            return;
        }
        // The quality is resolved here on the caller's thread before any post. A later change to
        // the controller's list cannot alter what listeners receive.
        List<VideoTrackQuality> qualities = controller.getVideoQualities();
        // Guards both ends of the index. With three qualities, index 0 to 2 is delivered, while -1
        // or 3 only writes the error log below.
        if (trackIndex >= 0 && trackIndex < qualities.size()) {
            final VideoTrackQuality quality = qualities.get(trackIndex);
            if (handler.getLooper().getThread() != Thread.currentThread()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (MediaEventListener eventListener : qualityListeners) {
                            eventListener.onMediaEvent(quality, trackType, reasonType, bytesMs, bytes);
                        }
                    }
                });
            } else {
                for (MediaEventListener eventListener : qualityListeners) {
                    eventListener.onMediaEvent(quality, trackType, reasonType, bytesMs, bytes);
                }
            }
        } else {
            Logger.error("PlayerListeners", "Unable to find the quality by index");
        }
    }

    /**
     * The text is built as width, "x", height, so 1920 and 1080 become "1920x1080". It is
     * broadcast before the emptiness check, and delivery then runs synchronously on the caller's
     * thread.
     */
    void onVideoSizeChanged(final int width, final int height, final float pixel) {
        LogHub.broadcastText("CL-Playback-Video", width + "x" + height);
        if (playerListeners.isEmpty()) {
            return;
        }
        for (PlaybackListener listener : playerListeners) {
            listener.onVideoSizeChanged(width, height, pixel);
        }
    }

    /**
     * Returns a read-only view, not a copy. It reflects later additions and removals, and mutating
     * it throws UnsupportedOperationException.
     */
    List<PlayerEventListener> getTimelineListeners() {
        return Collections.unmodifiableList(this.timelineListeners);
    }

    /**
     * A null listener throws NullPointerException with the given message. Removing a listener that
     * is not present is a no-op.
     */
    void removeMetadataListener(DashEventListener listener) {
        Objects.requireNonNull(listener, "NULL listener not permitted");
        metadataListeners.remove(listener);
    }

    /**
     * Removes the first element equal to the argument. Because addStateListener refuses
     * duplicates, one removal detaches the listener completely.
     */
    void removeStateListener(PlayerEventCallbacks listener) {
        Objects.requireNonNull(listener, "NULL listener not permitted");
        stateListeners.remove(listener);
    }

    /**
     * Same contract as the other removers. A listener removed while a posted runnable is queued
     * will not be called by that runnable.
     */
    void removePlayerListener(PlaybackListener playerListener) {
        Objects.requireNonNull(playerListener, "NULL listener not permitted");
        playerListeners.remove(playerListener);
    }

    /**
     * Removal takes effect for any loop that starts afterwards, because each loop reads a fresh
     * snapshot.
     */
    void removeLoadListener(DownloadEventListener listener) {
        Objects.requireNonNull(listener, "NULL listener not permitted");
        loadListeners.remove(listener);
    }

    /**
     * Duplicates are detected with equals(), so a listener already present by equality is not
     * added again.
     */
    void addMetadataListener(DashEventListener listener) {
        Objects.requireNonNull(listener, "NULL listener not permitted");
        if (!metadataListeners.contains(listener)) {
            metadataListeners.add(listener);
        }
    }

    /**
     * Off the handler thread, this re-posts itself rather than touching the flag. The emptiness
     * check then runs again in the posted call, so all reads and writes of noInternet happen on
     * one thread.
     */
    public void onConnectivityRestored() {
        if (playerListeners.isEmpty()) {
            return;
        }
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onConnectivityRestored();
                }
            });
        } else {
            // Acts only after a recorded loss, so repeated restores produce one exception. For
            // example, lost, lost, restored yields exactly one loss exception and one restore
            // exception.
            if (!noInternet) {
                return;
            }
            noInternet = false;
            // Goes through onError, so this exception is logged, may be broadcast and is delivered
            // to player listeners like any other error.
            onError(new BranovexPlayerException(0, 21, "Connectivity gained", null));
        }
    }

    /**
     * Must be called before the controller events of interest. Listeners added later miss events
     * already delivered, though they can still catch events whose runnable has not yet run.
     */
    void addStateListener(PlayerEventCallbacks listener) {
        Objects.requireNonNull(listener, "NULL listener not permitted");
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    /**
     * Same re-post-then-check pattern as onConnectivityRestored, keeping the flag confined to the
     * handler thread.
     */
    public void onConnectivityLost() {
        if (playerListeners.isEmpty()) {
            return;
        }
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onConnectivityLost();
                }
            });
        } else {
            // A loss is reported once until a restore clears the flag. Further loss reports in
            // between are ignored.
            if (noInternet) {
                return;
            }
            noInternet = true;
            onError(new BranovexPlayerException(1, 20, "No Internet connectivity available", null));
        }
    }

    /**
     * The null check comes before the duplicate check, so a null argument throws even if the list
     * is empty.
     */
    void addPlayerListener(PlaybackListener playerListener) {
        Objects.requireNonNull(playerListener, "NULL listener not permitted");
        if (!playerListeners.contains(playerListener)) {
            playerListeners.add(playerListener);
        }
    }

    /**
     * Registration order is kept and sets the order in which load listeners are called.
     */
    void addLoadListener(DownloadEventListener listener) {
        Objects.requireNonNull(listener, "NULL listener not permitted");
        if (!loadListeners.contains(listener)) {
            loadListeners.add(listener);
        }
    }

    /**
     * Empties all twelve lists. Runnables already posted still run, but they iterate the emptied
     * lists and so call no one. The noInternet flag is left unchanged.
     */
    void clearListeners() {
        this.playerListeners.clear();
        this.loadListeners.clear();
        this.timelineListeners.clear();
        this.drmListeners.clear();
        this.metadataListeners.clear();
        this.stateListeners.clear();
        this.bufferListeners.clear();
        this.qualityListeners.clear();
        this.bitrateListeners.clear();
        this.transferListeners.clear();
        this.videoListeners.clear();
        this.audioListeners.clear();
    }

    /**
     * Audio counterpart of onVideoDecoderInitialized. The captured arguments are identical on both
     * paths.
     */
    void onAudioDecoderInitialized(final String decoderName, final long initializedMs, final long initDurationMs) {
        if (audioListeners.isEmpty()) {
            return;
        }
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (AudioEventListener audioListener : audioListeners) {
                        audioListener.onAudioDecoderInitialized(decoderName, initializedMs, initDurationMs);
                    }
                }
            });
        } else {
            for (AudioEventListener audioListener : audioListeners) {
                audioListener.onAudioDecoderInitialized(decoderName, initializedMs, initDurationMs);
            }
        }
    }

    /**
     * The counters object is passed by reference to every audio listener's onAudioEnabled.
     */
    void onAudioEnabled(final com.google.android.exoplayer2.u0.d_2 counters) {
        if (audioListeners.isEmpty()) {
            return;
        }
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (AudioEventListener audioListener : audioListeners) {
                        audioListener.onAudioEnabled(counters);
                    }
                }
            });
        } else {
            for (AudioEventListener audioListener : audioListeners) {
                audioListener.onAudioEnabled(counters);
            }
        }
    }

    /**
     * Mirror of onAudioEnabled, calling onAudioDisabled with the same shared counters object.
     */
    void onAudioDisabled(final com.google.android.exoplayer2.u0.d_2 counters) {
        if (audioListeners.isEmpty()) {
            return;
        }
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (AudioEventListener audioListener : audioListeners) {
                        audioListener.onAudioDisabled(counters);
                    }
                }
            });
        } else {
            for (AudioEventListener audioListener : audioListeners) {
                audioListener.onAudioDisabled(counters);
            }
        }
    }

    /**
     * As with the video variant, format must be non-null because format.f is read before the
     * emptiness check. Delivery is always posted.
     */
    void onAudioBitrateChanged(final com.google.android.exoplayer2.b0 format, final int trackType, final long bytes) {
        LogHub.broadcastInt("CL-Playback-Audio-Bitrate", format.f);
        if (bitrateListeners.isEmpty()) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (SegmentListener listener : bitrateListeners) {
                    listener.onSegmentSkipped(format, trackType, bytes);
                }
            }
        });
    }

    /**
     * The id is a primitive captured at call time, so posted and inline listeners receive the same
     * number.
     */
    void onAudioSessionId(final int id) {
        if (audioListeners.isEmpty()) {
            return;
        }
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (AudioEventListener audioListener : audioListeners) {
                        audioListener.onAudioSessionId(id);
                    }
                }
            });
        } else {
            for (AudioEventListener audioListener : audioListeners) {
                audioListener.onAudioSessionId(id);
            }
        }
    }

    /**
     * All three values are forwarded to onAudioSinkUnderrun in the order received, on the handler
     * thread.
     */
    void onAudioUnderrun(final int id, final long bytesMs, final long elapsedMs) {
        if (audioListeners.isEmpty()) {
            return;
        }
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (AudioEventListener audioListener : audioListeners) {
                        audioListener.onAudioSinkUnderrun(id, bytesMs, elapsedMs);
                    }
                }
            });
        } else {
            for (AudioEventListener audioListener : audioListeners) {
                audioListener.onAudioSinkUnderrun(id, bytesMs, elapsedMs);
            }
        }
    }

    /**
     * Always posted, even from the handler thread. The DisplayInfo reference and the flag are
     * captured as they were at call time.
     */
    void onPlaybackStateChanged(final DisplayInfo format, final boolean bytesMs) {
        if (playerListeners.isEmpty()) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (PlaybackListener listener : playerListeners) {
                    listener.onFormatChanged(format, bytesMs);
                }
            }
        });
    }

    /**
     * Packs twelve values into one Runnable. The parameter order here differs from the order
     * passed to listeners, so check both lists together when adding or reordering a parameter.
     */
    void onLoadStarted(final com.google.android.exoplayer2.upstream.k_2 dataSpec, final int trackType, final int dataType, final long trackReason,
                       final int durationMs, final com.google.android.exoplayer2.b0 format, final long startMs, final long endMs, final long sizeMs,
                       final long bytesLoaded, final int bytesMs, final int retryCount) {
        if (loadListeners.isEmpty()) {
            return;
        }
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                for (DownloadEventListener loadListener : loadListeners) {
                    loadListener.onDownloadCompleted(dataSpec, dataType, trackType, durationMs,
                            format, startMs, endMs, sizeMs, trackReason, bytesLoaded, bytesMs, retryCount);
                }
            }
        };
        if (this.handler.getLooper().getThread() != Thread.currentThread()) {
            this.handler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Same shape and threading as onLoadStarted. Each load listener receives the same captured
     * values.
     */
    void onLoadCompleted(final com.google.android.exoplayer2.upstream.k_2 dataSpec, final int trackType, final int dataType, final long trackReason,
                         final int durationMs, final com.google.android.exoplayer2.b0 format, final long startMs, final long endMs, final long sizeMs,
                         final long bytesLoaded, final int bytesMs, final int retryCount) {
        if (loadListeners.isEmpty()) {
            return;
        }
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                for (DownloadEventListener loadListener : loadListeners) {
                    loadListener.onDownloadCancelled(dataSpec, dataType, trackType, durationMs,
                            format, startMs, endMs, sizeMs, trackReason, bytesLoaded, bytesMs, retryCount);
                }
            }
        };
        if (this.handler.getLooper().getThread() != Thread.currentThread()) {
            this.handler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Adds the DownloadException to the same argument bundle. It is passed along without being
     * logged or routed through onError.
     */
    void onLoadError(final com.google.android.exoplayer2.upstream.k_2 dataSpec, final int trackType, final int dataType, final long trackReason,
                     final int durationMs, final com.google.android.exoplayer2.b0 format, final long startMs, final long endMs, final long sizeMs,
                     final long bytesLoaded, final int bytesMs, final int retryCount, final DownloadException exception) {
        if (loadListeners.isEmpty()) {
            return;
        }
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                for (DownloadEventListener loadListener : loadListeners) {
                    loadListener.onDownloadFailed(dataSpec, dataType, trackType, durationMs, format,
                            startMs, endMs, sizeMs, trackReason, bytesLoaded, bytesMs, retryCount,
                            exception);
                }
            }
        };
        if (this.handler.getLooper().getThread() != Thread.currentThread()) {
            this.handler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
