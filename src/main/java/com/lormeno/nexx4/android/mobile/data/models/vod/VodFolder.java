/*
 * Wraps a VOD folder fragment as a listing item of type VODFolder. Rendering hands it to
 * VodItemListener.onFolderClicked, and getJSONObject describes it as a contentRef object with the
 * folder's id, its title and the fixed content type "VOD Folder".
 */
package com.lormeno.nexx4.android.mobile.data.models.vod;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.ui.vod.VodItemListener;
import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;

import app.fragment.VodFolderFragment;

import timber.log.Timber;

import org.json.JSONException;
import org.json.JSONObject;

@AutoValue
public abstract class VodFolder implements HasJsonObject {
    public static final String TYPE = "VODFolder";

    public abstract VodFolderFragment vodFolder();

    public static VodFolder create(VodFolderFragment vodFolder) {
        return builder().vodFolder(vodFolder)
                .build();
    }

    /**
     * Yields {contentRef: {contentId, contentName, contentType}}. If a put throws JSONException,
     * the error is logged and the outer object is returned without contentRef, which is added
     * last.
     */
    @Override
    public JSONObject getJSONObject() {
        JSONObject jsonAssetDetails = new JSONObject();
        try {
            // Folder information
            JSONObject jsonVodFolder = new JSONObject();
            jsonVodFolder.put("contentId", vodFolder().getId());
            jsonVodFolder.put("contentName", vodFolder().getTitle());
            jsonVodFolder.put("contentType", "VOD Folder");

            jsonAssetDetails.put("contentRef", jsonVodFolder);
        } catch (JSONException e) {
            Timber.e(e);
        }

        return jsonAssetDetails;
    }

    @Override
    public void render(VodItemListener vodItemListener, BaseViewHolder holder) {
        // Sends folder clicks to the folder-specific listener callback.
        vodItemListener.onFolderClicked(this, holder);
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public static Builder builder() {
        return new AutoValue_VodFolder.Builder();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder vodFolder(VodFolderFragment value);

        public abstract VodFolder build();

    }
}
