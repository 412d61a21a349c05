/*
 * Serves the bytes of one entry inside a zip archive as an ExoPlayer data source. open() uses
 * FilePathResolver to split the URI into archive path and entry path, then borrows a ZipFile from
 * a process-wide reference-counted cache. It opens the entry's stream, skips ahead and computes
 * how many bytes may be read. read() hands out data until that count reaches zero, and close()
 * returns the ZipFile to the cache. Instances reading the same archive share one ZipFile, which is
 * closed when the last of them releases it.
 */
package com.branovex.android.downloader;

import android.net.Uri;
import android.util.Pair;

import com.branovex.utils.StreamUtil;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipDataSource implements DataSource {

    /** {@link DataSource} that supplies the data of an entry inside a zip file. */
    public ZipDataSource(TransferListener transferListener) {
        seekable = false;
        if(transferListener != null) {
            listeners.add(transferListener);
        }
    }

    private final List<TransferListener> listeners = new ArrayList<>();
    private final boolean seekable;

    private static class OpenZipFile {
        ZipFile zipFile;
        int refCount;

        public OpenZipFile(ZipFile zipFile) {
            this.zipFile = zipFile;
            this.refCount = 1;
        }
    }

    /**
     * Keyed by archive path and shared by all instances; acquire and release touch it only under
     * this map's monitor.
     */
    private static final Map<String, OpenZipFile> openFiles = new HashMap<>();

    private Uri uri;
    private String zipPath;
    private InputStream inputStream;
    private boolean opened;
    private DataSpec dataSpec;
    private long bytesRemaining;

    /**
     * Undoes one acquire: the ZipFile is closed and removed once its count falls to zero. An
     * unknown or null path is ignored, and a close failure is swallowed because the entry is
     * removed either way.
     */
    private static void release(String path) {
        synchronized (openFiles) {

            OpenZipFile openZipFile = openFiles.get(path);

            if (openZipFile == null) return;

            if (--openZipFile.refCount <= 0) {
                try {
                    openZipFile.zipFile.close();
                } catch (IOException e) {
                    // Ignore
                }
                openFiles.remove(path);
            }
        }
    }

    /**
     * Opens the archive on first use with a count of 1, otherwise raises the count and returns the
     * cached ZipFile; each successful call needs one matching release.
     */
    private static ZipFile acquire(String path) throws IOException {
        synchronized (openFiles) {
            OpenZipFile openFile = openFiles.get(path);
            if (openFile == null) {
                openFile = new OpenZipFile(new ZipFile(path));
                openFiles.put(path, openFile);
            } else {
                openFile.refCount++;
            }

            return openFile.zipFile;

        }
    }

    /**
     * Skips dataSpec.f bytes in a loop, since skip may move fewer bytes than asked; a skip that
     * makes no progress while bytes remain throws instead of looping forever.
     */
    private void seekTo(DataSpec dataSpec) throws IOException {

        long toSkip = dataSpec.f;
        while (toSkip > 0) {
            long skipped = inputStream.skip(toSkip);
            toSkip -= skipped;
            if (skipped == 0 && toSkip > 0) {
                throw new IOException("Unable to seek to position in " + uri);
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws ZipDataSourceException {
        if (bytesRemaining == 0) {
            return -1;
        } else {
            int bytesRead;
            try {
                // The request is capped at bytesRemaining, e.g. with 100 bytes left and a
                // 4096-byte buffer at most 100 are read, so reads never pass the computed end.
                bytesRead = inputStream.read(buffer, offset, (int) Math.min(bytesRemaining, readLength));
            } catch (IOException e) {
                throw new ZipDataSourceException(e);
            }

            if (bytesRead > 0) {
                bytesRemaining -= bytesRead;
                for(TransferListener listener : listeners) {
                    listener.onBytesTransferred(this, dataSpec, false, bytesRead);
                }
            }
            return bytesRead;
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        if(transferListener != null) {
            listeners.add(transferListener);
        }
    }

    @Override
    public long open(DataSpec dataSpec) throws ZipDataSourceException {
        try {
            this.dataSpec = dataSpec;
            uri = dataSpec.uri;

            Pair<String, String> resolved = FilePathResolver.resolve(uri);
            if (resolved == null) {
                throw new FileNotFoundException("Zip file " + uri + " not found!");
            }

            zipPath = resolved.first;

            ZipFile zipFile = acquire(zipPath);

            ZipEntry entry = zipFile.getEntry(resolved.second);
            if (entry == null) {
                throw new FileNotFoundException("Entry " + resolved.second + " not found in " + uri.getPath());
            }
            inputStream = zipFile.getInputStream(entry);
            seekTo(dataSpec);

            // When dataSpec.g is -1 the rest of the entry is used, e.g. size 1000 and dataSpec.f
            // 200 give 800; a negative result, as when dataSpec.f exceeds the size, becomes an
            // EOFException through the catch below.
            bytesRemaining = dataSpec.g == -1 ? (entry.getSize() - dataSpec.f) : dataSpec.g;

            if (bytesRemaining < 0) {
                throw new EOFException();
            }
        } catch (IOException e) {
            // Undoes partial work so a failed open leaves no stream open and gives back its hold
            // on the shared ZipFile.
            StreamUtil.closeQuietly(inputStream);
            inputStream = null;
            release(zipPath);
            zipPath = null;
            throw new ZipDataSourceException(e);
        }

        opened = true;
        for(TransferListener listener : listeners) {
            listener.b(this, dataSpec, false);
        }
        return bytesRemaining;
    }

    @Override
    public void close() throws ZipDataSourceException {
        uri = null;

        try {
            if (inputStream != null) {
                inputStream.close();
            }
            release(zipPath);
        } catch (IOException e) {
            throw new ZipDataSourceException(e);
        } finally {
            zipPath = null;
            inputStream = null;
            // Listeners are called here only if open had completed, so closing a source whose open
            // failed does not reach them.
            if (opened) {
                opened = false;
                for(TransferListener listener : listeners) {
                    listener.a(this, dataSpec, false);
                }
            }
        }

        dataSpec = null;
    }

    public static class ZipDataSourceException extends IOException {
        public ZipDataSourceException(IOException e) {
            super(e);
        }
    }
}
