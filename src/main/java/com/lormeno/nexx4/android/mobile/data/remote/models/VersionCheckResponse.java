/*
 * Gson model for a version check reply with version code, name and package. A fallback instance
 * can be built locally, and a missing package name resolves to this app's own.
 */
package com.lormeno.nexx4.android.mobile.data.remote.models;

import com.google.gson.annotations.SerializedName;
import com.lormeno.nexx4.android.mobile.Nexx4App;

public class VersionCheckResponse {
    @SerializedName("version")
    int version;

    @SerializedName("version_name")
    String versionName;

    @SerializedName("packageName")
    String packageName;

    /**
     * Response with the lowest possible version code and this app's package name.
     * @return Fallback version
     */
    public static VersionCheckResponse fallback() {
        VersionCheckResponse response = new VersionCheckResponse();
        // Integer.MIN_VALUE is at or below every int, so any version code compared with it is at
        // least as high.
        response.version = Integer.MIN_VALUE;
        response.packageName = Nexx4App.getInstance().getPackageName();
        return response;
    }

    public String getPackageName() {
        // Filled lazily from the app on first call and stored in the field, so later calls return
        // the same value.
        if (packageName == null) {
            packageName = Nexx4App.getInstance().getPackageName();
        }
        return packageName;
    }

    public int getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }
}
