package com.lormeno.nexx4.android.mobile.listeners;

import com.lormeno.nexx4.android.mobile.view.ListItem;
import com.lormeno.nexx4.android.mobile.view.PositionListener;

import app.fragment.ContentFolderItemVodAssetFragment;
import app.fragment.SeriesFragment;
import app.fragment.VodFolderFragment;
import app.fragment.VodSeriesFragment;

/**
 * Host of content folder rows: opens the item a row tile stands for, loads further pages of a
 * row, and receives the index of a row whose "see all" was tapped (onPositionChanged).
 */
public interface ContentItemInteractionListener extends ContentItemLoadListener, PositionListener, ListItem {

    /**
     * A VOD asset tile was tapped.
     */
    void onVodAssetClick(ContentFolderItemVodAssetFragment vodAsset);

    /**
     * A VOD folder tile was tapped.
     */
    void onVodFolderClick(VodFolderFragment vodFolder);

    /**
     * A VOD series tile was tapped.
     */
    void onVodSeriesClick(VodSeriesFragment vodSeries);

    /**
     * An event series tile was tapped.
     */
    void onSeriesClick(SeriesFragment series);

    /**
     * An event tile was tapped.
     */
    void onEventItemClick(String eventId);

    /**
     * A recording tile was tapped.
     */
    void onRecordingItemClick(String recordingId);
}
