package com.branovex.android.network;

public interface NetworkEventListener {
    /**
     * Called after a request was opened, with the response headers.
     */
    public NetworkEvent onResponse(NetworkEvent event);
}
