/*
 * Shared base for handlers that delete or cancel a network recording from a detail screen.
 * executeAction resolves an Event and an identifier from the detail item, sends the delete
 * mutation off the main thread, and on success removes the matching favorite, turns autoplay on
 * and logs analytics. Subclasses supply isValidAction and can use isValid to pick between the
 * episode and non-episode variant according to the series-recording flag fixed at construction.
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
import com.lormeno.nexx4.android.mobile.data.models.actions.EventDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.RecordingDetails;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import d.k.a.l_2;

import timber.log.Timber;

import java.util.Collections;

public abstract class RecordingActionHandler extends BaseActionHandler {

  private final l_2<AppState> store;
  private final NexxApiService dataManager;
  private final SchedulerProvider schedulerProvider;
  private final Analytics loggingManager;
  private final boolean isSeriesRecordingEnabled;
  /**
   * Package-visible so subclasses can read which variant they were built as; it also drives
   * isValid.
   */
  final boolean isEpisode;

  public RecordingActionHandler(Action action, Context context, l_2<AppState> store,
      NexxApiService dataManager, SchedulerProvider schedulerProvider, Analytics loggingManager,
      boolean isSeriesRecordingEnabled, boolean isEpisode) {
    super(action, context);
    this.store = store;
    this.dataManager = dataManager;
    this.schedulerProvider = schedulerProvider;
    this.loggingManager = loggingManager;
    this.isSeriesRecordingEnabled = isSeriesRecordingEnabled;
    this.isEpisode = isEpisode;
  }

  @Override
  public void executeAction() {
    if (store.getState().session().isGuestMode()) {
      DialogFactory.createGuestModeDialog((Activity) context, null).show();
      return;
    }

    Event event = null;
    // favoriteId is the gate for the request: if no case sets it, or the helper returns null, no
    // request is made and the method returns silently.
    String favoriteId = null;

    switch (getDetailScreenInfo().getType()) {
      case "EVENT_DETAILS":
        EventDetails eventDetails = (EventDetails) getDetailScreenInfo();
        event = EventDetailsHelper.toEvent(eventDetails);
        // For events the identifier is the value EventDetailsHelper.getSeriesTitle returns for the
        // fragment.
        favoriteId = EventDetailsHelper.getSeriesTitle(eventDetails.eventDetailsFragment());
        break;

      case "RECORDING_DETAILS":
        RecordingDetails recordingDetails = (RecordingDetails) getDetailScreenInfo();
        event = RecordingHelper.toEvent(recordingDetails);
        favoriteId = RecordingHelper.getOrigin(recordingDetails.recordingDetailsFragment());
        break;
    }

    if (favoriteId != null) {
      // event is reassigned in the switch, so the lambda needs this effectively final copy.
      final Event finalEvent = event;
      // addDisposable keeps the subscription with the handler through BaseActionHandler; the
      // request runs on the io scheduler and its result is handled on the computation scheduler.
      addDisposable(dataManager
          .deleteNetworkRecording(store.getState().session().profileId(), favoriteId)
          .subscribeOn(schedulerProvider.io())
          .observeOn(schedulerProvider.computation())
          .subscribe(response -> {
                if (response.hasErrors()) {
                  // Throwing inside the success consumer makes RxJava route the exception to the
                  // error consumer below, so GraphQL errors share the error path with transport
                  // failures.
                  throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
                } else {
                  // The local favorite is removed by the event's id, not by favoriteId.
                  dataManager.deleteFavorites(Collections.singletonList(finalEvent.id()));
                  dataManager.setAutoplay(true);

                  loggingManager.logContentEvent(EntityType.Recording, getAction().getLoggingEvent(), finalEvent);
                  TrackingEvent trackingEvent = TrackingEvent.create(
                      ScreenName.DetailedInfo,
                      ScreenName.DetailedInfo,
                      UserActionType.SELECT.getTriggerName(),
                      ContentType.action,
                      context.getResources().getString(getAction().getElementNameResId()),
                      null,
                      null,
                      finalEvent);
                  // Action.CANCEL_RECORDING is logged as UserEvent.CANCEL_RECORDING; every other
                  // action is logged as DELETE_RECORDING.
                  loggingManager.logUiAction(
                      (getAction() == Action.CANCEL_RECORDING) ?
                          UserEvent.CANCEL_RECORDING :
                          UserEvent.DELETE_RECORDING,
                      trackingEvent, false);
                }
              }, e -> {
                // Only GraphQLMutationExceptions are shown to the user, and context must be an
                // Activity for that. Every error goes to Timber.e.
                if (e instanceof GraphQLMutationExceptions) {
                  GraphQLErrorHandler.showExceptions((Activity) context,
                      (GraphQLMutationExceptions) e,
                      ScreenName.DetailedInfo);
                }
                Timber.e(e);
              }
          ));
    }
  }

  /**
   * With the series flag on, an episode handler accepts only series recordings and a non-episode
   * handler only non-series ones (isEpisode=false, isSeriesRecording=true gives false); with the
   * flag off the argument is ignored and only non-episode handlers are valid, so isEpisode=true
   * gives false.
   */
  protected boolean isValid(boolean isSeriesRecording) {
    if (isSeriesRecordingEnabled) {
      return (isEpisode) ? isSeriesRecording : !isSeriesRecording;
    } else {
      return !isEpisode;
    }
  }
}
