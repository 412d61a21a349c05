/*
 * Contract for a component that starts watching the network, holds a region string and exposes a
 * stream of Connection updates.
 */
package com.lormeno.nexx4.android.mobile.connectivity;

import io.reactivex.Observable;

public interface ConnectivityMonitor {

    void startListening();

    void setRegion(String region);

    String getRegion();

    Observable<Connection> getConnectionStream();
}
