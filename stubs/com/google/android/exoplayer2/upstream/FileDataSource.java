// Stand-in for ExoPlayer 2.11 upstream.FileDataSource (only 2.14.2 is served, whose API the player SDK does not
// match): reads a local file.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads a byte range of a local file through RandomAccessFile and reports the open, each read and
 * the close to its transfer listeners as non-network transfers.
 */
public final class FileDataSource extends BaseDataSource {

    /** A failure reading the file. */
    public static class FileDataSourceException extends IOException {

        /** A failure caused by cause. */
        public FileDataSourceException(IOException cause) {
            super(cause);
        }
    }

    private RandomAccessFile file;
    private Uri uri;
    private long bytesRemaining;
    private boolean opened;

    /** A local file source. */
    public FileDataSource() {
        super(false);
    }

    @Override
    public long open(DataSpec dataSpec) throws FileDataSourceException {
        try {
            uri = dataSpec.a;
            transferInitializing(dataSpec);
            file = new RandomAccessFile(dataSpec.a.getPath(), "r");
            file.seek(dataSpec.f);
            bytesRemaining = dataSpec.g == -1 ? file.length() - dataSpec.f : dataSpec.g;
            if (bytesRemaining < 0) {
                throw new java.io.EOFException();
            }
        } catch (IOException e) {
            throw new FileDataSourceException(e);
        }
        opened = true;
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws FileDataSourceException {
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        try {
            int read = file.read(buffer, offset, (int) Math.min(bytesRemaining, length));
            if (read > 0) {
                bytesRemaining -= read;
                bytesTransferred(read);
            }
            return read;
        } catch (IOException e) {
            throw new FileDataSourceException(e);
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws FileDataSourceException {
        uri = null;
        try {
            if (file != null) {
                file.close();
            }
        } catch (IOException e) {
            throw new FileDataSourceException(e);
        } finally {
            file = null;
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }
}
