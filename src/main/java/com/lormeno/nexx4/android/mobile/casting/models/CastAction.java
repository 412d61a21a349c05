/*
 * Declares an AutoValue value type that pairs an action name with a params value of any type. It
 * offers a builder from $AutoValue_CastAction and a factory for the Gson adapter in
 * AutoValue_CastAction.
 */
package com.lormeno.nexx4.android.mobile.casting.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CastAction {

  @SerializedName("action")
  public abstract String action();

  @SerializedName("params")
  public abstract Object params();

  public static Builder builder() {
    return new $AutoValue_CastAction.Builder();
  }

  /**
   * Each call creates a new adapter bound to the given Gson instance.
   */
  public static TypeAdapter<CastAction> typeAdapter(Gson gson) {
    return new AutoValue_CastAction.GsonTypeAdapter(gson);
  }

  /**
   * Builder class for {@link CastAction}.
   */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder action(String newAction);

    public abstract Builder params(Object newParams);

    public abstract CastAction build();
  }
}
