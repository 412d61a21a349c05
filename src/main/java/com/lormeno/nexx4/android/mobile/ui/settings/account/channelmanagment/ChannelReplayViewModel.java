/*
 * View model for the channel replay screen. It reads the household's replay channel limit from the
 * state store. When the screen ran in settings mode, it sends the channel manager's reset action
 * to the store as the view model is cleared, so the fragment must call setMode for that reset to
 * happen.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.account.channelmanagment;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.channelmanagment.ChannelManagementActionCreator;
import com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement.ChannelManagementMode;

import d.k.a.c_2;
import d.k.a.l_2;

public class ChannelReplayViewModel extends BaseLifecycleViewModel {
    private final ChannelManagementActionCreator channelManager;
    ChannelManagementMode mode;
    public ChannelReplayViewModel(l_2<AppState> stateStore, SettingsProvider configProvider, Analytics analytics) {
        super(stateStore, configProvider, analytics);
        channelManager = c_2.c(ChannelManagementActionCreator.class);
    }

    @Override
    protected void onCleared() {
        if(mode == ChannelManagementMode.SETTINGS){
            stateStore.a(channelManager.resetAction());
        }
        super.onCleared();
    }

    /**
     * Reads through the user state to the household. The fragment treats a value above zero as a
     * limit on confirmed replay channels.
     */
    int getMaxReplayChannels() {
        return stateStore.getState().getUserState().getHousehold().getMaxNumberOfConfirmedReplayChannel();
    }

    public void setMode(ChannelManagementMode mode) {
        this.mode = mode;
    }
}
