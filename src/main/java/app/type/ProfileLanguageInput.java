/*
 * Sets audio and subtitle languages for one profile on one channel. Both ids are required and both
 * languages optional: Builder starts each language as b_2.a() and replaces it with b_2.b(value)
 * when its setter runs, build checks only the two ids through g_2.c, and a() writes the ids under
 * ScalarType.ID followed by each language whose b flag is set. equals and hashCode use all four
 * fields, comparing the languages as b_2 wrappers, and the hash is cached after first use.
 */
package app.type;

public final class ProfileLanguageInput implements d.d.a.h.e_2 {
  private final String profileId;

  private final String channelId;

  /**
   * Wrapped so a() can tell from the b flag whether to write the field at all.
   */
  private final d.d.a.h.b_2<String> audioLanguage;

  private final d.d.a.h.b_2<String> subtitleLanguage;

  private volatile transient int hashCode;

  private volatile transient boolean hashCodeMemoized;

  ProfileLanguageInput(String profileId, String channelId,
      d.d.a.h.b_2<String> audioLanguage, d.d.a.h.b_2<String> subtitleLanguage) {
    this.profileId =profileId;
    this.channelId =channelId;
    this.audioLanguage =audioLanguage;
    this.subtitleLanguage =subtitleLanguage;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        writer.b("profileId", ScalarType.ID, profileId);
        writer.b("channelId", ScalarType.ID, channelId);
        // optional values are written only when they were set
        if (audioLanguage.b) {
          // Languages go through writer.f as plain strings, unlike the two ids.
          writer.f("audioLanguage", audioLanguage.a);
        }
        if (subtitleLanguage.b) {
          writer.f("subtitleLanguage", subtitleLanguage.a);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileLanguageInput) {
      ProfileLanguageInput that = (ProfileLanguageInput) o;
      return this.profileId.equals(that.profileId)
       && this.channelId.equals(that.channelId)
       && this.audioLanguage.equals(that.audioLanguage)
       && this.subtitleLanguage.equals(that.subtitleLanguage);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Four rounds of multiply-by-1000003 and XOR in declaration order; int overflow wraps, and
    // reordering the rounds changes the hash.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= profileId.hashCode();
      h *= 1000003;
      h ^= channelId.hashCode();
      h *= 1000003;
      h ^= audioLanguage.hashCode();
      h *= 1000003;
      h ^= subtitleLanguage.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String profileId;

    private String channelId;

    private d.d.a.h.b_2<String> audioLanguage = d.d.a.h.b_2.a();

    private d.d.a.h.b_2<String> subtitleLanguage = d.d.a.h.b_2.a();

    Builder() {
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public Builder channelId(String channelId) {
      this.channelId = channelId;
      return this;
    }

    /**
     * Each call replaces the wrapper, so the last value set before build wins.
     */
    public Builder audioLanguage(String audioLanguage) {
      this.audioLanguage = d.d.a.h.b_2.b(audioLanguage);
      return this;
    }

    public Builder subtitleLanguage(String subtitleLanguage) {
      this.subtitleLanguage = d.d.a.h.b_2.b(subtitleLanguage);
      return this;
    }

    /**
     * A language left unset keeps its b_2.a() default, which a() then skips.
     */
    public ProfileLanguageInput build() {
      d.d.a.h.r.g_2.c(profileId, "profileId == null");
      d.d.a.h.r.g_2.c(channelId, "channelId == null");
      return new ProfileLanguageInput(profileId, channelId, audioLanguage, subtitleLanguage);
    }
  }
}
