/*
 * Feeds subtitle samples from the player into a SubtitleParserHelper that runs on its own
 * HandlerThread, and keeps a SubtitlesView bound to that helper and its image pool. N creates the
 * thread and helper and binds the view. M unbinds the view, disposes the helper and stops the
 * thread, so the helper exists only between those two calls. On each v call the renderer moves the
 * view to the playback position and reads at most one sample into a dequeued input buffer. It then
 * tags the sample with a namespace taken from the selected track's role and enqueues it to the
 * helper.
 */
package com.branovex.sdk.subtitles;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.branovex.android.player.ComponentProvider;
import com.branovex.android.player.PlayerController;
import com.branovex.android.player.track.TextTrack;
import com.branovex.android.subtitle.SubtitleStyle;
import com.branovex.android.subtitle.SubtitleStyleListener;
import com.branovex.android.util.ViewScanner;
import com.branovex.utils.Logger;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.c0;
import com.google.android.exoplayer2.p0;
import com.google.android.exoplayer2.t;
import com.google.android.exoplayer2.text.h_2;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;

import java.util.Collection;

class SubtitlesTrackRenderer extends t implements Handler.Callback, SubtitleStyleListener, ComponentProvider.ViewProvider {
    /**
     * One static capabilities object is shared by every renderer instance.
     */
    public static p0 capabilities = new SubtitleRendererCapabilities();

    private HandlerThread parserThread;

    private SubtitleParserHelper parserHelper;

    private SubtitlesView subtitlesView;
    private final Handler handler;
    private SubtitleInputBuffer inputBuffer;
    private boolean inputEnded;
    /**
     * True only between N and M; attachView uses it to tell whether a helper exists to bind to a
     * new view.
     */
    private boolean helperReady;

    public SubtitlesTrackRenderer(SubtitlesView subtitlesView, Looper looper, PlayerController controller) {
        // text track type
        super(3);
        this.subtitlesView = subtitlesView;
        this.handler = new Handler(looper, this /* handler callback */);
        this.playerController = controller;
        this.formatHolder = new c0();
        this.helperReady = false;
    }

    private void attachView(SubtitlesView view) {
        // Attaching the same view twice does nothing.
        if (this.subtitlesView == view) return;
        if (helperReady) {
            // The previous view is detached and redrawn so it stops showing this helper's
            // subtitles.
            if (this.subtitlesView != null) {
                this.subtitlesView.setJNIHelper(null);
                this.subtitlesView.setImagePool(null);
                this.subtitlesView.postInvalidate();
            }

            this.subtitlesView = view;

            if (view != null) {
                view.setJNIHelper(parserHelper);
                this.subtitlesView.setImagePool(parserHelper.imagePool());
            }
        }
        else {
            // Before N has run there is no helper, so the view is only stored; N binds it when it
            // creates the helper.
            this.subtitlesView = view;
        }
    }

    @Override
    protected void M() {
        // The view is unbound before the helper is disposed, so a later onDraw finds neither a
        // helper nor an image pool.
        if (subtitlesView != null) {
            subtitlesView.setJNIHelper(null);
            subtitlesView.setImagePool(null);
            subtitlesView.postInvalidate();
        }

        helperReady = false;
        parserHelper.disposeWhenReady();
        parserHelper = null;
        inputBuffer = null;
        // quitSafely lets already queued messages run before the thread stops. It needs API 18, so
        // older devices fall back to quit, which drops pending messages.
        if (Build.VERSION.SDK_INT >= 18) {
            parserThread.quitSafely();
        }
        else {
            parserThread.quit();
        }
        parserThread = null;
        super.M();
    }

    @Override
    protected void N(boolean mayRenderStartOfStream) {
        super.N(mayRenderStartOfStream);
        parserThread = new HandlerThread("textParser");
        parserThread.start();
        parserHelper = new SubtitleParserHelper(parserThread.getLooper(), handler);
        helperReady = true;
        if (subtitlesView != null) {
            subtitlesView.setJNIHelper(parserHelper);
            subtitlesView.setImagePool(parserHelper.imagePool());
        }
    }



    @Override
    protected void O(long positionUs, boolean joining) {
        // Resetting inputEnded lets v read samples again. The helper is flushed and the local
        // buffer reference is cleared, so the next read dequeues a fresh buffer.
        inputEnded = false;
        if (parserHelper != null) {
            parserHelper.flush();
            inputBuffer = null;
        }
    }

    @Override
    protected void S(b0[] formats, long offsetUs) {
        if (parserHelper != null) {
            // Only the first format of the array is passed on; before N there is no helper and the
            // format is not kept.
            parserHelper.setFormat(formats[0]);
        }
    }

    @Override
    public final int b(b0 format) throws ExoPlaybackException {
        return capabilities.b(format);
    }

    @Override
    public boolean c() {
        return true;
    }

    @Override
    public boolean d() {
        return true;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returns false for every message, so no message on this handler is consumed here.
        return false;
    }

    @Override
    public void v(long positionUs, long elapsedRealtimeUs) {
        // Outside state 2 nothing is updated, not even the view position.
        if (getState() != 2) {
            return;
        }
        if (subtitlesView != null) {
            subtitlesView.updatePosition(positionUs);
        }
        else {
            Logger.info("SubtitlesTrackRenderer", "No SubtitlesView set to render");
        }

        // Once an end-of-stream buffer has been enqueued, v only moves the view position.
        if (!inputEnded) {
            if (inputBuffer == null) {
                // A null buffer means the helper has none free; the read is skipped and tried
                // again on the next call.
                inputBuffer = this.parserHelper.dequeueInputBuffer();
            }

            if (inputBuffer != null) {
                inputBuffer.clear();
                // Any result other than -4 leaves the buffer held for the next call, where it is
                // cleared and reused.
                int result = T(formatHolder, inputBuffer, false);
                if (result == -4 /* buffer read */) {
                    if (inputBuffer.isEndOfStream()) {
                        inputEnded = true;
                    }
                    else {
                        inputBuffer.h = formatHolder.c.n;
                        inputBuffer.u();
                    }
                    TextTrack selectedSubtitleTrack = playerController.getSubtitleTrack();
                    String trackNamespace = "";
                    if (selectedSubtitleTrack != null) {
                        trackNamespace = selectedSubtitleTrack.getRole();
                        if (trackNamespace != null && trackNamespace.lastIndexOf("/") >= 0) {
                            // Cuts the role at its last '/', so "a/b/c" becomes "a/b". A role
                            // without one gives an empty namespace.
                            trackNamespace = trackNamespace.substring(0, trackNamespace.lastIndexOf("/"));
                        }
                        else {
                            trackNamespace = "";
                        }
                    }
                    // The end-of-stream buffer is enqueued too, so the helper also sees the end of
                    // input. The renderer stops using the buffer after enqueueing it.
                    parserHelper.enqueueInputBuffer(inputBuffer, trackNamespace, result == -4);
                    inputBuffer = null;
                }
            }
            parserHelper.updatePlayerPosition(positionUs);
        }
    }

    private final c0 formatHolder;
    private final PlayerController playerController;

    @Override
    public Collection<Pair<Integer, View>> createViews(ViewGroup activityContent) {
        // Returns the views in the activity content that carry the subtitles id and are
        // SubtitlesView instances.
        return ViewScanner.scanForView(activityContent, ViewIds.presto_branovex_subtitles_view, SubtitlesView.class);
    }

    @Override
    public void onStyleChanged(SubtitleStyle style) {
        if (this.subtitlesView != null) {
            this.subtitlesView.applyStyle(style);
        }
    }

    @Override
    public void onPlayerReady(PlayerController player) {
        SubtitlesView view = (SubtitlesView) player.getView(ViewIds.presto_branovex_subtitles_view);
        // Rebinds to whatever view the player now holds under the subtitles id, null included.
        attachView(view);
    }
}
