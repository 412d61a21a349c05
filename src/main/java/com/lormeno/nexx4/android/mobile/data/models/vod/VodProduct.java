/*
 * Wraps a VOD product fragment as a listing item of type VODProduct, and rendering hands it to
 * VodItemListener.onProductClicked.
 */
package com.lormeno.nexx4.android.mobile.data.models.vod;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.ui.vod.VodItemListener;
import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;

import app.fragment.VodProductFragment;

import org.json.JSONObject;

@AutoValue
public abstract class VodProduct implements HasJsonObject {
    /**
     * getType returns this so callers can identify product items.
     */
    public static final String TYPE = "VODProduct";

    public abstract VodProductFragment vodProduct();

    public static VodProduct create(VodProductFragment vodProduct) {
        return builder().vodProduct(vodProduct)
                .build();
    }

    @Override
    public void render(VodItemListener vodItemListener, BaseViewHolder holder) {
        vodItemListener.onProductClicked(this, holder);
    }

    /**
     * Unlike the asset, folder and series items, a product builds no JSON description and returns
     * null, so callers of HasJsonObject must handle null for this type.
     */
    @Override
    public JSONObject getJSONObject() {
        return null;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public static Builder builder() {
        return new AutoValue_VodProduct.Builder();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder vodProduct(VodProductFragment value);

        public abstract VodProduct build();

    }
}
