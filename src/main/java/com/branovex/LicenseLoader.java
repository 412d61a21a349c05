package com.branovex;

import android.content.pm.PackageManager;

import java.io.UnsupportedEncodingException;

/**
 * Supplies license data.
 */
public interface LicenseLoader {

    /**
     * Reads the license data
     * @return license data
     */
    byte[] getLicenseData() throws PackageManager.NameNotFoundException, UnsupportedEncodingException;

}
