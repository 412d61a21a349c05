/*
 * Static setter that SeeMoreComponentImpl uses to write the package-private viewModelFactory field
 * of a SeeMoreActivity during injection.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore;

import androidx.lifecycle.ViewModelProvider;

public final class SeeMoreActivityInjector {
    public static void setViewModelFactory(SeeMoreActivity instance,
                                           ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
