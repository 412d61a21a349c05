package com.branovex.android.drm;

/**
 * Implemented by objects that can report when their license expires.
 */
public interface LicenseExpiry {

    /**
     * Returns the license expiry time.
     *
     * @return The expiry time
     */
    long getExpiryTime();

}
