/*
 * Runs the cancel-recording button for event and recording details screens. isValidAction shows it
 * when the inherited isValid accepts the item's series-recording flag and the recording has
 * neither failed (events) nor expired (recordings). executeAction stops guests, shows a
 * confirmation worded for an episode or a single recording, and runs the parent's executeAction
 * only from the confirm button.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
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

public class CancelRecordingActionHandler extends RecordingActionHandler {

    public CancelRecordingActionHandler(Context context, l_2<AppState> store, SchedulerProvider schedulerProvider, NexxApiService dataManager,
                                        Analytics loggingManager, SettingsProvider settingsProvider, boolean isEpisode, Action action) {
        // The series-recordings setting is read once, here, and passed to the parent as a plain
        // boolean together with isEpisode, so an existing handler keeps the value it was built
        // with.
        super(action, context, store, dataManager, schedulerProvider, loggingManager, settingsProvider.isSeriesRecordingsEnabled(), isEpisode);
    }

    @Override
    public void executeAction() {
        // Guest mode is read from the app-wide store on the application component, not from the
        // store passed to the constructor; a guest gets the guest dialog and nothing else runs.
        if (Nexx4App.getInstance().getAppComponent().getStore().getState().getUserState().isGuestMode()) {
            DialogFactory.createGuestModeDialog((Activity) context, null).show();
            return;
        }
        // isEpisode changes only the wording, and the title and message switch together between
        // the episode texts and the general cancel texts.
        int dialogTitleString = isEpisode ? R.string.popup_details_cancelEpisodeRecordingConfirmation_title :
                R.string.popup_details_cancelRecordingConfirmation_title;
        int dialogMessageString = isEpisode ? R.string.popup_details_cancelEpisodeRecordingConfirmation_message :
                R.string.popup_details_cancelRecordingConfirmation_message;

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
                // An event with no entitlements, or with no first recording item below, never
                // shows the button.
                if (eventDetails.entitlements() == null) {
                    return false;
                }
                SeriesRecordingPersonalEventInfoFragment.Recording recording = EventDetailsHelper.getFirstItem(eventDetails.eventDetailsFragment());
                if (recording == null) {
                    return false;
                }
                // An event qualifies when isValid accepts its series flag and the recording has
                // not failed, so failed recordings are left to DeleteRecordingActionHandler.
                return isValid(recording.personalRecordingInfo().partOfSeriesRecording())
                        && !ProgramStateHelper.isRecordingFailed(eventDetails.personalEventInfo());
            case "RECORDING_DETAILS":
                RecordingDetails recordingDetails = (RecordingDetails) detailsItemFragment;
                // This is the reverse of the delete handler's recording check: it uses the same
                // series test but needs the recording not to be expired, so for the same inputs
                // only one of the two buttons passes.
                return isValid(recordingDetails.recordingDetailsFragment().personalRecordingInfo().partOfSeriesRecording())
                        && !RecordingHelper.isExpired(recordingDetails.recordingDetailsFragment().fragments().eventRecordingFragment());
            default:
                return false;
        }
    }
}
