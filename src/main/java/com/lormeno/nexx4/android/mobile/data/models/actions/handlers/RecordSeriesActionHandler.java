/*
 * Decides whether a series recording can be offered from a detail screen and, when the user
 * triggers it, turns the screen's data into an Event and hands it to createSeriesRecording from
 * BaseRecordActionHandler. Both isValidAction and executeAction dispatch on the string returned by
 * getType() and cast the item to the matching details class, so each type string and its class
 * must stay paired. The store, context, failureListener and isSeriesRecordingEnabled used here are
 * inherited, and the constructor passes every dependency straight to the superclass.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.events.EventDetailsHelper;
import com.lormeno.nexx4.android.mobile.data.events.RecordingHelper;
import com.lormeno.nexx4.android.mobile.data.events.ReminderHelper;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.DetailScreenInfoItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.EventDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.RecordingDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.ReminderEventDetails;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import app.fragment.EntitlementsFragment;
import app.fragment.ChannelEvent2;
import app.fragment.PersonalEventInfo;
import app.fragment.ReminderEventDetailsFragment;
import app.fragment.SeriesRecordingPersonalEventInfoFragment;

import d.k.a.l_2;

import timber.log.Timber;

public class RecordSeriesActionHandler extends BaseRecordActionHandler {

  public RecordSeriesActionHandler(Context context, l_2<AppState> store,
      SchedulerProvider schedulerProvider, NexxApiService dataManager, Analytics loggingManager, SettingsProvider nexxConfiguration, Action action) {
    super(context, store, schedulerProvider, dataManager, loggingManager, nexxConfiguration, action);
  }

  @Override
  public void executeAction() {
    // Guests get the guest-mode dialog instead of any recording work; the cast means context must
    // be an Activity whenever a guest triggers this.
    if (store.getState().session().isGuestMode()) {
      DialogFactory.createGuestModeDialog((Activity) context, null).show();
      return;
    }

    Event event = null;
    // Each detail type has its own helper to build the Event; any other type leaves event null and
    // goes to the failure path below.
    switch (getDetailScreenInfo().getType()) {
      case "REMINDER_EVENT_DETAILS":
        event = ReminderHelper.toEvent((ReminderEventDetails) getDetailScreenInfo());
        break;
      case "EVENT_DETAILS":
        event = EventDetailsHelper.toEvent((EventDetails) getDetailScreenInfo());
        break;
      case "RECORDING_DETAILS":
        event = RecordingHelper.toEvent((RecordingDetails) getDetailScreenInfo());
        break;
    }

    // A non-null event goes to createSeriesRecording; failureListener is consulted only otherwise,
    // and when it is null too, nothing else happens.
    if (event != null) {
      createSeriesRecording(event);

    } else if (failureListener != null) {
      // Reached only when event is null, so the listener always receives null. Anything the
      // listener throws is caught and passed to Timber.e, so it does not leave executeAction.
      try {
        failureListener.onResult(event);
      } catch (Exception e) {
        Timber.e(e);
      }
    }
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public boolean isValidAction(DetailScreenInfoItem detailScreenInfoItem) {

    if (!isSeriesRecordingEnabled) {
      return false;
    }

    switch (detailScreenInfoItem.getType()) {
      case "EVENT_DETAILS":
        EventDetails eventDetails = (EventDetails) detailScreenInfoItem;
        Event event = EventDetailsHelper.toEvent(eventDetails);
        SeriesRecordingPersonalEventInfoFragment.Recording recording =
            EventDetailsHelper.getFirstItem(eventDetails.eventDetailsFragment());
        // entitled stays false when entitlements are absent, so missing entitlements hide the
        // action instead of throwing.
        boolean entitled = false;
        if (eventDetails.entitlements() != null) {
          ChannelEvent2.EventEntitlements entitlements = eventDetails.entitlements();
          if (entitlements != null) {
            entitled = entitlements.fragments().entitlementsFragment().networkRecording();
          }
        }
        return recording != null && event.seriesInfo() != null &&
            !recording.personalRecordingInfo().partOfSeriesRecording() && entitled;

      case "RECORDING_DETAILS":
        RecordingDetails recordingDetails = (RecordingDetails) detailScreenInfoItem;
        event = RecordingHelper.toEvent(recordingDetails);
        PersonalEventInfo.Recording recording2 =
            ProgramStateHelper.getFirstRecording(recordingDetails.personalEventInfo());
        ChannelEvent2.EventEntitlements entitlements2 = recordingDetails.entitlements();
        // Here the part-of-series flag is read from recordingDetailsFragment() rather than from
        // recording2, and a null entitlements object makes the result false through short-circuit
        // before networkRecording is read.
        return recording2 != null && event.seriesInfo() != null &&
            !recordingDetails.recordingDetailsFragment().personalRecordingInfo().partOfSeriesRecording() && 
            entitlements2 != null && entitlements2.fragments().entitlementsFragment().networkRecording();

      case "REMINDER_EVENT_DETAILS":
        ReminderEventDetails reminderEventDetails = (ReminderEventDetails) detailScreenInfoItem;
        ReminderEventDetailsFragment.Recording recording3 =
            ReminderHelper.getFirstEntry(reminderEventDetails.event().getPersonalEventInfo());
        EntitlementsFragment entitlements3 = reminderEventDetails.entitlements();
        // catchUpEntitled holds the networkRecording flag from the reminder's entitlements and
        // stays false when they are null.
        boolean catchUpEntitled = false;
        if (entitlements3 != null) {
          catchUpEntitled = reminderEventDetails.entitlements().networkRecording();
        }
        // Series info for reminders comes from the reminder event's metadata fragment rather than
        // from a converted Event.
        return recording3 != null
            && reminderEventDetails.event().getMetadata().getFragments().getMetadataFragment().seriesInfo() != null &&
            !recording3.getPersonalRecordingInfo().isPartOfSeriesRecording() && catchUpEntitled;

      default:
        return false;
    }
  }
}
