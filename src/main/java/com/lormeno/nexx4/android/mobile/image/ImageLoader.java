/*
 * Loads remote images with Picasso's shared instance, either synchronously into a Bitmap or
 * asynchronously into an ImageView. When an asynchronous network load fails, the error callback
 * looks up a disk cache entry keyed by the last path segment of the URL and, if one exists, loads
 * that local file into the same view. The cache lookup reaches DiskCache through the Nexx4App
 * singleton's component, so that application instance must already be set up before a load can
 * fail over to it. The synchronous path blocks the calling thread, while the view-based methods
 * only enqueue work and return at once.
 */
package com.lormeno.nexx4.android.mobile.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.cache.DiskCache;

import gr.wind.windvision.R;

import java.io.File;
import java.io.IOException;

public class ImageLoader {

    /**
     * Loads image from Url synchronously. Shouldn't be called
     * from the main thread.
     */
    public static Bitmap loadBitmap(String imageUrl) {
        // Stays null when the URL is null or empty or when the load throws, so callers must handle
        // a null Bitmap.
        Bitmap bitmap = null;

        try {
            if (!TextUtils.isEmpty(imageUrl)) {
                // Picasso's get() blocks until the image is decoded; the catch also covers
                // IllegalStateException, so that failure yields null instead of propagating.
                bitmap = Picasso.get().load(imageUrl).get();
            }
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Returns the text after the last '/' as the cache key, e.g. "a/b/logo.png" gives "logo.png"
     * and "a/b/" gives "b" because split drops trailing empty pieces; null or "" yields null.
     */
    public static String getFileName(String imageUrl) {
        if (imageUrl != null && !imageUrl.equals("")) {
            String[] imagePieces = imageUrl.split("/") ;
            return imagePieces[imagePieces.length - 1];
        }

        return null;
    }

    /**
     * Returns the cached file only when the URL is non-null and DiskCache reports an entry for its
     * derived file name; otherwise null.
     */
    public static File getCachedFile(String imageUrl) {
        if (imageUrl != null) {
            DiskCache cachedFile = Nexx4App.getInstance().getAppComponent().diskCache();
            if (cachedFile.exists(ImageLoader.getFileName(imageUrl))) {
                return cachedFile.getFile(ImageLoader.getFileName(imageUrl));
            }
        }

        return null;
    }

    public static void loadImage(Context context, final ImageView imageView, final String imageUrl) {
        // TextUtils.isEmpty is true for both null and "", so either one shows the fallback
        // drawable without touching the network.
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(R.drawable.general_image_fallback_drawable);
        } else {
            // Nothing runs on success; the callback exists only so a network failure can retry
            // from the disk cache.
            Picasso.get().load(imageUrl).into(imageView, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                // Falls back to the disk copy; if none exists the view keeps whatever Picasso left
                // in it after the error.
                File cachedFile = getCachedFile(imageUrl);
                if (cachedFile != null) {
                    loadFile(cachedFile, imageView);
                }
                }
            });
        }
    }

    /**
     * The placeholder view is shown or hidden from the loading flag before the request starts, and
     * after a successful load its visibility follows loadOk instead.
     */
    public static void loadImageWithPlaceholder(Context context, final ImageView imageView, final String imageUrl, final View placeholder, int placeholderRes, final boolean loadOk, boolean loading) {

        if (placeholder != null) {
            placeholder.setVisibility(loading ? View.VISIBLE : View.GONE);
        }

        // Only a blank or whitespace-only URL returns early, after the placeholder update and with
        // the image view untouched; a null URL passes this check and goes on to Picasso.
        if (imageUrl != null && imageUrl.trim().length() == 0) {
            return;
        }

        Picasso.get().load(imageUrl)

                .placeholder(placeholderRes)
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        if (placeholder != null) {
                            // loadOk true keeps the placeholder visible over the loaded image,
                            // false hides it.
                            placeholder.setVisibility(loadOk ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        File cachedFile = getCachedFile(imageUrl);
                        if (cachedFile != null) {
                            loadFile(cachedFile, imageView);
                        }
                    }
                });
    }

    /**
     * Loads a local file with no callback, so a failure here is not retried or reported.
     */
    public static void loadFile(File file, ImageView imageView) {
        Picasso.get()
                .load(file)
                .into(imageView);
    }

    /**
     * Loads the image into the view, as {@link #loadImage(Context, ImageView, String)}.
     */
    public static void load(Context context, ImageView imageView, String imageUrl) {
        loadImage(context, imageView, imageUrl);
    }
}
