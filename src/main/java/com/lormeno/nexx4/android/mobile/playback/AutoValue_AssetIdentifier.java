/*
 * Holds an asset id and a type, made only through the nested builder because the constructor is
 * private; equality and hashing compare both values, with null matching null.
 */
package com.lormeno.nexx4.android.mobile.playback;

/**
 * Immutable value behind AssetIdentifier, as AutoValue generates it; both properties are
 * {@code @Nullable}, so either may be null.
 */
final class AutoValue_AssetIdentifier extends AssetIdentifier {

  private final String assetId;

  private final String type;

  private AutoValue_AssetIdentifier(
      String assetId,
      String type) {
    this.assetId = assetId;
    this.type = type;
  }

  @Override
  public String getAssetId() {
    return assetId;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public String toString() {
    return "AssetIdentifier{"
        + "assetId=" + assetId + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through its getters, so any AssetIdentifier with the same values counts
    // as equal here.
    if (o instanceof AssetIdentifier) {
      AssetIdentifier that = (AssetIdentifier) o;
      return (this.assetId == null ? that.getAssetId() == null : this.assetId.equals(that.getAssetId()))
          && (this.type == null ? that.getType() == null : this.type.equals(that.getType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each value's hash, a null adding 0, so int overflow wraps
    // and swapped values usually hash differently.
    int h = 1;
    h *= 1000003;
    h ^= (assetId == null) ? 0 : assetId.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    return h;
  }

  /**
   * Collects the properties; both may stay unset (null).
   */
  static final class Builder extends AssetIdentifier.AssetIdentifierBuilder {
    private String assetId;
    private String type;

    Builder() {
    }

    @Override
    public AssetIdentifier.AssetIdentifierBuilder setType(String type) {
      this.type = type;
      return this;
    }

    @Override
    public AssetIdentifier.AssetIdentifierBuilder setAssetId(String assetId) {
      this.assetId = assetId;
      return this;
    }

    @Override
    public AssetIdentifier build() {
      // Checks nothing, so unset properties stay null; later setter calls don't change identifiers
      // already built.
      return new AutoValue_AssetIdentifier(
          this.assetId,
          this.type);
    }
  }
}
