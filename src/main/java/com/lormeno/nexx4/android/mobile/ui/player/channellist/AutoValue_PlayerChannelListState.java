/*
 * Immutable snapshot of the player channel list state: the channel list, its channel events, the
 * selected event and index, an auto-scroll flag and the ids of precached channels. Instances come
 * only from the nested builder, because the constructor is private. The builder requires the event
 * list, the precached ids and the flag; the channel list, selected event and index may stay null.
 * equals and hashCode cover all six properties. equals reads the other side through its getters,
 * so any ChannelListState with equal values compares equal, and toBuilder copies match their
 * source until changed.
 */
package com.lormeno.nexx4.android.mobile.ui.player.channellist;

import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import java.util.List;

final class AutoValue_PlayerChannelListState extends ChannelListState {

  @Override
  public ChannelList getChannelList() {
    return this.channelList;
  }

  @Override
  public List<ChannelEvent> getChannels() {
    return this.channelEvents;
  }

  @Override
  public ChannelEvent getSelectedEvent() {
    return this.selectedChannelEvent;
  }

  @Override
  public Integer getSelectedIndex() {
    return this.selectedChannelEventIndex;
  }

  @Override
  public boolean isAutoScroll() {
    // The field is named tuneToNewChannel, yet the getter and the builder setter call it
    // auto-scroll; both refer to the same value.
    return this.tuneToNewChannel;
  }

  @Override
  public List<String> getPrecachedChannels() {
    return this.preCachedChannels;
  }

  @Override
  public String toString() {
    // The text uses field names, not getter names; for example isAutoScroll appears as
    // tuneToNewChannel.
    return "PlayerChannelListState{"
        + "channelList=" + channelList + ", "
        + "channelEvents=" + channelEvents + ", "
        + "selectedChannelEvent=" + selectedChannelEvent + ", "
        + "selectedChannelEventIndex=" + selectedChannelEventIndex + ", "
        + "tuneToNewChannel=" + tuneToNewChannel + ", "
        + "preCachedChannels=" + preCachedChannels
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChannelListState) {
      ChannelListState that = (ChannelListState) o;
      // channelEvents and preCachedChannels are compared without null checks because build rejects
      // null for them; the three optional properties are compared null-safely.
      return (this.channelList == null ? that.getChannelList() == null : this.channelList.equals(that.getChannelList()))
           && (this.channelEvents.equals(that.getChannels()))
           && (this.selectedChannelEvent == null ? that.getSelectedEvent() == null : this.selectedChannelEvent.equals(that.getSelectedEvent()))
           && (this.selectedChannelEventIndex == null ? that.getSelectedIndex() == null : this.selectedChannelEventIndex.equals(that.getSelectedIndex()))
           && (this.tuneToNewChannel == that.isAutoScroll())
           && (this.preCachedChannels.equals(that.getPrecachedChannels()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property is folded in by multiplying by 1000003 and then XOR-ing its hash, with null
    // hashing to 0. With a null channelList, h$ is still 1000003 after the first fold.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (channelList == null) ? 0 : this.channelList.hashCode();
    h$ *= 1000003;
    h$ ^= this.channelEvents.hashCode();
    h$ *= 1000003;
    h$ ^= (selectedChannelEvent == null) ? 0 : this.selectedChannelEvent.hashCode();
    h$ *= 1000003;
    h$ ^= (selectedChannelEventIndex == null) ? 0 : this.selectedChannelEventIndex.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= tuneToNewChannel ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.preCachedChannels.hashCode();
    return h$;
  }

  @Override
  public Builder toBuilder() {
    // The new builder is seeded with this instance's values, including the same list references,
    // so build succeeds without setting anything else.
    return new AutoValue_PlayerChannelListState.AutoValuePlayerChannelListStateBuilder(this);
  }

  private AutoValue_PlayerChannelListState(
      ChannelList channelList,
      List<ChannelEvent> channelEvents,
      ChannelEvent selectedChannelEvent,
      Integer selectedChannelEventIndex,
      boolean tuneToNewChannel,
      List<String> preCachedChannels) {
    this.channelList = channelList;
    this.channelEvents = channelEvents;
    this.selectedChannelEvent = selectedChannelEvent;
    this.selectedChannelEventIndex = selectedChannelEventIndex;
    this.tuneToNewChannel = tuneToNewChannel;
    this.preCachedChannels = preCachedChannels;
  }

  private final ChannelList channelList;
  private final List<ChannelEvent> channelEvents;
  private final ChannelEvent selectedChannelEvent;
  private final Integer selectedChannelEventIndex;
  private final boolean tuneToNewChannel;
  private final List<String> preCachedChannels;

  /**
   * Builder fields are nullable so that build can tell unset required properties apart; the flag
   * is a boxed Boolean for the same reason.
   */
  static final class AutoValuePlayerChannelListStateBuilder extends Builder {
    private ChannelList channelList;
    private List<ChannelEvent> channelEvents;
    private ChannelEvent selectedChannelEvent;
    private Integer selectedChannelEventIndex;
    private Boolean tuneToNewChannel;
    private List<String> preCachedChannels;

    AutoValuePlayerChannelListStateBuilder() {
    }

    private AutoValuePlayerChannelListStateBuilder(ChannelListState source) {
      this.channelList = source.getChannelList();
      this.channelEvents = source.getChannels();
      this.selectedChannelEvent = source.getSelectedEvent();
      this.selectedChannelEventIndex = source.getSelectedIndex();
      this.tuneToNewChannel = source.isAutoScroll();
      this.preCachedChannels = source.getPrecachedChannels();
    }

    @Override
    public Builder setChannelList(ChannelList channelList) {
      this.channelList = channelList;
      return this;
    }

    @Override
    public Builder setChannels(List<ChannelEvent> channelEvents) {
      // Required list setters fail at once on null, while the optional setters accept null.
      if (channelEvents == null) {
        throw new NullPointerException("Null channelEvents");
      }
      this.channelEvents = channelEvents;
      return this;
    }

    @Override
    public Builder setSelectedEvent(ChannelEvent selectedChannelEvent) {
      this.selectedChannelEvent = selectedChannelEvent;
      return this;
    }

    @Override
    public Builder setSelectedIndex(Integer selectedChannelEventIndex) {
      this.selectedChannelEventIndex = selectedChannelEventIndex;
      return this;
    }

    @Override
    public Builder setAutoScroll(boolean tuneToNewChannel) {
      this.tuneToNewChannel = tuneToNewChannel;
      return this;
    }

    @Override
    public Builder setPrecachedChannels(List<String> preCachedChannels) {
      if (preCachedChannels == null) {
        throw new NullPointerException("Null preCachedChannels");
      }
      this.preCachedChannels = preCachedChannels;
      return this;
    }

    @Override
    public ChannelListState build() {
      // Missing names are collected before throwing, so one error lists every unset property; for
      // example, a builder with only the channel list set reports " channelEvents tuneToNewChannel
      // preCachedChannels".
      String missing = "";
      if (this.channelEvents == null) {
        missing += " channelEvents";
      }
      if (this.tuneToNewChannel == null) {
        missing += " tuneToNewChannel";
      }
      if (this.preCachedChannels == null) {
        missing += " preCachedChannels";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // tuneToNewChannel is unboxed here and cannot be null, since the checks above rejected that
      // case.
      return new AutoValue_PlayerChannelListState(
          this.channelList,
          this.channelEvents,
          this.selectedChannelEvent,
          this.selectedChannelEventIndex,
          this.tuneToNewChannel,
          this.preCachedChannels);
    }
  }

}
