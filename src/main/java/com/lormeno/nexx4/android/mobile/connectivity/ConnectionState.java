package com.lormeno.nexx4.android.mobile.connectivity;

/**
 * NONE stands for no connection, so a value of this type can always be present.
 */
public enum ConnectionState {
    // no internet connection
    NONE,
    // device is connected to WIFI
    WIFI,
    // device is connected using mobile data
    MOBILE,
}
