/*
 * Declares the immutable screen state and its builder through AutoValue; the concrete class handed
 * out by builder() and toBuilder() is AutoValueVodSeriesDetailsState.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_series;

import com.google.auto.value.AutoValue;

import app.contentfolder.VodAssetDetailsRelatedContentQuery;
import app.contentfolder.VodSeriesDetailsEpisodesQuery;
import app.contentfolder.VodSeriesDetailsQuery;

@AutoValue
public abstract class VodSeriesDetailsState {

    /**
     * The returned builder has nothing set, so setShowNoContentDialog must be called before
     * build(); data, relatedContent and seriesInfo may stay null.
     */
    public static VodSeriesDetailsStateBuilder builder() {
        return new AutoValueVodSeriesDetailsState.AutoValueVodSeriesDetailsStateBuilder();
    }

    public abstract VodSeriesDetailsEpisodesQuery.Data data();

    /**
     * Returns a builder prefilled with this state's values, so one field can be changed while the
     * others carry over.
     */
    public abstract VodSeriesDetailsStateBuilder toBuilder();

    public abstract VodAssetDetailsRelatedContentQuery.RelatedContent relatedContent();

    public abstract VodSeriesDetailsQuery.VodSeries seriesInfo();

    public abstract boolean showNoContentDialog();

    @AutoValue.Builder
    public abstract static class VodSeriesDetailsStateBuilder {

        public abstract VodSeriesDetailsState build();

        public abstract VodSeriesDetailsStateBuilder setData(
                VodSeriesDetailsEpisodesQuery.Data data);

        public abstract VodSeriesDetailsStateBuilder setRelatedContent(
                VodAssetDetailsRelatedContentQuery.RelatedContent relatedContent);

        public abstract VodSeriesDetailsStateBuilder setSeriesInfo(
                VodSeriesDetailsQuery.VodSeries seriesInfo);

        public abstract VodSeriesDetailsStateBuilder setShowNoContentDialog(boolean showNoContentDialog);
    }
}
