// Stand-in for ExoPlayer 2.11 upstream.DefaultHttpDataSource under its obfuscated name n, with the vendor's socket
// factory (only 2.14.2 is served, whose API the player SDK does not match): reads over HttpURLConnection.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Reads a data spec over one HttpURLConnection per open, telling its transfer listeners as a
 * network source, but does less than the library class: no content-type check, and redirects are
 * always left to HttpURLConnection.
 */
public class n implements HttpDataSource {

    private final String userAgent;
    private final int connectTimeoutMs;
    private final int readTimeoutMs;
    private final RequestProperties defaultRequestProperties;
    private final SSLSocketFactory sslSocketFactory;
    private final RequestProperties requestProperties = new RequestProperties();
    private final List<v> listeners = new CopyOnWriteArrayList<>();
    private HttpURLConnection connection;
    private InputStream inputStream;
    private k_2 dataSpec;
    private long bytesRemaining;

    /**
     * A source sending userAgent, with timeouts, default headers and an optional TLS socket factory. Redirects
     * within a protocol are followed; HttpURLConnection never follows one between http and https, so
     * allowCrossProtocolRedirects cannot widen that.
     */
    public n(String userAgent, int connectTimeoutMs, int readTimeoutMs, boolean allowCrossProtocolRedirects,
            RequestProperties defaultRequestProperties, SSLSocketFactory sslSocketFactory) {
        this.userAgent = userAgent;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.defaultRequestProperties = defaultRequestProperties;
        this.sslSocketFactory = sslSocketFactory;
    }

    /** Adds a transfer listener. */
    public void d(v transferListener) {
        if (transferListener != null && !listeners.contains(transferListener)) {
            listeners.add(transferListener);
        }
    }

    @Override
    public void d(TransferListener transferListener) {
        d((v) transferListener);
    }

    @Override
    public long e(DataSpec dataSpec) throws HttpDataSourceException {
        return e(k_2.from(dataSpec));
    }

    /** Connects for the spec and returns the number of bytes to read, or -1 when unknown. */
    public long e(k_2 dataSpec) throws HttpDataSourceException {
        this.dataSpec = dataSpec;
        for (v listener : listeners) {
            listener.i(this, dataSpec, true);
        }
        int responseCode;
        try {
            connection = connect(dataSpec);
            responseCode = connection.getResponseCode();
            // On a 416 status the library class attaches a DataSourceException with
            // POSITION_OUT_OF_RANGE as the cause; this stub throws the bare response-code failure.
            if (responseCode < 200 || responseCode > 299) {
                Map<String, List<String>> headers = connection.getHeaderFields();
                closeConnection();
                throw new InvalidResponseCodeException(responseCode, headers, dataSpec);
            }
            inputStream = connection.getInputStream();
            // This stub skips the leading bytes during open, so a failure there surfaces as
            // TYPE_OPEN; the library class skips them lazily on the first read, as TYPE_READ.
            if (responseCode == 200 && dataSpec.f != 0) {
                skipFully(inputStream, dataSpec.f);
            }
        } catch (HttpDataSourceException e) {
            throw e;
        } catch (IOException e) {
            closeConnection();
            throw new HttpDataSourceException("Unable to connect to " + dataSpec.a, e, dataSpec,
                HttpDataSourceException.TYPE_OPEN);
        }
        long contentLength = connection.getContentLengthLong();
        // Unlike the library class, this takes the length from Content-Length alone, not from
        // Content-Range, and also uses it when the response is gzip-encoded; the library class
        // leaves the length unknown then. Example: content length 1000 after a 200 with position
        // 300 gives 700.
        bytesRemaining = dataSpec.g != -1 ? dataSpec.g
            : contentLength == -1 ? -1 : Math.max(0, contentLength - (responseCode == 200 ? dataSpec.f : 0));
        for (v listener : listeners) {
            listener.b(this, dataSpec, true);
        }
        return bytesRemaining;
    }

    /** Opens the connection and sends the request of the spec. */
    private HttpURLConnection connect(k_2 spec) throws IOException {
        HttpURLConnection result = (HttpURLConnection) new URL(spec.a.toString()).openConnection();
        if (sslSocketFactory != null && result instanceof HttpsURLConnection) {
            ((HttpsURLConnection) result).setSSLSocketFactory(sslSocketFactory);
        }
        result.setConnectTimeout(connectTimeoutMs);
        result.setReadTimeout(readTimeoutMs);
        result.setInstanceFollowRedirects(true);
        if (defaultRequestProperties != null) {
            for (Map.Entry<String, String> property : defaultRequestProperties.b().entrySet()) {
                result.setRequestProperty(property.getKey(), property.getValue());
            }
        }
        for (Map.Entry<String, String> property : requestProperties.b().entrySet()) {
            result.setRequestProperty(property.getKey(), property.getValue());
        }
        if (spec.f != 0 || spec.g != -1) {
            result.setRequestProperty("Range", "bytes=" + spec.f + "-" + (spec.g == -1 ? "" : spec.f + spec.g - 1));
        }
        if (userAgent != null) {
            result.setRequestProperty("User-Agent", userAgent);
        }
        if (!spec.d(DataSpec.FLAG_ALLOW_GZIP)) {
            result.setRequestProperty("Accept-Encoding", "identity");
        }
        if (spec.c != null) {
            result.setRequestMethod("POST");
            result.setDoOutput(true);
            result.setFixedLengthStreamingMode(spec.c.length);
            try (OutputStream out = result.getOutputStream()) {
                out.write(spec.c);
            }
        } else {
            result.connect();
        }
        return result;
    }

    /** Skips count bytes of the stream. */
    private static void skipFully(InputStream in, long count) throws IOException {
        byte[] skipBuffer = new byte[4096];
        while (count > 0) {
            int read = in.read(skipBuffer, 0, (int) Math.min(skipBuffer.length, count));
            if (read < 0) {
                throw new IOException("Unexpected end of stream while skipping");
            }
            count -= read;
        }
    }

    @Override
    public int a(byte[] buffer, int offset, int length) throws HttpDataSourceException {
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        int toRead = bytesRemaining == -1 ? length : (int) Math.min(length, bytesRemaining);
        try {
            int read = inputStream.read(buffer, offset, toRead);
            // When the stream ends before a known length is used up, this stub returns -1, where
            // the library class throws an EOFException.
            if (read == -1) {
                return -1;
            }
            if (bytesRemaining != -1) {
                bytesRemaining -= read;
            }
            for (v listener : listeners) {
                listener.g(this, dataSpec, true, read);
            }
            return read;
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_READ);
        }
    }

    @Override
    public void close() throws HttpDataSourceException {
        boolean wasOpen = connection != null;
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_CLOSE);
        } finally {
            inputStream = null;
            closeConnection();
            if (wasOpen) {
                for (v listener : listeners) {
                    listener.a(this, dataSpec, true);
                }
            }
        }
    }

    /** Disconnects the current connection, if any. */
    private void closeConnection() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    /** The open connection, or null. */
    protected final HttpURLConnection n() {
        return connection;
    }

    /** The bytes still to read, or -1 when unknown. */
    protected final long l() {
        return bytesRemaining;
    }

    @Override
    public Map<String, List<String>> f() {
        return connection == null ? Collections.<String, List<String>>emptyMap() : connection.getHeaderFields();
    }

    @Override
    public void c(String name, String value) {
        requestProperties.set(name, value);
    }

    @Override
    public void g() {
        requestProperties.a();
    }

    @Override
    public Uri i() {
        return connection == null ? null : Uri.parse(connection.getURL().toString());
    }
}
