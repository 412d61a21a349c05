/*
 * Plays a VOD asset that has already been downloaded. isValidAction allows the action only when
 * downloads are enabled, the item is a VOD asset and the download manager reports its id as
 * downloaded. executeAction then starts download playback from position 0 for that id and logs a
 * PLAY UI action with a VodAsset built from the details fragment.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadManager;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.DetailScreenInfoItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.VodAssetDetails;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;

public class ViewDownloadActionHandler extends BaseActionHandler {

    private final Analytics loggingManager;
    /**
     * Read only by isValidAction; executeAction does not check download state again.
     */
    private final DownloadManager downloadManager;

    public ViewDownloadActionHandler(Context context, Analytics loggingManager, DownloadManager downloadManager, Action action) {
        super(action, context);
        this.loggingManager = loggingManager;
        this.downloadManager = downloadManager;
    }

    @Override
    public void executeAction() {

        switch (getDetailScreenInfo().getType()) {

            case "VOD_ASSET_TYPE":
                VodAssetDetails vodAssetDetails = (VodAssetDetails) getDetailScreenInfo();

                // This is the same fragment id that isValidAction looked up in the download
                // manager, and it is the key passed to download playback.
                String assetId = vodAssetDetails.vodAssetDetailsFragment().id();
                VodAsset vodAsset = VodAsset.create(vodAssetDetails.vodAssetDetailsFragment(), null);
                // Download playback always starts at 0 ms here; no bookmark is read.
                PlayerActivity.startDownloadPlayback(context, assetId, 0L, true);
                loggingManager.setCurrentContent(vodAsset);
                TrackingEvent viewTrackingEvent = TrackingEvent
                        .create(
                                ScreenName.DetailedInfo,
                                ScreenName.FSV,
                                UserActionType.SELECT.getTriggerName(),
                                ContentType.action,
                                context.getResources().getString(getAction().getElementNameResId()),
                                null,
                                null,
                                vodAsset);
                // Logged as PLAY rather than CONTINUE_WATCHING, as a move from DetailedInfo to
                // FSV.
                loggingManager.logUiAction(UserEvent.PLAY, viewTrackingEvent, false);

                break;
            default:
                break;
        }
    }

    @Override
    public boolean isValidAction(DetailScreenInfoItem detailScreenInfoItem) {
        // Only available when downloads are enabled and the item is a VOD asset
        if (!downloadManager.isEnabled() || !detailScreenInfoItem.getType().equals("VOD_ASSET_TYPE")) {
            return false;
        }
        VodAssetDetails vodAssetDetails = (VodAssetDetails) detailScreenInfoItem;

        // Only the downloaded state is checked, keyed by the asset id from the details fragment.
        return downloadManager.isDownloaded(vodAssetDetails.vodAssetDetailsFragment().id());
    }
}
