/*
 * Immutable request value holding a profile id, a name and a list of channel ids, created only
 * through Builder. a() returns a writer callback that emits profileId as an ID scalar, name as a
 * plain field and then every channel as an ID item. equals and hashCode cover all three fields,
 * and the hash is computed once and then cached.
 */
package app.type;

import d.d.a.h.d_2;
import d.d.a.h.r.g_2;
import java.util.List;

public final class ChannelListInput implements d.d.a.h.e_2 {
  private final String profileId;

  private final String name;

  private final List<String> channels;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  ChannelListInput(String profileId, String name, List<String> channels) {
    this.profileId = profileId;
    this.name = name;
    // The list reference is kept as passed, so changing that list after hashCode has run would
    // leave the cached hash out of step with equals.
    this.channels = channels;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        writer.b("profileId", ScalarType.ID, profileId);
        writer.f("name", name);
        writer.c("channels", new d_2.b_2() {
          @Override
          public void a(d_2.a_2 listItemWriter) {
            // Items are written in the list's iteration order; with an empty list the callback
            // writes no items at all.
            for (final String $item : channels) {
              listItemWriter.d(ScalarType.ID, $item);
            }
          }
        });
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
    if (o instanceof ChannelListInput) {
      ChannelListInput that = (ChannelListInput) o;
      // List.equals compares element by element in order, so the same channels in a different
      // order make the objects unequal.
      return this.profileId.equals(that.profileId)
       && this.name.equals(that.name)
       && this.channels.equals(that.channels);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= profileId.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= channels.hashCode();
      cachedHashCode = h;
      // The flag is written after the value, so a thread that sees it true also sees the stored
      // hash; threads that race here just compute the same number.
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static final class Builder {
    private String profileId;

    private String name;

    private List<String> channels;

    Builder() {
    }

    /**
     * Id of the profile
     */
    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    /**
     * channelListName
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * An collection with channels id's
     */
    public Builder channels(List<String> channels) {
      this.channels = channels;
      return this;
    }

    public ChannelListInput build() {
      g_2.c(profileId, "profileId == null");
      g_2.c(name, "name == null");
      g_2.c(channels, "channels == null");
      return new ChannelListInput(profileId, name, channels);
    }
  }
}
