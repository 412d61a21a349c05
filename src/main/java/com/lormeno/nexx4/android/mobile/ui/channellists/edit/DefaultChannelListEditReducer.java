/*
 * Dispatches on the string in action.a to the base reducer's helpers, passing action.b(0) as the
 * new value.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.edit;

import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import d.k.a.a_2;

class DefaultChannelListEditReducer extends ChannelListEditReducer {
  @Override public ChannelListEditState a(ChannelListEditState state, a_2 action) {
    // Replaces a null state with initialState(), so even the first action has a state to update.
    if (state == null) {
      state = initialState();
    }
    switch (action.a) {
      case "ChannelListEditActions_SET_CHANNEL_LIST":
        return withChannelList(state, (ChannelList) action.b(0));
      case "ChannelListEditActions_SET_ADDED_CHANNELS_LOADED":
        return withAddedChannelsLoaded(state, (Boolean) action.b(0));
      case "ChannelListEditActions_SET_ALL_CHANNELS_LOADED":
        return withAllChannelsLoaded(state, (Boolean) action.b(0));
      case "ChannelListEditActions_RESET":
        return resetState(state);
      // Any unrecognised key returns the state unchanged.
      default:
        return state;
    }
  }
}
