/*
 * Value handed to NetworkEventListener.onResponse: a request type, a Uri that must not be null,
 * since the constructor throws NullPointerException otherwise, and a copy of the response headers,
 * with null headers becoming an empty map. The data array is kept by reference.
 */
package com.branovex.android.network;

import android.net.Uri;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NetworkEvent {

    public final int type;
    public final Uri uri;
    public final Map<String, List<String>> headers;
    private byte[] data = null;

    public NetworkEvent(int type, Uri uri, Map<String, List<String>> headers, byte[] data) {
        this.type = type;
        this.data = data;
        Objects.requireNonNull(uri, "Null Uri not permitted");
        if (headers == null) {
            headers = new HashMap<>();
        }
        this.headers = new HashMap<>(headers);
        this.uri = uri;
    }

    public byte[] getData() {
        return data;
    }
}
