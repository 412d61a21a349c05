/*
 * Mutable request passed along the RequestModifier chain. setUri replaces the Uri and rejects
 * null, as the constructor does. The public headers map is the request's own HashMap copy of the
 * one given, so modifiers may edit it in place without touching the caller's map. The data array
 * is kept by reference.
 */
package com.branovex.android.network;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class NetworkRequest {
    public final int type;
    private Uri uri;
    public final Map<String, String> headers;
    private byte[] data = null;

    public NetworkRequest(int type, Uri uri, Map<String, String> headers) {
        this(type, uri, headers, null);
    }

    public byte[] getData() {
        return data;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        Objects.requireNonNull(uri, "Null URI is not permitted");
        this.uri = uri;
    }

    public NetworkRequest(int type, Uri uri, Map<String, String> headers, byte[] data) {
        this.type = type;
        this.data = data;
        Objects.requireNonNull(uri, "Null Uri not permitted");
        if (headers == null) {
            headers = new HashMap<>();
        }
        this.headers = new HashMap<>(headers);
        this.uri = uri;
    }
}
