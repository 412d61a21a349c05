/*
 * Immutable pair of a required channel id and an on/off flag. The builder collects both and build
 * runs g_2.c on the id. a() returns a callback that hands the id (as ScalarType.ID) and the flag
 * to the writer it receives. equals and hashCode both cover the same two fields, so equal pairs
 * hash alike.
 */
package app.type;

import d.d.a.h.r.g_2;

/**
 * Channel Id and replay permission for one channel
 */
public final class ChannelEnabledInput implements d.d.a.h.e_2 {
  private final String channelId;

  private final boolean enabled;

  private volatile transient boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  /**
   * Package-private, so instances come through the builder after its id check.
   */
  ChannelEnabledInput(String channelId, boolean enabled) {
    this.channelId = channelId;
    this.enabled = enabled;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        writer.b("channelId", ScalarType.ID, channelId);
        writer.g("enabled", enabled);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof ChannelEnabledInput) {
      ChannelEnabledInput that = (ChannelEnabledInput) o;
      return this.channelId.equals(that.channelId)
       && this.enabled == that.enabled;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and then reused. cachedHashCode is stored before the volatile flag is set, so
    // a thread that sees the flag true also sees the stored value. Two threads racing here only
    // compute the same number twice.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= channelId.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(enabled).hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static ChannelEnabledInputBuilder builder() {
    return new ChannelEnabledInputBuilder();
  }

  public static final class ChannelEnabledInputBuilder {
    private String channelId;

    /**
     * Stays false when the enabled setter is never called.
     */
    private boolean enabled;

    ChannelEnabledInputBuilder() {
    }

    public ChannelEnabledInputBuilder channelId(String channelId) {
      this.channelId = channelId;
      return this;
    }

    public ChannelEnabledInputBuilder enabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public ChannelEnabledInput build() {
      g_2.c(channelId, "channelId == null");
      return new ChannelEnabledInput(channelId, enabled);
    }
  }
}
