/*
 * Receives clicks on items of a VOD listing, with one method for each item kind: asset, event,
 * product, series, folder and network recording. Each method gets the clicked item's model
 * together with the BaseViewHolder of the row that showed it, so an implementation can act on both
 * the item and its row.
 */
package com.lormeno.nexx4.android.mobile.ui.vod;

import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.contentitem.NetworkRecording;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodFolder;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodProduct;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodSeries;
import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;

public interface VodItemListener {
    void onAssetClicked(VodAsset vodAsset, BaseViewHolder holder);
    void onEventClicked(Event event, BaseViewHolder holder);
    void onProductClicked(VodProduct vodProduct, BaseViewHolder holder);
    void onSeriesClicked(VodSeries vodSeries, BaseViewHolder holder);
    void onFolderClicked(VodFolder folder, BaseViewHolder holder);
    void onRecordingClicked(NetworkRecording recording, BaseViewHolder holder);
}
