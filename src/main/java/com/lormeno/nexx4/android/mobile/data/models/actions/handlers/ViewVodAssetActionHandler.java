/*
 * Starts playback of an entitled VOD asset from a detail screen and logs both a content view and a
 * play UI event. isValidAction offers the action only for VOD asset details that have
 * entitlements. When downloads are enabled, it also requires that the asset is neither queued nor
 * already downloaded. executeAction re-checks the type and plays only when an entitlement id can
 * be derived.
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

public class ViewVodAssetActionHandler extends BaseActionHandler {

    private final Analytics loggingManager;
    private final DownloadManager downloadManager;

    public ViewVodAssetActionHandler(final Context context, final Analytics loggingManager, final DownloadManager downloadManager, final Action action) {
        super(action, context);
        this.loggingManager = loggingManager;
        this.downloadManager = downloadManager;
    }

    @Override
    public void executeAction() {
        // The type check comes before the cast, so other detail types are silently ignored.
        if (getDetailScreenInfo().getType().equals("VOD_ASSET_TYPE")) {
            VodAssetDetails vodInfo = (VodAssetDetails) getDetailScreenInfo();
            final String entitlementId = VodAssetDetails.getEntitlementId(vodInfo.entitlementsFragment());
            // The offer id passed to the player is the asset's own id from its details fragment.
            final String offerId = vodInfo.vodAssetDetailsFragment().getId();
            VodAsset asset = VodAsset.create(vodInfo.vodAssetDetailsFragment(), null);
            // When no entitlement id is found, nothing is played and nothing is logged.
            if (entitlementId != null) {
                PlayerActivity.startVod(context, offerId, entitlementId, 0L, true);
                loggingManager.logContentView(asset);

                TrackingEvent trackingEvent = TrackingEvent.create(ScreenName.DetailedInfo, ScreenName.FSV,
                        UserActionType.SELECT.getTriggerName(),
                        ContentType.action,
                        context.getResources().getString(getAction().getElementNameResId()), null, null, asset);
                loggingManager.logUiAction(UserEvent.PLAY, trackingEvent, false);

            }
        }
    }

    @Override
    public boolean isValidAction(DetailScreenInfoItem detailScreenInfo) {
        if (detailScreenInfo.getType().equals("VOD_ASSET_TYPE")) {
            VodAssetDetails vodInfo = (VodAssetDetails) detailScreenInfo;
            // With downloads enabled, an asset that is queued or already downloaded skips the
            // entitlement check and falls through to return false.
            if (downloadManager.isEnabled()) {
                if (!downloadManager.isQueued(vodInfo.vodAssetDetailsFragment().getId())
                    && !downloadManager.isDownloaded(vodInfo.vodAssetDetailsFragment().getId())) {
                    return vodInfo.hasEntitlements();
                }
            } else {
                return vodInfo.hasEntitlements();
            }
        }
        // Reached for non-VOD detail types and for queued or downloaded assets.
        return false;
    }
}
