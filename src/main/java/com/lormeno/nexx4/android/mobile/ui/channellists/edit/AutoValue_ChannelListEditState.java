/*
 * Immutable holder for the edit screen's state. It has three required properties, value-based
 * equals, hashCode and toString, and a nested builder. toBuilder seeds that builder with the
 * current values, so callers can copy a state and change one field. The builder rejects a null
 * channel list at once and refuses to build until every property is set.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.edit;

import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

final class AutoValue_ChannelListEditState extends ChannelListEditState {
  private final ChannelList channelList;
  private final boolean addedChannelsLoaded;
  private final boolean allChannelsLoaded;

  /**
   * Private: instances come only from the builder's build(), which has already checked that
   * channelList is non-null.
   */
  private AutoValue_ChannelListEditState(ChannelList channelList, boolean addedChannelsLoaded, boolean allChannelsLoaded) {
    this.channelList = channelList;
    this.addedChannelsLoaded = addedChannelsLoaded;
    this.allChannelsLoaded = allChannelsLoaded;
  }

  @Override
  public ChannelList channelList() {
    return channelList;
  }

  @Override
  public boolean addedChannelsLoaded() {
    return addedChannelsLoaded;
  }

  @Override
  public boolean allChannelsLoaded() {
    return allChannelsLoaded;
  }

  @Override
  public String toString() {
    return "ChannelListEditState{channelList=" + channelList + ", addedChannelsLoaded=" + addedChannelsLoaded
        + ", allChannelsLoaded=" + allChannelsLoaded + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ChannelListEditState, not only this class, and compares through the accessors.
    // channelList.equals is reached without a null check because build() never lets a null list
    // through.
    if (o instanceof ChannelListEditState) {
      ChannelListEditState that = (ChannelListEditState) o;
      return this.channelList.equals(that.channelList())
          && this.addedChannelsLoaded == that.addedChannelsLoaded()
          && this.allChannelsLoaded == that.allChannelsLoaded();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each property in by multiplying by 1000003 and then XOR-ing. 1231 and 1237 are the
    // values Boolean.hashCode gives for true and false, so equal states hash alike.
    int h = 1;
    h *= 1000003;
    h ^= channelList.hashCode();
    h *= 1000003;
    h ^= addedChannelsLoaded ? 1231 : 1237;
    h *= 1000003;
    h ^= allChannelsLoaded ? 1231 : 1237;
    return h;
  }

  @Override
  public ChannelListEditState.ChannelListEditStateBuilder toBuilder() {
    return new AutoValue_ChannelListEditState_Builder(this);
  }

  static final class AutoValue_ChannelListEditState_Builder extends ChannelListEditState.ChannelListEditStateBuilder {
    private ChannelList channelList;
    /**
     * Boxed so that null can mean "not yet set". The primitive setters autobox, and build() checks
     * for null.
     */
    private Boolean addedChannelsLoaded;
    private Boolean allChannelsLoaded;

    AutoValue_ChannelListEditState_Builder() {
    }

    /**
     * Copies all three values from source, so toBuilder().build() succeeds without setting
     * anything again.
     */
    private AutoValue_ChannelListEditState_Builder(ChannelListEditState source) {
      this.channelList = source.channelList();
      this.addedChannelsLoaded = source.addedChannelsLoaded();
      this.allChannelsLoaded = source.allChannelsLoaded();
    }

    @Override
    public ChannelListEditState.ChannelListEditStateBuilder channelList(ChannelList channelList) {
      if (channelList == null) {
        throw new NullPointerException("Null channelList");
      }
      this.channelList = channelList;
      return this;
    }

    @Override
    public ChannelListEditState.ChannelListEditStateBuilder addedChannelsLoaded(boolean addedChannelsLoaded) {
      this.addedChannelsLoaded = addedChannelsLoaded;
      return this;
    }

    @Override
    public ChannelListEditState.ChannelListEditStateBuilder allChannelsLoaded(boolean allChannelsLoaded) {
      this.allChannelsLoaded = allChannelsLoaded;
      return this;
    }

    @Override
    public ChannelListEditState build() {
      // Appends the name of every unset property, so one exception reports them all. For example,
      // "Missing required properties: channelList allChannelsLoaded" when only addedChannelsLoaded
      // was set.
      String missing = "";
      if (this.channelList == null) {
        missing += " channelList";
      }
      if (this.addedChannelsLoaded == null) {
        missing += " addedChannelsLoaded";
      }
      if (this.allChannelsLoaded == null) {
        missing += " allChannelsLoaded";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChannelListEditState(
          this.channelList,
          this.addedChannelsLoaded,
          this.allChannelsLoaded);
    }
  }

}
