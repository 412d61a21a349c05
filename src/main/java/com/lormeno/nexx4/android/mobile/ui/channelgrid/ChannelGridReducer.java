/*
 * Helpers that ChannelGridReducerImpl calls for each action type; each builds a new state from the
 * old one instead of changing it. A reset or initial state has no list and no channels, and
 * setting a list empties the channels.
 */
package com.lormeno.nexx4.android.mobile.ui.channelgrid;

import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import d.k.a.h_2;
import app.cast.ChannelGridQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines the initial channelgridState and reducer that calculates the new state after receiving an
 * action.
 */
public abstract class ChannelGridReducer implements h_2<ChannelGridState> {

  public static ChannelGridReducer create() {
    return new ChannelGridReducerImpl();
  }

  ChannelGridState initialState() {
    return ChannelGridState.builder()
        .setChannelList(null)
        .setChannels(new ArrayList<>())
        .build();
  }

  ChannelGridState reset(ChannelGridState state) {
    return initialState();
  }

  ChannelGridState setChannelList(ChannelGridState state, ChannelList channelList) {
    return state.toBuilder()
        .setChannelList(channelList)
        .setChannels(new ArrayList<>())
        .build();
  }

  /**
   * Appends each data page to a copy of the current channels, so 100 kept plus 100 new gives 200
   * and the previous state's list is left as it was. The channel list is taken from the same data.
   */
  ChannelGridState addChannels(ChannelGridState state, ChannelGridQuery.ChannelGridData data) {
    List<Channel> channels = new ArrayList<>(state.getChannels());

    channels.addAll(Channel.from(data));

    return state.toBuilder()
        .setChannelList(ChannelList.from(data))
        .setChannels(channels)
        .build();
  }
}
