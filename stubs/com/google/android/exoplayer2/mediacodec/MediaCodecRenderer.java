// Stand-in for ExoPlayer 2.11 mediacodec.MediaCodecRenderer (only 2.14.2 is served, whose API the player SDK does not
// match). Decoding is a renderer and is not rebuilt: renderers report formats the platform can decode and render
// nothing.
package com.google.android.exoplayer2.mediacodec;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.t;

import java.util.List;

public abstract class MediaCodecRenderer extends t {

    /** Selects the decoders. */
    protected final f_2 mediaCodecSelector;

    /** Vendor setting: whether this renderer's feed is aligned with the other renderers. */
    protected boolean feedAligned = true;

    /** A renderer of the track type decoding with codecs from the selector. */
    protected MediaCodecRenderer(int trackType, f_2 mediaCodecSelector) {
        super(trackType);
        this.mediaCodecSelector = mediaCodecSelector;
    }

    /** Sets whether this renderer's feed is aligned with the other renderers. */
    public void m0(boolean aligned) {
        this.feedAligned = aligned;
    }

    /** 4 when a platform decoder exists for the format's MIME type, else 0. */
    @Override
    public int b(b0 format) throws ExoPlaybackException {
        if (format.j == null || com.google.android.exoplayer2.util.q.h(format.j) != i()) {
            return 0;
        }
        try {
            List<e_2> decoders = mediaCodecSelector.b(format.j, format, false, false);
            return decoders.isEmpty() ? 0 : 4;
        } catch (MediaCodecUtil.DecoderQueryException e) {
            throw new ExoPlaybackException(e);
        }
    }

    @Override
    public boolean c() {
        return true;
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public void v(long positionUs, long elapsedRealtimeUs) {
    }
}
