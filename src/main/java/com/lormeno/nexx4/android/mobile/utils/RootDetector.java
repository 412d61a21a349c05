package com.lormeno.nexx4.android.mobile.utils;

import com.lormeno.nexx4.android.mobile.Nexx4App;

import d.j.a.b_2;

public class RootDetector {

    /**
     * A new checker is created on each call, and the result is not cached.
     */
    public static boolean isRooted() {
        b_2 rootChecker = new b_2(Nexx4App.getInstance());
        return rootChecker.l();
    }
}
