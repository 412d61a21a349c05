// Stand-in for ExoPlayer 2.11 util.Util (only 2.14.2 is served, whose API the player SDK does not match):
// the static helpers the SDK calls under their real and their obfuscated names.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

public final class Util {

    private Util() {
    }

    /** Null-safe equality of two objects. */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** True for a URI without scheme or with the "file" scheme. */
    public static boolean isLocalFileUri(Uri uri) {
        String scheme = uri.getScheme();
        return TextUtils.isEmpty(scheme) || "file".equals(scheme);
    }

    /** Packs the first four characters of a box type such as "payl" into one big-endian int. */
    public static int J(String fourCc) {
        int code = 0;
        for (int i = 0; i < fourCc.length() && i < 4; i++) {
            code = (code << 8) | (fourCc.charAt(i) & 0xFF);
        }
        return code;
    }

    /** Decodes length bytes from offset as UTF-8. */
    public static String y(byte[] bytes, int offset, int length) {
        return new String(bytes, offset, length, StandardCharsets.UTF_8);
    }

    /** The size of the default display in pixels. */
    public static Point E(Context context) {
        Point size = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealSize(size);
        }
        return size;
    }

    /** The looper of the calling thread, or the main looper when the thread has none. */
    public static Looper K() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }
}
