/*
 * Fetches DRM licenses and provisioning responses over HTTP for the player's DRM session.
 * getLicense targets the request's URL or one built from the DrmTodayConfig, passes the request
 * through each RequestModifier, executes it with DrmUtils, and passes the response through each
 * NetworkEventListener. It then reads a JSON body whose license field is base64-decoded. Between
 * calls it keeps the last CSL tracking token (sent with the next license request), the supported
 * key ids and the server Date; release clears the first two, and onDrmConfigured swaps the config.
 */
package com.branovex.android.player;

import android.annotation.TargetApi;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.branovex.android.drm.DrmConfig;
import com.branovex.android.drm.DrmTodayConfig;
import com.branovex.android.drm.DrmTodayException;
import com.branovex.android.drm.DrmTodayHelper;
import com.branovex.android.drm.DrmUtils;
import com.branovex.android.network.NetworkEvent;
import com.branovex.android.network.NetworkEventListener;
import com.branovex.android.network.NetworkRequest;
import com.branovex.android.network.RequestModifier;
import com.branovex.android.util.DateUtils;
import com.branovex.utils.Logger;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(18)
class DrmTodayCallback2 implements DrmSessionCallback, DrmListener {

    /**
     * Handed unchanged to every DrmUtils.executeLicenseRequest call; the short constructor sets
     * all three to -1.
     */
    private final int connectTimeout;
    private final int readTimeout;
    private final int maxRetries;
    private final List<RequestModifier> requestInterceptors;
    private final List<NetworkEventListener> responseInterceptors;
    /**
     * Holds the server time from the Date header of the last license response that had one, or -1
     * before that; getExpiryTime returns it.
     */
    private long serverDate;
    /**
     * Replaced by onDrmConfigured, whose cast fails with ClassCastException for any other
     * DrmConfig type.
     */
    private DrmTodayConfig drmSession;

    /**
     * CSL tracking token taken from the last license response.
     */
    private String trackingToken;
    /**
     * Key ids parsed from the supported_tracks element of the license response.
     */
    private List<UUID> supportedTracks;

    DrmTodayCallback2(DrmTodayConfig drmSession, List<RequestModifier> requestInterceptors,
                      List<NetworkEventListener> responseInterceptors) {
        this(drmSession, requestInterceptors, responseInterceptors, -1, -1, -1);
    }

    DrmTodayCallback2(DrmTodayConfig drmSession, List<RequestModifier> requestInterceptors,
                      List<NetworkEventListener> responseInterceptors, int connectTimeout, int readTimeout, int maxRetries) {
        this.drmSession = drmSession;
        this.requestInterceptors = requestInterceptors;
        this.responseInterceptors = responseInterceptors;
        serverDate = -1;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.maxRetries = maxRetries;
    }

    /**
     * The lookup uses the exact key as written, the first of several values wins with a warning,
     * and a response without the header keeps the previous token.
     */
    private void extractTrackingToken(HashMap<String, List<String>> extractedHeaders) {
        List<String> foundHeaders = extractedHeaders.get("x-dt-csl-tracking-token");
        if (foundHeaders != null) {
            if (foundHeaders.size() > 1) {
                Logger.warning("DRMTodayCallback", "Found more than one tracking token in response header");
            }

            if (foundHeaders.size() >= 1) {
                trackingToken = foundHeaders.get(0);
                Logger.debug("DRMTodayCallback", "Extracted CSL Tracking token " + trackingToken);
            }
        }
    }

    /**
     * Any failure, such as a missing array or an entry without key_id, empties the list, so a bad
     * response leaves no partial key ids; for example, three entries with a malformed second one
     * end with an empty list.
     */
    private void parseSupportedTracks(JSONObject response) {
        try {
            JSONArray supportedTracksArray = response.getJSONArray("supported_tracks");
            supportedTracks = new ArrayList<UUID>();
            for (int i = 0; i < supportedTracksArray.length(); i++) {
                JSONObject key = supportedTracksArray.getJSONObject(i);
                UUID keyUuid = DrmUtils.uuidFromBase64(key.getString("key_id"));
                Logger.info("DRMTodayCallback", "Found license support for KID: " + keyUuid + " " +
                        "[" + key.getString("type") + "]");
                supportedTracks.add(keyUuid);
            }
        } catch (Exception e) {
            if (supportedTracks != null) {
                supportedTracks.clear();
            }
            Logger.warning("DRMTodayCallback", "Unable to extract supported track KID(s) from response. Skipping.");
        }
    }

    @Override
    public void release() {
        // Only the token and the key ids are cleared; serverDate and the config survive, and the
        // next license request goes out without a token.
        trackingToken = null;
        if (supportedTracks != null) {
            supportedTracks.clear();
        }
    }

    @Override
    public byte[] getLicense(UUID uuid, com.google.android.exoplayer2.drm.i_2.a_2 request) throws DrmTodayException {

        String licenseServerUrl = request.b();

        Uri licensingUrl;
        Map<String, String> headers = null;
        // When the request has no URL, the URL comes from the config's base URI plus the default
        // license path unless skipDefaultLicensePath is set, and only this branch adds the
        // helper's headers. A given URL is used as is, with headers left null.
        if (TextUtils.isEmpty(licenseServerUrl)) {
            Uri.Builder uriBuilder = DrmTodayHelper.baseUri(drmSession);
            if (!drmSession.skipDefaultLicensePath) {
                uriBuilder.appendEncodedPath("license-proxy-widevine/cenc/");
            }
            licensingUrl = uriBuilder.build();

            headers = new HashMap<String, String>();
            DrmTodayHelper.addHeaders(drmSession, headers);
        } else {
            licensingUrl = Uri.parse(licenseServerUrl);
        }

        Logger.info("DRMTodayCallback", "Executing DRMToday request to : " + licensingUrl);

        byte[] response;
        HashMap<String, List<String>> extractedHeaders = new HashMap<String, List<String>>();
        try {
            // Attach the CSL tracking token from a previous response
            if (trackingToken != null) {
                Logger.debug("DRMTodayCallback", "Attaching CSL Tracking token");
                // The request URL branch leaves headers null, so a map is created here just for
                // the token.
                if (headers == null) {
                    headers = new HashMap<String, String>();
                }
                headers.put("x-dt-csl-tracking-token", trackingToken);
            }
            // Apply request modifiers
            byte[] data = request.a();
            // Modifiers run in list order, each receiving the previous one's result, and the final
            // data, headers and URI replace the originals.
            if (requestInterceptors != null) {
                NetworkRequest netRequest = new NetworkRequest(
                        4,
                        licensingUrl,
                        headers,
                        data);

                for (RequestModifier requestInterceptor : requestInterceptors) {
                    netRequest = requestInterceptor.modify(netRequest);
                }

                data = netRequest.getData();
                headers = netRequest.headers;
                licensingUrl = netRequest.getUri();
            }
            response = DrmUtils.executeLicenseRequest(licensingUrl.toString(), data, headers, extractedHeaders, connectTimeout, readTimeout, maxRetries);

            // Process any network response events
            if (responseInterceptors != null) {
                NetworkEvent res = new NetworkEvent(
                        4,
                        licensingUrl,
                        extractedHeaders,
                        response);

                for (NetworkEventListener responseInterceptor : responseInterceptors) {
                    res = responseInterceptor.onResponse(res);
                }
                response = res.getData();
            }
        } catch (FileNotFoundException e) {
            throw new DrmTodayException("License Key not found", 3);
        } catch (IOException e) {
            Throwable cause = e.getCause();
            // A DrmTodayException wrapped inside the IOException is rethrown as is, keeping its
            // own code; anything else is wrapped with code 4.
            if (cause != null && cause instanceof DrmTodayException) {
                throw (DrmTodayException) cause;
            }
            throw new DrmTodayException("Error during license acquisition", 4, e);
        }

        // Only the first Date value is parsed, and only when the header is present; otherwise
        // serverDate keeps its earlier value.
        List<String> dates = extractedHeaders.get("Date");
        if (dates != null && dates.size() > 0) {
            serverDate = DateUtils.parseHttpDate(dates.get(0));
        }

        String license;
        try {
            JSONObject licenseResponse = new JSONObject(new String(response));
            // Supported tracks are parsed before the license field is read, so a body without
            // license still updates them before the parse error is thrown.
            parseSupportedTracks(licenseResponse);
            license = licenseResponse.getString("license");
        } catch (JSONException e) {
            Logger.error("DRMTodayCallback", "Error while parsing DRMToday response: " + new String(response), e);
            throw new DrmTodayException("Error while parsing response", 0, e);
        }
        // The token is taken only after the body parsed, so a failed parse keeps the previous
        // token.
        extractTrackingToken(extractedHeaders);
        return Base64.decode(license, Base64.DEFAULT);
    }

    @Override
    public byte[] getProvisionResponse(UUID uuid, com.google.android.exoplayer2.drm.i_2.d_2 request) throws DrmTodayException {
        // The request data is appended to the URL as a string after &signedRequest=; without
        // modifiers, the request has no body and no headers.
        String proxyUrl = request.b() + "&signedRequest=" + new String(request.a());
        try {
            Logger.info("DRMTodayCallback", "Executing DRMToday Provisioning request to : " + proxyUrl);
            // Unlike getLicense, this sends no tracking token, ignores the Date header, and
            // returns the response without JSON parsing or base64 decoding.
            byte[] data = null;
            Map<String, String> headers = null;
            if (requestInterceptors != null) {
                NetworkRequest netRequest = new NetworkRequest(
                        3,
                        Uri.parse(proxyUrl),
                        null,
                        null);
                for (RequestModifier requestInterceptor : requestInterceptors) {
                    netRequest = requestInterceptor.modify(netRequest);
                }

                data = netRequest.getData();
                headers = netRequest.headers;
                proxyUrl = netRequest.getUri().toString();
            }

            HashMap<String, List<String>> extractedHeaders = new HashMap<String, List<String>>();
            byte[] response = DrmUtils.executeLicenseRequest(proxyUrl, data, headers, extractedHeaders, connectTimeout, readTimeout, maxRetries);
            // Process any network response events
            if (responseInterceptors != null) {
                NetworkEvent res = new NetworkEvent(
                        3,
                        Uri.parse(proxyUrl),
                        extractedHeaders,
                        response);

                for (NetworkEventListener responseInterceptor : responseInterceptors) {
                    res = responseInterceptor.onResponse(res);
                }
                response = res.getData();
            }
            return response;
        } catch (IOException e) {
            throw new DrmTodayException("Provisioning failed", 5, e);
        }
    }

    @Override
    public long getExpiryTime() {
        return serverDate;
    }

    @Override
    public void onDrmConfigured(DrmConfig drmSession) {
        this.drmSession = (DrmTodayConfig) drmSession;
    }

    @Override
    public List<UUID> getKeySetIds() {
        return supportedTracks == null ? null : new ArrayList<UUID>(supportedTracks);
    }
}
