/*
 * Decides whether an event can be recorded and, when run, creates a network recording, either
 * directly or after the user picks series or single. isValidAction accepts event details, event
 * recording items and reminder details that carry entitlements, have no recording or reminder
 * entry yet, and pass ProgramStateHelper.isRestartAvailable for their start time. executeAction
 * blocks guests and turns the item into an Event. It then shows the series popup or calls
 * createSingleRecording, which runs the mutation, notifies the listeners, updates the store and
 * logs analytics.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.EntityType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.events.EventDetailsHelper;
import com.lormeno.nexx4.android.mobile.data.events.ReminderHelper;
import com.lormeno.nexx4.android.mobile.data.models.Entitlements;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.DetailScreenInfoItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.EventDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.EventRecordingItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.ReminderEventDetails;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import d.k.a.l_2;
import app.fragment.ChannelEvent2;
import app.fragment.EntitlementsFragment;
import app.recording.mutation.CreateNetworkRecordingMutation;

import timber.log.Timber;

import gr.wind.windvision.R;

/**
 * Handles the action 'record event'.
 */
public class RecordEventActionHandler extends BaseRecordActionHandler {

    public RecordEventActionHandler(Context context, l_2<AppState> store, SchedulerProvider schedulerProvider, NexxApiService dataManager, Analytics loggingManager, SettingsProvider settingsProvider, Action currentAction) {
        super(context, store, schedulerProvider, dataManager, loggingManager, settingsProvider, currentAction);
    }

    /**
     * Each accepted type reads the network-recording flag, the plannable-until value and the event
     * start from its own model shape. Null entitlements break out of the switch and reach the
     * final false; any unlisted type returns false at once.
     */
    @Override public boolean isValidAction(DetailScreenInfoItem detailScreenInfoItem) {

        switch (detailScreenInfoItem.getType()) {
            case "EVENT_DETAILS":
                EventDetails epgEvent = (EventDetails) detailScreenInfoItem;
                ChannelEvent2.EventEntitlements entitlements1 = epgEvent.entitlements();
                if (entitlements1 != null) {
                    EntitlementsFragment entitlements = entitlements1.getFragments().getEntitlementsFragment();
                    // An event that already has a recording is rejected, so this action is not
                    // offered again for it.
                    return !ProgramStateHelper.hasRecordings(epgEvent.personalEventInfo()) &&
                           ProgramStateHelper.isRestartAvailable(entitlements.getNetworkRecording(), entitlements.getNetworkRecordingPlannableUntil(),
                                                                 epgEvent.channelEventFragment().getStart());
                }
                break;
            case "EVENT_RECORDING_ITEM":
                EventRecordingItem eventRecording = (EventRecordingItem) detailScreenInfoItem;
                Entitlements entitlements = eventRecording.event().entitlements();
                if (entitlements != null) {
                    return !ProgramStateHelper.hasRecordings(eventRecording.event().personalEventInfo()) &&
                           ProgramStateHelper.isRestartAvailable(entitlements.networkRecording(),
                                                                 entitlements.networkRecordingPlannableUntil(),
                                                                 eventRecording.event().start());
                }
                break;
            case "REMINDER_EVENT_DETAILS":
                ReminderEventDetails reminderEvent = (ReminderEventDetails) detailScreenInfoItem;
                EntitlementsFragment entitlements2 = reminderEvent.entitlements();
                if (entitlements2 != null) {
                    // Reminder items are checked with ReminderHelper.hasEntries on the reminder's
                    // personal info, not with ProgramStateHelper.hasRecordings.
                    return !ReminderHelper.hasEntries(reminderEvent.event().getPersonalEventInfo()) &&
                           ProgramStateHelper.isRestartAvailable(entitlements2.getNetworkRecording(), entitlements2.getNetworkRecordingPlannableUntil(),
                                                                 reminderEvent.event().getFragments().getChannelEventFragment().getStart());
                }
                break;
            default:
                return false;
        }

        return false;
    }

    /**
     * Guests see the guest dialog and no request is sent. An unknown item type leaves event null,
     * so nothing happens.
     */
    @Override public void executeAction() {
        if (store.getState().getUserState().isGuest()) {
            // Show guest mode dialog
            DialogFactory.createGuestModeDialog((Activity) context, null).show();
            return;
        }

        Event event = null;
        switch (getDetailScreenInfo().getType()) {
            case "EVENT_DETAILS":
                EventDetails detailsEvent = (EventDetails) getDetailScreenInfo();
                event = EventDetailsHelper.toEvent(detailsEvent);
                break;
            case "EVENT_RECORDING_ITEM":
                EventRecordingItem recordingEvent = (EventRecordingItem) getDetailScreenInfo();
                event = recordingEvent.event();
                break;
            case "REMINDER_EVENT_DETAILS":
                ReminderEventDetails reminderEvent = (ReminderEventDetails) getDetailScreenInfo();
                event = ReminderHelper.toEvent(reminderEvent);
                break;
            default:
                break;
        }

        if (event != null) {
            // The popup needs both the setting and seriesInfo. An event without seriesInfo is
            // always recorded as a single event.
            if (isSeriesRecordingEnabled && event.seriesInfo() != null) {
                showSeriesPopup(event);
            } else {
                createSingleRecording(event);
            }
        }
    }

    private void showSeriesPopup(Event event) {
        CharSequence[] options = new CharSequence[]{
                context.getString(R.string.eventDetails_seriesRecordingPopUp_record_as_series),
                context.getString(R.string.eventDetails_seriesRecordingPopUp_record_as_single_event)};
        // A one-element array lets the lambdas store the choice. It starts at 0, matching the
        // preselected item, so OK without a tap records as a series.
        final int[] selectedOption = new int[1];
        new AlertDialog.Builder(context).setTitle(R.string.eventDetails_seriesRecordingPopUp_title)
                .setSingleChoiceItems(options, 0, (dialog1, which) -> {
                    selectedOption[0] = which;
                })
                .setNegativeButton(R.string.popup_cancel_button, (dialog1, which) -> {
                    dialog1.dismiss();
                })
                .setPositiveButton(R.string.popup_ok_button, (dialog1, which) -> {
                    // Index 0 is the series option and any other index is the single option,
                    // following the order of options above.
                    if (selectedOption[0] == 0) {
                        createSeriesRecording(event);
                    } else {
                        createSingleRecording(event);
                    }
                }).show();
    }

    private void createSingleRecording(Event event) {
        // The request runs on io and the response arrives on computation. A response with errors
        // is thrown as GraphQLMutationExceptions, which RxJava hands to the error consumer below.
        // In that case neither successListener nor the analytics run.
        addDisposable(dataManager.createNetworkRecording(store.getState().getUserState().getProfileId(), event.id())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .subscribe(response -> {
                    if (response.hasErrors()) {
                        throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
                    }
                    // A throwing listener is caught and passed to Timber.e, so the player-visibility
                    // update and analytics below still run.
                    if (successListener != null) {
                        try {
                            successListener.onResult(event);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                    // An exception from this chain, or from anything later in this lambda, also
                    // goes to the error consumer. So failureListener can run after successListener
                    // has already run.
                    CreateNetworkRecordingMutation.PersonalInfo personalInfo = response.data().getCreateNetworkRecording().getRecording().getEvent().getPersonalInfo();
                    // The player screen is hidden only for EVENT_RECORDING_ITEM sources whose
                    // response holds a non-empty recordings list. A null personalInfo or an empty list
                    // leaves it visible.
                    if (personalInfo != null && personalInfo.getFragments().getPersonalEventInfoFragment().getRecordings() != null && personalInfo.getFragments().getPersonalEventInfoFragment().getRecordings().size() > 0 && getDetailScreenInfo().getType().equals("EVENT_RECORDING_ITEM")) {
                        store.a(playerScreenActions.setShowRecord(false));
                    }
                    loggingManager.logContentEvent(EntityType.Recording, getAction().getLoggingEvent(), event);
                    TrackingEvent trackingEvent;
                    // The source sets both screen names of the tracking event: FSV to FSV, or
                    // DetailedInfo to DetailedInfo. The element name is the string resource of the
                    // current action.
                    if (this.isSourceFSV()) {
                        trackingEvent = TrackingEvent.create(ScreenName.FSV, ScreenName.FSV,
                                UserActionType.SELECT.getTriggerName(), ContentType.action,
                                context.getResources().getString(getAction().getElementNameResId()), null, null,
                                event);
                    } else {
                        trackingEvent = TrackingEvent.create(ScreenName.DetailedInfo, ScreenName.DetailedInfo,
                                UserActionType.SELECT.getTriggerName(), ContentType.action,
                                context.getResources().getString(getAction().getElementNameResId()), null, null,
                                event);
                    }
                    loggingManager.logUiAction(UserEvent.RECORD, trackingEvent, false);
                    // Autoplay is set last, so any exception earlier in this lambda skips it.
                    dataManager.setAutoplay(true);
                }, error -> {
                    // Handle the graphql errors
                    if (error instanceof GraphQLMutationExceptions) {
                        GraphQLMutationExceptions exceptions = (GraphQLMutationExceptions) error;
                        GraphQLErrorHandler.showExceptions((Activity) context, exceptions, ScreenName.DetailedInfo);
                    }

                    // The failure listener runs after any error dialog. Its own exception is
                    // caught, so the original error still reaches Timber.e.
                    if (failureListener != null) {
                        try {
                            failureListener.onResult(event);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                    // The original error is logged last, after any dialog and the failure
                    // listener.
                    Timber.e(error);
                }));
    }
}
