/*
 * Keeps up to ten bitmaps keyed by id or URI and draws them, stretched into a destination
 * rectangle, on the canvas given to setCanvas. Bitmaps enter the map in three ways: decoded from
 * base64 data by storeImageFromData, passed in already decoded through addImageFromBitmap, or
 * fetched for a URI by an ImageDownloadTask that storeImageFromURI starts. The store methods
 * return the bitmap's width and height when it is available. The map keeps insertion order and
 * drops its eldest entry once it grows past ten, so an image can be gone by the time it is drawn.
 * Every read and write of the map synchronizes on the pool.
 */
package com.branovex.sdk.subtitles;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Base64;

import com.branovex.utils.Logger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Handles a pool of subtitles images to be used for rendering image based subtitles.
 */
class ImagePool {

    private final static String TAG = "ImagePool";

    /**
     * One shared default Paint is used for every drawBitmap call.
     */
    private final static Paint IMAGE_PAINT = new Paint();

    private final static int IMAGE_POOL_SIZE = 10;

    private Map<String, Bitmap> imagePool;

    private Canvas subtitlesCanvas;

    /**
     * URIs whose download has started but whose bitmap has not yet arrived. This keeps
     * addImageFromURI from starting a second download for the same URI. A failed download clears
     * its mark, so a later request tries again.
     */
    ConcurrentHashMap<String, String> pendingDownloadURLs;

    ImagePool() {
        // The capacity argument only sizes the table; removeEldestEntry is what bounds the map.
        // Putting an eleventh key removes the entry inserted first, and replacing an existing key
        // does not change its position.
        imagePool = new LinkedHashMap<String, Bitmap>(IMAGE_POOL_SIZE /*capacity*/)
        {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
                return size() > IMAGE_POOL_SIZE;
            }
        };
        pendingDownloadURLs = new ConcurrentHashMap<>();
    }

    private Bitmap addImageFromByteArray(String id, byte[] imageData, long length) {
        // length is narrowed to int, and bytes from 0 to length are decoded. A null result is
        // logged and not stored, and the null is returned so storeImageFromData reports no
        // dimensions.
        Bitmap imageBitmap = BitmapFactory.decodeByteArray(imageData, 0, (int)length);
        if (imageBitmap == null) {
            Logger.warn(TAG, "addImageFromByteArray() - Image is null after decode!!");
        }
        else addImageFromBitmap(id, imageBitmap);
        return imageBitmap;
    }

    private boolean addImageFromURI(String uri) {
        synchronized (this) {
            // This returns true in every case: a download started now, a download already pending,
            // or an image already pooled.
            if (pendingDownloadURLs.containsKey(uri) || imagePool.containsKey(uri)) {
                return true;
            }
        }
        // The URI is marked before the task starts, so a repeated call sees the mark and does not
        // start a second task.
        pendingDownloadURLs.put(uri, uri);
        synchronized (this) {
            ImageDownloadTask downloader = new ImageDownloadTask(this);
            downloader.execute(uri);
        }
        return true;
    }

    void addImageFromBitmap(String id, Bitmap imageBitmap) {
        // Removing the pending mark first means an arriving download ends that URI's pending
        // state. The put can evict the eldest entry.
        pendingDownloadURLs.remove(id);
        synchronized (this) {
            imagePool.put(id, imageBitmap);
        }
    }

    void setCanvas(Canvas canvas) {
        // This is not synchronized; renderImage checks the field for null before every draw.
        subtitlesCanvas = canvas;
    }

    /**
     * An id that was never stored, or has been evicted, draws nothing.
     */
    private void drawImageFromId(String id, int left, int top, int right, int bottom) {
        Bitmap bitmap;
        synchronized (this) {
            bitmap = imagePool.get(id);
        }
        if (bitmap != null) {
            renderImage(left, top, right, bottom, bitmap);
        }
    }

    private void drawImageFromURI(String uri, int left, int top, int right, int bottom) {
        Bitmap bitmap;
        synchronized (this) {
            bitmap = imagePool.get(uri);
        }
        if (bitmap != null) {
            renderImage(left, top, right, bottom, bitmap);
        }
    }

    private void renderImage(int left, int top, int right, int bottom, Bitmap imageBitmap) {
        if (subtitlesCanvas != null && imageBitmap != null) {
            // The source rectangle covers the whole bitmap, so the image is stretched to the
            // destination. A 100x50 bitmap drawn into (0,0,200,200) scales 2x horizontally and 4x
            // vertically.
            Rect imageBounds = new Rect(0, 0, imageBitmap.getWidth(), imageBitmap.getHeight());

            Rect imageScreenPosition = new Rect(left, top, right, bottom);

            subtitlesCanvas.drawBitmap(imageBitmap, imageBounds, imageScreenPosition, IMAGE_PAINT);
        }
    }

    /**
     * Decodes and stores only when the id is not pooled yet. Base64.decode throws
     * IllegalArgumentException on malformed input; that, or bytes the decoder cannot read, yields
     * null.
     */
    private Point storeImageFromData(String uID, String data) {
        Bitmap image;
        synchronized (this) {
            image = imagePool.get(uID);
        }
        if (image == null) {
            Point dimensions = null;
            try {
                byte[] imageData = Base64.decode(data, Base64.DEFAULT);
                Bitmap imageBitmap = addImageFromByteArray(uID, imageData, imageData.length);
                if (imageBitmap != null) {
                    dimensions = new Point(imageBitmap.getWidth(), imageBitmap.getHeight());
                }
            } catch (Exception e) {
                Logger.error(TAG, "Error while decoding embedded image " + uID + ": " + e.getMessage(), e);
            }
            return dimensions;
        } else {
            return new Point(image.getWidth(), image.getHeight());
        }
    }

    private Point storeImageFromURI(String uri) {
        Bitmap image;
        synchronized (this) {
            image = imagePool.get(uri);
        }
        // On a miss this returns null and starts a download, or relies on one already pending.
        // Dimensions come only from a later call, once the bitmap has been pooled.
        if (image == null) {
            addImageFromURI(uri);
            return null;
        } else {
            return new Point(image.getWidth(), image.getHeight());
        }
    }

    void clear() {
        // pendingDownloadURLs is left as it is, so downloads still in flight are added to the
        // emptied pool when they finish.
        synchronized (this) {
            imagePool.clear();
        }
    }
}
