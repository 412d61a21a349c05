/*
 * Writes the view-model factory into CommunityActivity's package-private field;
 * CommunityActivityComponentImpl calls it during inject.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.communityselection;

import androidx.lifecycle.ViewModelProvider;

public final class CommunityActivityInjector {

    public static void injectViewModelFactory(CommunityActivity instance,
                                                     ViewModelProvider.Factory viewModelFactoryParam) {
        instance.viewModelFactory = viewModelFactoryParam;
    }
}
