/*
 * Handles the detail-screen action that starts trailer playback for a VOD asset and logs a
 * play-trailer UI event. Callers must set the trailer id, and normally the asset id, through the
 * setters before calling executeAction. With a null trailer id, executeAction does nothing.
 * isValidAction accepts only VOD asset details, and only while
 * ConnectivityReceiver.isConnectedOverride() returns false.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.DetailScreenInfoItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.VodAssetDetails;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;
import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;

public class ViewTrailerActionHandler extends BaseActionHandler {

    private final Analytics loggingManager;
    /**
     * Neither id is set by the constructor; both stay null until their setters are called.
     */
    private String assetId;

    private String trailerId;

    public ViewTrailerActionHandler(final Context context, final Action action, final Analytics loggingManager) {
        super(action, context);
        this.loggingManager = loggingManager;
    }

    @Override
    public void executeAction() {
        // Without a trailer id, neither playback nor tracking happens.
        if (trailerId != null) {
            PlayerActivity.startTrailer(context, assetId, trailerId, true);

            // The cast relies on the detail info being a VodAssetDetails, which matches the type
            // that isValidAction checks for.
            VodAsset asset = VodAsset.create(((VodAssetDetails)getDetailScreenInfo()).vodAssetDetailsFragment(), null);

            // Records a select trigger moving from DetailedInfo to FSV, labelled with the action's
            // element-name string resource, together with the asset built above.
            TrackingEvent trackingEvent = TrackingEvent.create(ScreenName.DetailedInfo, ScreenName.FSV,
                    UserActionType.SELECT.getTriggerName(),
                    ContentType.action,
                    context.getResources().getString(getAction().getElementNameResId()), null, null, asset);
            loggingManager.logUiAction(UserEvent.PLAY_TRAILER, trackingEvent, false);
        }
    }

    @Override
    public boolean isValidAction(DetailScreenInfoItem detailScreenInfo) {
        // The connectivity check is negated, so the action is offered only when
        // isConnectedOverride() is false.
        return !ConnectivityReceiver.isConnectedOverride() &&
                detailScreenInfo.getType().equals("VOD_ASSET_TYPE");
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setTrailerId(String trailerId) {
        this.trailerId = trailerId;
    }
}
