/*
 * Builds the User-Agent string: an SDK token followed by a parenthesized, space-separated list of
 * Label/value tokens for device model, API level, player library version, device ID and any
 * entries in extraTokens, optionally reduced to printable ASCII.
 */
package com.branovex.android.network;

import android.os.Build;
import android.provider.Settings;

import com.branovex.android.PlayerSDK;

import java.util.HashMap;
import java.util.Map;

public class UserAgent {

    private static final Map<String, String> extraTokens = new HashMap<>();

    public static boolean stripUnprintable = true;

    private String apiLevelToken() {
        return formatTokenPair("Api", Integer.toString(Build.VERSION.SDK_INT));
    }

    private String deviceIdToken() {
        // A null ID or a missing context throws inside this try, so any failure yields
        // "Device/UNAVAILABLE " instead of breaking toString.
        try {
            return formatTokenPair("Device",
                    Settings.Secure.getString(PlayerSDK.getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (Throwable t) {
            return formatTokenPair("Device", "UNAVAILABLE");
        }
    }

    /**
     * Spaces in both parts become underscores and a trailing space is appended, so tokens can be
     * concatenated directly; e.g. ("Model", "X 1") gives "Model/X_1 ".
     */
    private String formatTokenPair(String label, String value) {
        return label.replaceAll(" ", "_") + "/" + value.replaceAll(" ", "_") + " ";
    }

    private String exoPlayerToken() {
        return formatTokenPair("ExoPlayerLib", "2.11.7");
    }

    private String modelToken() {
        return formatTokenPair("Model", Build.MODEL);
    }

    private String sdkToken() {
        return formatTokenPair("branoVexAndroidSDK", "4.2.32");
    }

    @Override
    public String toString() {

        StringBuilder extraBuilder = new StringBuilder();
        extraBuilder.append(modelToken());
        extraBuilder.append(apiLevelToken());
        extraBuilder.append(exoPlayerToken());
        extraBuilder.append(deviceIdToken());
        // Append additional data
        for (Map.Entry<String, String> entry : extraTokens.entrySet()) {
            extraBuilder.append(formatTokenPair(entry.getKey(), entry.getValue()));
        }
        // trim drops the last token's trailing space, giving e.g. "branoVexAndroidSDK/4.2.32
        // (Model/X1 Api/30 ... Device/UNAVAILABLE)".
        String finalUA = sdkToken() + "(" + extraBuilder.toString().trim() + ")";
        if (stripUnprintable) {
            // Keep only printable ASCII characters
            return finalUA.replaceAll("[^\\x20-\\x7E]", "");
        }
        return finalUA;
    }
}
