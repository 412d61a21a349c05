/*
 * Offers a resume action for VOD assets that continues from the user's saved VOD bookmark.
 * isValidAction hides the action when the download manager already holds the asset, and otherwise
 * requires entitlements and a bookmark. executeAction reads the entitlement id, bookmark and asset
 * id from the base-class detail item, starts VOD playback and logs a CONTINUE_WATCHING action with
 * a VodAsset built from the details fragment. Only the "VOD_ASSET_TYPE" item type is handled; any
 * other type does nothing.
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

public class ResumeVodAssetActionHandler extends BaseActionHandler {

    private final Analytics loggingManager;
    /**
     * Consulted only in isValidAction, to detect queued or downloaded copies of the asset.
     */
    private final DownloadManager downloadManager;

    public ResumeVodAssetActionHandler(Context context, Analytics loggingManager, DownloadManager downloadManager, Action action) {
        super(action, context);
        this.loggingManager = loggingManager;
        this.downloadManager = downloadManager;
    }

    @Override
    public void executeAction() {

        switch (getDetailScreenInfo().getType()) {
            case "VOD_ASSET_TYPE":
                VodAssetDetails vodAssetDetails = (VodAssetDetails) getDetailScreenInfo();

                // The entitlement id also serves as the readiness check: when it is null, nothing
                // is played or logged.
                String mediaReady = VodAssetDetails.getEntitlementId(vodAssetDetails.entitlementsFragment());
                Integer vodBookMark = VodAssetDetails.getVodBookmark(vodAssetDetails.personalInfo());
                String assetId = vodAssetDetails.vodAssetDetailsFragment().id();
                // Built with a null second argument only for analytics; it is set as the current
                // content and attached to the tracking event.
                VodAsset vodAsset = VodAsset.create(vodAssetDetails.vodAssetDetailsFragment(), null);

                if (mediaReady != null) {
                    // The bookmark in seconds is multiplied by 1000 and the result is promoted to
                    // long by the ternary with 0L. For example, 300 s starts at 300000 ms, and a
                    // null bookmark starts at 0.
                    PlayerActivity.startVodPlayback(
                            context, assetId, mediaReady, vodBookMark != null ? vodBookMark * 1000 : 0L, true);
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
                    loggingManager.logUiAction(UserEvent.CONTINUE_WATCHING, viewTrackingEvent, false);
                }
                break;

            default:
                break;
        }

    }

    @Override
    public boolean isValidAction(DetailScreenInfoItem detailScreenInfoItem) {

        if (detailScreenInfoItem.getType().equals("VOD_ASSET_TYPE")) {
            VodAssetDetails vodAssetDetails = (VodAssetDetails) detailScreenInfoItem;
            // When the client already has downloaded the asset or the asset is in the download queue, then we don't want to show this action.
            if (downloadManager.isEnabled()) {

                if (downloadManager.isQueued(vodAssetDetails.vodAssetDetailsFragment().id()) ||
                        downloadManager.isDownloaded(vodAssetDetails.vodAssetDetailsFragment().id())) {
                    return false;
                }
            }

            // Entitlements, personal info and its bookmark must all exist. personalInfo is
            // null-checked before its fragments are read.
            return vodAssetDetails.hasEntitlements()
                    && vodAssetDetails.personalInfo() != null
                    && vodAssetDetails.personalInfo().fragments().personalVodInfoFragment().bookmark() != null;
        }

        return false;
    }
}
