/*
 * Streams HTTP data for the player over OkHttp. Calls must go e, then any number of a, then close.
 * e builds and runs the request, checks status and content type, and works out how many bytes to
 * expect. a skips any prefix the server sent despite the range and then reads body bytes. close
 * drains leftover bytes within a time limit and releases the response. Each step reports to every
 * registered TransferListener.
 */
package com.branovex.plugins.okhttp;

import android.net.Uri;

import com.branovex.android.network.NetworkConfiguration;
import com.branovex.utils.Logger;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Predicate;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An {@link HttpDataSource} that delegates to Square's {@link Call.Factory}.
 */
public class OkHttpDataSource implements HttpDataSource {

    final Call.Factory callFactory;
    private final String userAgent;
    private final Predicate<String> contentTypePredicate;
    /**
     * Headers set through c and cleared through g. They take effect at the next e and override a
     * default header of the same name.
     */
    private final HttpDataSource.RequestProperties requestProperties;
    private final CacheControl cacheControl;
    private final HttpDataSource.RequestProperties defaultRequestProperties;
    /**
     * A listener added twice, here or through d, is notified twice.
     */
    private final List<TransferListener> transferListeners;
    private final NetworkConfiguration networkConfig;

    /**
     * Set by e, read by a, released by close; response and inputStream are null outside an open.
     */
    private DataSpec dataSpec;
    private Response response;
    private InputStream inputStream;
    private boolean opened;

    private long bytesSkipped;
    /**
     * Bytes handed to callers since the last e; skipped bytes count in bytesSkipped instead.
     */
    private long bytesRead;

    /**
     * Leading body bytes to discard before the first read. Nonzero only when a range start was
     * answered with 200.
     */
    private long dataStartOffset;


    /**
     * @param callFactory      A {@link Call.Factory} for requests.
     * @param userAgent        The user agent that will be used.
     * @param contentTypePredicate An optional {@link Predicate}. If a content type is
     *                         rejected by the predicate then a {@link InvalidContentTypeException} is
     *                         thrown from {@link #e(DataSpec)}.
     * @param transferListener An optional listener.
     */
    public OkHttpDataSource(
            Call.Factory callFactory,
            String userAgent,
            Predicate<String> contentTypePredicate,
            TransferListener transferListener,
            NetworkConfiguration networkConfig) {
        // Passes null for Cache-Control and default headers, so only c-set headers and
        // buildRequest's own headers are sent.
        this(callFactory, userAgent, contentTypePredicate, transferListener, null,
                null, networkConfig);
    }

    /**
     * @param callFactory            A {@link Call.Factory} for requests.
     * @param userAgent              The user agent that will be used.
     * @param contentTypePredicate   An optional {@link Predicate}. If a content type is
     *                               rejected by the predicate then a {@link InvalidContentTypeException} is
     *                               thrown from {@link #e(DataSpec)}.
     * @param transferListener       An optional listener.
     * @param cacheControl           An optional {@link CacheControl} for setting the Cache-Control
     *                               header.
     * @param defaultRequestProperties The default request properties to be sent to the server as HTTP headers.
     */
    public OkHttpDataSource(
            Call.Factory callFactory,
            String userAgent,
            Predicate<String> contentTypePredicate,
            TransferListener transferListener,
            CacheControl cacheControl,
            HttpDataSource.RequestProperties defaultRequestProperties,
            NetworkConfiguration networkConfig) {
        this.callFactory = com.google.android.exoplayer2.util.e_2.e(callFactory);
        this.userAgent = com.google.android.exoplayer2.util.e_2.d(userAgent);
        this.contentTypePredicate = contentTypePredicate;
        this.cacheControl = cacheControl;
        this.defaultRequestProperties = defaultRequestProperties;
        this.requestProperties = new HttpDataSource.RequestProperties();
        this.transferListeners = new ArrayList<>();
        this.networkConfig = networkConfig;
        if (transferListener != null) {
            this.transferListeners.add(transferListener);
        }
    }

    // HttpDataSource implementation.

    @Override
    public void d(TransferListener transferListener) {
        if (transferListener != null)
            transferListeners.add(transferListener);
    }

    @Override
    public long e(DataSpec dataSpec) throws HttpDataSourceException {
        // dataStartOffset and bytesRemaining are recomputed only later, after the status and
        // content-type checks pass.
        this.dataSpec = dataSpec;
        this.bytesRead = 0;
        this.bytesSkipped = 0;


        Request request = buildRequest(dataSpec);
        try {
            // A connect failure becomes an open-type exception. opened stays false, so a later
            // close does nothing.
            response = FirebasePerfOkHttpClient.execute(callFactory.newCall(request));
            inputStream = response.body().byteStream();
        } catch (IOException e) {
            throw new HttpDataSourceException("Unable to connect to " + dataSpec.a.toString(), e, dataSpec,
                    HttpDataSourceException.TYPE_OPEN);
        }

        int responseCode = response.code();
        // OkHttp counts 200 to 299 as success. For any other status the body is closed here,
        // because close would skip it while opened is false; a 416 also gets a
        // POSITION_OUT_OF_RANGE cause.
        if (!response.isSuccessful()) {
            Map<String, List<String>> headers = request.headers().toMultimap();
            closeResponse();

            InvalidResponseCodeException exception = new InvalidResponseCodeException(responseCode, headers, dataSpec);
            if (responseCode == 416) {
                exception.initCause(new DataSourceException(DataSourceException.POSITION_OUT_OF_RANGE));
            }
            throw exception;
        }

        // Check for a valid content type.
        MediaType mediaType = response.body().contentType();
        // With no Content-Type header the predicate receives null; with no predicate every type
        // passes.
        String contentType = mediaType != null ? mediaType.toString() : null;
        Predicate<String> contentTypePredicate = this.contentTypePredicate;
        if (contentTypePredicate != null && !contentTypePredicate.evaluate(contentType)) {
            closeResponse();
            throw new InvalidContentTypeException(contentType, dataSpec);
        }


        // If we requested a range starting from a non-zero position and received a 200 rather than a
        // 206, then the server does not support partial requests. We'll need to manually skip to the
        // requested position.
        dataStartOffset = responseCode == 200 && dataSpec.f != 0 ? dataSpec.f : 0;

        // Determine the length of the data to be read, after skipping.
        long contentLength = dataSpec.g;
        // Example: start 1000 answered with 200 gives dataStartOffset 1000. A requested length is
        // used as is. Otherwise a Content-Length of 5000 leaves 4000 to read, and no
        // Content-Length gives -1, which means read until the stream ends.
        if (contentLength != -1) {
            bytesRemaining = contentLength;
        } else {
            long contentLengthFromRequest = response.body().contentLength();
            bytesRemaining = contentLengthFromRequest != -1 ? (contentLengthFromRequest - dataStartOffset)
                    : -1;
        }

        opened = true;
        for (TransferListener listener : transferListeners) {
            listener.b(this, dataSpec, true);
        }
        return bytesRemaining;
    }

    /**
     * With a known length, what is left is bytesRemaining minus bytesRead, and 0 left returns -1.
     * For example, 4000 minus 3900 caps a 4096-byte request at 100; the int cast cannot overflow
     * because the minimum never exceeds readLength.
     */
    private int readInternal(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        if (bytesRemaining != -1) {
            long bytesRemaining = this.bytesRemaining - bytesRead;
            if (bytesRemaining == 0) {
                return -1;
            }
            readLength = (int) Math.min(readLength, bytesRemaining);
        }

        int read = inputStream.read(buffer, offset, readLength);
        if (read == -1) {
            if (bytesRemaining != -1) {
                // End of stream reached having not read sufficient data.
                throw new EOFException();
            }
            return -1;
        }

        bytesRead += read;
        for (TransferListener listener : transferListeners) {
            listener.onBytesTransferred(this, dataSpec, true, read);
        }
        return read;
    }

    @Override
    public void close() {
        // Clearing opened first makes a repeated close, or a close after a failed e, do nothing.
        if (opened) {
            opened = false;

            long bytesRemaining = remainingBytes();

            ResponseBody responseBody = response.body();

            // Drains only when a known length still has bytes left, a body exists and
            // drainConnectionTimeoutMs is positive; an unknown length gives -1 and skips the
            // drain. Reading the body to its end lets OkHttp reuse the connection, and the log
            // lines report whether that finished in time.
            if (bytesRemaining > 0 && responseBody != null && networkConfig.drainConnectionTimeoutMs > 0) {
                // Thread.interrupted also clears the interrupt flag, and nothing here sets it
                // again.
                if (Thread.interrupted()) {
                    Logger.debug("OkHttpDataSource", "Trying to drain connection on interrupted thread!");
                }
                long start = System.currentTimeMillis();
                boolean success = okhttp3.internal.Util.discard(responseBody.source(), networkConfig.drainConnectionTimeoutMs, TimeUnit.MILLISECONDS);
                if (!success) {
                    Logger.info("OkHttpDataSource", "Unable to drain the connection in time. The connection will likely not be reused! Time: " + (System.currentTimeMillis() - start) + "ms");
                } else {
                    Logger.debug("OkHttpDataSource", "Successfully drained the open connection in " + (System.currentTimeMillis() - start) + "ms");
                }
            }

            for (TransferListener listener : transferListeners) {
                listener.a(this, dataSpec, true);
            }
            closeResponse();
        }

    }

    /**
     * Needs a response from a successful execute; afterwards i and f return null.
     */
    private void closeResponse() {
        response.body().close();
        response = null;
        inputStream = null;
    }

    /**
     * Headers go in this order: defaults, then c-set properties, then Range, User-Agent and, when
     * gzip is off, Accept-Encoding. A non-null dataSpec.c turns the GET into a POST.
     */
    private Request buildRequest(DataSpec dataSpec) {
        long position = dataSpec.f;
        long length = dataSpec.g;
        // Flag 1 allows gzip-compressed responses.
        boolean allowGzip = dataSpec.d(1);

        // HttpUrl.get throws IllegalArgumentException for anything but a valid http or https URL.
        // e catches only IOException, so that exception reaches e's caller unwrapped.
        HttpUrl url = HttpUrl.get(dataSpec.a.toString());

        Request.Builder builder = new Request.Builder().url(url);
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }

        // Add defaults
        if (defaultRequestProperties != null) {
            for (Map.Entry<String, String> property : defaultRequestProperties.b().entrySet()) {
                builder.header(property.getKey(), property.getValue());
            }
        }

        // Add specific headers
        for (Map.Entry<String, String> property : requestProperties.b().entrySet()) {
            // header replaces an earlier value with the same name, so c-set properties override
            // defaults.
            builder.header(property.getKey(), property.getValue());
        }

        // A whole-resource request (start 0, length -1) sends no Range header. Start 100 with
        // length 50 gives bytes=100-149; start 100 with length -1 gives bytes=100-.
        if (!(position == 0 && length == -1)) {
            String rangeRequest = "bytes=" + position + "-";
            if (length != -1) {
                rangeRequest += position + length - 1;
            }
            builder.addHeader("Range", rangeRequest);
        }
        // addHeader appends, so a User-Agent from the property maps stays and both values are
        // sent.
        builder.addHeader("User-Agent", userAgent);

        if (!allowGzip) {
            builder.addHeader("Accept-Encoding", "identity");
        }

        // Set the body
        if (dataSpec.c != null) {
            final byte[] payload = dataSpec.c;
            builder.post(RequestBody.create(null, payload));
        }

        return builder.build();
    }

    @Override
    public Uri i() {
        // response.request() is the request behind the final response, so after redirects this is
        // the redirected URL.
        return response == null ? null : Uri.parse(response.request().url().toString());
    }

    @Override
    public Map<String, List<String>> f() {
        return response == null ? null : response.headers().toMultimap();
    }

    @Override
    public void c(String name, String value) {
        com.google.android.exoplayer2.util.e_2.e(name);
        com.google.android.exoplayer2.util.e_2.e(value);
        // The change applies from the next e; an open response is unaffected.
        requestProperties.set(name, value);
    }

    @Override
    public void g() {
        requestProperties.a();
    }

    private long bytesRemaining;

    @Override
    public int a(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
        try {
            skipInternal();
            return readInternal(buffer, offset, readLength);
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_READ);
        }

    }


    /**
     * One 4096-byte skip buffer shared by every instance. getAndSet(null) hands it to one thread
     * at a time, and a thread that finds the slot empty allocates its own.
     */
    private static final AtomicReference<byte[]> sharedBuffer = new AtomicReference<>();

    /**
     * Skips any bytes that need skipping. Else does nothing.
     */
    private void skipInternal() throws IOException {
        if (bytesSkipped == dataStartOffset) {
            return;
        }

        // Acquire the shared skip buffer.
        byte[] skipBuffer = sharedBuffer.getAndSet(null);
        if (skipBuffer == null) {
            skipBuffer = new byte[4096];
        }

        // Example: dataStartOffset 10000 reads at most 4096, then 4096, then 1808 bytes.
        while (bytesSkipped != dataStartOffset) {
            int readLength = (int) Math.min(dataStartOffset - bytesSkipped, skipBuffer.length);
            int read = inputStream.read(skipBuffer, 0, readLength);
            if (Thread.interrupted()) {
                throw new InterruptedIOException();
            }
            if (read == -1) {
                throw new EOFException();
            }
            bytesSkipped += read;
            for (TransferListener listener : transferListeners) {
                listener.onBytesTransferred(this, dataSpec, true, read);
            }
        }

        // Only a finished skip puts the buffer back; after an exception the next skipper allocates
        // a new one.
        sharedBuffer.set(skipBuffer);
    }

    private long remainingBytes() {
        return bytesRemaining == -1 ? bytesRemaining : bytesRemaining - bytesRead;
    }
}
