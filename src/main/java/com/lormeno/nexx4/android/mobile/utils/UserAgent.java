/*
 * Builds a user-agent string from the device form factor, the app version and the device details,
 * plus a shorter platform name on its own.
 */
package com.lormeno.nexx4.android.mobile.utils;

import com.lormeno.nexx4.android.mobile.Nexx4App;

public class UserAgent {

    public static String getUserAgent() {

        boolean isTablet = DeviceUtils.isTablet(Nexx4App.getInstance());
        String platform = "android_" + (isTablet ? "tablet" : "phone");
        String platformName = "Android " + (isTablet ? "Tablet" : "Phone");
        AppVersionInfo versionInfo = new AppVersionInfo(Nexx4App.getInstance());
        DeviceInfo deviceInfo = new DeviceInfo();

        // The result has the shape android_phone/<versionName>(<versionCode>) (Nexx 4.0 Android
        // Phone; Android <osVersion>; <model>) <manufacturer> (<deviceName>). On a tablet, phone
        // and Phone become tablet and Tablet.
        StringBuilder builder = new StringBuilder();
        builder.append(platform);
        builder.append("/");
        builder.append(versionInfo.getVersionName());
        builder.append("(");
        builder.append(versionInfo.getVersionCode());
        builder.append(") (Nexx 4.0 ");
        builder.append(platformName);
        builder.append("; Android ");
        builder.append(deviceInfo.getOsVersion());
        builder.append("; ");
        builder.append(deviceInfo.getDeviceModel());
        builder.append(") ");
        builder.append(deviceInfo.getManufacturer());
        builder.append(" (");
        builder.append(deviceInfo.getDeviceName());
        builder.append(")");

        return builder.toString();
    }

    /**
     * Gives the same value as the platform prefix in getUserAgent, e.g. android_tablet on a
     * tablet.
     */
    public static String getPlatformName() {
        boolean isTablet = DeviceUtils.isTablet(Nexx4App.getInstance());
        return "android_" + (isTablet ? "tablet" : "phone");
    }
}
