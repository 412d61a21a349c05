/*
 * Declares three methods that each carry a string key through a_2.a_3. One takes a list of channel
 * items, one takes a channel and its position, and one takes nothing. Each returns a d.k.a.a_2
 * value.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels;

import com.lormeno.nexx4.android.mobile.data.models.Channel;

import d.k.a.m.a_2;

import java.util.List;

@a_2
public interface ChannelBlockingActions {

    @a_2.a_3("BlockedChannels_SET_DATA")
    d.k.a.a_2 setChannelData(List<ChannelBlockingItem> list);

    @a_2.a_3("BlockedChannels_UPDATE_CHANNEL")
    d.k.a.a_2 updateChannel(Channel modifiedChannel, int channelPosition);

    @a_2.a_3("BlockedChannels_RESET")
    d.k.a.a_2 resetChannels();
}
