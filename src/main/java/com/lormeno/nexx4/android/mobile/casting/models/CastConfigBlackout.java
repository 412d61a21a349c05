/*
 * Declares the abstract CastConfigBlackout value, holding a channel id and int start and end, with
 * a builder and a typeAdapter factory. That factory returns
 * AutoValue_CastConfigBlackout.GsonTypeAdapter, whose JSON keys match these SerializedName values.
 */
package com.lormeno.nexx4.android.mobile.casting.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CastConfigBlackout {

  @SerializedName("channelId")
  public abstract String channelId();

  /**
   * When read through the generated adapter, a missing or null start or end becomes 0.
   */
  @SerializedName("start")
  public abstract int start();

  @SerializedName("end")
  public abstract int end();

  public static Builder builder() {
    return new $AutoValue_CastConfigBlackout.Builder();
  }

  public static TypeAdapter<CastConfigBlackout> typeAdapter(Gson gson) {
    return new AutoValue_CastConfigBlackout.GsonTypeAdapter(gson);
  }

  /**
   * Builder class for {@link CastConfigBlackout}.
   */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder channelId(String newChannelId);

    public abstract Builder start(int newStart);

    public abstract Builder end(int newEnd);

    public abstract CastConfigBlackout build();
  }

}
