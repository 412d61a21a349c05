/*
 * Executes license and provisioning HTTP calls for the l_2 callback interface, with an optional
 * chain of request modifiers and response listeners. b builds the license URL and headers from the
 * current DrmTodayConfig. It runs each RequestModifier in list order, sends the request through
 * DrmUtils.executeLicenseRequest, and passes the reply through each NetworkEventListener in order.
 * c follows the same pipeline, but it uses the URL carried by the provisioning request and starts
 * without headers. onDrmConfigured swaps the config used by later license calls. Failures surface
 * as DrmTodayException with distinct codes.
 */
package com.branovex.android.player;

import android.annotation.TargetApi;
import android.net.Uri;

import com.branovex.android.drm.DrmConfig;
import com.branovex.android.drm.DrmTodayConfig;
import com.branovex.android.drm.DrmTodayException;
import com.branovex.android.drm.DrmTodayHelper;
import com.branovex.android.drm.DrmUtils;
import com.branovex.android.network.NetworkEvent;
import com.branovex.android.network.NetworkEventListener;
import com.branovex.android.network.NetworkRequest;
import com.branovex.android.network.RequestModifier;
import com.branovex.utils.Logger;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Executes DRM license and provisioning requests against DRMToday.
 */
@TargetApi(18)
class DrmTodayCallback implements com.google.android.exoplayer2.drm.l_2, DrmListener {


    private final List<RequestModifier> requestInterceptors;
    private final List<NetworkEventListener> responseInterceptors;
    /**
     * Not final: onDrmConfigured replaces it, and only license requests made afterwards see the
     * new value.
     */
    private DrmTodayConfig drmSession;

    private final int connectTimeoutMs;
    private final int readTimeoutMs;
    private final int maxRetries;

    public DrmTodayCallback(DrmTodayConfig drmSession, List<RequestModifier> requestInterceptors, List<NetworkEventListener> responseInterceptors) {
        // Passes -1 for all three network limits; the values go unchanged to
        // executeLicenseRequest.
        this(drmSession, requestInterceptors, responseInterceptors, -1, -1, -1);
    }

    public DrmTodayCallback(DrmTodayConfig drmSession,
                            List<RequestModifier> requestInterceptors,
                            List<NetworkEventListener> responseInterceptors,
                            int connectTimeoutMs,
                            int readTimeoutMs,
                            int maxRetries) {
        this.drmSession = drmSession;
        this.requestInterceptors = requestInterceptors;
        this.responseInterceptors = responseInterceptors;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.maxRetries = maxRetries;
    }

    @Override
    public byte[] b(UUID uuid, com.google.android.exoplayer2.drm.i_2.a_2 request) throws DrmTodayException {
        // DrmToday does not use the default url
        Uri.Builder uriBuilder = DrmTodayHelper.baseUri(drmSession);
        uriBuilder.appendEncodedPath("license-proxy-headerauth/drmtoday/RightsManager.asmx");
        Uri uri = uriBuilder.build();

        Map<String, String> headers = new HashMap<>();
        DrmTodayHelper.addHeaders(drmSession, headers);

        byte[] requestData = request.a();

        // Each modifier receives the previous modifier's output, so list order matters. The final
        // request replaces the data, headers and URI used below.
        if (requestInterceptors != null) {
            // The tag 4 is used for license traffic here and 3 for provisioning in c, so
            // interceptors can tell the two apart.
            NetworkRequest networkRequest = new NetworkRequest(4,
                    uri, headers, requestData);

            for (RequestModifier r : requestInterceptors) {
                networkRequest = r.modify(networkRequest);
            }
            requestData = networkRequest.getData();
            headers = networkRequest.headers;
            uri = networkRequest.getUri();
        }

        Logger.debug("PR-DRMTodayCallback", "Executing DRMToday request to : " + uri);
        try {
            // Passed to executeLicenseRequest and later handed to the response listeners together
            // with the body.
            HashMap<String, List<String>> headerCollector = new HashMap<>();
            byte[] responseData = DrmUtils.executeLicenseRequest(uri.toString(), requestData, headers,
                    headerCollector, connectTimeoutMs, readTimeoutMs, maxRetries);

            // As with requests, each listener gets the previous listener's event, and only the
            // final event's data is returned.
            if (responseInterceptors != null) {
                NetworkEvent networkEvent = new NetworkEvent(4,
                        uri, headerCollector, responseData);
                for (NetworkEventListener r : responseInterceptors) {
                    networkEvent = r.onResponse(networkEvent);
                }
                responseData = networkEvent.getData();
            }

            return responseData;
        } catch (FileNotFoundException e) {
            throw new DrmTodayException("License Key not found", 3);
        } catch (IOException e) {
            throw new DrmTodayException("Error during license acquisition", 4, e);
        }
    }

    @Override
    public byte[] c(UUID uuid, com.google.android.exoplayer2.drm.i_2.d_2 provisionRequest) throws DrmTodayException {
        try {
            // It is a full URI in this case
            byte[] requestData = provisionRequest.a();
            String url = provisionRequest.b();
            // Headers stay null unless a modifier supplies them, because provisioning adds no
            // config headers.
            Map<String, String> headers = null;
            if (requestInterceptors != null) {
                NetworkRequest networkRequest = new NetworkRequest(3,
                        Uri.parse(url), null, requestData);
                for (RequestModifier r : requestInterceptors) {
                    networkRequest = r.modify(networkRequest);
                }
                requestData = networkRequest.getData();
                headers = networkRequest.headers;
                url = networkRequest.getUri().toString();
            }

            HashMap<String, List<String>> headerCollector = new HashMap<>();
            byte[] responseData = DrmUtils.executeLicenseRequest(url, requestData, headers, headerCollector,
                    connectTimeoutMs, readTimeoutMs, maxRetries);

            if (responseInterceptors != null) {
                // The URL is re-parsed from the possibly modified string, so listeners see the
                // address that was actually requested.
                NetworkEvent networkEvent = new NetworkEvent(3,
                        Uri.parse(url), headerCollector, responseData);
                for (NetworkEventListener r : responseInterceptors) {
                    networkEvent = r.onResponse(networkEvent);
                }
                responseData = networkEvent.getData();
            }

            return responseData;
        } catch (IOException e) {
            throw new DrmTodayException("Provisioning failed", 5, e);
        }
    }

    @Override
    public void onDrmConfigured(DrmConfig config) {
        // Any DrmConfig that is not a DrmTodayConfig throws ClassCastException here.
        this.drmSession = (DrmTodayConfig) config;
    }
}
