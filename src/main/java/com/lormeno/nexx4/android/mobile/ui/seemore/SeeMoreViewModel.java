/*
 * View model for the see-more screen that adds nothing to BaseLifecycleViewModel; its
 * package-private constructor is reached through SeeMoreViewModel_Factory.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore;

import d.k.a.l_2;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;

public class SeeMoreViewModel extends BaseLifecycleViewModel {

    SeeMoreViewModel(l_2<AppState> cache, SettingsProvider configProvider, Analytics userManager) {
        super(cache, configProvider, userManager);
    }
}
