package com.lormeno.nexx4.android.mobile.ui.channelgrid;

import d.k.a.Action;

class ChannelGridReducerImpl extends ChannelGridReducer {

  @Override
  public ChannelGridState reduce(ChannelGridState state, Action action) {
    // if we are calling this method when no state is set, create a new state instance
    if (state == null) {
      // A null incoming state is treated as the initial state.
      state = initialState();
    }

    switch (action.type) {

      case "ChannelGridActions_RESET":
        return reset(state);

      case "ChannelGridActions_SET_CHANNEL_LIST":
        // The first action value is the payload, and its type must match what the called method
        // takes.
        return setChannelList(state, action.getValue(0));

      case "ChannelGridActions_SET_DATA":
        return addChannels(state, action.getValue(0));

      // Unknown actions return the same state instance unchanged.
      default:
        break;
    }

    // default, we don't know this action, just return same state
    return state;
  }
}
