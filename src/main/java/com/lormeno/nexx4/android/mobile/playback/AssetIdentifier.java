package com.lormeno.nexx4.android.mobile.playback;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * AutoValue value type: equality and hash cover assetId and type. Either property may be null,
 * e.g. the session id of a local playback.
 */
@AutoValue
public abstract class AssetIdentifier {

  @Nullable
  public abstract String getAssetId();

  @Nullable
  public abstract String getType();

  /**
   * The eventType argument is stored as the type property.
   */
  public static AssetIdentifier of(String assetId, String eventType) {
    return builder().setAssetId(assetId).setType(eventType).build();
  }

  public static AssetIdentifierBuilder builder() {
    return new AutoValue_AssetIdentifier.Builder();
  }

  @AutoValue.Builder
  public abstract static class AssetIdentifierBuilder {

    public abstract AssetIdentifierBuilder setType(String type);

    public abstract AssetIdentifierBuilder setAssetId(String assetId);

    public abstract AssetIdentifier build();
  }
}
