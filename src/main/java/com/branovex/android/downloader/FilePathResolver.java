package com.branovex.android.downloader;

import android.net.Uri;
import android.util.Pair;

import com.branovex.utils.FormatUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Offline zip files might be in a folder structure so we have to find out
 * where the zip file itself is located and where the entry inside the
 * zip file is located.
 */
public class FilePathResolver {

    /**
     * @param uri the content URI
     * @return a pair consisting of the path of the zip file itself
     * and the path of the entry inside the zip file. Or <code>null</code>
     * if no existing file could be found along the path.
     */
    public static Pair<String, String> resolve(Uri uri) {
        // Walks from the full path towards the root, moving trailing segments into the entry path
        // until an existing file is found. For example, /a/b.zip/c/d.mp4 where /a/b.zip exists
        // gives ("/a/b.zip", "c/d.mp4").
        List<String> allPathSegments = new ArrayList<>(uri.getPathSegments());
        List<String> entrySegments = new ArrayList<>();

        for (int i=allPathSegments.size()-1; i>=0; i--) {
            File ma = new File("/", FormatUtil.join(allPathSegments, "/"));
            if (ma.exists()) {
                return new Pair<>(ma.getAbsolutePath(), FormatUtil.join(entrySegments, "/"));
            }
            // Inserting at the front keeps the entry segments in their original order.
            entrySegments.add(0, allPathSegments.remove(i));
        }

        return null;
    }
}
