/*
 * Removes an event, network recording or VOD asset from the profile's favourites when the detail
 * screen shows it as favourited. executeAction maps the detail type to an identifier, an ItemKind
 * and a HasJsonObject payload, then calls removeItemFromFavourites, which sends the unfavourite
 * mutation and on success turns autoplay on and logs analytics. isValidAction checks the
 * favourited flag in the item's personal info and is gated on
 * ConnectivityReceiver.isConnectedOverride().
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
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
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import d.k.a.l_2;
import app.type.ItemKind;

import timber.log.Timber;

public class RemoveFromFavouritesActionHandler extends BaseActionHandler {
  private final l_2<AppState> store;
  private final SchedulerProvider schedulerProvider;
  private final NexxApiService dataManager;
  private final Analytics loggingManager;

  public RemoveFromFavouritesActionHandler(Context context, l_2<AppState> store,
      SchedulerProvider schedulerProvider, NexxApiService dataManager, Analytics loggingManager, Action action) {
    super(action, context);
    this.store = store;
    this.schedulerProvider = schedulerProvider;
    this.dataManager = dataManager;
    this.loggingManager = loggingManager;
  }

  /**
   * hasJsonObject feeds only the analytics calls; the mutation itself uses favoriteId and type.
   * The request runs on the io scheduler, is observed on computation, and is registered through
   * addDisposable.
   */
  private void removeItemFromFavourites(String favoriteId, HasJsonObject hasJsonObject, ItemKind type) {
    addDisposable(dataManager
        .unfavouriteItem(store.getState().session().profileId(), favoriteId, type)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.computation())
        .subscribe(response -> {
              if (response.hasErrors()) {
                // Thrown inside the success consumer, this reaches the error consumer below
                // through RxJava, where mutation errors are shown to the user.
                throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
              } else {
                dataManager.setAutoplay(true);
                Timber.d("Remove From Favourites succeeded!");

                // The app.type.ItemKind sent to the server is converted to the analytics ItemKind
                // for logging.
                loggingManager.logItemEvent(
                    EntityType.Favorite,
                    getAction().getLoggingEvent(),
                    com.lormeno.nexx4.android.mobile.data.analytics.ItemKind.getFromFavouritableItemKind(type),
                    hasJsonObject);
                TrackingEvent trackingEvent = TrackingEvent.create(
                    ScreenName.DetailedInfo,
                    ScreenName.DetailedInfo,
                    UserActionType.SELECT.getTriggerName(),
                    ContentType.action,
                    context.getResources().getString(getAction().getElementNameResId()),
                    null,
                    null,
                    hasJsonObject);
                loggingManager.logUiAction(UserEvent.REMOVE_FAVORITE, trackingEvent, false);
              }
            }, e -> {
              // Only GraphQLMutationExceptions reach the user, and context must be an Activity.
              // Every error goes to Timber.e.
              if (e instanceof GraphQLMutationExceptions) {
                GraphQLErrorHandler.showExceptions((Activity) context,
                    (GraphQLMutationExceptions) e,
                    ScreenName.DetailedInfo);
              }
              Timber.e(e);
            }
        ));
  }

  @Override
  public void executeAction() {
    if (store.getState().session().isGuestMode()) {
      DialogFactory.createGuestModeDialog((Activity) context, null).show();
      return;
    }

    // Starts null because the VOD case never assigns it; that case passes the fragment id
    // directly.
    String favoriteId = null;
    Event event;
    ItemKind type = null;

    VodAsset vodAsset;

    switch (getDetailScreenInfo().getType()) {
      case "EVENT_DETAILS":
        EventDetails eventDetails = (EventDetails) getDetailScreenInfo();
        event = EventDetailsHelper.toEvent(eventDetails);
        // The event identifier comes from EventDetailsHelper.getSeasonTitle, and a null result
        // skips the request.
        favoriteId = EventDetailsHelper.getSeasonTitle(eventDetails.eventDetailsFragment());
        type = ItemKind.EVENT;
        if (favoriteId != null) {
          removeItemFromFavourites(favoriteId, event, type);
        }
        break;

      case "RECORDING_DETAILS":
        RecordingDetails recordingDetails = (RecordingDetails) getDetailScreenInfo();
        favoriteId = RecordingHelper.getOrigin(recordingDetails.recordingDetailsFragment());
        // Recordings are unfavourited as NETWORK_RECORDING, keyed by RecordingHelper.getOrigin.
        type = ItemKind.NETWORK_RECORDING;
        event = RecordingHelper.toEvent(recordingDetails);
        if (favoriteId != null) {
          removeItemFromFavourites(favoriteId, event, type);
        }
        break;

      // VOD assets have no null guard on the id and use a VodAsset built with a null second
      // argument as the analytics payload; unknown types do nothing.
      case "VOD_ASSET_TYPE":
        VodAssetDetails vodAssetDetails = (VodAssetDetails) getDetailScreenInfo();
        vodAsset = VodAsset.create(vodAssetDetails.vodAssetDetailsFragment(), null);
        type = ItemKind.VOD_ASSET;
        removeItemFromFavourites(vodAssetDetails.vodAssetDetailsFragment().id(), vodAsset, type);
    }
  }

  @Override
  public boolean isValidAction(DetailScreenInfoItem detailScreenInfoItem) {
    // Every branch is reached only when isConnectedOverride() returns false; when it returns true
    // the action is never offered.
    if (!ConnectivityReceiver.isConnectedOverride()) {
      switch (detailScreenInfoItem.getType()) {
        case "EVENT_DETAILS":
          EventDetails eventDetails = (EventDetails) detailScreenInfoItem;
          // Event and VOD checks treat missing personal info as not favourited; the recording
          // check reads getPersonalRecordingInfo() without such a guard.
          return eventDetails.eventDetailsFragment().getPersonalEventInfo() != null &&
              eventDetails.eventDetailsFragment().getPersonalEventInfo().isFavourited();
        case "RECORDING_DETAILS":
          RecordingDetails recordingDetails = (RecordingDetails) detailScreenInfoItem;
          return recordingDetails.recordingDetailsFragment().getPersonalRecordingInfo().isFavourited();
        case "VOD_ASSET_TYPE":
          VodAssetDetails vodAssetDetails = (VodAssetDetails) detailScreenInfoItem;
          return vodAssetDetails.vodAssetDetailsFragment().getPersonalVODInfo() != null &&
              vodAssetDetails.vodAssetDetailsFragment().getPersonalVODInfo().isFavourited();
        default:
          return false;
      }
    }
    return false;
  }
}
