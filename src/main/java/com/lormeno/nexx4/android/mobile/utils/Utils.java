package com.lormeno.nexx4.android.mobile.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Small helpers shared by dialogs.
 */
public class Utils {

    /** Static members only. */
    private Utils() {
    }

    /** Opens the app store's page of the given package through the platform's market scheme. */
    public static void openStorePage(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        activity.startActivity(intent);
    }
}
