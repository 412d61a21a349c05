/*
 * Adds the item behind the current detail screen to the user's favourites. executeAction turns
 * guests away with a dialog, then switches on the screen item's type to choose the favourite id
 * and item kind: the series title for events, the origin for recordings and the asset id for VOD
 * assets. addItemToFavourites sends the request for the current profile on the io scheduler. On
 * success it turns autoplay on and logs both an item event and a UI action, while GraphQL errors
 * are shown to the user. isValidAction offers the action only for those three types, and only when
 * the item is not already favourited.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.EntityType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.events.EventDetailsHelper;
import com.lormeno.nexx4.android.mobile.data.events.RecordingHelper;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.DetailScreenInfoItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.EventDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.RecordingDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.VodAssetDetails;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import d.k.a.l_2;
import app.type.ItemKind;

import timber.log.Timber;

public class AddToFavouritesActionHandler extends BaseActionHandler {

    private final l_2<AppState> store;
    private final SchedulerProvider schedulerProvider;
    /**
     * Used both to send the favourite request and to turn autoplay on once it succeeds.
     */
    private final NexxApiService dataManager;
    private final Analytics loggingManager;

    public AddToFavouritesActionHandler(Context context, l_2<AppState> store, SchedulerProvider schedulerProvider, NexxApiService dataManager, Analytics loggingManager, Action action) {
        super(action, context);
        this.store = store;
        this.schedulerProvider = schedulerProvider;
        this.dataManager = dataManager;
        this.loggingManager = loggingManager;
    }

    @SuppressLint("CheckResult")
    private void addItemToFavourites(String id, HasJsonObject jsonObject, ItemKind itemKind) {
        // The subscription is passed to addDisposable, and the callbacks below run on the
        // computation scheduler rather than the io one.
        addDisposable(
                dataManager.favouriteItem(store.getState().getUserState().getProfileId(), id, itemKind)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.computation())
                        .subscribe(result -> {
                            // A response carrying errors counts as a failure: throwing inside the
                            // success consumer makes RxJava hand the exception to the error
                            // consumer below, where it is shown to the user.
                            if (result.hasErrors()) {
                                throw new GraphQLMutationExceptions(result.errors(), result.operation().getClass().getSimpleName());
                            }

                            dataManager.setAutoplay(true);

                            Timber.d("Add To Favourites succeeded!");
                            // The analytics item kind is mapped from the favouritable ItemKind,
                            // and the same HasJsonObject supplies the logged item's data.
                            loggingManager.logItemEvent(EntityType.Favorite, getAction().getLoggingEvent(), com.lormeno.nexx4.android.mobile.data.analytics.ItemKind.getFromFavouritableItemKind(itemKind), jsonObject);
                            ScreenName screenName = ScreenName.DetailedInfo;
                            // The UI action names the button through the action's element-name
                            // string resource, with DetailedInfo as both screen names.
                            TrackingEvent trackingEvent = TrackingEvent.create(screenName, screenName, UserActionType.SELECT.getTriggerName(),
                                    ContentType.action, context.getResources().getString(getAction().getElementNameResId()), null, null, jsonObject);
                            loggingManager.logUiAction(UserEvent.ADD_FAVORITE, trackingEvent, false);
                        }, error -> {
                            // Only mutation errors get a dialog; any other throwable is only
                            // logged.
                            if (error instanceof GraphQLMutationExceptions) {
                                GraphQLErrorHandler.showExceptions((Activity) context, (GraphQLMutationExceptions) error, ScreenName.DetailedInfo);
                            }
                            Timber.e(error);
                        })
        );
    }

    @Override
    public void executeAction() {
        // Guest users get the guest-mode dialog, and no request is sent.
        Boolean isGuest = store.getState().getUserState().isGuest();
        if (isGuest) {
            DialogFactory.createGuestModeDialog((Activity) context, null).show();
            return;
        }

        // The type string selects both the cast and the favourite id; unknown types do nothing.
        String actionType = getDetailScreenInfo().getType();
        switch (actionType) {
            case EventDetails.TYPE:
                EventDetails eventDetails = (EventDetails) getDetailScreenInfo();
                Event event = EventDetailsHelper.toEvent(eventDetails);
                String seriesTitle = EventDetailsHelper.getSeasonTitle(eventDetails.eventDetailsFragment());
                // Events are favourited under their series title, so an event without one is
                // silently skipped.
                if (seriesTitle != null) {
                    addItemToFavourites(seriesTitle, event, ItemKind.EVENT);
                }
                break;
            case RecordingDetails.TYPE:
                RecordingDetails recordingDetails = (RecordingDetails) getDetailScreenInfo();
                // Recordings are favourited under their origin with the NETWORK_RECORDING kind; a
                // null origin skips the request.
                String seasonTitle = RecordingHelper.getOrigin(recordingDetails.recordingDetailsFragment());
                Event recordingEvent = RecordingHelper.toEvent(recordingDetails);
                if (seasonTitle != null) {
                    addItemToFavourites(seasonTitle, recordingEvent, ItemKind.NETWORK_RECORDING);
                }
                break;
            case VodAssetDetails.TYPE:
                VodAssetDetails vodAssetDetails = (VodAssetDetails) getDetailScreenInfo();
                // VOD assets use their own id; the VodAsset built here only supplies the JSON
                // object used in logging.
                addItemToFavourites(vodAssetDetails.vodAssetDetailsFragment().getId(), VodAsset.create(vodAssetDetails.vodAssetDetailsFragment(), null), ItemKind.VOD_ASSET);
                break;
            default:
        }
    }

    @Override
    public boolean isValidAction(DetailScreenInfoItem screenInfo) {
        // When isConnectedOverride returns true, the action is hidden for every type.
        if (ConnectivityReceiver.isConnectedOverride()) {
            return false;
        }

        switch (screenInfo.getType()) {
            case EventDetails.TYPE:
                EventDetails eventDetails = (EventDetails) screenInfo;
                // An event with no personal info counts as not favourited, so the action is
                // offered.
                return eventDetails.eventDetailsFragment().getPersonalEventInfo() == null ||
                        !eventDetails.eventDetailsFragment().getPersonalEventInfo().isFavourited();
            case RecordingDetails.TYPE:
                RecordingDetails recordingDetails = (RecordingDetails) screenInfo;
                // Personal recording info is read without a null check here, so it must be present
                // on recordings.
                return !recordingDetails.recordingDetailsFragment().getPersonalRecordingInfo().isFavourited();
            case VodAssetDetails.TYPE:
                VodAssetDetails vodAssetDetails = (VodAssetDetails) screenInfo;
                return vodAssetDetails.vodAssetDetailsFragment().getPersonalVODInfo() == null || !vodAssetDetails.vodAssetDetailsFragment().getPersonalVODInfo().isFavourited();
            default:
                return false;
        }
    }
}
