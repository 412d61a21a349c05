/*
 * Static values shared across the app: retry limits, where defaultRetryCount takes maxRetryCount
 * (3), display scale and alpha values, level defaults, the time-change broadcast action string and
 * OkHttp's JSON media type with the UTF-8 charset.
 */
package com.lormeno.nexx4.android.mobile;

import okhttp3.MediaType;

public class AppConstants {
    public final static Integer maxRetryCount = 3;
    public final static Integer maxRetryDelayMs = 999;
    public final static Integer defaultRetryCount = maxRetryCount;

    public static float primaryScale = 1.778f;
    public static float secondaryScale = 0.675f;
    public static final Float fullAlpha = 1.0f;
    public static final Float dimAlpha = 0.3f;
    public static int minLevel = 1;
    public static int defaultLevel = 2;
    public static String TIME_CHANGE_ACTION = "com.lormeno.nexx4.ServerAndDeviceTimeChange";
    public final static MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");
}
