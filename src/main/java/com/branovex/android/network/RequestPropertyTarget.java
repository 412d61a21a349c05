package com.branovex.android.network;

/**
 * Data source whose request properties can be cleared and set.
 */
interface RequestPropertyTarget {
    /**
     * Lets ModifyingDataSource push final headers into sources that are not an HttpDataSource.
     */
    void clearRequestProperties();
    void setRequestProperty(String name, String value);
}
