/*
 * State transitions for the edit screen. Each helper copies the current state through toBuilder,
 * changes one property and rebuilds, so no state is changed in place. create() returns
 * DefaultChannelListEditReducer, which maps action keys onto these helpers.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.edit;

import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import d.k.a.h_2;

public abstract class ChannelListEditReducer implements h_2<ChannelListEditState> {

  public static ChannelListEditReducer create() {
    return new DefaultChannelListEditReducer();
  }

  ChannelListEditState initialState() {
    // Starts with a ChannelList built from three nulls rather than null, because the builder
    // rejects a null list. Both flags start false.
    return ChannelListEditState.builder()
        .channelList(new ChannelList(null, null, null))
        .addedChannelsLoaded(false)
        .allChannelsLoaded(false)
        .build();
  }

  /**
   * Ignores currentState; a reset always returns a fresh initial state.
   */
  ChannelListEditState resetState(ChannelListEditState currentState) {
    return initialState();
  }

  ChannelListEditState withChannelList(ChannelListEditState currentState, ChannelList channelList) {
    return currentState.toBuilder()
        .channelList(channelList)
        .build();
  }

  ChannelListEditState withAddedChannelsLoaded(ChannelListEditState currentState, boolean addedChannelsLoaded) {
    return currentState.toBuilder()
        .addedChannelsLoaded(addedChannelsLoaded)
        .build();
  }

  ChannelListEditState withAllChannelsLoaded(ChannelListEditState currentState, boolean allChannelsLoaded) {
    return currentState.toBuilder()
        .allChannelsLoaded(allChannelsLoaded)
        .build();
  }
}
