package com.branovex.sdk.subtitles;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.branovex.utils.Logger;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * An asynchronous task that downloads subtitle image and
 * adds them to an ImagePool
 */
@SuppressWarnings("unused")
class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {
    private ImagePool imagePool = null;

    private String url;

    private Exception error;

    ImageDownloadTask(ImagePool pool) {
        imagePool = pool;
    }

    /**
     * This runs on the background thread. Exceptions are kept in error rather than thrown, so
     * onPostExecute can report them.
     */
    @Override
    protected Bitmap doInBackground(String... strings) {
        Bitmap loaded = null;
        try {
            // Only the first argument is used. Calling with no argument fails here and is reported
            // as an error.
            this.url = strings[0];
            loaded = loadBitmap(url);
        }
        catch (Exception e) {
            error = e;
        }

        return loaded;
    }

    private Bitmap loadBitmap(String urlString) throws IOException {
        Bitmap result = null;
        URL url = new URL(urlString);
        URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

        InputStream is = conn.getInputStream();
        // decodeStream yields null when the data does not decode as an image, which onPostExecute
        // logs as a warning.
        result = BitmapFactory.decodeStream(is);
        return result;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // A stored error takes precedence. Only a non-null bitmap reaches the pool, keyed by its
        // URL; a failed URL is no longer pending, so the next request downloads it again.
        if (error != null) {
            imagePool.pendingDownloadURLs.remove(url);
            Logger.error("ImageDownloadTask", "Unable to load subtitle image from '"+url+"': " + error.getMessage(), error);
        }
        else {
            if (bitmap != null) {
                imagePool.addImageFromBitmap(url, bitmap);
            }
            else {
                imagePool.pendingDownloadURLs.remove(url);
                Logger.warn("ImageDownloadTask", "Unable to add subtitle image to pool: " + url);
            }
        }
    }
}
