/*
 * Starts a download of a VOD asset from its details screen. isValidAction offers the button when
 * downloads are enabled, the screen is a VOD asset, a downloadable entitlement exists, and the
 * asset is neither downloaded nor queued. executeAction stops guests, starts the download with the
 * current profile id, and logs a start-download UI action.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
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
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import d.k.a.l_2;

public class DownloadActionHandler extends BaseActionHandler {

    /**
     * Used for the guest check and for the profile id passed to startDownload.
     */
    private final l_2<AppState> store;
    private final Analytics loggingManager;
    private final DownloadManager downloadManager;

    public DownloadActionHandler(Context context, l_2<AppState> store, Analytics loggingManager, DownloadManager downloadManager, Action action) {
        super(action, context);
        this.store = store;
        this.loggingManager = loggingManager;
        this.downloadManager = downloadManager;
    }

    @Override
    public void executeAction() {
        // Guest mode is checked against the injected store, and guests see only the guest dialog.
        if (store.getState().getUserState().isGuestMode()) {
            DialogFactory.createGuestModeDialog((Activity) context, null).show();
            return;
        }
        // The download starts only when downloads are enabled and the screen is a VOD asset;
        // otherwise the method returns without any message.
        if (downloadManager.isEnabled() && getDetailScreenInfo().getType().equals("VOD_ASSET_TYPE")) {
            VodAssetDetails vodAssetDetails = (VodAssetDetails) getDetailScreenInfo();
            String assetId = vodAssetDetails.vodAssetDetailsFragment().getId();
            // VodAssetDetails.getDownloadableEntitlementId picks the entitlement id from the
            // asset's entitlements fragment, and isValidAction offers the button only when this id
            // is non-null.
            String entitlementId = VodAssetDetails.getDownloadableEntitlementId(vodAssetDetails.vodAssetDetailsFragment().getVodAssetEntitlements().getFragments().getVodAssetDetailsEntitlementsFragment());
            // The host Activity, asset id, entitlement id, current profile id and the full details
            // item are all passed to the download manager.
            downloadManager.startDownload((Activity) context, assetId, entitlementId, store.getState().getUserState().getProfileId(), vodAssetDetails);
            final VodAsset event = VodAsset.create(vodAssetDetails.vodAssetDetailsFragment(), null);
            ScreenName tScreenName = ScreenName.DetailedInfo;
            TrackingEvent trackingEvent =
                    TrackingEvent.create(tScreenName, tScreenName, UserActionType.SELECT.getTriggerName(), ContentType.action, context.getResources().getString(getAction().getElementNameResId()), null, null, event);
            // The action is logged right after startDownload is called, whether or not the
            // download later succeeds.
            loggingManager.logUiAction(UserEvent.START_DOWNLOAD, trackingEvent, false);

        }
    }

    @Override
    public boolean isValidAction(DetailScreenInfoItem detailsItemFragment) {
        // Downloads must be enabled before the screen type is even
        // checked.
        if (!downloadManager.isEnabled()) {
            return false;
        }
        if (!detailsItemFragment.getType().equals("VOD_ASSET_TYPE")) {
            return false;
        }
        VodAssetDetails vodAssetDetails = (VodAssetDetails) detailsItemFragment;
        String assetId = vodAssetDetails.vodAssetDetailsFragment().getId();
        String entitlementId = VodAssetDetails.getDownloadableEntitlementId(vodAssetDetails.vodAssetDetailsFragment().getVodAssetEntitlements().getFragments().getVodAssetDetailsEntitlementsFragment());
        // The button needs a downloadable entitlement and an asset that is neither downloaded nor
        // queued; once the asset is queued, DeleteDownloadActionHandler offers its button instead.
        return entitlementId != null && !downloadManager.isDownloaded(assetId) && !downloadManager.isQueued(assetId);
    }
}
