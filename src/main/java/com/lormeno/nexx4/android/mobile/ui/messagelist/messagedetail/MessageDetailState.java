/*
 * Declares the detail screen state as an AutoValue type holding only the message data, with a
 * builder to create it and toBuilder to copy it; AutoValue_MessageDetailState supplies the
 * implementation.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail;

import com.google.auto.value.AutoValue;

import app.cast.MessageQuery;

@AutoValue
public abstract class MessageDetailState {
  public abstract MessageQuery.MessageData data();
  public abstract Builder toBuilder();

  /**
   * Returns a builder with no data set.
   */
  public static Builder builder() {
    return new AutoValue_MessageDetailState.StateBuilder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setData(MessageQuery.MessageData data);
    public abstract MessageDetailState build();
  }
}
