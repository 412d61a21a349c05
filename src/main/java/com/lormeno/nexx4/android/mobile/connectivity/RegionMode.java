/*
 * Region classification carried by Connection; DefaultConnectivityMonitor only ever sets PUBLIC.
 */
package com.lormeno.nexx4.android.mobile.connectivity;

public enum RegionMode {
    PRIVATE,
    PUBLIC,
    UNKNOWN,

}
