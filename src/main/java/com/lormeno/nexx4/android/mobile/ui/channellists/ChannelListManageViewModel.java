/*
 * View model for the channel-list management activity that adds no behaviour of its own; its
 * @Inject constructor only passes the state store, settings and analytics on to
 * BaseLifecycleViewModel.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;

import d.k.a.l_2;

import javax.inject.Inject;

public class ChannelListManageViewModel extends BaseLifecycleViewModel {

    @Inject
    public ChannelListManageViewModel(l_2<AppState> stateStore, SettingsProvider settingsProvider, Analytics analytics) {
        super(stateStore, settingsProvider, analytics);
    }

}
