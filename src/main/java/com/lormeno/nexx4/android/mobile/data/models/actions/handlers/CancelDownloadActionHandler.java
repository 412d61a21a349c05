/*
 * Removes a downloaded VOD asset after the user confirms. isValidAction offers the action only
 * when downloads are enabled, the screen item is a VodAssetDetails and its asset is already
 * downloaded. executeAction turns guests away, checks the download state again and shows a
 * confirmation dialog. The dialog's callback removes the download and logs a CANCEL_DOWNLOAD UI
 * action.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.Nexx4App;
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
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import gr.wind.windvision.R;

/**
 * Executes the CANCEL_DOWNLOAD action
 * Can be invoked when the given detail screen info is a VodAssetDetails
 * whose asset is known to the download manager
 */
public class CancelDownloadActionHandler extends BaseActionHandler {

    private final DownloadManager downloadManager;
    private final Analytics loggingManager;

    public CancelDownloadActionHandler(Context context, Analytics analytics, DownloadManager downloadManager, Action action) {
        super(action, context);
        this.loggingManager = analytics;
        this.downloadManager = downloadManager;
    }

    private void cancelDownload(String assetId, HasJsonObject jsonObject) {
        // The removal is requested before the tracking event is built and logged.
        downloadManager.removeDownload(assetId);

        ScreenName screenName = ScreenName.DetailedInfo;
        TrackingEvent trackingEvent = TrackingEvent.create(screenName, screenName, UserActionType.SELECT.getTriggerName(),
                ContentType.action, context.getResources().getString(getAction().getElementNameResId()), null, null, jsonObject);
        loggingManager.logUiAction(UserEvent.CANCEL_DOWNLOAD, trackingEvent, false);
    }

    @Override
    public void executeAction() {
        // Guest status comes from the application-wide store here, not from an injected one;
        // guests see the guest-mode dialog and nothing else happens.
        Boolean isGuest = Nexx4App.getInstance().getAppComponent().getStore().getState().getUserState().isGuest();
        if (isGuest) {
            DialogFactory.createGuestModeDialog((Activity) context, null).show();
            return;
        }

        // The cast requires a VodAssetDetails item, which is the only type isValidAction accepts.
        VodAssetDetails vodAssetDetails = (VodAssetDetails) getDetailScreenInfo();
        String assetId = ((VodAssetDetails) getDetailScreenInfo()).vodAssetDetailsFragment().getId();
        // The VodAsset is built only to supply the JSON object attached to the tracking event.
        VodAsset asset = VodAsset.create(vodAssetDetails.vodAssetDetailsFragment(), null);

        // Download state is checked again at execution time, so an asset removed since validation
        // gets no dialog.
        if (downloadManager.isDownloaded(assetId)) {
            DialogFactory.createConfirmDialog(context, R.string.details_cancelDownloadButton, R.string.popup_cancelDownloadConfirmation_message, (dialog, which) ->
                    cancelDownload(assetId, asset)
            ).show();
        }
    }

    @Override
    public boolean isValidAction(DetailScreenInfoItem screenInfo) {
        // Disabled downloads or any non-VOD item rule the action out before the cast below.
        if (!downloadManager.isEnabled() || !screenInfo.getType().equals(VodAssetDetails.TYPE)) {
            return false;
        }

        VodAssetDetails details = (VodAssetDetails) screenInfo;
        String assetId = details.vodAssetDetailsFragment().getId();

        // make sure VOD asset is downloaded
        return downloadManager.isDownloaded(assetId);
    }
}
