/*
 * Wraps another MediaRequestConfig so that each source it hands out runs the configured
 * RequestModifiers before opening and reports the upstream response headers to
 * NetworkEventListeners afterwards. When both lists are null or empty, the wrapped factory's
 * source is returned as is. Inside ModifyingDataSource, modifiers run in list order on a
 * NetworkRequest built from the wrapped factory's request properties. The result's headers replace
 * the upstream's request properties and its Uri replaces the spec's, while the other spec fields
 * are kept.
 */
package com.branovex.android.network;

import android.net.Uri;

import com.branovex.android.downloader.ZipDataSource;
import com.branovex.utils.Logger;
import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This factory is used to inject RequestModifiers and NetworkEventListeners if active.
 */
public class ModifyingDataSourceFactory implements MediaRequestConfig {
    private final MediaRequestConfig factory;
    /**
     * Request type used for every source this factory creates, and carried into
     * NetworkRequest.type.
     */
    private final int dataType;
    private final List<RequestModifier> requestModifiers;
    private final List<NetworkEventListener> responseListeners;
    private final NetworkConfiguration networkConfiguration;

    public ModifyingDataSourceFactory(MediaRequestConfig factory, int dataType, List<RequestModifier> modifierList, List<NetworkEventListener> responseListeners, NetworkConfiguration networkConfiguration) {
        this.factory = factory;
        this.dataType = dataType;
        this.requestModifiers = modifierList;
        this.responseListeners = responseListeners;
        this.networkConfiguration = networkConfiguration;
    }

    @Override
    public DataSource createDataSource(int type) {
        // Wrapping is skipped only when both lists are null or empty; a listener alone, or a
        // modifier alone, is enough to wrap.
        if (requestModifiers == null || requestModifiers.size() == 0) {
            if (responseListeners == null || responseListeners.size() == 0) {
                Logger.debug("ModifierFactory", "No active player controller found, delegating without modifications");
                return factory.createDataSource(dataType);
            }
        }
        // The property map is fetched once for each created source and shared by all of that
        // source's opens.
        return new ModifyingDataSource(factory.createDataSource(dataType), this.dataType, requestModifiers, this.responseListeners, getRequestProperties());
    }

    @Override
    public Map<String, String> getHeaders() {
        return factory.getHeaders();
    }

    @Override
    public Map<String, String> getRequestProperties() {
        return factory.getRequestProperties();
    }

    @Override
    public DataSource createDataSource() {
        return createDataSource(dataType);
    }

    /**
     * Custom source that applies RequestModifiers to every request
     */
    static class ModifyingDataSource implements DataSource {
        private final DataSource upstream;
        private final int dataType;
        private final List<RequestModifier> requestModifiers;
        private final List<NetworkEventListener> responseListeners;
        /**
         * Starting headers for each request; NetworkRequest copies them, so modifiers cannot alter
         * this map through the request.
         */
        private final Map<String, String> requestProperties;

        ModifyingDataSource(DataSource upstream, int dataType, List<RequestModifier> requestModifiers, List<NetworkEventListener> responseListeners, Map<String, String> requestProperties) {
            this.upstream = upstream;
            this.dataType = dataType;
            this.requestModifiers = requestModifiers;
            this.responseListeners = responseListeners;
            this.requestProperties = requestProperties;
        }

        @Override
        public int read(byte[] target, int offset, int length) throws IOException {
            // read, close, addTransferListener and getUri pass straight to upstream; only open
            // adds behavior.
            return upstream.read(target, offset, length);
        }

        @Override
        public void close() throws IOException {
            upstream.close();
        }

        @Override
        public void addTransferListener(TransferListener transferListener) {
            upstream.addTransferListener(transferListener);
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            // With no modifiers, open delegates directly with the original spec, then notifies any
            // response listeners.
            if (requestModifiers == null || requestModifiers.size() == 0) {
                Logger.debug("ModifierFactory", "No active player controller found, delegating without modification");
                long directRet = upstream.open(dataSpec);
                // Listeners fire only after open succeeds; if it throws, none are notified. The
                // value each listener returns is not used.
                if (responseListeners != null) {
                    Map<String, List<String>> directHeaders = upstream.getResponseHeaders();
                    for (NetworkEventListener listener : responseListeners) {
                        listener.onResponse(new NetworkEvent(5, dataSpec.a, directHeaders, null));
                    }
                }
                return directRet;
            }

            // An empty map is used when no properties were given.
            NetworkRequest currentRequest = new NetworkRequest(dataType, dataSpec.a, requestProperties == null ? new HashMap<>() : requestProperties);
            // Each modifier gets the previous result, and a null return keeps the previous
            // request. Example: if A returns null and B returns r, B sees the initial request and
            // r is used.
            for (RequestModifier mod : requestModifiers) {
                NetworkRequest modifiedRequest = mod.modify(currentRequest);
                if (modifiedRequest == null) {
                    Logger.debug("ModifierFactory", "Request modifier " + mod.toString() + " returned null. Using previous request");
                    modifiedRequest = currentRequest;
                }
                currentRequest = modifiedRequest;
            }

            // Now force the datasource to use the updated properties
            if (upstream instanceof HttpDataSource) {
                HttpDataSource srcAsHttp = (HttpDataSource) upstream;
                srcAsHttp.clearAllRequestProperties();
                for (Map.Entry<String, String> entry : currentRequest.headers.entrySet()) {
                    srcAsHttp.setRequestProperty(entry.getKey(), entry.getValue());
                }
            } else if (upstream instanceof RequestPropertyTarget) {
                RequestPropertyTarget srcAsTarget = (RequestPropertyTarget) upstream;
                srcAsTarget.clearRequestProperties();
                for (Map.Entry<String, String> entry : currentRequest.headers.entrySet()) {
                    srcAsTarget.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            // Only the Uri comes from the modified request; the remaining fields are copied
            // positionally from the original spec.
            DataSpec newDataSpec = new DataSpec(
                    currentRequest.getUri(),
                    dataSpec.c,
                    dataSpec.e,
                    dataSpec.f,
                    dataSpec.g,
                    dataSpec.h,
                    dataSpec.i
            );

            long ret = upstream.open(newDataSpec);

            if (responseListeners != null) {
                Map<String, List<String>> responseHeaders = upstream.getResponseHeaders();
                for (NetworkEventListener listener : responseListeners) {
                    // The event reports the Uri after modification, not the one the caller passed
                    // in.
                    listener.onResponse(new NetworkEvent(5, newDataSpec.a, responseHeaders, null));
                }
            }

            return ret;
        }

        @Override
        public Map<String, List<String>> getResponseHeaders() {
            return Collections.emptyMap();
        }

        @Override
        public Uri getUri() {
            return upstream.getUri();
        }
    }
}
