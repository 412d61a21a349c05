package com.branovex.android.network;

import java.io.IOException;

/**
 * Thrown by a data source that waited for lost connectivity once the network is back, so the
 * caller retries the request instead of failing it.
 */
public class ConnectivityRegainedException extends IOException {

    /**
     * An exception without message; the type alone tells the caller to retry.
     */
    public ConnectivityRegainedException() {
        super();
    }
}
