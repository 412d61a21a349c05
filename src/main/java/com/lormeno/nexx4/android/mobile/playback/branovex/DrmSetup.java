package com.lormeno.nexx4.android.mobile.playback.branovex;

import com.branovex.android.drm.DrmInfo;

public class DrmSetup {

    /**
     * Widevine is passed into every configuration built by BranovexPlayer.getDrmConfig().
     */
    static final DrmInfo drmType = DrmInfo.Widevine;

    public static void init() {
    }
}
