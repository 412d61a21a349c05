package com.lormeno.nexx4.android.mobile.ui.vod;

import org.json.JSONObject;

/**
 * Implemented by items that can expose their content as a JSON object.
 */
public interface HasJsonObject {
    JSONObject getJSONObject();
}
