/*
 * Runs the delete-download button for a VOD asset. isValidAction needs downloads to be enabled, a
 * VOD asset screen, and an asset that the download manager reports as queued. executeAction stops
 * guests and shows a confirm dialog. On confirmation it subscribes to the manager's download
 * status for the asset, and a count above zero while connected opens the My Library tab and logs a
 * delete-download UI action.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadManager;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.DetailScreenInfoItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.VodAssetDetails;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import timber.log.Timber;

import gr.wind.windvision.R;

public class DeleteDownloadActionHandler extends BaseActionHandler {

    private final Analytics loggingManager;
    private final DownloadManager downloadManager;

    public DeleteDownloadActionHandler(Context context, Analytics loggingManager, DownloadManager downloadManager, Action action) {
        super(action, context);
        this.loggingManager = loggingManager;
        this.downloadManager = downloadManager;
    }

    @Override
    public void executeAction() {
        if (Nexx4App.getInstance().getAppComponent().getStore().getState().getUserState().isGuestMode()) {
            DialogFactory.createGuestModeDialog((Activity) context, null).show();
            return;
        }
        // The details item must be VodAssetDetails, as isValidAction requires, and the id is
        // captured before the dialog opens so the listener uses this value.
        String assetId = ((VodAssetDetails) getDetailScreenInfo()).vodAssetDetailsFragment().getId();
        DialogFactory.createConfirmDialog(
                context,
                R.string.details_deleteDownloadButton,
                R.string.popup_deleteDownloadConfirmation_message,
                (dialog, which) -> {
                    // Nothing is subscribed until the confirm button is pressed, and the
                    // subscription then goes through addDisposable.
                    addDisposable(
                            downloadManager.observeDownloadStatus(assetId)
                                    .subscribe(deleted -> {
                                        // Navigation and logging need both a count above zero and
                                        // ConnectivityReceiver.isConnectedOverride(); a zero count
                                        // or no connection is ignored without a message, and
                                        // errors go to Timber::e.
                                        if (deleted > 0 && ConnectivityReceiver.isConnectedOverride()) {
                                            Timber.d("deleteDataFromDtoDataDB successful for: %s", assetId);
                                            // The home screen opens on the My Library tab before
                                            // the action is logged.
                                            HomeActivity.start(context, HomeMenuTab.MyLibrary);
                                            // The type is checked again before the analytics
                                            // VodAsset is built from the details fragment.
                                            if (getDetailScreenInfo().getType().equals("VOD_ASSET_TYPE")) {
                                                final VodAsset event = VodAsset.create(((VodAssetDetails) getDetailScreenInfo()).vodAssetDetailsFragment(), null);
                                                ScreenName tScreenName = ScreenName.DetailedInfo;
                                                TrackingEvent trackingEvent =
                                                        TrackingEvent.create(tScreenName, tScreenName, UserActionType.SELECT.getTriggerName(), ContentType.action, context.getResources().getString(getAction().getElementNameResId()), null, null, event);
                                                loggingManager.logUiAction(UserEvent.DELETE_DOWNLOAD, trackingEvent, false);
                                            }
                                        }
                                    }, Timber::e)
                    );
                }).show();
    }

    @Override
    public boolean isValidAction(DetailScreenInfoItem detailsItemFragment) {
        // With downloads turned off, the button is hidden for every screen type.
        if (!downloadManager.isEnabled()) {
            return false;
        }
        if (detailsItemFragment.getType().equals("VOD_ASSET_TYPE")) {
            VodAssetDetails vodAssetDetails = (VodAssetDetails) detailsItemFragment;
            String assetId = vodAssetDetails.vodAssetDetailsFragment().getId();
            // The button is offered only for an asset that is already queued, which is exactly the
            // case DownloadActionHandler excludes, so the download and delete-download buttons
            // never both pass for one asset at the same moment.
            return downloadManager.isQueued(assetId);
        }
        return false;
    }
}
