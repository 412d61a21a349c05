/*
 * Immutable implementation of the VOD asset details state, holding the asset data, related
 * content, parental rating info, two access flags and an optional download percentage. Instances
 * come only from the nested Builder, either empty or seeded from an existing state through
 * toBuilder, so every change yields a new object instead of mutating one. equals and hashCode
 * cover all six properties and treat two nulls as equal, which lets a de-duplicating observer skip
 * repeated identical states. build rejects a state whose two boolean flags were never set.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_asset;

import app.contentfolder.VodAssetDetailsQuery.Data;
import app.contentfolder.VodAssetDetailsRelatedContentQuery.RelatedContent;
import app.fragment.ParentalRatingInfo;

final class AutoValueVodAssetDetailsState extends VodAssetDetailsState {

  private final Data data;
  private final RelatedContent relatedContent;
  private final boolean hasParentalRatingAccess;
  private final ParentalRatingInfo parentalRatingInfo;
  private final boolean isPinCodeConfirmed;
  private final Integer downloadedPercentage;

  @Override
  public Data getData() {
    return data;
  }

  @Override
  public Integer getDownloadedPercentage() {
    return downloadedPercentage;
  }

  @Override
  public boolean getHasParentalRatingAccess() {
    return hasParentalRatingAccess;
  }

  @Override
  public boolean getIsPinCodeConfirmed() {
    return isPinCodeConfirmed;
  }

  @Override
  public String toString() {
    return "VodAssetDetailsState{"
      + "data=" + data + ", "
      + "relatedContent=" + relatedContent + ", "
      + "hasParentalRatingAccess=" + hasParentalRatingAccess + ", "
      + "parentalRatingInfo=" + parentalRatingInfo + ", "
      + "isPinCodeConfirmed=" + isPinCodeConfirmed + ", "
      + "downloadedPercentage=" + downloadedPercentage
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any VodAssetDetailsState, not just this class, and reads the other side through its
    // getters so that the comparison does not depend on how the other object stores its values.
    if (o instanceof VodAssetDetailsState) {
      VodAssetDetailsState that = (VodAssetDetailsState) o;
      return ((this.data == null) ? (that.getData() == null) : this.data.equals(that.getData()))
        && ((this.relatedContent == null) ? (that.getRelatedContent() == null) : this.relatedContent.equals(that.getRelatedContent()))
        && (this.hasParentalRatingAccess == that.getHasParentalRatingAccess())
        && ((this.parentalRatingInfo == null) ? (that.getParentalRatingInfo() == null) : this.parentalRatingInfo.equals(that.getParentalRatingInfo()))
        && (this.isPinCodeConfirmed == that.getIsPinCodeConfirmed())
        && ((this.downloadedPercentage == null) ? (that.getDownloadedPercentage() == null) : this.downloadedPercentage.equals(that.getDownloadedPercentage()));
    }
    return false;
  }

  @Override
  public ParentalRatingInfo getParentalRatingInfo() {
    return parentalRatingInfo;
  }

  @Override
  public RelatedContent getRelatedContent() {
    return relatedContent;
  }

  @Override
  public VodAssetDetailsState.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public int hashCode() {
    // Each property is folded in by multiplying by 1000003 and then XOR-ing its hash; nulls
    // contribute 0 and booleans contribute 1231 or 1237, as Boolean.hashCode does. Example: 1 *
    // 1000003 = 1000003, and XOR 0 for a null data keeps 1000003; later multiplications wrap
    // around in int arithmetic, which is expected here.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (data == null) ? 0 : data.hashCode();
    h$ *= 1000003;
    h$ ^= (relatedContent == null) ? 0 : relatedContent.hashCode();
    h$ *= 1000003;
    h$ ^= hasParentalRatingAccess ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (parentalRatingInfo == null) ? 0 : parentalRatingInfo.hashCode();
    h$ *= 1000003;
    h$ ^= isPinCodeConfirmed ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (downloadedPercentage == null) ? 0 : downloadedPercentage.hashCode();
    return h$;
  }

  /**
   * Called only from Builder.build and stores values exactly as given with no null checks, so
   * data, relatedContent, parentalRatingInfo and downloadedPercentage may all be null.
   */
  private AutoValueVodAssetDetailsState(
      Data data,
      RelatedContent relatedContent,
      boolean hasParentalRatingAccess,
      ParentalRatingInfo parentalRatingInfo,
      boolean isPinCodeConfirmed,
      Integer downloadedPercentage) {
    this.data = data;
    this.relatedContent = relatedContent;
    this.hasParentalRatingAccess = hasParentalRatingAccess;
    this.parentalRatingInfo = parentalRatingInfo;
    this.isPinCodeConfirmed = isPinCodeConfirmed;
    this.downloadedPercentage = downloadedPercentage;
  }

  static final class Builder extends VodAssetDetailsState.Builder {
    private Data data;
    private RelatedContent relatedContent;
    /**
     * Boxed Boolean rather than boolean, so build can tell a flag that was never set (null) from
     * one set to false.
     */
    private Boolean hasParentalRatingAccess;
    private ParentalRatingInfo parentalRatingInfo;
    private Boolean isPinCodeConfirmed;
    private Integer downloadedPercentage;
    Builder() {
    }
    /**
     * Used by toBuilder; the primitive getters autobox to non-null values, so a builder seeded
     * this way always passes the checks in build.
     */
    private Builder(VodAssetDetailsState source) {
      this.data = source.getData();
      this.relatedContent = source.getRelatedContent();
      this.hasParentalRatingAccess = source.getHasParentalRatingAccess();
      this.parentalRatingInfo = source.getParentalRatingInfo();
      this.isPinCodeConfirmed = source.getIsPinCodeConfirmed();
      this.downloadedPercentage = source.getDownloadedPercentage();
    }
    @Override
    public VodAssetDetailsState.Builder setData(Data data) {
      this.data = data;
      return this;
    }
    @Override
    public VodAssetDetailsState.Builder setDownloadedPercentage(Integer downloadedPercentage) {
      this.downloadedPercentage = downloadedPercentage;
      return this;
    }
    @Override
    public VodAssetDetailsState.Builder setHasParentalRatingAccess(boolean hasParentalRatingAccess) {
      this.hasParentalRatingAccess = hasParentalRatingAccess;
      return this;
    }
    @Override
    public VodAssetDetailsState.Builder setPinCodeConfirmed(boolean isPinCodeConfirmed) {
      this.isPinCodeConfirmed = isPinCodeConfirmed;
      return this;
    }
    @Override
    public VodAssetDetailsState.Builder setParentalRatingInfo(ParentalRatingInfo parentalRatingInfo) {
      this.parentalRatingInfo = parentalRatingInfo;
      return this;
    }
    @Override
    public VodAssetDetailsState.Builder setRelatedContent(RelatedContent relatedContent) {
      this.relatedContent = relatedContent;
      return this;
    }
    @Override
    public VodAssetDetailsState build() {
      // Collects the name of every unset flag before throwing, so when both are missing the
      // message reads "Missing required properties: hasParentalRatingAccess isPinCodeConfirmed".
      // Object properties are not checked and may stay null.
      String missing = "";
      if (this.hasParentalRatingAccess == null) {
        missing += " hasParentalRatingAccess";
      }
      if (this.isPinCodeConfirmed == null) {
        missing += " isPinCodeConfirmed";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the two flags here cannot throw, because the check above has already ruled out
      // null.
      return new AutoValueVodAssetDetailsState(
          this.data,
          this.relatedContent,
          this.hasParentalRatingAccess,
          this.parentalRatingInfo,
          this.isPinCodeConfirmed,
          this.downloadedPercentage);
    }
  }

}
