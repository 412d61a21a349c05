package com.lormeno.nexx4.android.mobile.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Screen size and layout helpers read from the device configuration.
 */
public class DeviceUtils {

    /** Smallest screen width, in dp, from which a device counts as a tablet. */
    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    /** Static members only. */
    private DeviceUtils() {
    }

    /** Whether the device is a tablet: its smallest screen width is at least 600 dp. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP;
    }

    /** Whether the screen is in Android's large (or extra large) size class. */
    public static boolean isLargeScreen(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The screen width in pixels, in the current orientation. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The screen height in pixels, in the current orientation. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The system status bar height in pixels, or 0 when the platform does not define it. */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Converts dp to pixels with the display density, rounding to the nearest pixel. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Adds a RelativeLayout rule (such as ALIGN_PARENT_LEFT) to a view inside a RelativeLayout. */
    public static void addLayoutRule(View view, int verb) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.addRule(verb);
        view.setLayoutParams(params);
    }
}
