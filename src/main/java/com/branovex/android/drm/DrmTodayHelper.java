package com.branovex.android.drm;

import android.net.Uri;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * Builds the parts of a DRMtoday license request that come from the configuration: the server
 * URI and the headers that identify user, session and merchant.
 */
public final class DrmTodayHelper {

    private DrmTodayHelper() {
    }

    /**
     * The configured license server, for the caller to append the license path to.
     */
    public static Uri.Builder baseUri(DrmTodayConfig config) {
        return Uri.parse(config.url).buildUpon();
    }

    /**
     * Adds the "dt-custom-data" header, the Base64 of a JSON object with userId, sessionId and
     * merchant, and "x-dt-auth-token" when the configuration carries a token.
     */
    public static void addHeaders(DrmTodayConfig config, Map<String, String> headers) {
        JSONObject customData = new JSONObject();
        try {
            customData.put("userId", config.userId);
            customData.put("sessionId", config.sessionId);
            customData.put("merchant", config.merchant);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        headers.put("dt-custom-data", Base64.encodeToString(
                customData.toString().getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP));
        if (config.authToken != null && !config.authToken.isEmpty()) {
            headers.put("x-dt-auth-token", config.authToken);
        }
    }
}
