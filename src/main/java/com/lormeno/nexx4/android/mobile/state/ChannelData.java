/*
 * Immutable AutoValue holder for three lists: edges from a channel-list id query as source items,
 * edges from a blocked-channels query as target items, and ChannelList models. Instances are
 * created and copied only through the generated builder.
 */
package com.lormeno.nexx4.android.mobile.state;

import app.channels.BlockedChannelsQuery;
import app.channels.ChannelListChannelIdsQuery;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import java.util.List;

@AutoValue
public abstract class ChannelData {

  public abstract List<ChannelListChannelIdsQuery.Edge> getSourceItems();

  public abstract List<BlockedChannelsQuery.Edge> getTargetItems();

  public abstract List<ChannelList> getChannels();

  public abstract ChannelDataBuilder toBuilder();

  /**
   * No defaults are seeded, so under AutoValue's rules build() throws unless all three lists were
   * set, and each setter rejects null.
   */
  public static ChannelDataBuilder builder() {
    return new AutoValue_ChannelData.Builder();
  }

  @AutoValue.Builder
  public abstract static class ChannelDataBuilder {

    public abstract ChannelDataBuilder setSourceItems(List<ChannelListChannelIdsQuery.Edge> edge);

    public abstract ChannelDataBuilder setTargetItems(List<BlockedChannelsQuery.Edge> edge);

    public abstract ChannelDataBuilder setChannels(List<ChannelList> channel);

    public abstract ChannelData build();
  }

  /**
   * The blocked-channel edges, as {@link #getTargetItems()}.
   */
  public List<BlockedChannelsQuery.Edge> getBlockedChannels() {
    return getTargetItems();
  }

  /**
   * The blocked-channel edges, as {@link #getTargetItems()}.
   */
  public List<BlockedChannelsQuery.Edge> getChannelEdges() {
    return getTargetItems();
  }
}
