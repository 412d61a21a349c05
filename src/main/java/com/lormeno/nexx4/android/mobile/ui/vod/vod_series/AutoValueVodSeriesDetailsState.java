/*
 * Immutable value holding the episode page data, related content, series info and no-content flag
 * of the series details screen, together with the builder that creates it. Instances come only
 * from the builder's build(), and toBuilder() copies an existing one into a new builder, so a
 * change is made by copying, setting one value and building again. equals and hashCode cover all
 * four values, so two separately built states with equal contents count as the same state.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_series;

import app.contentfolder.VodAssetDetailsRelatedContentQuery;
import app.contentfolder.VodSeriesDetailsEpisodesQuery;
import app.contentfolder.VodSeriesDetailsQuery;

final class AutoValueVodSeriesDetailsState extends VodSeriesDetailsState {

  /**
   * The three object fields may hold null; equals, hashCode and toString each treat null
   * explicitly or through string concatenation.
   */
  private final VodSeriesDetailsEpisodesQuery.Data data;

  private final VodAssetDetailsRelatedContentQuery.RelatedContent relatedContent;

  private final VodSeriesDetailsQuery.VodSeries seriesInfo;

  private final boolean showNoContentDialog;

  @Override
  public VodSeriesDetailsEpisodesQuery.Data data() {
    return data;
  }

  @Override
  public VodAssetDetailsRelatedContentQuery.RelatedContent relatedContent() {
    return relatedContent;
  }

  @Override
  public VodSeriesDetailsQuery.VodSeries seriesInfo() {
    return seriesInfo;
  }

  @Override
  public boolean showNoContentDialog() {
    return showNoContentDialog;
  }

  /**
   * Accepts any VodSeriesDetailsState and reads the other side only through its accessors; a null
   * field matches only a null value, and the flag must match exactly.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VodSeriesDetailsState) {
      VodSeriesDetailsState that = (VodSeriesDetailsState) o;
      return ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
           && ((this.relatedContent == null) ? (that.relatedContent() == null) : this.relatedContent.equals(that.relatedContent()))
           && ((this.seriesInfo == null) ? (that.seriesInfo() == null) : this.seriesInfo.equals(that.seriesInfo()))
           && (this.showNoContentDialog == that.showNoContentDialog());
    }
    return false;
  }

  @Override
  public VodSeriesDetailsStateBuilder toBuilder() {
    return new AutoValueVodSeriesDetailsStateBuilder(this);
  }

  /**
   * Folds each field into h$ by multiplying by 1000003 and then xoring in its hash, using 0 for
   * null and 1231 or 1237 for the flag as Boolean.hashCode does, so states that are equal by
   * equals always get equal hashes.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (data == null) ? 0 : this.data.hashCode();
    h$ *= 1000003;
    h$ ^= (relatedContent == null) ? 0 : this.relatedContent.hashCode();
    h$ *= 1000003;
    h$ ^= (seriesInfo == null) ? 0 : this.seriesInfo.hashCode();
    h$ *= 1000003;
    h$ ^= showNoContentDialog ? 1231 : 1237;
    return h$;
  }

  @Override
  public String toString() {
    return "VodSeriesDetailsState{"
         + "data=" + data + ", "
         + "relatedContent=" + relatedContent + ", "
         + "seriesInfo=" + seriesInfo + ", "
         + "showNoContentDialog=" + showNoContentDialog
        + "}";
  }

  private AutoValueVodSeriesDetailsState(
      VodSeriesDetailsEpisodesQuery.Data data,
      VodAssetDetailsRelatedContentQuery.RelatedContent relatedContent,
      VodSeriesDetailsQuery.VodSeries seriesInfo,
      boolean showNoContentDialog) {
    this.data = data;
    this.relatedContent = relatedContent;
    this.seriesInfo = seriesInfo;
    this.showNoContentDialog = showNoContentDialog;
  }

  static final class AutoValueVodSeriesDetailsStateBuilder extends VodSeriesDetailsStateBuilder {
    private VodSeriesDetailsEpisodesQuery.Data data;
    private VodAssetDetailsRelatedContentQuery.RelatedContent relatedContent;
    private VodSeriesDetailsQuery.VodSeries seriesInfo;
    /**
     * Boxed so that null marks the flag as not yet set; a builder made by
     * VodSeriesDetailsState.builder() starts with all four values null.
     */
    private Boolean showNoContentDialog;
    AutoValueVodSeriesDetailsStateBuilder() {
    }

    /**
     * Copies all four values of an existing state, so a builder made by toBuilder passes build()
     * without setting the flag again.
     */
    private AutoValueVodSeriesDetailsStateBuilder(VodSeriesDetailsState source) {
      this.data = source.data();
      this.relatedContent = source.relatedContent();
      this.seriesInfo = source.seriesInfo();
      this.showNoContentDialog = source.showNoContentDialog();
    }

    /**
     * Only showNoContentDialog is required; for example a fresh builder with just setData called
     * throws IllegalStateException with the message "Missing required properties:
     * showNoContentDialog".
     */
    @Override
    public VodSeriesDetailsState build() {
      String missing = "";
      if (this.showNoContentDialog == null) {
        missing += " showNoContentDialog";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValueVodSeriesDetailsState(
          this.data,
          this.relatedContent,
          this.seriesInfo,
          this.showNoContentDialog);
    }

    /**
     * Each setter returns the same builder so calls can be chained; the builder stays usable, and
     * every build() creates a new state from its current values.
     */
    @Override
    public VodSeriesDetailsStateBuilder setData(VodSeriesDetailsEpisodesQuery.Data data) {
      this.data = data;
      return this;
    }

    @Override
    public VodSeriesDetailsStateBuilder setRelatedContent(
        VodAssetDetailsRelatedContentQuery.RelatedContent relatedContent) {
      this.relatedContent = relatedContent;
      return this;
    }

    @Override
    public VodSeriesDetailsStateBuilder setSeriesInfo(
        VodSeriesDetailsQuery.VodSeries seriesInfo) {
      this.seriesInfo = seriesInfo;
      return this;
    }

    @Override
    public VodSeriesDetailsStateBuilder setShowNoContentDialog(boolean showNoContentDialog) {
      this.showNoContentDialog = showNoContentDialog;
      return this;
    }
  }

}
