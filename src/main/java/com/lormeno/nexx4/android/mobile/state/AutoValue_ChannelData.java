/*
 * Bundles three required lists (channel-list edges, blocked-channel edges and channel lists) into
 * one value with final fields, whose equals and hashCode compare the lists as List does. Each
 * Builder setter rejects null, and build() then names every property that was never set. By the
 * time the private constructor runs, all three lists are therefore non-null, and its own checks
 * only matter when it is called directly. toBuilder() copies the three references into a new
 * Builder so a changed copy can be built.
 */
package com.lormeno.nexx4.android.mobile.state;

import app.channels.BlockedChannelsQuery;
import app.channels.ChannelListChannelIdsQuery;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import java.util.List;

/**
 * Immutable value behind ChannelData; all three lists are required.
 */
final class AutoValue_ChannelData extends ChannelData {

  private final List<ChannelListChannelIdsQuery.Edge> sourceItems;

  private final List<BlockedChannelsQuery.Edge> targetItems;

  private final List<ChannelList> channels;

  /**
   * Rejects null for every property not marked @Nullable.
   */
  private AutoValue_ChannelData(
      List<ChannelListChannelIdsQuery.Edge> sourceItems,
      List<BlockedChannelsQuery.Edge> targetItems,
      List<ChannelList> channels) {
    if (sourceItems == null) {
      throw new NullPointerException("Null sourceItems");
    }
    this.sourceItems = sourceItems;
    if (targetItems == null) {
      throw new NullPointerException("Null targetItems");
    }
    this.targetItems = targetItems;
    if (channels == null) {
      throw new NullPointerException("Null channels");
    }
    this.channels = channels;
  }

  @Override
  public List<ChannelListChannelIdsQuery.Edge> getSourceItems() {
    return sourceItems;
  }

  @Override
  public List<BlockedChannelsQuery.Edge> getTargetItems() {
    return targetItems;
  }

  @Override
  public List<ChannelList> getChannels() {
    return channels;
  }

  @Override
  public String toString() {
    return "ChannelData{"
        + "sourceItems=" + sourceItems + ", "
        + "targetItems=" + targetItems + ", "
        + "channels=" + channels
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChannelData) {
      ChannelData that = (ChannelData) o;
      // This side needs no null guard because the constructor forbids nulls. List.equals makes
      // order matter, so the same edges in a different order are not equal.
      return this.sourceItems.equals(that.getSourceItems())
          && this.targetItems.equals(that.getTargetItems())
          && this.channels.equals(that.getChannels());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash uses the same multiply-by-1000003 and XOR scheme as the other properties. No null
    // branch is needed because all three lists are guaranteed non-null.
    int h = 1;
    h *= 1000003;
    h ^= sourceItems.hashCode();
    h *= 1000003;
    h ^= targetItems.hashCode();
    h *= 1000003;
    h ^= channels.hashCode();
    return h;
  }

  @Override
  public ChannelData.ChannelDataBuilder toBuilder() {
    return new Builder(this);
  }

  /**
   * Collects the properties; build() reports every required one left unset.
   */
  static final class Builder extends ChannelData.ChannelDataBuilder {
    private List<ChannelListChannelIdsQuery.Edge> sourceItems;
    private List<BlockedChannelsQuery.Edge> targetItems;
    private List<ChannelList> channels;

    Builder() {
    }

    /** Starts from every value of the source. */
    private Builder(ChannelData source) {
      // This copies the list references, not their contents, so the builder and the source share
      // the same lists.
      this.sourceItems = source.getSourceItems();
      this.targetItems = source.getTargetItems();
      this.channels = source.getChannels();
    }

    @Override
    public ChannelData.ChannelDataBuilder setSourceItems(List<ChannelListChannelIdsQuery.Edge> sourceItems) {
      // A null argument fails right at the call with a NullPointerException, rather than leaving
      // the property unset for build() to report.
      if (sourceItems == null) {
        throw new NullPointerException("Null sourceItems");
      }
      this.sourceItems = sourceItems;
      return this;
    }

    @Override
    public ChannelData.ChannelDataBuilder setTargetItems(List<BlockedChannelsQuery.Edge> targetItems) {
      if (targetItems == null) {
        throw new NullPointerException("Null targetItems");
      }
      this.targetItems = targetItems;
      return this;
    }

    @Override
    public ChannelData.ChannelDataBuilder setChannels(List<ChannelList> channels) {
      if (channels == null) {
        throw new NullPointerException("Null channels");
      }
      this.channels = channels;
      return this;
    }

    @Override
    public ChannelData build() {
      // Every property is checked before throwing, so a single message names all the gaps. Setting
      // only channels yields "Missing required properties: sourceItems targetItems".
      String missing = "";
      if (this.sourceItems == null) {
        missing += " sourceItems";
      }
      if (this.targetItems == null) {
        missing += " targetItems";
      }
      if (this.channels == null) {
        missing += " channels";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChannelData(
          this.sourceItems,
          this.targetItems,
          this.channels);
    }
  }
}
