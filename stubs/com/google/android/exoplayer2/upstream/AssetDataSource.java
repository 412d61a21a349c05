// Stand-in for ExoPlayer 2.11 upstream.AssetDataSource (only 2.14.2 is served, whose API the player SDK does not
// match): reads a file of the app's assets.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends BaseDataSource {

    /** A failure reading the asset. */
    public static final class AssetDataSourceException extends IOException {

        /** A failure caused by cause. */
        public AssetDataSourceException(IOException cause) {
            super(cause);
        }
    }

    private final AssetManager assetManager;
    private InputStream inputStream;
    private Uri uri;
    private long bytesRemaining;
    private boolean opened;

    /** A source of the context's assets. */
    public AssetDataSource(Context context) {
        super(false);
        this.assetManager = context.getAssets();
    }

    @Override
    public long open(DataSpec dataSpec) throws AssetDataSourceException {
        try {
            uri = dataSpec.a;
            String path = uri.getPath();
            if (path.startsWith("/android_asset/")) {
                path = path.substring("/android_asset/".length());
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }
            transferInitializing(dataSpec);
            inputStream = assetManager.open(path, AssetManager.ACCESS_RANDOM);
            if (inputStream.skip(dataSpec.f) < dataSpec.f) {
                throw new EOFException();
            }
            bytesRemaining = dataSpec.g != -1 ? dataSpec.g : inputStream.available() == Integer.MAX_VALUE ? -1
                : inputStream.available();
        } catch (IOException e) {
            throw new AssetDataSourceException(e);
        }
        opened = true;
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws AssetDataSourceException {
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        try {
            int toRead = bytesRemaining == -1 ? length : (int) Math.min(bytesRemaining, length);
            int read = inputStream.read(buffer, offset, toRead);
            // When the asset ends before a known remaining length has been read, this stub returns
            // -1 as the end of input, whereas ExoPlayer's AssetDataSource throws an
            // AssetDataSourceException wrapping an EOFException.
            if (read == -1) {
                return -1;
            }
            if (bytesRemaining != -1) {
                bytesRemaining -= read;
            }
            bytesTransferred(read);
            return read;
        } catch (IOException e) {
            throw new AssetDataSourceException(e);
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws AssetDataSourceException {
        uri = null;
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new AssetDataSourceException(e);
        } finally {
            inputStream = null;
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }
}
