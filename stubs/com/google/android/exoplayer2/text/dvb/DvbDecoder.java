// Stand-in for ExoPlayer 2.11 text.dvb.DvbDecoder (only 2.14.2 is served, whose API the player SDK does not match).
// DVB subtitle decoding is rendering and is not rebuilt: samples are taken and no cues come out.
package com.google.android.exoplayer2.text.dvb;

import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

import java.util.List;

public final class DvbDecoder {

    private final List<byte[]> initializationData;
    private final SubtitleInputBuffer inputBuffer = new SubtitleInputBuffer();
    private boolean inputBufferDequeued;
    private long positionUs;

    /** A decoder for the stream with the given initialization data. */
    public DvbDecoder(List<byte[]> initializationData) {
        this.initializationData = initializationData;
    }

    /** The input buffer to fill, or null while it is out. */
    public synchronized SubtitleInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
        if (inputBufferDequeued) {
            return null;
        }
        inputBufferDequeued = true;
        inputBuffer.clear();
        return inputBuffer;
    }

    /** Takes back the filled input buffer. */
    public synchronized void queueInputBuffer(SubtitleInputBuffer buffer) throws SubtitleDecoderException {
        if (buffer != inputBuffer) {
            throw new SubtitleDecoderException("Buffer was not dequeued from this decoder");
        }
        inputBufferDequeued = false;
    }

    /** Sets the playback position. */
    public synchronized void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    /** Decoded output, or null when there is none; this stand-in decodes none. */
    public synchronized SubtitleOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
        return null;
    }

    /** Drops pending input. */
    public synchronized void flush() {
        inputBufferDequeued = false;
    }

    /** Releases the decoder. */
    public synchronized void release() {
        flush();
    }
}
