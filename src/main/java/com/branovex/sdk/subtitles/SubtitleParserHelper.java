/*
 * Connects a subtitle track between the player and a native parser and renderer. Public methods
 * post messages to a Handler on the given looper, and handleMessage applies them in order on that
 * thread. A format message picks a HelperDelegate by comparing format.j with known strings. Each
 * helper lends input buffers through dequeueInputBuffer, takes them back through
 * enqueueInputBuffer, and passes their content to native parseString, parseByteArray or
 * addImageSubtitle. Some helpers do this at once, while Cea608Helper and ImageSubtitleHelper wait
 * for position updates. Flushing resets the helper and calls native clearPool and setType, and the
 * ImagePool is handed to native render.
 */
package com.branovex.sdk.subtitles;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.branovex.utils.Logger;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.text.dvb.DvbDecoder;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;

/**
 * This class is used a bridge to handle subtitles related calls.
 */
class SubtitleParserHelper implements Handler.Callback {

    static {
        // Runs once, when the class is initialized, so it precedes every instance's createInstance
        // call.
        nativeInit();
    }

    private static final String TAG = "SubtitleParserHelper";

    /* package */ static final int TYPE_UNKNOWN = -1;
    /* package */ static final int TYPE_WEBVTT = 0;
    /* package */ static final int TYPE_SRT = 1;
    /* package */ static final int TYPE_TTML = 2;
    /* package */ static final int TYPE_CEA608 = 3;
    /* package */ static final int TYPE_MP4_WEBVTT = 4;
    /* package */ static final int TYPE_IMAGE_POOL = 5;

    static final int IMAGE_SCALE_FILL = 0;
    static final int IMAGE_SCALE_WIDTH_BOTTOM = 1;
    static final int IMAGE_SCALE_WIDTH_TOP = 2;
    static final int IMAGE_SCALE_FIT = 3;

    static final int EDGE_TYPE_NONE = 0;
    static final int EDGE_TYPE_OUTLINE = 1;
    static final int EDGE_TYPE_DROP_SHADOW = 2;
    static final int EDGE_TYPE_RAISED = 3;
    static final int EDGE_TYPE_DEPRESSED = 4;

    /**
     * handleMessage dispatches on these codes and ignores any other value, though it still returns
     * true.
     */
    private static final int MSG_FORMAT = 0;
    private static final int MSG_SAMPLE = 1;
    private static final int MSG_DISPOSE = 2;
    private static final int MSG_POSITION = 3;
    private static final int MSG_FLUSH = 4;


    private final Handler rendererHandler;
    private final Handler parserHandler;
    private final ImagePool imagePool;

    private long handle;
    /**
     * Replaced on every format message. It stays null until a known format arrives, and becomes
     * null again after release.
     */
    private HelperDelegate helper;
    /**
     * Written by enqueueInputBuffer on the caller's thread and read by helpers on the parser
     * thread when they call parseString. A sample is therefore parsed with whichever base URL was
     * set most recently.
     */
    private String baseUrl;


    public SubtitleParserHelper(Looper looper,
                                Handler rendererHandler) {
        this.rendererHandler = rendererHandler;
        // Binding to the given looper makes handleMessage run on that looper's thread, so helper
        // switching, parsing, position updates and flushing happen one at a time there.
        parserHandler = new Handler(looper, this);
        imagePool = new ImagePool();

        createInstance();
    }

    private static native void nativeInit();

    private native void createInstance();

    private native void disposeInstance();

    native void setRenderWindowColor(int color, boolean override);

    native void setRenderRegionColor(int backgroundColor, boolean override);

    native void setRenderBackgroundColor(int color, boolean override);

    native void setRenderForegroundColor(int color, boolean override);

    native void setRenderEdgeColor(int color, boolean override);

    native void setRenderFontSize(int fontSize, boolean override);

    native void setRenderFontScale(float scale);

    native void setRenderEdgeType(int edgeType);

    native void setRenderEdgeThickness(int thickness, boolean override);

    native void setRenderEdgeBlurRadius(int radius, boolean override);

    native void setRenderLeftMargin(int pixels);

    native void setRenderTopMargin(int pixels);

    native void setRenderRightMargin(int pixels);

    native void setRenderBottomMargin(int pixels);

    native void enableDebugRendering(boolean enable);

    native void enableRenderAutoFlowText(boolean enable);

    native void enableRenderDrawOnCanvasArea(boolean enable);

    native void addImageSubtitle(String id, float xPosition, float yPosition, float width, float height, int imageWidth, int imageHeight, long startTime);

    native void setImageScalingMode(int mode);

    native boolean updateRenderModel(long time);

    native void clearPool();

    native void parseByteArray(byte[] data, long startTime);

    native void parseString(String data, String baseUrl, long startTime);

    native void setType(int type);

    native void render(SubtitlesRenderContext c, ImagePool pool);

    private void handleFlush() {
        if (helper != null) {
            helper.flush();
        }
    }

    /**
     * The previous helper is released first. A null or unknown format therefore leaves no helper,
     * and later samples, positions and flushes do nothing. setType is called only for known
     * formats.
     */
    private void handleFormat(Format format) {
        releaseHelper();
        if (format != null) {
            if ("text/vtt".equals(format.j)) {
                helper = new WebvttHelper();
                setType(TYPE_WEBVTT);
            } else if ("application/x-mp4-vtt".equals(format.j)) {
                helper = new Mp4WebvttHelper();
                setType(TYPE_MP4_WEBVTT);
            } else if ("application/ttml+xml".equals(format.j)) {
                helper = new TtmlHelper();
                setType(TYPE_TTML);
            } else if ("text/plain".equals(format.j)) {
                helper = new PlainTextHelper();
                setType(TYPE_SRT);
            } else if ("application/cea-608".equals(format.j)) {
                helper = new Cea608Helper();
                setType(TYPE_CEA608);
            } else if ("application/dvbsubs".equals(format.j)) {
                // The DVB decoder receives the format's initializationData list.
                helper = new ImageSubtitleHelper(format.initializationData);
                setType(TYPE_IMAGE_POOL);
            } else {
                Logger.warn(TAG, "Unknown mime type for subtitle track: " + format.j);
            }
        }
    }

    private void handlePosition(long position) {
        if (helper != null) {
            helper.updatePosition(position);
        }
    }

    private void handleSample(final SubtitleInputBuffer buffer, final boolean parse) {
        if (helper != null) {
            helper.enqueueInputBuffer2(buffer, parse);
        }
    }

    private void releaseHelper() {
        if (helper != null) {
            helper.release();
            helper = null;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // disposeInstance is also reached from garbage collection, after super.finalize returns.
        disposeInstance();
    }

    SubtitleInputBuffer dequeueInputBuffer() {
        // The field is read once into a local, so a format change on the parser thread cannot null
        // it between the check and the call. The result is null when there is no helper or the
        // helper has no free buffer.
        HelperDelegate helper = this.helper;
        return helper != null ? helper.dequeueInputBuffer2() : null;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_FORMAT: {
                handleFormat((Format) message.obj);
                break;
            }
            case MSG_SAMPLE: {
                // arg1 carries the parse flag as 1 or 0, as set by enqueueInputBuffer.
                handleSample((SubtitleInputBuffer) message.obj, message.arg1 == 1);
                break;
            }
            case MSG_POSITION: {
                // This unboxes the Long that updatePlayerPosition boxed into the message.
                handlePosition((Long) message.obj);
                break;
            }
            case MSG_FLUSH: {
                handleFlush();
                break;
            }
            case MSG_DISPOSE: {
                // The helper is released before the native instance is disposed, because release
                // paths such as ImageSubtitleHelper.flush call native clearPool and setType.
                releaseHelper();
                disposeInstance();
                break;
            }
        }
        return true;
    }

    synchronized void disposeWhenReady() {
        // Posting the dispose instead of disposing directly lets every message already queued for
        // the parser thread run first.
        parserHandler.obtainMessage(MSG_DISPOSE).sendToTarget();
    }

    void enqueueInputBuffer(SubtitleInputBuffer buffer, String baseUrl, boolean parse) {
        this.baseUrl = baseUrl;
        // The helpers act on the buffer only when they have one lent out (BufferedHelper,
        // ImageSubtitleHelper, Mp4WebvttHelper) or when it is an OrderedSample (Cea608Helper).
        parserHandler.obtainMessage(MSG_SAMPLE, parse ? 1 : 0, 0, buffer).sendToTarget();
    }

    void flush() {
        parserHandler.obtainMessage(MSG_FLUSH).sendToTarget();
    }

    ImagePool imagePool() {
        return imagePool;
    }

    void setFormat(Format format) {
        parserHandler.obtainMessage(MSG_FORMAT, format).sendToTarget();
    }

    void updatePlayerPosition(long position) {
        parserHandler.obtainMessage(MSG_POSITION, position).sendToTarget();
    }

    /**
     * Each track kind implements this contract: lend a buffer, take it back with a parse flag,
     * react to playback position, reset on flush, and clean up on release.
     */
    private interface HelperDelegate {
        SubtitleInputBuffer dequeueInputBuffer2();

        void release();

        void enqueueInputBuffer2(SubtitleInputBuffer buffer, boolean parse);

        void updatePosition(long position);

        void flush();
    }

    /**
     * Lends one reusable buffer at a time. Dequeue returns null while inUse is set, and enqueue
     * parses the buffer's bytes as a string and then frees it. The three text helpers differ only
     * in the type they pass to setType.
     */
    private abstract class BufferedHelper implements HelperDelegate {

        private final SubtitleInputBuffer sample;
        private boolean inUse;
        private int trackType;

        protected BufferedHelper(int trackType) {
            this.sample = new SubtitleInputBuffer();
            this.trackType = trackType;
        }

        @Override
        public synchronized SubtitleInputBuffer dequeueInputBuffer2() {
            if (inUse) {
                return null;
            }
            inUse = true;
            return sample;
        }

        @Override
        public void release() {
            // No-op
        }

        @Override
        public void enqueueInputBuffer2(final SubtitleInputBuffer buffer, boolean parsing) {
            if (inUse) {
                if (parsing) {
                    // The start time is h, unless h is Long.MAX_VALUE, in which case e is used.
                    long startTime = buffer.h == Long.MAX_VALUE ? buffer.e : buffer.h;
                    try {
                        // Bytes up to c's limit are decoded with the platform default charset. Any
                        // exception from parsing is caught, so the buffer is still freed below.
                        parseString(new String(buffer.c.array(), 0, buffer.c.limit()), baseUrl, startTime);
                    } catch (Exception e) {
                    }
                }
                // inUse is cleared whether or not parsing was asked for, so the next dequeue hands
                // out the same sample again.
                inUse = false;
            }
        }

        @Override
        public void updatePosition(long position) {
        }

        @Override
        public void flush() {
            // This resets the native state and reapplies this helper's type. It also frees the
            // buffer, even one the caller never returned.
            clearPool();
            inUse = false;
            setType(trackType);
        }
    }

    private class WebvttHelper extends BufferedHelper {

        WebvttHelper() {
            super(SubtitleParserHelper.TYPE_WEBVTT);
        }
    }

    private class TtmlHelper extends BufferedHelper {

        TtmlHelper() {
            super(SubtitleParserHelper.TYPE_TTML);
        }
    }

    private class PlainTextHelper extends BufferedHelper {

        PlainTextHelper() {
            super(SubtitleParserHelper.TYPE_SRT);
        }
    }

    private class Cea608Helper implements HelperDelegate {

        /**
         * Ten OrderedSample buffers are created once and then move between the caller,
         * pendingSamples and freeSamples. pendingSamples is ordered by OrderedSample.compareTo.
         */
        private final PriorityQueue<OrderedSample> pendingSamples;
        private final LinkedList<OrderedSample> freeSamples;
        private long sequenceCounter;

        Cea608Helper() {
            pendingSamples = new PriorityQueue<>();
            freeSamples = new LinkedList<>();

            // Fill up until 10 inputs
            for (int i = 0; i < 10; i++) {
                freeSamples.add(new OrderedSample());
            }
        }

        @Override
        public synchronized SubtitleInputBuffer dequeueInputBuffer2() {
            // Returns null once all ten are lent out or waiting, which limits how many samples the
            // caller can queue ahead.
            return freeSamples.isEmpty() ? null : freeSamples.pollFirst();
        }

        @Override
        public void release() {

        }

        @Override
        public void enqueueInputBuffer2(final SubtitleInputBuffer buffer, boolean parsing) {
            // A buffer that is not an OrderedSample is ignored and reaches neither queue.
            if (buffer instanceof OrderedSample) {
                OrderedSample sample = (OrderedSample) buffer;
                // The counter gives samples with the same time a stable arrival order in
                // compareTo.
                sample.sequenceNumber = sequenceCounter++;

                // A sample that is not parsed, or is decode-only, goes straight back to the free
                // list with no parsing.
                if (parsing && !buffer.isDecodeOnly()) {
                    // Queue sample for parsing when the parse time is reached
                    pendingSamples.add(sample);
                } else {
                    // Directly return sample to the pool
                    synchronized (Cea608Helper.this) {
                        freeSamples.add(sample);
                    }
                }
            }
        }

        @Override
        public void updatePosition(long position) {
            // Parses, in order, every pending sample whose e is at or before the position. With
            // samples at e = 100, 200 and 300 and a position of 250, the first two are parsed and
            // the third waits for a later update.
            while (!pendingSamples.isEmpty() && pendingSamples.peek().e <= position) {

                final OrderedSample sample = pendingSamples.poll();
                long startTime = sample.e;
                try {
                    // A copy up to c's limit is passed, so the sample's own array can be refilled
                    // once the sample is back in freeSamples.
                    parseByteArray(Arrays.copyOfRange(sample.c.array(), 0, sample.c.limit()),
                            startTime);
                } catch (Exception e) {
                }

                // Release back to queue
                synchronized (Cea608Helper.this) {
                    freeSamples.add(sample);
                }
            }
        }

        @Override
        public synchronized void flush() {
            // The lock keeps freeSamples consistent with dequeueInputBuffer2 running on another
            // thread. pendingSamples is used only from handleMessage calls on the parser thread.
            while (!pendingSamples.isEmpty()) {
                OrderedSample sample = pendingSamples.poll();
                freeSamples.add(sample);
            }

            // The counter restarts at 0 only once no samples are pending, so ordering begins
            // afresh.
            sequenceCounter = 0;
            clearPool();
            setType(TYPE_CEA608);
        }
    }

    /**
     * Passes buffers from an ExoPlayer DvbDecoder. On each position update, it turns every decoded
     * cue bitmap into a pooled image plus a native addImageSubtitle entry.
     */
    private class ImageSubtitleHelper implements HelperDelegate {

        private final DvbDecoder decoder;
        /**
         * True while a decoder input buffer is lent to the caller; at most one is lent at a time.
         */
        private boolean pending;
        /**
         * Its string form becomes the pool key for each cue bitmap: "0", "1" and so on. Flush
         * resets it.
         */
        private int imageIndex;
        private long renderedTimeUs;
        private long cueTimeUs;

        ImageSubtitleHelper(List<byte[]> data) {
            decoder = new DvbDecoder(data);
        }

        @Override
        public synchronized SubtitleInputBuffer dequeueInputBuffer2() {
            if (pending) {
                return null;
            }
            try {
                // A decoder exception or a null buffer returns null with pending still false, so a
                // later call tries again.
                SubtitleInputBuffer buffer = decoder.dequeueInputBuffer();
                if (buffer != null) {
                    pending = true;
                }
                return buffer;
            } catch (SubtitleDecoderException e) {
            }
            return null;
        }

        @Override
        public void release() {
            // Flushing first clears the native pool, the image pool and the counters before the
            // decoder is released.
            flush();
            decoder.release();
        }

        @Override
        public void enqueueInputBuffer2(final SubtitleInputBuffer buffer, boolean parse) {
            if (pending) {
                try {
                    // pending is cleared only when the decoder accepts the buffer.
                    decoder.queueInputBuffer(buffer);
                    pending = false;
                } catch (SubtitleDecoderException e) {
                }
            }
        }

        @Override
        public void updatePosition(long position) {
            try {
                // Nothing happens while the position is behind the recorded time. With
                // renderedTimeUs at 5000000 and a position of 4000000, the method returns until
                // playback passes 5000000.
                if (renderedTimeUs > position) {
                    // Wait for increasing timings
                    return;
                }
                // The previous output's timeUs becomes the threshold before the decoder is asked
                // for output at this position.
                renderedTimeUs = cueTimeUs;
                decoder.setPositionUs(position);
                SubtitleOutputBuffer subtitle = decoder.dequeueOutputBuffer();
                if (subtitle == null) {
                    return;
                }
                cueTimeUs = subtitle.timeUs;
                for (Cue cue : subtitle.getCues(position)) {
                    if (cue.bitmap != null) {
                        // Every bitmap cue gets a fresh key, so images from different outputs
                        // never share a pool entry until a flush.
                        String uri = String.valueOf(imageIndex++);
                        imagePool.addImageFromBitmap(uri, cue.bitmap);
                        try {
                            // cue.i, cue.f, cue.k and cue.l go in as the xPosition, yPosition,
                            // width and height arguments. The bitmap's pixel size and the output's
                            // timeUs go with them.
                            addImageSubtitle(uri, cue.i, cue.f, cue.k, cue.l, cue.bitmap.getWidth(),
                                    cue.bitmap.getHeight(), subtitle.timeUs);
                        } catch (Exception e) {
                        }
                    }
                }
                // The output buffer goes back to the decoder after all its cues have been handled.
                subtitle.release();
            } catch (SubtitleDecoderException e) {
            }
        }

        @Override
        public void flush() {
            decoder.flush();
            clearPool();
            // The image pool is emptied as well, so keys that restart at "0" cannot find old
            // bitmaps.
            imagePool.clear();
            imageIndex = 0;
            pending = false;
            renderedTimeUs = 0;
            cueTimeUs = 0;
            setType(TYPE_IMAGE_POOL);
        }
    }

    /**
     * Rewrites each sample's boxes as a WEBVTT text document and passes it to parseString. It
     * lends one buffer: dequeue hands it over and leaves the field null until enqueue puts a
     * buffer back.
     */
    private class Mp4WebvttHelper implements HelperDelegate {

        private final ParsableByteArray parsableBuffer;
        private final int boxHeaderSize;
        private final int payloadBoxType;
        private final int settingsBoxType;
        private final int cueBoxType;
        private SubtitleInputBuffer pendingSample;

        Mp4WebvttHelper() {
            // boxSize and boxType are read in that order, and each size counts this 8-byte header.
            // A box's payload is therefore its size minus 8.
            this.boxHeaderSize = 8;
            // These are the type values compared with each inner box's innerBoxType and each
            // top-level box's boxType.
            payloadBoxType = Util.J("payl");
            settingsBoxType = Util.J("sttg");
            cueBoxType = Util.J("vttc");

            pendingSample = new SubtitleInputBuffer();
            parsableBuffer = new ParsableByteArray();
        }

        private String buildWebvtt(SubtitleInputBuffer sample) {
            parsableBuffer.reset(sample.c.array(), sample.c.limit());

            // Output starts with the WEBVTT header and a blank line, and cues are appended after
            // it.
            String return_text = "WEBVTT\n\n";
            String text = "";

            // If we dont have any more data left in the parsableBuffer
            // which is again based on the sample buffer, then we are done.
            while (parsableBuffer.a() > 0) {
                // Fewer than 8 bytes left means a truncated header, and the whole sample is
                // rejected with null.
                if (parsableBuffer.a() < boxHeaderSize) {
                    Logger.warn(TAG, "Invalid Mp4 WebVTT Top Level box header");
                    return null;
                }
                int boxSize = parsableBuffer.j();
                int boxType = parsableBuffer.j();
                // A size smaller than the header, or larger than what remains, is rejected. A
                // boxSize of 40 needs at least 32 bytes left after its header.
                if (boxSize < boxHeaderSize || boxSize - boxHeaderSize > parsableBuffer.a()) {
                    Logger.warn(TAG, "Invalid Mp4 WebVTT Top Level box size");
                    return null;
                }
                if (boxType == cueBoxType) {
                    int innerBoxBytesLeft = boxSize - boxHeaderSize;
                    // Every cue gets the same fixed timing line, from 0 to 1 minute. The sample's
                    // start time is passed separately to parseString.
                    return_text += "00:00:00.000 --> 00:01:00.000";
                    while (innerBoxBytesLeft > 0) {
                        if (innerBoxBytesLeft < boxHeaderSize) {
                            Logger.warn(TAG, "Invalid Mp4 WebVTT vtt cue box header");
                            return null;
                        }

                        int cueInnerContentboxSize = parsableBuffer.j();
                        int innerBoxType = parsableBuffer.j();

                        // The budget drops by the header and then by the payload. In a vttc box of
                        // size 30 holding one inner box of size 22: 22 left, minus 8, minus 14,
                        // leaves 0, and the loop ends.
                        innerBoxBytesLeft -= boxHeaderSize;

                        int innerPayloadLength = cueInnerContentboxSize - boxHeaderSize;
                        if (cueInnerContentboxSize < boxHeaderSize
                                || innerPayloadLength > innerBoxBytesLeft
                                || innerPayloadLength > parsableBuffer.a()) {
                            Logger.warn(TAG, "Invalid Mp4 WebVTT vtt cue box size");
                            return null;
                        }
                        text = Util.y(parsableBuffer.data, parsableBuffer.c(), innerPayloadLength).trim();
                        parsableBuffer.N(innerPayloadLength);

                        innerBoxBytesLeft -= innerPayloadLength;
                        // Settings text joins the timing line after a space, and payload text goes
                        // on a new line. Other inner box types are consumed without adding any
                        // output.
                        if (innerBoxType == settingsBoxType) {
                            return_text += (" " + text.trim());
                        }

                        if (innerBoxType == payloadBoxType) {
                            return_text += "\n" + text.trim();
                        }
                        // The payload ends each cue with exactly one blank line. "…\nHello"
                        // becomes "…\nHello\n\n".
                        if (innerBoxType == payloadBoxType && !return_text.endsWith("\n\n")) {
                            if (!return_text.endsWith("\n")) {
                                return_text += "\n";
                            }
                            return_text += "\n";
                        }
                    }
                } else {
                    // Top-level boxes other than cue boxes are skipped by their payload size.
                    parsableBuffer.N(boxSize - boxHeaderSize);
                }
            }
            // A sample with no cue boxes yields only the header, "WEBVTT" and a blank line.
            return return_text;
        }

        @Override
        public synchronized SubtitleInputBuffer dequeueInputBuffer2() {
            SubtitleInputBuffer return_sample = pendingSample;
            pendingSample = null; // Transfer ownership to caller who will eventually return the buffer!
            return return_sample;
        }

        @Override
        public void release() {

        }

        @Override
        public void enqueueInputBuffer2(final SubtitleInputBuffer buffer, boolean parse) {
            // Parse failures and a null document are ignored, but the buffer is always taken back
            // below.
            try {
                if (parse) {
                    String text = buildWebvtt(buffer);
                    if (text != null) {

                        long startTime = buffer.h == Long.MAX_VALUE ? buffer.e : buffer.h;

                        parseString(text, baseUrl, startTime);
                    }
                }
            } catch (Exception e) {
            }
            // Storing the returned buffer makes it the next one dequeued. The lock pairs with
            // dequeueInputBuffer2, which may run on another thread.
            synchronized (Mp4WebvttHelper.this) {
                pendingSample = buffer;
            }
        }

        @Override
        public void updatePosition(long position) {
            return;
        }

        @Override
        public void flush() {
            // Only native state is reset here; the lent-buffer field keeps its value.
            clearPool();
            setType(TYPE_MP4_WEBVTT);
        }
    }

    /**
     * Sorts end-of-stream samples last, then by e, then by sequenceNumber. Two samples with equal
     * e and sequence numbers 4 and 7 put 4 first.
     */
    private final static class OrderedSample extends SubtitleInputBuffer implements Comparable<OrderedSample> {
        private long sequenceNumber;

        @Override
        public int compareTo(OrderedSample o) {
            if (isEndOfStream() != o.isEndOfStream()) {
                return isEndOfStream() ? 1 : -1;
            }
            // The long difference is reduced to its sign rather than cast to int, so large gaps in
            // e still compare correctly.
            long timeDiff = e - o.e;
            if (timeDiff == 0) {
                timeDiff = sequenceNumber - o.sequenceNumber;
                if (timeDiff == 0) {
                    return 0;
                }
            }
            return timeDiff <= 0 ? -1 : 1;
        }
    }

}
