/*
 * Immutable value holding the optional message data of the detail screen, with equality, hashing
 * and a string form based only on that data. Values come from a StateBuilder, either empty or
 * copied from an existing state through toBuilder, and build wraps whatever data was set,
 * including null.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail;

import app.cast.MessageQuery;

final class AutoValue_MessageDetailState extends MessageDetailState {

  private final MessageQuery.MessageData data;

  @Override
  public MessageQuery.MessageData data() {
    return data;
  }

  @Override
  public MessageDetailState.Builder toBuilder() {
    return new AutoValue_MessageDetailState.StateBuilder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageDetailState) {
      MessageDetailState that = (MessageDetailState) o;
      MessageQuery.MessageData thisData = this.data;
      MessageQuery.MessageData thatData = that.data();
      // Null-safe comparison: two states with null data are equal, and any MessageDetailState with
      // equal data matches this one.
      return (thisData == null) ? (thatData == null) : thisData.equals(thatData);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The 1000003 multiplier is applied to 1 before the data hash is XORed in, so a state with
    // null data hashes to 1000003.
    h$ ^= (data == null) ? 0 : this.data.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "MessageDetailState{"
        + "data=" + data
        + "}";
  }

  private AutoValue_MessageDetailState(
      MessageQuery.MessageData data) {
    this.data = data;
  }

  static final class StateBuilder extends MessageDetailState.Builder {
    private MessageQuery.MessageData data;
    StateBuilder() {
    }
    /**
     * Starts from the source state's data so toBuilder changes only what is set afterwards.
     */
    private StateBuilder(MessageDetailState source) {
      this.data = source.data();
    }
    @Override
    public MessageDetailState.Builder setData(MessageQuery.MessageData data) {
      this.data = data;
      return this;
    }
    @Override
    public MessageDetailState build() {
      // Nothing is required here; an unset builder yields a state with null data, which the
      // fragment shows as the empty view.
      return new AutoValue_MessageDetailState(
          this.data);
    }
  }
}
