/*
 * Save state for one event: two required ids, an int position, and optional audio and subtitle
 * strings. The builder keeps the ids and position as plain values and the two tracks in b_2
 * wrappers. build runs g_2.c on both ids before constructing. a() writes the ids (as
 * ScalarType.ID) and the position on every call. It writes audio or subtitle only when that
 * wrapper's b flag is set.
 */
package app.type;

import d.d.a.h.b_2;
import d.d.a.h.r.g_2;

/**
 * Save state for an event
 */
public final class EventPlaybackInput implements d.d.a.h.e_2 {
  private final String profileId;

  private final String eventId;

  /**
   * Primitive, so if the position setter is never called the value is 0 rather than missing, and
   * a() still sends it.
   */
  private final int position;

  private final b_2<String> audio;

  private final b_2<String> subtitle;

  private volatile transient boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  EventPlaybackInput(String profileId, String eventId, int position, b_2<String> audio,
      b_2<String> subtitle) {
    this.profileId = profileId;
    this.eventId = eventId;
    this.position = position;
    this.audio = audio;
    this.subtitle = subtitle;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        writer.b("profileId", ScalarType.ID, profileId);
        writer.b("eventId", ScalarType.ID, eventId);
        writer.a("position", position);
        if (audio.b) {
          writer.f("audio", audio.a);
        }
        if (subtitle.b) {
          writer.f("subtitle", subtitle.a);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof EventPlaybackInput) {
      EventPlaybackInput that = (EventPlaybackInput) o;
      // Compared field by field in declaration order. The ids are dereferenced with no null test,
      // which relies on build having checked them.
      return this.profileId.equals(that.profileId)
       && this.eventId.equals(that.eventId)
       && this.position == that.position
       && this.audio.equals(that.audio)
       && this.subtitle.equals(that.subtitle);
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
      h ^= eventId.hashCode();
      h *= 1000003;
      // The int is XORed in directly with no boxing. For position 90, this step is h ^= 90 right
      // after the multiply.
      h ^= position;
      h *= 1000003;
      h ^= audio.hashCode();
      h *= 1000003;
      h ^= subtitle.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static EventPlaybackInputBuilder builder() {
    return new EventPlaybackInputBuilder();
  }

  public static final class EventPlaybackInputBuilder {
    private String profileId;

    private String eventId;

    private int position;

    private b_2<String> audio = b_2.a();

    private b_2<String> subtitle = b_2.a();

    EventPlaybackInputBuilder() {
    }

    public EventPlaybackInputBuilder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public EventPlaybackInputBuilder eventId(String eventId) {
      this.eventId = eventId;
      return this;
    }

    public EventPlaybackInputBuilder position(int position) {
      this.position = position;
      return this;
    }

    public EventPlaybackInputBuilder audio(String audio) {
      this.audio = b_2.b(audio);
      return this;
    }

    public EventPlaybackInputBuilder subtitle(String subtitle) {
      this.subtitle = b_2.b(subtitle);
      return this;
    }

    /**
     * Only the two ids are passed to g_2.c. The position and both wrappers go through as they
     * stand.
     */
    public EventPlaybackInput build() {
      g_2.c(profileId, "profileId == null");
      g_2.c(eventId, "eventId == null");
      return new EventPlaybackInput(profileId, eventId, position, audio, subtitle);
    }
  }
}
