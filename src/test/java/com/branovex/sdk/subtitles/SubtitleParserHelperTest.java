/*
 * Runs the subtitle helper under Robolectric with its native parser replaced by a shadow that only
 * records the text it receives, so each test reads ShadowSubtitleParserHelper.parsed to see what
 * the helper produced. Samples are built as nested boxes by vttc and box. Each step is followed by
 * idling the main looper, which the helper was created with, so queued work finishes before an
 * assertion. The other tests cover retrying an image in ImagePool and font selection in
 * FontContext.
 */
package com.branovex.sdk.subtitles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Parcel;

import com.branovex.android.subtitle.SubtitleStyle;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Mp4 WebVTT samples reach the text parser as a WebVTT document with each cue's text under its timing line. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = SubtitleParserHelperTest.ShadowSubtitleParserHelper.class)
public class SubtitleParserHelperTest {

    @Test
    public void mp4WebvttCueKeepsPayloadUnderTimingLine() throws IOException {
        SubtitleParserHelper helper = new SubtitleParserHelper(Looper.getMainLooper(), null);
        helper.setFormat(Format.E(null, "application/x-mp4-vtt", null, Format.NO_VALUE, 0, null, Format.NO_VALUE, null));
        // Lets the main looper process whatever setFormat queued before any sample is sent.
        shadowOf(Looper.getMainLooper()).idle();

        // a cue with settings, then one with an id and settings, as a muxer writes them
        enqueue(helper, vttc(box("sttg", "line:90%"), box("payl", "Hello")));
        assertEquals("WEBVTT\n\n00:00:00.000 --> 00:01:00.000 line:90%\nHello\n\n", ShadowSubtitleParserHelper.parsed);
        // The expected document has no line for the iden box's "1"; the timing line follows the
        // blank line directly.
        enqueue(helper, vttc(box("iden", "1"), box("sttg", "align:start"), box("payl", "Hi\nthere")));
        assertEquals("WEBVTT\n\n00:00:00.000 --> 00:01:00.000 align:start\nHi\nthere\n\n",
                ShadowSubtitleParserHelper.parsed);
    }

    /** A subtitle image whose download failed is downloaded again when a later cue asks for it. */
    @Test
    public void failedImageDownloadIsTriedAgain() throws Exception {
        // Robolectric then runs AsyncTask background work inline on the calling thread, so each
        // download runs as soon as it starts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cue.png");
        String uri = image.toURI().toString();
        ImagePool pool = new ImagePool();
        Method store = ImagePool.class.getDeclaredMethod("storeImageFromURI", String.class);
        store.setAccessible(true);
        // First call: the file does not exist yet, so this download fails.
        store.invoke(pool, uri);
        shadowOf(Looper.getMainLooper()).idle();
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Same URI after the file is written; the final assertion needs this call to start a new
        // download rather than keep the earlier failure.
        store.invoke(pool, uri);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(store.invoke(pool, uri));
    }

    /** A user style that sets only bold draws the cue's own font family in bold. */
    @Test
    public void boldOnlyStyleKeepsFontFamily() {
        // The values are written in the order SubtitleStyle's CREATOR reads them, and
        // setDataPosition(0) below rewinds the parcel so the read starts at the first int.
        Parcel parcel = Parcel.obtain();
        for (int i = 0; i < 8; i++) {
            parcel.writeInt(0);
        }
        parcel.writeInt(Typeface.BOLD);
        parcel.writeFloat(1);
        parcel.writeInt(0);
        for (int i = 0; i < 10; i++) {
            parcel.writeByte((byte) (i == 8 ? 1 : 0)); // hasBold
        }
        for (int i = 0; i < 6; i++) { // margins, padding, no embedded fonts
            parcel.writeInt(0);
        }
        parcel.setDataPosition(0);
        SubtitlesRenderContext renderContext = new SubtitlesRenderContext(RuntimeEnvironment.getApplication());
        renderContext.overrideStyle = SubtitleStyle.CREATOR.createFromParcel(parcel);
        // The cue names the family "monospace", and the expected typeface is monospace in bold, so
        // the override must add bold without replacing the family.
        FontContext font = new FontContext(renderContext, 0, "monospace", 20, false, false, false, false, false, false, 0, 0, 0, 0);
        assertEquals(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD), font.textPaint.getTypeface());
    }

    private static void enqueue(SubtitleParserHelper helper, byte[] sample) {
        SubtitleInputBuffer buffer = helper.dequeueInputBuffer();
        buffer.clear();
        // The sample bytes must be in the buffer before it is enqueued; the idle afterwards lets
        // the helper pass the built document to parseString.
        buffer.c.put(sample);
        buffer.u();
        helper.enqueueInputBuffer(buffer, null, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] vttc(byte[]... boxes) throws IOException {
        ByteArrayOutputStream inner = new ByteArrayOutputStream();
        for (byte[] b : boxes) {
            inner.write(b);
        }
        // Wraps the cue boxes in an outer vttc box, whose size counts the inner boxes plus its own
        // 8-byte header.
        return box("vttc", inner.toByteArray());
    }

    private static byte[] box(String type, String text) throws IOException {
        return box(type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] box(String type, byte[] payload) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The size field counts the whole box: 4 bytes of size, 4 of type, then the payload, so
        // box("payl", "Hello") starts with 13.
        out.writeInt(8 + payload.length);
        // writeBytes keeps the low byte of each char, which is enough for the four ASCII type
        // letters.
        out.writeBytes(type);
        out.write(payload);
        return bytes.toByteArray();
    }

    /** The native text parser is the device's part: the document it is handed is kept. */
    @Implements(value = SubtitleParserHelper.class, isInAndroidSdk = false)
    public static class ShadowSubtitleParserHelper {

        static String parsed;

        /**
         * Robolectric runs this instead of the class's static initializer, so loading the class
         * does nothing here.
         */
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected void createInstance() {
        }

        @Implementation
        protected void setType(int type) {
        }

        /**
         * Keeps the last document in a static field; each enqueue overwrites it, so an assertion
         * sees only the most recent sample.
         */
        @Implementation
        protected void parseString(String data, String baseUrl, long startTime) {
            parsed = data;
        }
    }
}
