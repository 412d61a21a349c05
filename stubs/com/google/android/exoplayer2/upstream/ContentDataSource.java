// Stand-in for ExoPlayer 2.11 upstream.ContentDataSource (only 2.14.2 is served, whose API the player SDK does not
// match): reads a content:// URI through the content resolver.
package com.google.android.exoplayer2.upstream;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a content URI as a plain stream from the resolver, unlike the library class, which opens
 * an asset file descriptor and, for a length of -1, works the remaining length out from it; here a
 * length of -1 stays -1, so open reports the length as unknown.
 */
public final class ContentDataSource extends BaseDataSource {

    /** A failure reading the content. */
    public static class ContentDataSourceException extends IOException {

        /** A failure caused by cause. */
        public ContentDataSourceException(IOException cause) {
            super(cause);
        }
    }

    private final ContentResolver resolver;
    private InputStream inputStream;
    private Uri uri;
    private long bytesRemaining;
    private boolean opened;

    /** A source of the context's content resolver. */
    public ContentDataSource(Context context) {
        super(false);
        this.resolver = context.getContentResolver();
    }

    @Override
    public long open(DataSpec dataSpec) throws ContentDataSourceException {
        try {
            uri = dataSpec.a;
            transferInitializing(dataSpec);
            inputStream = resolver.openInputStream(uri);
            if (inputStream == null) {
                throw new FileNotFoundException("Could not open input stream for: " + uri);
            }
            if (inputStream.skip(dataSpec.f) < dataSpec.f) {
                throw new EOFException();
            }
            bytesRemaining = dataSpec.g;
        } catch (IOException e) {
            throw new ContentDataSourceException(e);
        }
        opened = true;
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws ContentDataSourceException {
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        try {
            int toRead = bytesRemaining == -1 ? length : (int) Math.min(bytesRemaining, length);
            int read = inputStream.read(buffer, offset, toRead);
            // When the stream ends before a known length is used up, this stub returns -1, where
            // the library class throws an EOFException.
            if (read == -1) {
                return -1;
            }
            if (bytesRemaining != -1) {
                bytesRemaining -= read;
            }
            bytesTransferred(read);
            return read;
        } catch (IOException e) {
            throw new ContentDataSourceException(e);
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws ContentDataSourceException {
        uri = null;
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new ContentDataSourceException(e);
        } finally {
            inputStream = null;
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }
}
