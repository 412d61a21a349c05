/*
 * Immutable snapshot that ChannelListEditFragment renders: the list being edited, plus flags for
 * whether the added channels and all channels have loaded. Instances come from builder() or
 * toBuilder(), and AutoValue_ChannelListEditState supplies the implementation.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.edit;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

@AutoValue
public abstract class ChannelListEditState {

  public abstract ChannelList channelList();

  public abstract boolean addedChannelsLoaded();

  public abstract boolean allChannelsLoaded();

  /**
   * Returns an empty builder; all three properties must be set before build().
   */
  public static ChannelListEditStateBuilder builder() {
    return new AutoValue_ChannelListEditState.AutoValue_ChannelListEditState_Builder();
  }

  public abstract ChannelListEditStateBuilder toBuilder();

  @AutoValue.Builder
  public abstract static class ChannelListEditStateBuilder {

    public abstract ChannelListEditStateBuilder channelList(ChannelList channelList);

    public abstract ChannelListEditStateBuilder addedChannelsLoaded(boolean addedChannelsLoaded);

    public abstract ChannelListEditStateBuilder allChannelsLoaded(boolean allChannelsLoaded);

    public abstract ChannelListEditState build();
  }

}
