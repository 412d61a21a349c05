/*
 * Immutable update value pairing a channel list id with a new name, created through Builder, which
 * passes both to g_2.c before constructing. a() writes channelListId as an ID scalar and name as a
 * plain field. equals and hashCode use both fields, and the hash is cached after the first call.
 */
package app.type;

import d.d.a.h.r.g_2;

public final class ChannelListUpdate implements d.d.a.h.e_2 {
  private final String channelListId;

  private final String name;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  ChannelListUpdate(String channelListId, String name) {
    this.channelListId = channelListId;
    this.name = name;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        writer.b("channelListId", ScalarType.ID, channelListId);
        writer.f("name", name);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChannelListUpdate) {
      ChannelListUpdate that = (ChannelListUpdate) o;
      // Both fields are dereferenced directly, so this relies on neither being null.
      return this.channelListId.equals(that.channelListId)
       && this.name.equals(that.name);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= channelListId.hashCode();
      h *= 1000003;
      // Example: with channelListId "a" (hash 97) the first mix gives 1000003 ^ 97 = 999970, which
      // is multiplied by 1000003, wrapping on int overflow, before name's hash is XORed in.
      h ^= name.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static final class Builder {
    private String channelListId;

    private String name;

    Builder() {
    }

    /**
     * Id of the channelList
     */
    public Builder channelListId(String channelListId) {
      this.channelListId = channelListId;
      return this;
    }

    /**
     * channelListName
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public ChannelListUpdate build() {
      g_2.c(channelListId, "channelListId == null");
      g_2.c(name, "name == null");
      return new ChannelListUpdate(channelListId, name);
    }
  }
}
