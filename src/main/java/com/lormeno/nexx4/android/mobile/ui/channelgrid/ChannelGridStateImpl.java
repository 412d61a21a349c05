/*
 * Implements ChannelGridState as a final value with field-by-field equals and hashCode, which is
 * what lets distinctUntilChanged in the ViewModel drop repeated states. Its builder starts empty
 * or from an existing state; channels must be non-null, while channelList may be null.
 */
package com.lormeno.nexx4.android.mobile.ui.channelgrid;

import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import java.util.List;

final class ChannelGridStateImpl extends ChannelGridState {
  private final ChannelList channelList;
  private final List<Channel> channels;

  private ChannelGridStateImpl(ChannelList channelList, List<Channel> channels) {
    this.channelList = channelList;
    this.channels = channels;
  }

  @Override
  public ChannelList getChannelList() {
    return channelList;
  }

  @Override
  public List<Channel> getChannels() {
    return channels;
  }

  @Override
  public String toString() {
    return "ChannelGridState{"
        + "channelList=" + channelList + ", "
        + "channels=" + channels
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChannelGridState) {
      ChannelGridState that = (ChannelGridState) o;
      // channelList may be null, so it is compared null-safely; channels cannot be null after
      // build, so its equals is called directly.
      return ((this.channelList == null) ? (that.getChannelList() == null)
          : this.channelList.equals(that.getChannelList()))
          && (this.channels.equals(that.getChannels()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003 before folding in each field's hash with xor, and lets a
    // null channelList contribute 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (channelList == null) ? 0 : this.channelList.hashCode();
    h$ *= 1000003;
    h$ ^= this.channels.hashCode();
    return h$;
  }

  @Override
  public ChannelGridStateBuilder toBuilder() {
    return new ChannelGridStateImpl.ChannelGridStateBuilder(this);
  }

  static final class ChannelGridStateBuilder extends ChannelGridState.ChannelGridStateBuilder {
    private ChannelList channelList;
    private List<Channel> channels;

    ChannelGridStateBuilder() {
    }

    private ChannelGridStateBuilder(ChannelGridState source) {
      this.channelList = source.getChannelList();
      // Keeps the source's list reference as is; reducers supply a fresh list through setChannels
      // when the channels change.
      this.channels = source.getChannels();
    }

    @Override
    public ChannelGridStateBuilder setChannelList(ChannelList channelList) {
      this.channelList = channelList;
      return this;
    }

    @Override
    public ChannelGridStateBuilder setChannels(List<Channel> channels) {
      // Rejects null at once, so the check in build fires only when setChannels was never called.
      if (channels == null) {
        throw new NullPointerException("Null channels");
      }
      this.channels = channels;
      return this;
    }

    @Override
    public ChannelGridState build() {
      // Collects the names of unset required properties; a fresh builder given only setChannelList
      // fails with "Missing required properties: channels".
      String missing = "";
      if (this.channels == null) {
        missing += " channels";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ChannelGridStateImpl(
          this.channelList,
          this.channels);
    }
  }

}
