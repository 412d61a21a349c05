/*
 * Reads screen metrics for ScreenInfo. Density always comes from the Context given at
 * construction, while the pixel sizes come from the Context passed to each call.
 */
package com.lormeno.nexx4.android.mobile.appconfig.device;

import android.content.Context;
import android.util.DisplayMetrics;

public class AndroidScreenInfo implements ScreenInfo {

    private final Context context;

    public AndroidScreenInfo(Context context) {
        this.context = context;
    }

    private DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    @Override
    public float getDensity() {
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int getWidthDp(Context context) {
        // Divides pixel width by density and truncates toward zero; for example, 1080 px at
        // density 2.625 gives 411.43, returned as 411 dp.
        return (int) (getWidthPixels(context) / getDensity());
    }

    @Override
    public int getWidthPixels(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    @Override
    public int getHeightPixels(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }
}
