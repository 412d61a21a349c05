/*
 * Injection contract for the channel replay screen: it ties the screen to ChannelReplayViewModel
 * and fills a ChannelReplayManagementFragment's dependencies.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.account.channelmanagment;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface ChannelReplayComponent extends ViewContract<ChannelReplayViewModel> {
    void inject(ChannelReplayManagementFragment replayManagmentFragment);
}
