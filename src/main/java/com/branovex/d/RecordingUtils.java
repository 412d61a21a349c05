package com.branovex.d;

import android.net.Uri;

/**
 * Maps remote media URIs onto the files of a local recording.
 */
public final class RecordingUtils {

    private RecordingUtils() {
    }

    /**
     * The path of the URI below its host, starting with "/", under which a downloaded copy of the
     * resource is stored; "" when the URI has no path.
     */
    public static String getRelativePath(Uri uri) {
        String path = uri.getPath();
        return path == null ? "" : path;
    }
}
