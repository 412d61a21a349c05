/*
 * Holds an immutable cast configuration. It carries a language, two display flags, a banner
 * timeout, an age rating, a nested playback record, a list of blackout entries and a CastingConfig
 * payload. Reference fields are null-checked at construction, while primitives are stored as
 * given. equals, hashCode and toString cover all eight fields in declaration order. The nested
 * Builder accepts values in any order, and build() confirms each one was set before creating
 * AutoValue_CastConfig.
 */
package com.lormeno.nexx4.android.mobile.casting.models;

import com.google.gson.annotations.SerializedName;
import com.lormeno.nexx4.android.mobile.casting.CastingConfig;

import java.util.List;

abstract class $AutoValue_CastConfig extends CastConfig {

  private final String language;
  private final boolean showStatistics;
  private final boolean ampmDateFormat;
  private final int bannerTimeout;
  private final long ageRating;
  private final CastConfigPlayback playback;
  private final List<CastConfigBlackout> blackout;
  private final CastingConfig customData;

  /**
   * Checks run in field order, so if several references are null the exception names the first:
   * null language and null playback together report "Null language".
   */
  $AutoValue_CastConfig(
      String language,
      boolean showStatistics,
      boolean ampmDateFormat,
      int bannerTimeout,
      long ageRating,
      CastConfigPlayback playback,
      List<CastConfigBlackout> blackout,
      CastingConfig customData) {
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    this.showStatistics = showStatistics;
    this.ampmDateFormat = ampmDateFormat;
    this.bannerTimeout = bannerTimeout;
    this.ageRating = ageRating;
    if (playback == null) {
      throw new NullPointerException("Null playback");
    }
    this.playback = playback;
    if (blackout == null) {
      throw new NullPointerException("Null blackout");
    }
    // The list reference is stored as passed, with no copy, so later changes the caller makes to
    // that list show through blackout() and alter equals and hashCode results.
    this.blackout = blackout;
    if (customData == null) {
      throw new NullPointerException("Null customData");
    }
    this.customData = customData;
  }

  @SerializedName("language")
  @Override
  public String language() {
    return language;
  }

  @SerializedName("showStatistics")
  @Override
  public boolean showStatistics() {
    return showStatistics;
  }

  @SerializedName("ampmDateFormat")
  @Override
  public boolean ampmDateFormat() {
    return ampmDateFormat;
  }

  @SerializedName("bannerTimeout")
  @Override
  public int bannerTimeout() {
    return bannerTimeout;
  }

  @SerializedName("ageRating")
  @Override
  public long ageRating() {
    return ageRating;
  }

  @SerializedName("playback")
  @Override
  public CastConfigPlayback playback() {
    return playback;
  }

  @SerializedName("blackout")
  @Override
  public List<CastConfigBlackout> blackout() {
    return blackout;
  }

  @SerializedName("customData")
  @Override
  public CastingConfig customData() {
    return customData;
  }

  @Override
  public String toString() {
    return "CastConfig{"
        + "language=" + language + ", "
        + "showStatistics=" + showStatistics + ", "
        + "ampmDateFormat=" + ampmDateFormat + ", "
        + "bannerTimeout=" + bannerTimeout + ", "
        + "ageRating=" + ageRating + ", "
        + "playback=" + playback + ", "
        + "blackout=" + blackout + ", "
        + "customData=" + customData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CastConfig with matching values is equal. blackout is compared with List.equals, so the
    // same entries in a different order make the configs unequal.
    if (o instanceof CastConfig) {
      CastConfig that = (CastConfig) o;
      return (this.language.equals(that.language()))
           && (this.showStatistics == that.showStatistics())
           && (this.ampmDateFormat == that.ampmDateFormat())
           && (this.bannerTimeout == that.bannerTimeout())
           && (this.ageRating == that.ageRating())
           && (this.playback.equals(that.playback()))
           && (this.blackout.equals(that.blackout()))
           && (this.customData.equals(that.customData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.language.hashCode();
    h$ *= 1000003;
    // Each boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // returns.
    h$ ^= this.showStatistics ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.ampmDateFormat ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.bannerTimeout;
    h$ *= 1000003;
    // Folds the 64-bit rating into 32 bits by XORing its high half into its low half, as
    // Long.hashCode does: 0x1_0000_0005 gives 1 ^ 5 = 4.
    h$ ^= (int) ((this.ageRating >>> 32) ^ this.ageRating);
    h$ *= 1000003;
    h$ ^= this.playback.hashCode();
    h$ *= 1000003;
    h$ ^= this.blackout.hashCode();
    h$ *= 1000003;
    h$ ^= this.customData.hashCode();
    return h$;
  }

  /**
   * Primitive properties are held in wrapper types so that null means "never set", which lets
   * build() tell an explicit false or 0 apart from a value that was never supplied.
   */
  static final class Builder extends CastConfig.Builder {
    private String language;
    private Boolean showStatistics;
    private Boolean ampmDateFormat;
    private Integer bannerTimeout;
    private Long ageRating;
    private CastConfigPlayback playback;
    private List<CastConfigBlackout> blackout;
    private CastingConfig customData;
    Builder() {
    }
    @Override
    public CastConfig.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    /**
     * The boolean argument is autoboxed and cannot be null, so no check is needed; one call is
     * enough to mark the property as set, even with false.
     */
    @Override
    public CastConfig.Builder showStatistics(boolean showStatistics) {
      this.showStatistics = showStatistics;
      return this;
    }
    @Override
    public CastConfig.Builder ampmDateFormat(boolean ampmDateFormat) {
      this.ampmDateFormat = ampmDateFormat;
      return this;
    }
    @Override
    public CastConfig.Builder bannerTimeout(int bannerTimeout) {
      this.bannerTimeout = bannerTimeout;
      return this;
    }
    @Override
    public CastConfig.Builder ageRating(long ageRating) {
      this.ageRating = ageRating;
      return this;
    }
    @Override
    public CastConfig.Builder playback(CastConfigPlayback playback) {
      if (playback == null) {
        throw new NullPointerException("Null playback");
      }
      this.playback = playback;
      return this;
    }
    @Override
    public CastConfig.Builder blackout(List<CastConfigBlackout> blackout) {
      if (blackout == null) {
        throw new NullPointerException("Null blackout");
      }
      this.blackout = blackout;
      return this;
    }
    @Override
    public CastConfig.Builder customData(CastingConfig customData) {
      if (customData == null) {
        throw new NullPointerException("Null customData");
      }
      this.customData = customData;
      return this;
    }
    @Override
    public CastConfig build() {
      // Collects every unset property before failing: setting only language and playback, then
      // calling build(), throws "Missing required properties: showStatistics ampmDateFormat
      // bannerTimeout ageRating blackout customData".
      String missing = "";
      if (this.language == null) {
        missing += " language";
      }
      if (this.showStatistics == null) {
        missing += " showStatistics";
      }
      if (this.ampmDateFormat == null) {
        missing += " ampmDateFormat";
      }
      if (this.bannerTimeout == null) {
        missing += " bannerTimeout";
      }
      if (this.ageRating == null) {
        missing += " ageRating";
      }
      if (this.playback == null) {
        missing += " playback";
      }
      if (this.blackout == null) {
        missing += " blackout";
      }
      if (this.customData == null) {
        missing += " customData";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The wrapper fields are unboxed into the constructor's primitive parameters here; the check
      // above guarantees none is null, so unboxing cannot throw.
      return new AutoValue_CastConfig(
          this.language,
          this.showStatistics,
          this.ampmDateFormat,
          this.bannerTimeout,
          this.ageRating,
          this.playback,
          this.blackout,
          this.customData);
    }
  }

}
