/*
 * Shows a how-to-view help dialog on event and VOD asset details screens and logs the tap as a UI
 * action. isValidAction offers it for active events without a pay-per-view TV entitlement and for
 * VOD assets without entitlements. executeAction shows the dialog first, then builds an analytics
 * payload that depends on the screen type and logs it.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.app.AlertDialog;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.events.EventDetailsHelper;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.DetailScreenInfoItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.EventDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.VodAssetDetails;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;

import gr.wind.windvision.R;

public class HowToViewActionHandler extends BaseActionHandler {

    /**
     * The only dependency; it is used just to log the how-to-view UI action.
     */
    private final Analytics loggingManager;

    public HowToViewActionHandler(Context context, Action action, Analytics loggingManager) {
        super(action, context);
        this.loggingManager = loggingManager;
    }

    @Override
    public void executeAction() {
        // The dialog is shown to every user, with no guest check, and its OK button only closes
        // it.
        new AlertDialog.Builder(context)
                .setTitle(R.string.details_howToViewButton)
                .setMessage(R.string.details_howToViewDescription)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                })
                .show();
        // The payload stays null for types other than events and VOD assets, and the UI action
        // below is still logged with that null payload.
        HasJsonObject hasJsonObject = null;
        switch (getDetailScreenInfo().getType()) {
            case "EVENT_DETAILS":
                hasJsonObject = EventDetailsHelper.toEvent((EventDetails) getDetailScreenInfo());
                break;
            case "VOD_ASSET_TYPE":
                hasJsonObject = VodAsset.create(((VodAssetDetails) getDetailScreenInfo()).vodAssetDetailsFragment(), null);
                break;
            default:
                break;
        }
        ScreenName tScreenName = ScreenName.DetailedInfo;
        TrackingEvent trackingEvent =
                TrackingEvent.create(tScreenName, tScreenName, UserActionType.SELECT.getTriggerName(), ContentType.action, context.getResources().getString(getAction().getElementNameResId()), null, null, hasJsonObject);
        // Logging happens as soon as the dialog is shown, not when it is dismissed.
        loggingManager.logUiAction(UserEvent.HOW_TO_VIEW, trackingEvent, false);
    }

    @Override
    public boolean isValidAction(DetailScreenInfoItem detailsItemFragment) {
        // Events need to be active, and either have no entitlements or no pay-per-view TV one. VOD
        // assets need no entitlements. Other types never show the button.
        switch (detailsItemFragment.getType()) {
            case "EVENT_DETAILS":
                EventDetails eventDetailsFragment = (EventDetails) detailsItemFragment;
                // The pay-per-view flag is read only when entitlements are non-null, so an active
                // event with null entitlements is offered the button.
                return ProgramStateHelper.isActive(eventDetailsFragment.channelEventFragment())
                        && (eventDetailsFragment.entitlements() == null || !eventDetailsFragment.entitlements().getFragments().getEntitlementsFragment().getPpvTV());
            case "VOD_ASSET_TYPE":
                // A VOD asset with any entitlement at all hides the button.
                return !((VodAssetDetails) detailsItemFragment).hasEntitlements();
            default:
                return false;
        }
    }
}
