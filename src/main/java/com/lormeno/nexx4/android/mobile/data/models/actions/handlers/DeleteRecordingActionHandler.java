/*
 * Runs the delete-recording button for event and recording details screens. isValidAction shows it
 * when the inherited isValid accepts the series-recording flag and the recording has completed or
 * failed (events) or has expired (recordings). executeAction stops guests, asks for confirmation
 * with episode or single-recording wording, and runs the parent's executeAction only from the
 * confirm button.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.events.EventDetailsHelper;
import com.lormeno.nexx4.android.mobile.data.events.RecordingHelper;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.DetailScreenInfoItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.EventDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.RecordingDetails;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import d.k.a.l_2;
import app.fragment.SeriesRecordingPersonalEventInfoFragment;

import gr.wind.windvision.R;

public class DeleteRecordingActionHandler extends RecordingActionHandler {

    public DeleteRecordingActionHandler(Context context, l_2<AppState> store, SchedulerProvider schedulerProvider, NexxApiService dataManager,
                                        Analytics loggingManager, SettingsProvider settingsProvider, boolean isEpisode, Action action) {
        // The series-recordings setting is fixed at construction and passed to the parent with
        // isEpisode; the constructor mirrors the one in CancelRecordingActionHandler.
        super(action, context, store, dataManager, schedulerProvider, loggingManager, settingsProvider.isSeriesRecordingsEnabled(), isEpisode);
    }

    @Override
    public void executeAction() {
        // Guests are checked against the app-wide store from the application component and get
        // only the guest dialog.
        if (Nexx4App.getInstance().getAppComponent().getStore().getState().getUserState().isGuestMode()) {
            DialogFactory.createGuestModeDialog((Activity) context, null).show();
            return;
        }
        // isEpisode switches the title and message together between the episode delete texts and
        // the general delete texts.
        int dialogTitleString = isEpisode ? R.string.popup_details_deleteEpisodeRecordingConfirmation_title :
                R.string.popup_details_deleteRecordingConfirmation_title;
        int dialogMessageString = isEpisode ? R.string.popup_details_deleteEpisodeRecordingConfirmation_message :
                R.string.popup_details_deleteRecordingConfirmation_message;

        DialogFactory.createConfirmDialog(
                context,
                dialogTitleString,
                dialogMessageString,
                (dialog, which) -> super.executeAction()
        ).show();
    }

    @Override
    public boolean isValidAction(DetailScreenInfoItem detailsItemFragment) {
        switch (detailsItemFragment.getType()) {
            case "EVENT_DETAILS":
                EventDetails eventDetails = (EventDetails) detailsItemFragment;
                // An event with no entitlements, or with no first recording item, is never offered
                // delete.
                if (eventDetails.entitlements() == null) {
                    return false;
                }
                SeriesRecordingPersonalEventInfoFragment.Recording recording = EventDetailsHelper.getFirstItem(eventDetails.eventDetailsFragment());
                if (recording == null) {
                    return false;
                }
                // The series flag must pass isValid, and the recording must be completed or
                // failed; a completed recording that has not failed also passes the cancel
                // handler's event check, so both buttons can show for it.
                return isValid(recording.personalRecordingInfo().partOfSeriesRecording())
                        && (ProgramStateHelper.isRecordingCompleted(eventDetails.personalEventInfo())
                        || ProgramStateHelper.isRecordingFailed(eventDetails.personalEventInfo()));
            case "RECORDING_DETAILS":
                RecordingDetails recordingDetails = (RecordingDetails) detailsItemFragment;
                // A recording screen is offered delete only once the recording has expired, the
                // opposite of the cancel handler's check.
                return isValid(recordingDetails.recordingDetailsFragment().personalRecordingInfo().partOfSeriesRecording())
                        && RecordingHelper.isExpired(recordingDetails.recordingDetailsFragment().fragments().eventRecordingFragment());
            default:
                return false;
        }
    }
}
