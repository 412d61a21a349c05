/*
 * Immutable value implementation of PlayerBingeState holding the episodes query data, series info,
 * series id, episode cursor, related content and the auto play flag. Instances come only from
 * AutoValueBuilder.build, reached through PlayerBingeState.builder() or toBuilder(). Each setter
 * in PlayerBingeReducerFactory copies the current state into a builder, changes one field and
 * builds a new instance. equals and hashCode use the same six fields, so states with equal
 * contents compare equal and hash alike.
 */
package com.lormeno.nexx4.android.mobile.ui.player.binge;

import app.contentfolder.VodAssetDetailsRelatedContentQuery;
import app.contentfolder.VodSeriesDetailsEpisodesQuery;
import app.contentfolder.VodSeriesDetailsQuery;

final class AutoValuePlayerBingeState extends PlayerBingeState {

  private final VodSeriesDetailsEpisodesQuery.Data data;

  private final VodSeriesDetailsQuery.VodSeries seriesInfo;

  private final String seriesId;

  private final String seriesEpisodeCursor;

  private final VodAssetDetailsRelatedContentQuery.RelatedContent relatedContent;

  private final boolean enableAutoPlay;

  /**
   * Private so that instances are created only by AutoValueBuilder.build; every field except
   * enableAutoPlay may be null.
   */
  private AutoValuePlayerBingeState(
      VodSeriesDetailsEpisodesQuery.Data data,
      VodSeriesDetailsQuery.VodSeries seriesInfo,
      String seriesId,
      String seriesEpisodeCursor,
      VodAssetDetailsRelatedContentQuery.RelatedContent relatedContent,
      boolean enableAutoPlay) {
    this.data = data;
    this.seriesInfo = seriesInfo;
    this.seriesId = seriesId;
    this.seriesEpisodeCursor = seriesEpisodeCursor;
    this.relatedContent = relatedContent;
    this.enableAutoPlay = enableAutoPlay;
  }

  @Override
  public VodSeriesDetailsEpisodesQuery.Data getData() {
    return data;
  }

  @Override
  public VodSeriesDetailsQuery.VodSeries getSeriesInfo() {
    return seriesInfo;
  }

  @Override
  public String getSeriesId() {
    return seriesId;
  }

  @Override
  public String getSeriesEpisodeCursor() {
    return seriesEpisodeCursor;
  }

  @Override
  public VodAssetDetailsRelatedContentQuery.RelatedContent getRelatedContent() {
    return relatedContent;
  }

  @Override
  public boolean getEnableAutoPlay() {
    return enableAutoPlay;
  }

  @Override
  public String toString() {
    return "PlayerBingeState{"
        + "data=" + data + ", "
        + "seriesInfo=" + seriesInfo + ", "
        + "seriesId=" + seriesId + ", "
        + "seriesEpisodeCursor=" + seriesEpisodeCursor + ", "
        + "relatedContent=" + relatedContent + ", "
        + "enableAutoPlay=" + enableAutoPlay
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PlayerBingeState, not only this class, and compares it through its getters; a
    // null field matches only a null field.
    if (o instanceof PlayerBingeState) {
      PlayerBingeState that = (PlayerBingeState) o;
      return ((this.data == null) ? (that.getData() == null) : this.data.equals(that.getData()))
           && ((this.seriesInfo == null) ? (that.getSeriesInfo() == null) : this.seriesInfo.equals(that.getSeriesInfo()))
           && ((this.seriesId == null) ? (that.getSeriesId() == null) : this.seriesId.equals(that.getSeriesId()))
           && ((this.seriesEpisodeCursor == null) ? (that.getSeriesEpisodeCursor() == null) : this.seriesEpisodeCursor.equals(that.getSeriesEpisodeCursor()))
           && ((this.relatedContent == null) ? (that.getRelatedContent() == null) : this.relatedContent.equals(that.getRelatedContent()))
           && (this.enableAutoPlay == that.getEnableAutoPlay());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with null
    // contributing 0; the int product wraps around on overflow. The flag maps to 1231 or 1237, the
    // same values Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= (data == null) ? 0 : this.data.hashCode();
    h *= 1000003;
    h ^= (seriesInfo == null) ? 0 : this.seriesInfo.hashCode();
    h *= 1000003;
    h ^= (seriesId == null) ? 0 : this.seriesId.hashCode();
    h *= 1000003;
    h ^= (seriesEpisodeCursor == null) ? 0 : this.seriesEpisodeCursor.hashCode();
    h *= 1000003;
    h ^= (relatedContent == null) ? 0 : this.relatedContent.hashCode();
    h *= 1000003;
    h ^= enableAutoPlay ? 1231 : 1237;
    return h;
  }

  @Override
  public Builder toBuilder() {
    // The new builder starts with all six current values, including relatedContent, for which the
    // builder has no setter.
    return new AutoValuePlayerBingeState.AutoValueBuilder(this);
  }

  static final class AutoValueBuilder extends PlayerBingeState.Builder {

    private VodSeriesDetailsEpisodesQuery.Data data;
    private VodSeriesDetailsQuery.VodSeries seriesInfo;
    private String seriesId;
    private String seriesEpisodeCursor;
    private VodAssetDetailsRelatedContentQuery.RelatedContent relatedContent;
    /**
     * Boxed so that null means the flag was never set; build rejects that case.
     */
    private Boolean enableAutoPlay;

    AutoValueBuilder() {
    }

    /**
     * Copying constructor used by toBuilder; the source state stays unchanged because later
     * setters only touch this builder's fields.
     */
    private AutoValueBuilder(PlayerBingeState source) {
      this.data = source.getData();
      this.seriesInfo = source.getSeriesInfo();
      this.seriesId = source.getSeriesId();
      this.seriesEpisodeCursor = source.getSeriesEpisodeCursor();
      this.relatedContent = source.getRelatedContent();
      this.enableAutoPlay = source.getEnableAutoPlay();
    }

    /**
     * Setters return the same builder for chaining, and each overwrites any earlier value.
     */
    @Override
    public PlayerBingeState.Builder setData(VodSeriesDetailsEpisodesQuery.Data data) {
      this.data = data;
      return this;
    }

    @Override
    public PlayerBingeState.Builder setSeriesInfo(VodSeriesDetailsQuery.VodSeries seriesInfo) {
      this.seriesInfo = seriesInfo;
      return this;
    }

    @Override
    public PlayerBingeState.Builder setSeriesId(String seriesId) {
      this.seriesId = seriesId;
      return this;
    }

    @Override
    public PlayerBingeState.Builder setSeriesEpisodeCursor(String seriesEpisodeCursor) {
      this.seriesEpisodeCursor = seriesEpisodeCursor;
      return this;
    }

    @Override
    public PlayerBingeState.Builder setEnableAutoPlay(boolean enableAutoPlay) {
      this.enableAutoPlay = enableAutoPlay;
      return this;
    }

    @Override
    public PlayerBingeState build() {
      // Collects the names of unset required properties, and only enableAutoPlay is checked. For
      // example, new AutoValueBuilder().build() with no flag set throws IllegalStateException with
      // the message "Missing required properties: enableAutoPlay".
      String missing = "";
      if (this.enableAutoPlay == null) {
        missing += " enableAutoPlay";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes enableAutoPlay, which the check above guarantees is non-null.
      return new AutoValuePlayerBingeState(
          this.data,
          this.seriesInfo,
          this.seriesId,
          this.seriesEpisodeCursor,
          this.relatedContent,
          this.enableAutoPlay);
    }
  }

}
