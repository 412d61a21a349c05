/*
 * Sends DRM requests over HTTP through a chain of request and response interceptors and records
 * the server clock from the replies. Method b builds headers from the configured DRM type and the
 * extra-header Bundle, and runs the URL, headers and body through each request interceptor in
 * turn. It then sends them with DrmUtils.executeLicenseRequest and passes the reply through each
 * response interceptor. For Widevine it unwraps a Base64 license from a JSON reply. Method c runs
 * the same chain for its own request's URL without the configured headers. The HTTP Date of b's
 * replies is kept for getExpiryTime.
 */
package com.branovex.android.drm;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.branovex.android.network.NetworkEvent;
import com.branovex.android.network.NetworkEventListener;
import com.branovex.android.network.NetworkRequest;
import com.branovex.android.network.RequestModifier;
import com.branovex.android.util.DateUtils;
import com.branovex.utils.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(18)
public class NetworkDrmCallback implements com.google.android.exoplayer2.drm.l_2, LicenseExpiry {
  private final List<NetworkEventListener> responseInterceptors;
  private final DrmConfig drmConfig;
  private final int connectTimeout;
  private final int readTimeout;
  private final int maxRetries;
  private final List<RequestModifier> requestInterceptors;
  /**
   * Set to -1 by the constructor and replaced whenever a reply to b carries a Date header. An
   * unparseable Date also yields -1, and a reply without one leaves the value unchanged.
   */
  private long serverTimeMs;

  public NetworkDrmCallback(DrmConfig drmConfig,
                            List<RequestModifier> requestInterceptors,
                            List<NetworkEventListener> responseInterceptors) {
    // The three -1 values are passed unchanged to DrmUtils.executeLicenseRequest with every
    // request.
    this(drmConfig, requestInterceptors, responseInterceptors, -1, -1, -1);
  }

  public NetworkDrmCallback(DrmConfig drmConfig,
                            List<RequestModifier> requestInterceptors,
                            List<NetworkEventListener> responseInterceptors,
                            int connectTimeout,
                            int readTimeout,
                            int maxRetries) {
    this.drmConfig = drmConfig;
    this.requestInterceptors = requestInterceptors;
    this.responseInterceptors = responseInterceptors;
    this.connectTimeout = connectTimeout;
    this.readTimeout = readTimeout;
    this.maxRetries = maxRetries;

    this.serverTimeMs = -1;
  }

  @Override
  public byte[] b(UUID uuid, com.google.android.exoplayer2.drm.i_2.a_2 request) throws IOException {
    Map<String, String> requestHeaders;
    Uri uri;

    String licenseUrl = request.b();
    // A null or empty URL from the request falls back to the configured drmConfig.url.
    if (TextUtils.isEmpty(licenseUrl)) {
      licenseUrl = drmConfig.url;
    }

    Logger.info("DrmCallback", "Executing DRM request to : " + licenseUrl);

    requestHeaders = new HashMap<String, String>();

    DrmInfo drmScheme = drmConfig.drmType;

    // Add content-type
    if (drmScheme == DrmInfo.Playready) {
      // PlayReady requests get an XML content type plus a SOAPAction header. DRM types other than
      // PlayReady and Widevine get no content type here.
      requestHeaders.put("Content-Type", "text/xml");
      requestHeaders.put("SOAPAction", "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense");
    } else if (drmScheme == DrmInfo.Widevine) {
      requestHeaders.put("Content-Type", "application/octet-stream");
    }

    // Attach header
    Bundle attachedHeaders = drmConfig.headers;
    // Configured headers are added after the content-type entries, so a Bundle key such as
    // Content-Type replaces them. Values are stored through toString(), and null values are
    // skipped.
    if (attachedHeaders != null) {
      for (String header : attachedHeaders.keySet()) {
        Object o = attachedHeaders.get(header);
        if (o != null) {
          requestHeaders.put(header, o.toString());
        }
      }
    }
    uri = Uri.parse(licenseUrl);
    byte[] data = request.a();
    // Each interceptor receives the previous one's result, so later interceptors see earlier
    // changes. The final body, headers and URI replace the local ones.
    if (requestInterceptors != null) {
      NetworkRequest networkRequest = new NetworkRequest(4, uri, requestHeaders, data);
      for (RequestModifier requestInterceptor : requestInterceptors) {
        networkRequest = requestInterceptor.modify(networkRequest);
      }
      data = networkRequest.getData();
      requestHeaders = networkRequest.headers;
      uri = networkRequest.getUri();
    }
    HashMap<String, List<String>> responseHeaders = new HashMap<String, List<String>>();
    byte[] result = DrmUtils.executeLicenseRequest(uri.toString(),
            data,
            requestHeaders,
            responseHeaders,
        connectTimeout,
        readTimeout,
        maxRetries
    );

    byte[] responseData = result;
    if (responseInterceptors != null) {
      // The response event carries the URL as it was before the request interceptors ran, not the
      // URI that was actually requested.
      NetworkEvent responseEvent = new NetworkEvent(3, Uri.parse(licenseUrl), responseHeaders, result);
      for (NetworkEventListener responseInterceptor : responseInterceptors) {
        responseEvent = responseInterceptor.onResponse(responseEvent);
      }
      responseData = responseEvent.getData();
    }

    List<String> serverDateHeader = responseHeaders.get("Date");
    // Only the first Date value is parsed.
    if (serverDateHeader != null && serverDateHeader.size() > 0) {
      serverTimeMs = DateUtils.parseHttpDate(serverDateHeader.get(0));
    }
    // Only responses that no interceptor replaced are unwrapped.
    if (drmConfig.drmType == DrmInfo.Widevine && responseData != null && responseData == result) {
      // if this is a widevine license, let's pull out the good stuff.
      String rawString = new String(responseData);
      try {
        JSONObject root = new JSONObject(rawString);

        // A JSON reply must hold a "license" string. If that key is missing or the text is not
        // JSON, the JSONException is logged and the raw bytes are returned instead.
        return Base64.decode(root.getString("license"), Base64.DEFAULT);
      } catch (JSONException e) {
        Logger.warn("DrmCallback", "DRM response is not in JSON format!");
      }
    }
    return responseData;
  }

  @Override
  public byte[] c(UUID uuid, com.google.android.exoplayer2.drm.i_2.d_2 request) throws IOException {
    String url = request.b();
    byte[] data = null;
    if (drmConfig.drmType == DrmInfo.Widevine) {
      // For Widevine, the request bytes are joined to the URL with "&" as a signedRequest
      // parameter and data stays null. Other types send the bytes as the body.
      url += "&signedRequest=" + new String(request.a());
    } else {
      data = request.a();
    }

    Uri uri = Uri.parse(url);
    Map<String, String> headers = null;
    if (requestInterceptors != null) {
      // Interceptors start from null headers here; without interceptors, headers stay null when
      // the request is sent.
      NetworkRequest networkRequest = new NetworkRequest(3, uri, null, data);
      for (RequestModifier requestInterceptor : requestInterceptors) {
        networkRequest = requestInterceptor.modify(networkRequest);
      }
      data = networkRequest.getData();
      headers = networkRequest.headers;
      uri = networkRequest.getUri();
    }
    url = uri.toString();

    HashMap<String, List<String>> responseHeaders = new HashMap<String, List<String>>();
    byte[] bytes = DrmUtils.executeLicenseRequest(url, data, headers, responseHeaders, connectTimeout, readTimeout, maxRetries);
    if (responseInterceptors != null) {
      // Unlike b, this method returns the reply as the interceptors leave it, with no JSON
      // unwrapping.
      NetworkEvent responseEvent = new NetworkEvent(3, Uri.parse(url), responseHeaders, bytes);
      for (NetworkEventListener responseInterceptor : responseInterceptors) {
        responseEvent = responseInterceptor.onResponse(responseEvent);
      }
      bytes = responseEvent.getData();
    }
    return bytes;
  }

  @Override
  public long getExpiryTime() {
    // Returns the server time captured in b, not a value derived from the license itself.
    return serverTimeMs;
  }
}
