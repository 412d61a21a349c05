/*
 * Value type for the grid: an optional ChannelList, which is null before one is set, and a
 * required list of channels. ChannelGridStateImpl implements it, and toBuilder carries both values
 * into a builder, so reducers can change one field and build a new state.
 */
package com.lormeno.nexx4.android.mobile.ui.channelgrid;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import java.util.List;

/**
 * Immutable object that defines the state of the channel grid.
 */
@AutoValue
public abstract class ChannelGridState {

  public static ChannelGridStateBuilder builder() {
    return new ChannelGridStateImpl.ChannelGridStateBuilder();
  }

  public abstract ChannelList getChannelList();

  public abstract List<Channel> getChannels();

  public abstract ChannelGridState.ChannelGridStateBuilder toBuilder();

  @AutoValue.Builder
  public abstract static class ChannelGridStateBuilder {

    public abstract ChannelGridStateBuilder setChannelList(ChannelList channelList);

    public abstract ChannelGridStateBuilder setChannels(List<Channel> channels);

    public abstract ChannelGridState build();
  }
}
