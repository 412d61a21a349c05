/*
 * Wraps a series GraphQL fragment as a typed content item with the type name "Series".
 * getJSONObject builds a content reference holding the channel, the content id and title, and a
 * fixed content type. render always throws, because the message directs rendering to
 * SeriesDelegate.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.ui.vod.VodItemListener;
import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;

import app.fragment.SeriesFragment;

import timber.log.Timber;

import org.json.JSONException;
import org.json.JSONObject;

@AutoValue
public abstract class Series implements HasJsonObject {

    public static final String TYPE = "Series";

    public static Builder builder() {
        return new AutoValue_Series.Builder();
    }

    public static Series create(SeriesFragment series) {
        return builder().series(series).build();
    }

    public abstract SeriesFragment series();

    public String getType() {
        return TYPE;
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder series(SeriesFragment series);

        public abstract Series build();
    }

    @Override
    public JSONObject getJSONObject() {
        JSONObject jsonRoot = new JSONObject();
        try {
            JSONObject contentRef = new JSONObject();

            // The channel fields are optional: both are written only when the fragment has a
            // channel.
            if (series().getChannel() != null) {
                contentRef.put("channelId", series().getChannel().getId());
                contentRef.put("channelName", series().getChannel().getTitle());
            }
            contentRef.put("contentId", series().getId());
            contentRef.put("contentName", series().getTitle());
            // A fixed label that is independent of TYPE.
            contentRef.put("contentType", "TV Series");

            jsonRoot.put("contentRef", contentRef);

        } catch (JSONException e) {
            // A JSON error is logged and the root is returned; because contentRef is added last,
            // the root is empty when anything inside failed.
            Timber.e(e);
        }

        return jsonRoot;
    }

    public void render(VodItemListener vodItemListener, BaseViewHolder baseViewHolder) {
        // Always throws, so a caller that renders a Series through this method gets an
        // IllegalStateException.
        throw new IllegalStateException("Use SeriesDelegate to render a Series.");
    }
}
