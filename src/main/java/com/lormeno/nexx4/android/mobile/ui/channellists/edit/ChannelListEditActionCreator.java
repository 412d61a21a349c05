/*
 * Declares the four actions the edit reducer handles. Each annotation string is the key
 * DefaultChannelListEditReducer switches on, so renaming only one side makes that action return
 * the state unchanged.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.edit;

import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import d.k.a.m.a_2;

@a_2
public interface ChannelListEditActionCreator {

  @a_2.a_3("ChannelListEditActions_SET_CHANNEL_LIST")
  d.k.a.a_2 setChannelList(ChannelList channelList);

  @a_2.a_3("ChannelListEditActions_SET_ADDED_CHANNELS_LOADED")
  d.k.a.a_2 setAddedChannelsLoaded(boolean addedChannelsLoaded);

  @a_2.a_3("ChannelListEditActions_SET_ALL_CHANNELS_LOADED")
  d.k.a.a_2 setAllChannelsLoaded(boolean allChannelsLoaded);

  @a_2.a_3("ChannelListEditActions_RESET")
  d.k.a.a_2 reset();
}
