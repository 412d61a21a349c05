package com.lormeno.nexx4.android.mobile.playback.branovex;

import com.branovex.android.drm.b_2;

public class DrmSetup {

    /**
     * Widevine is passed into every configuration built by BranovexPlayer.getDrmConfig().
     */
    static final b_2 drmType = b_2.Widevine;

    public static void init() {
    }
}
