/*
 * Wraps a VOD series fragment as a listing item of type VODSeries. Rendering hands it to
 * VodItemListener.onSeriesClicked, and getJSONObject describes it under contentRef with the series
 * id, its title and the fixed content type "VOD Series".
 */
package com.lormeno.nexx4.android.mobile.data.models.vod;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.ui.vod.VodItemListener;
import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;

import app.fragment.VodSeriesFragment;

import timber.log.Timber;

import org.json.JSONException;
import org.json.JSONObject;

@AutoValue
public abstract class VodSeries implements HasJsonObject {
    public static final String TYPE = "VODSeries";

    public abstract VodSeriesFragment vodSeries();

    public static VodSeries create(VodSeriesFragment vodSeries) {
        return builder().vodSeries(vodSeries)
                .build();
    }

    /**
     * Builds the same shape as the folder export. On JSONException the error is logged and the
     * outer object comes back without contentRef, since that key is added only after the inner
     * fields.
     */
    @Override
    public JSONObject getJSONObject() {
        JSONObject jsonAssetDetails = new JSONObject();
        try {
            // VOD Series information
            JSONObject jsonVodSeries = new JSONObject();
            jsonVodSeries.put("contentId", vodSeries().getId());
            jsonVodSeries.put("contentName", vodSeries().getTitle());
            jsonVodSeries.put("contentType", "VOD Series");

            jsonAssetDetails.put("contentRef", jsonVodSeries);
        } catch (JSONException e) {
            Timber.e(e);
        }

        return jsonAssetDetails;
    }

    @Override
    public void render(VodItemListener vodItemListener, BaseViewHolder holder) {
        // Series clicks go to the series-specific callback, so the listener need not inspect the
        // item type.
        vodItemListener.onSeriesClicked(this, holder);
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public static Builder builder() {
        return new AutoValue_VodSeries.Builder();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder vodSeries(VodSeriesFragment value);

        public abstract VodSeries build();

    }
}
