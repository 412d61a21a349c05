package com.lormeno.nexx4.android.mobile.utils;

/**
 * Debug flags and shared fallback values.
 */

public class DebugFlags {
    /**
     * Shared fallback text that DeviceIdProvider also treats as an invalid id.
     */
    public static String unknownValue = "unknown";
    /**
     * Gates error logging in AppVersionInfo and is off by default.
     */
    public static boolean loggingEnabled = false;
}
