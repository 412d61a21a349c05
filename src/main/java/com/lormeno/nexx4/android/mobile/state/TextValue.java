/*
 * Immutable AutoValue holding one optional string; builder() starts it at null, so an instance can
 * be built without setting anything.
 */
package com.lormeno.nexx4.android.mobile.state;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TextValue {
  @Nullable
  public abstract String getValue();

  public abstract TextValueBuilder toBuilder();

  public static TextValueBuilder builder() {
    // set defaults here
    return new AutoValue_TextValue.Builder()
        .setValue(null);
  }

  @AutoValue.Builder
  public abstract static class TextValueBuilder {
    public abstract TextValueBuilder setValue(String value);

    public abstract TextValue build();
  }
}
