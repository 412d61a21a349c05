/*
 * Reports whether the device looks rooted by running the RootBeer library's checks with the
 * Nexx4App instance as context. A new checker is created on every call.
 */
package com.lormeno.nexx4.android.mobile.utils;

import com.lormeno.nexx4.android.mobile.Nexx4App;

import com.scottyab.rootbeer.RootBeer;

public class RootDetector {

    public static boolean isRooted() {
        RootBeer rootChecker = new RootBeer(Nexx4App.getInstance());
        return rootChecker.isRooted();
    }
}
