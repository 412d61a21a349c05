/*
 * Pairs a channel with an event as an immutable value built through its nested Builder. The
 * channel is required and non-null, while the event may be left unset or null.
 */
package com.lormeno.nexx4.android.mobile.data.models;

final class AutoValue_ChannelEvent extends ChannelEvent {

  private final Channel channel;

  private final Event event;

  private AutoValue_ChannelEvent(
      Channel channel,
      Event event) {
    this.channel = channel;
    // event is stored as given and may be null, which toString prints as "event=null".
    this.event = event;
  }

  @Override
  public Channel channel() {
    return channel;
  }

  @Override
  public Event event() {
    return event;
  }

  @Override
  public String toString() {
    return "ChannelEvent{"
        + "channel=" + channel + ", "
        + "event=" + event
        + "}";
  }

  static final class Builder extends ChannelEvent.Builder {
    private Channel channel;
    private Event event;
    Builder() {
    }
    @Override
    public ChannelEvent.Builder channel(Channel channel) {
      if (channel == null) {
        throw new NullPointerException("Null channel");
      }
      this.channel = channel;
      return this;
    }
    @Override
    public ChannelEvent.Builder event(Event event) {
      // Unlike channel, there is no null check here: passing null, or never calling this, leaves
      // event null, and build still succeeds.
      this.event = event;
      return this;
    }
    @Override
    public ChannelEvent build() {
      String missing = "";
      // Only channel is checked, so a missing channel throws "Missing required properties:
      // channel".
      if (this.channel == null) {
        missing += " channel";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChannelEvent(
          this.channel,
          this.event);
    }
  }

}
