package com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

/**
 * Built in ChannelViewControlActivity.createComponent; inject must run before the activity
 * requests its view model.
 */
interface ChannelViewControlComponent extends ViewContract<ChannelViewControlViewModel> {

    /**
     * Injects the {@link ChannelViewControlActivity}
     *
     * @param channelViewControlActivity the activity where the dependencies need to be injected.
     */
    void inject(ChannelViewControlActivity channelViewControlActivity);

}
