/*
 * View model for MessageDetailWrapperActivity with no state or behavior of its own; it hands its
 * three constructor arguments unchanged to BaseLifecycleViewModel, keeping their order.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.wrapperActivity;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;

import d.k.a.l_2;

public class MessageDetailWrapperViewModel extends BaseLifecycleViewModel {

    public MessageDetailWrapperViewModel(l_2<AppState> lifecycleProvider,
        SettingsProvider schedulerProvider, Analytics dataManager) {
        super(lifecycleProvider, schedulerProvider, dataManager);
    }
}
