// Stand-in for ExoPlayer 2.11 upstream.HttpDataSource (only 2.14.2 is served, whose API the player SDK does not
// match). Its implementations override the obfuscated member names; the real names hand on to them.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface HttpDataSource extends DataSource {

    /** Request properties (headers) sent with every request of a source. */
    final class RequestProperties {

        private final Map<String, String> properties = new HashMap<>();

        /** Sets a property, replacing an earlier value. */
        public synchronized void set(String name, String value) {
            properties.put(name, value);
        }

        /** Removes every property. */
        public synchronized void a() {
            properties.clear();
        }

        /** A copy of the current properties. */
        public synchronized Map<String, String> b() {
            return Collections.unmodifiableMap(new HashMap<>(properties));
        }
    }

    /** An HTTP failure while opening, reading or closing. */
    class HttpDataSourceException extends IOException {

        /** Failure while opening. */
        public static final int TYPE_OPEN = 1;
        /** Failure while reading. */
        public static final int TYPE_READ = 2;
        /** Failure while closing. */
        public static final int TYPE_CLOSE = 3;

        /** The spec that was being read. */
        public final DataSpec dataSpec;

        /** When the failure happened: TYPE_OPEN, TYPE_READ or TYPE_CLOSE. */
        public final int type;

        /** A failure with a message. */
        public HttpDataSourceException(String message, DataSpec dataSpec, int type) {
            super(message);
            this.dataSpec = dataSpec;
            this.type = type;
        }

        /** A failure caused by cause. */
        public HttpDataSourceException(IOException cause, DataSpec dataSpec, int type) {
            super(cause);
            this.dataSpec = dataSpec;
            this.type = type;
        }

        /** A failure with a message, caused by cause. */
        public HttpDataSourceException(String message, IOException cause, DataSpec dataSpec, int type) {
            super(message, cause);
            this.dataSpec = dataSpec;
            this.type = type;
        }
    }

    /** The response carried a content type the source's predicate rejects. */
    final class InvalidContentTypeException extends HttpDataSourceException {

        /** The rejected content type, or null. */
        public final String contentType;

        /** A failure for the content type. */
        public InvalidContentTypeException(String contentType, DataSpec dataSpec) {
            super("Invalid content type: " + contentType, dataSpec, TYPE_OPEN);
            this.contentType = contentType;
        }
    }

    /** The server answered with a status outside 2xx. */
    final class InvalidResponseCodeException extends HttpDataSourceException {

        /** The HTTP status code. */
        public final int responseCode;

        /** The response headers. */
        public final Map<String, List<String>> headerFields;

        /** A failure for the status code with the response headers. */
        public InvalidResponseCodeException(int responseCode, Map<String, List<String>> headerFields,
                DataSpec dataSpec) {
            super("Response code: " + responseCode, dataSpec, TYPE_OPEN);
            this.responseCode = responseCode;
            this.headerFields = headerFields;
        }
    }

    /** Reads ({@link #read} under its obfuscated name). */
    int a(byte[] buffer, int offset, int length) throws HttpDataSourceException;

    /** Sets a request header ({@link #setRequestProperty} under its obfuscated name). */
    void c(String name, String value);

    /** Adds a transfer listener ({@link #addTransferListener} under its obfuscated name). */
    void d(TransferListener transferListener);

    /** Opens ({@link #open} under its obfuscated name). */
    long e(DataSpec dataSpec) throws HttpDataSourceException;

    /** The response headers ({@link #getResponseHeaders} under its obfuscated name). */
    Map<String, List<String>> f();

    /** Removes every request header ({@link #clearAllRequestProperties} under its obfuscated name). */
    void g();

    /** The URI being read ({@link #getUri} under its obfuscated name). */
    Uri i();

    @Override
    void close() throws HttpDataSourceException;

    /** Sets a request header sent with every request. */
    default void setRequestProperty(String name, String value) {
        c(name, value);
    }

    /** Removes every request header. */
    default void clearAllRequestProperties() {
        g();
    }

    @Override
    default void addTransferListener(TransferListener transferListener) {
        d(transferListener);
    }

    @Override
    default long open(DataSpec dataSpec) throws IOException {
        return e(dataSpec);
    }

    @Override
    default int read(byte[] buffer, int offset, int length) throws IOException {
        return a(buffer, offset, length);
    }

    @Override
    default Uri getUri() {
        return i();
    }

    @Override
    default Map<String, List<String>> getResponseHeaders() {
        return f();
    }
}
