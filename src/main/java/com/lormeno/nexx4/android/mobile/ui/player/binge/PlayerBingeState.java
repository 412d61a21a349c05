/*
 * Abstract AutoValue state for the binge screen, implemented by AutoValuePlayerBingeState; each
 * reducer step replaces it rather than changing it.
 */
package com.lormeno.nexx4.android.mobile.ui.player.binge;

import com.google.auto.value.AutoValue;

import app.contentfolder.VodAssetDetailsRelatedContentQuery;
import app.contentfolder.VodSeriesDetailsEpisodesQuery;
import app.contentfolder.VodSeriesDetailsQuery;

/**
 * State model of the player binge screen.
 */
@AutoValue public abstract class PlayerBingeState  {

  public static PlayerBingeState.Builder builder() {
    // enableAutoPlay is preset to false, so a build started here never fails for a missing flag;
    // the other fields start null.
    return new AutoValuePlayerBingeState.AutoValueBuilder()
        .setEnableAutoPlay(false);
  }

  public abstract PlayerBingeState.Builder toBuilder();

  public abstract VodSeriesDetailsEpisodesQuery.Data getData();

  public abstract VodSeriesDetailsQuery.VodSeries getSeriesInfo();

  public abstract String getSeriesId();

  public abstract String getSeriesEpisodeCursor();

  /**
   * The builder has no setter for this; toBuilder carries the value over, and states built from
   * builder() start with null.
   */
  public abstract VodAssetDetailsRelatedContentQuery.RelatedContent getRelatedContent();

  public abstract boolean getEnableAutoPlay();

  @AutoValue.Builder public abstract static class Builder {
    public abstract PlayerBingeState.Builder setData(VodSeriesDetailsEpisodesQuery.Data data);

    public abstract PlayerBingeState.Builder setSeriesInfo(VodSeriesDetailsQuery.VodSeries seriesInfo);

    public abstract PlayerBingeState.Builder setSeriesId(String seriesId);

    public abstract PlayerBingeState.Builder setSeriesEpisodeCursor(String seriesEpisodeCursor);

    public abstract PlayerBingeState.Builder setEnableAutoPlay(boolean enable);

    public abstract PlayerBingeState build();
  }
}
