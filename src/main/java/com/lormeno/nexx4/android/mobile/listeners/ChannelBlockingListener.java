package com.lormeno.nexx4.android.mobile.listeners;

import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.view.ListItem;

/**
 * Host of the channel blocking list.
 */
public interface ChannelBlockingListener extends ListItem {

    /**
     * The switch of channel at position was turned; shouldBeBlocked is its new state.
     */
    void onChannelToggled(Channel channel, boolean shouldBeBlocked, int position);
}
