/*
 * Holds an immutable pair: a required VOD asset fragment and an optional header background image.
 * Equality, hashCode and toString are all based on the two values. Instances come either through
 * this constructor from a subclass or from the nested Builder, whose build step checks the
 * required field and then constructs the concrete subclass. toBuilder seeds a fresh Builder with
 * both current values, so a changed copy can be built.
 */
package com.lormeno.nexx4.android.mobile.data.models.vod;

import androidx.annotation.Nullable;

import app.fragment.ContentFolderHeaderVodAssetFragment;
import app.fragment.ContentFolderItemVodAssetFragment;

abstract class $AutoValue_VodAsset extends VodAsset {

  private final ContentFolderItemVodAssetFragment vodAsset;

  private final ContentFolderHeaderVodAssetFragment.VodBackgroundImage headerItemImage;

  $AutoValue_VodAsset(
      ContentFolderItemVodAssetFragment vodAsset,
      @Nullable ContentFolderHeaderVodAssetFragment.VodBackgroundImage headerItemImage) {
    // Rejecting null here means every instance, including those made by the JSON reader, has a
    // non-null vodAsset. That lets equals and hashCode dereference it without checks.
    if (vodAsset == null) {
      throw new NullPointerException("Null vodAsset");
    }
    this.vodAsset = vodAsset;
    this.headerItemImage = headerItemImage;
  }

  @Override
  public ContentFolderItemVodAssetFragment vodAsset() {
    return vodAsset;
  }

  @Nullable
  @Override
  public ContentFolderHeaderVodAssetFragment.VodBackgroundImage headerItemImage() {
    return headerItemImage;
  }

  @Override
  public String toString() {
    return "VodAsset{"
        + "vodAsset=" + vodAsset + ", "
        + "headerItemImage=" + headerItemImage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison goes through the accessors of any VodAsset, so a different subclass with
    // equal values is equal. A null argument fails instanceof and yields false.
    if (o instanceof VodAsset) {
      VodAsset that = (VodAsset) o;
      return (this.vodAsset.equals(that.vodAsset()))
           && ((this.headerItemImage == null) ? (that.headerItemImage() == null) : this.headerItemImage.equals(that.headerItemImage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying and then xor-ing, and int overflow wraps. For
    // example, a vodAsset hash of 0 with a null image gives 1000003 * 1000003, which wraps to
    // -721379959, and the final xor with 0 leaves that value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= vodAsset.hashCode();
    h$ *= 1000003;
    h$ ^= (headerItemImage == null) ? 0 : headerItemImage.hashCode();
    return h$;
  }

  @Override
  public VodAsset.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends VodAsset.Builder {
    private ContentFolderItemVodAssetFragment vodAsset;
    private ContentFolderHeaderVodAssetFragment.VodBackgroundImage headerItemImage;
    Builder() {
    }
    private Builder(VodAsset source) {
      this.vodAsset = source.vodAsset();
      this.headerItemImage = source.headerItemImage();
    }
    @Override
    public VodAsset.Builder vodAsset(ContentFolderItemVodAssetFragment vodAsset) {
      if (vodAsset == null) {
        throw new NullPointerException("Null vodAsset");
      }
      this.vodAsset = vodAsset;
      return this;
    }
    @Override
    public VodAsset.Builder headerItemImage(@Nullable ContentFolderHeaderVodAssetFragment.VodBackgroundImage headerItemImage) {
      this.headerItemImage = headerItemImage;
      return this;
    }
    @Override
    public VodAsset build() {
      // Here only vodAsset can be missing, which gives the message "Missing required properties:
      // vodAsset".
      String missing = "";
      if (this.vodAsset == null) {
        missing += " vodAsset";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VodAsset(
          this.vodAsset,
          this.headerItemImage);
    }
  }

}
