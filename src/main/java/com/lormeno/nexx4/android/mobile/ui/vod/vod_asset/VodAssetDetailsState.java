/*
 * Declares the shape of the state the details screen consumes; AutoValue supplies the implementing
 * class and its builder. Getters and builder setters pair one-to-one, and toBuilder lets callers
 * change a few properties while keeping the others.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_asset;

import com.google.auto.value.AutoValue;

import app.contentfolder.VodAssetDetailsQuery.Data;
import app.contentfolder.VodAssetDetailsRelatedContentQuery.RelatedContent;
import app.fragment.ParentalRatingInfo;

@AutoValue
public abstract class VodAssetDetailsState {

  public abstract Data getData();

  public abstract RelatedContent getRelatedContent();

  public abstract boolean getHasParentalRatingAccess();

  public abstract ParentalRatingInfo getParentalRatingInfo();

  public abstract boolean getIsPinCodeConfirmed();

  public abstract Integer getDownloadedPercentage();

  public abstract Builder toBuilder();

  /**
   * Presets both required flags, parental access to true and PIN to unconfirmed, so building
   * straight away succeeds with every object property null. The view model's initial state is
   * built this way.
   */
  public static Builder builder() {
    return new AutoValueVodAssetDetailsState.Builder()
        .setHasParentalRatingAccess(true)
        .setPinCodeConfirmed(false);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setData(Data data);

    public abstract Builder setRelatedContent(
        RelatedContent relatedContent);

    public abstract Builder setHasParentalRatingAccess(boolean hasAccess);

    public abstract Builder setParentalRatingInfo(
        ParentalRatingInfo parentalRatingInfo);

    public abstract Builder setPinCodeConfirmed(boolean pinCodeConfirmed);

    public abstract Builder setDownloadedPercentage(Integer downloadedPercentage);

    public abstract VodAssetDetailsState build();
  }
}
