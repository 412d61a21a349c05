/*
 * Contract for screen density and size queries, where each size method reads metrics from the
 * Context it is given.
 */
package com.lormeno.nexx4.android.mobile.appconfig.device;

import android.content.Context;

public interface ScreenInfo {

    float getDensity();

    int getWidthDp(Context context);

    int getWidthPixels(Context context);

    int getHeightPixels(Context context);

}
