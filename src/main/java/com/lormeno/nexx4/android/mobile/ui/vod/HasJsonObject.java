package com.lormeno.nexx4.android.mobile.ui.vod;

import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;

import org.json.JSONObject;

/**
 * Implemented by items that can expose their content as a JSON object.
 */
public interface HasJsonObject {
    JSONObject getJSONObject();

    /**
     * Binds the item to a row: calls the listener method for the item's kind.
     */
    void render(VodItemListener vodItemListener, BaseViewHolder holder);

    /**
     * The item's kind, the TYPE constant of its class.
     */
    String getType();
}
