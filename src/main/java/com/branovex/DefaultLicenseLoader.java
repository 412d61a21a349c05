package com.branovex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.UnsupportedEncodingException;

/**
 * Reads the SDK license the app declares in its manifest, as the value of the application's
 * meta-data entry {@value #META_DATA_KEY}.
 */
public class DefaultLicenseLoader implements LicenseLoader {

    /**
     * Name of the application meta-data entry that holds the license.
     */
    public static final String META_DATA_KEY = "com.branovex.license";

    private final Context context;

    /**
     * The application context is kept, so the loader does not hold on to an Activity.
     */
    public DefaultLicenseLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The license as UTF-8 bytes. Throws IllegalStateException when the manifest declares no
     * license, which the player reports as an invalid license.
     */
    @Override
    public byte[] getLicenseData() throws PackageManager.NameNotFoundException, UnsupportedEncodingException {
        ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        Bundle metaData = info.metaData;
        String license = metaData != null ? metaData.getString(META_DATA_KEY) : null;
        if (license == null || license.isEmpty()) {
            throw new IllegalStateException("No license in the application meta-data " + META_DATA_KEY);
        }
        return license.getBytes("UTF-8");
    }
}
