package com.branovex.android.network;

public interface RequestModifier {
    /**
     * Optionally clone and modify the request
     */
    public NetworkRequest modify(NetworkRequest request);
}
