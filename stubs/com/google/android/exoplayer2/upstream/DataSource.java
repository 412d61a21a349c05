// Stand-in for ExoPlayer 2.11 upstream.DataSource (only 2.14.2 is served, whose API the player SDK does not match).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface DataSource extends i_2 {

    /** Adds a listener of this source's transfers. */
    void addTransferListener(TransferListener transferListener);

    /** Opens the source for the data spec; returns the number of bytes that can be read, or -1 if unknown. */
    long open(DataSpec dataSpec) throws IOException;

    /** Reads up to length bytes into buffer at offset; returns the count read, or -1 at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    /** The URI being read, or null when the source is not open. */
    Uri getUri();

    /** The response headers of the open source; empty when there are none. */
    default Map<String, List<String>> getResponseHeaders() {
        return Collections.emptyMap();
    }

    /** Closes the source. */
    void close() throws IOException;
}
