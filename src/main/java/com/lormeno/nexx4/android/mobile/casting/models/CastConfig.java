/*
 * Declares the abstract CastConfig value with eight properties, a builder created from
 * $AutoValue_CastConfig.Builder, and a typeAdapter factory that returns
 * AutoValue_CastConfig.GsonTypeAdapter. The SerializedName values match the key strings that
 * adapter reads and writes, so renaming a JSON key means changing both places.
 */
package com.lormeno.nexx4.android.mobile.casting.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.lormeno.nexx4.android.mobile.casting.CastingConfig;

import java.util.List;

@AutoValue
public abstract class CastConfig {

  @SerializedName("language")
  public abstract String language();

  @SerializedName("showStatistics")
  public abstract boolean showStatistics();


  @SerializedName("ampmDateFormat")
  public abstract boolean ampmDateFormat();

  /**
   * When read by the generated adapter, a missing or null bannerTimeout becomes 0, and a missing
   * or null ageRating becomes 0L.
   */
  @SerializedName("bannerTimeout")
  public abstract int bannerTimeout();

  @SerializedName("ageRating")
  public abstract long ageRating();

  @SerializedName("playback")
  public abstract CastConfigPlayback playback();

  @SerializedName("blackout")
  public abstract List<CastConfigBlackout> blackout();

  @SerializedName("customData")
  public abstract CastingConfig customData();

  public static Builder builder() {
    return new $AutoValue_CastConfig.Builder();
  }

  /**
   * Each call creates a new adapter whose field adapters come lazily from the given Gson instance.
   * So nested playback, blackout and customData values follow that instance's registrations.
   */
  public static TypeAdapter<CastConfig> typeAdapter(Gson gson) {
    return new AutoValue_CastConfig.GsonTypeAdapter(gson);
  }

  /**
   * Builder class for {@link CastConfig}.
   */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder language(String newLanguage);

    public abstract Builder showStatistics(boolean newShowStatistics);

    public abstract Builder ampmDateFormat(boolean newAmpmDateFormat);

    public abstract Builder bannerTimeout(int newBannerTimeout);

    public abstract Builder ageRating(long newAgeRating);

    public abstract Builder playback(CastConfigPlayback newPlayback);

    public abstract Builder blackout(List<CastConfigBlackout> newBlackout);

    public abstract Builder customData(CastingConfig newCustomData);

    public abstract CastConfig build();
  }
}
