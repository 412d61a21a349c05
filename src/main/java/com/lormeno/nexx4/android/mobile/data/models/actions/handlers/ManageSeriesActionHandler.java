/*
 * Offers a menu for managing a recorded series on event-detail and recording-detail screens, and
 * sends the chosen cancellation or deletion to the backend. isValidAction allows the action only
 * when the series-recording setting is on and the item's first recording is part of a series
 * recording. executeAction reads the season and series cancellation flags and builds a
 * single-choice dialog whose options depend on them. Each confirmed choice goes through a yes/no
 * dialog to one of three mutation methods. All three use the same scheduler setup, pass the
 * returned event ids to onRecordingsRemoved and send failures to handleMutationError.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.events.EventDetailsHelper;
import com.lormeno.nexx4.android.mobile.data.events.RecordingHelper;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.DetailScreenInfoItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.EventDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.RecordingDetails;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import d.k.a.l_2;
import app.fragment.SeriesRecordingPersonalEventInfoFragment;
import app.recording.mutation.CancelNetworkSeriesRecordingMutation;
import app.recording.mutation.CancelSeasonOfNetworkSeriesRecordingMutation;
import app.recording.mutation.DeleteEpisodesMutation;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class ManageSeriesActionHandler extends BaseActionHandler {
    private final l_2<AppState> store;
    private final SchedulerProvider schedulerProvider;
    private final NexxApiService dataManager;
    private final Analytics loggingManager;
    /**
     * Read once in the constructor, so a settings change made later is not seen by this handler
     * instance. When false, isValidAction rejects every item before looking at its type.
     */
    private final boolean isSeriesRecordingEnabled;

    public ManageSeriesActionHandler(Context context, l_2<AppState> store,
            SchedulerProvider schedulerProvider, NexxApiService dataManager,
            Analytics loggingManager, SettingsProvider settingsProvider, Action currentAction) {
        super(currentAction, context);
        this.store = store;
        this.schedulerProvider = schedulerProvider;
        this.dataManager = dataManager;
        this.loggingManager = loggingManager;
        this.isSeriesRecordingEnabled = settingsProvider.isSeriesRecordingsEnabled();
    }

    @Override public boolean isValidAction(DetailScreenInfoItem detailScreenInfoItem) {

        if (!isSeriesRecordingEnabled) {
            return false;
        }

        // Only EVENT_DETAILS and RECORDING_DETAILS items can pass. Both need a first recording and
        // a non-null seriesInfo before the partOfSeriesRecording flag is read. Otherwise, and for
        // any other type, the method falls through to false.
        if (detailScreenInfoItem.getType().equals("EVENT_DETAILS")) {
            EventDetails eventDetails = (EventDetails) detailScreenInfoItem;
            Event event = EventDetailsHelper.toEvent(eventDetails);

            SeriesRecordingPersonalEventInfoFragment.Recording recording = EventDetailsHelper.getFirstItem(eventDetails.eventDetailsFragment());
            if (recording != null && event.seriesInfo() != null) {
                return recording.personalRecordingInfo().partOfSeriesRecording();
            }

        } else if (detailScreenInfoItem.getType().equals("RECORDING_DETAILS")) {
            RecordingDetails recordingDetails = (RecordingDetails) detailScreenInfoItem;
            Event event = RecordingHelper.toEvent(recordingDetails);

            // The presence check uses personalEventInfo, but the answer comes from the
            // personalRecordingInfo of recordingDetailsFragment.
            if (ProgramStateHelper.getFirstRecording(recordingDetails.personalEventInfo()) != null
                    && event.seriesInfo() != null) {
                return recordingDetails.recordingDetailsFragment().personalRecordingInfo().partOfSeriesRecording();
            }
        }

        return false;
    }

    /**
     * Guests get the guest dialog and no menu. For a known type, the event and both flags are
     * read. In EVENT_DETAILS, a missing first recording leaves both flags false, so the menu later
     * offers every option that hasEpisodes allows. An unknown type leaves event null, so no popup
     * is shown.
     */
    @Override public void executeAction() {

        // The guest dialog casts context to Activity, so this path requires an Activity context.
        if (store.getState().getUserState().isGuest()) {
            // Show guest mode dialog
            DialogFactory.createGuestModeDialog((Activity) context, null).show();
            return;
        }

        Event event = null;
        boolean isSeasonRecording = false;
        boolean isSeriesRecording = false;
        if (getDetailScreenInfo().getType().equals("EVENT_DETAILS")) {
            EventDetails epgEvent = (EventDetails) getDetailScreenInfo();
            event = EventDetailsHelper.toEvent(epgEvent);
            SeriesRecordingPersonalEventInfoFragment.Recording recording = EventDetailsHelper.getFirstItem(epgEvent.eventDetailsFragment());
            if (recording != null) {
                // isSeasonRecording and isSeriesRecording take the seasonCancelled and
                // seriesCancelled values. showPopup drops the option that matches a flag that is
                // true.
                isSeasonRecording = recording.personalRecordingInfo().seasonCancelled();
                isSeriesRecording = recording.personalRecordingInfo().seriesCancelled();
            }
        } else if(getDetailScreenInfo().getType().equals("RECORDING_DETAILS")) {
            RecordingDetails recordingDetails = (RecordingDetails) getDetailScreenInfo();
            event = RecordingHelper.toEvent(recordingDetails);
            isSeasonRecording = recordingDetails.recordingDetailsFragment().personalRecordingInfo().seasonCancelled();
            isSeriesRecording = recordingDetails.recordingDetailsFragment().personalRecordingInfo().seriesCancelled();
        }
        if (event != null) {
            showPopup(event, isSeasonRecording, isSeriesRecording);
        }
    }

    private void showPopup(Event event, boolean isSeasonRecording, boolean isSeriesRecording) {
        // Only an episode-info entry with a season counts as having episodes; that decides
        // whether the "stop recording season" option can appear.
        final boolean hasEpisodes = (event.episodeInfo() != null) && (event.episodeInfo().getSeason() != null);
        List<CharSequence> optionsList = new ArrayList<>();
        optionsList.add(context.getString(R.string.eventDetails_manageSeriesPopUp_delete_recorded_episodes));
        // Example: with hasEpisodes true and both flags false, the list is delete (0), stop season
        // (1), stop series (2). With hasEpisodes false, it is delete (0), stop series (1). With
        // isSeriesRecording true, only delete (0) remains.
        if (hasEpisodes && !isSeriesRecording && !isSeasonRecording) {
            optionsList.add(context.getString(R.string.eventDetails_manageSeriesPopUp_stop_recording_season));
        }
        if (!isSeriesRecording) {
            optionsList.add(context.getString(R.string.eventDetails_manageSeriesPopUp_stop_recording_series));
        }
        // The array keeps the list order, so the index reported by the dialog matches the order in
        // which options were added above.
        CharSequence[] options = new CharSequence[optionsList.size()];
        optionsList.toArray(options);

        // A one-element array lets the click lambdas store the choice while the captured reference
        // stays effectively final. It starts at 0 to match the item preselected by
        // setSingleChoiceItems, so pressing OK without tapping means delete.
        final int[] selectedOption = new int[1];
        new AlertDialog.Builder(context).setTitle(R.string.eventDetails_manageSeriesPopUp_title)
                .setSingleChoiceItems(options, 0, (dialog1, which) -> {
                    selectedOption[0] = which;
                })
                .setNegativeButton(R.string.popup_cancel_button, (dialog1, which) -> {
                    dialog1.dismiss();
                })
                .setPositiveButton(R.string.popup_ok_button, (dialog1, which) -> {
                    if (selectedOption[0] == 0 ) {// delete recorded episodes
                        showDeleteAllRecordedEpisodesConfirmationPopup(event.id());
                    } else if (selectedOption[0] == 1) { // second option can be two things
                        // isSeriesRecording is not tested again here, because when it is true the
                        // list holds only index 0. With hasEpisodes false, index 1 is the series
                        // option, as the example above shows.
                        if (hasEpisodes && !isSeasonRecording) {
                            // stop recording this season (both "this season" and "this series" apply)
                            showStopRecordingThisSeasonPopup(event.id());
                        } else {
                            // stop recording this series/collection
                            showStopRecordingThisSeriesPopup(event.id());
                        }
                    } else { // third option is always stop recording this series
                        showStopRecordingThisSeriesPopup(event.id());
                    }
                }).show();
    }

    /**
     * The mutation runs only from the yes button; no just dismisses the dialog, and nothing is
     * sent to the backend.
     */
    private void showDeleteAllRecordedEpisodesConfirmationPopup(String eventId) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.eventDetails_manageSeriesPopUp_delete_recorded_episodes_popup_title)
                .setMessage(R.string.eventDetails_manageSeriesPopUp_delete_recorded_episodes_popup_message)
                .setNegativeButton(R.string.popup_no_button, (dialog1, which) -> {
                    dialog1.dismiss();
                })
                .setPositiveButton(R.string.popup_yes_button, (dialog1, which) -> {
                    deleteAllRecordedEpisodes(eventId);
                }).show();
    }

    private void showStopRecordingThisSeriesPopup(String eventId) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.eventDetails_manageSeriesPopUp_stop_recording_series_popup_title)
                .setMessage(R.string.eventDetails_manageSeriesPopUp_stop_recording_series_popup_message)
                .setNegativeButton(R.string.popup_no_button, (dialog1, which) -> {
                    dialog1.dismiss();
                })
                .setPositiveButton(R.string.popup_yes_button, (dialog1, which) -> {
                    stopRecordingThisSeries(eventId);
                }).show();
    }

    private void showStopRecordingThisSeasonPopup(String eventId) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.eventDetails_manageSeriesPopUp_stop_recording_season_popup_title)
                .setMessage(R.string.eventDetails_manageSeriesPopUp_stop_recording_season_popup_message)
                .setNegativeButton(R.string.popup_no_button, (dialog1, which) -> {
                    dialog1.dismiss();
                })
                .setPositiveButton(R.string.popup_yes_button, (dialog1, which) -> {
                    stopRecordingThisSeason(eventId);
                }).show();
    }

    /**
     * The profile id is read from store state when the request is made. The request runs on the io
     * scheduler and the response arrives on the computation scheduler. A response with errors is
     * thrown as GraphQLMutationExceptions. RxJava passes that to the consumer from
     * handleMutationError, so no ids are collected.
     */
    private void deleteAllRecordedEpisodes(String eventId) {
        addDisposable(dataManager.deleteEpisodes(store.getState().getUserState().getProfileId(), eventId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .subscribe(response -> {
                    if (response.hasErrors()) {
                        throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
                    }
                    List<String> ids = new ArrayList<>();
                    // Every event id in the mutation result is collected. An empty result makes
                    // onRecordingsRemoved do nothing.
                    for (DeleteEpisodesMutation.Event2 event : response.data().getDeleteEpisodesOfNetworkSeriesRecording().getEvents()) {
                        ids.add(event.getId());
                    }
                    onRecordingsRemoved(ids);
                }, handleMutationError()));
    }

    /**
     * Same pipeline as deleteAllRecordedEpisodes, using the season-cancel mutation and its own
     * generated Event type.
     */
    private void stopRecordingThisSeason(String eventId) {
        addDisposable(dataManager.cancelSeasonOfNetworkSeriesRecording(store.getState().getUserState().getProfileId(), eventId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .subscribe(response -> {
                    if (response.hasErrors()) {
                        throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
                    }
                    List<String> ids = new ArrayList<>();
                    for (CancelSeasonOfNetworkSeriesRecordingMutation.Event event : response.data().getCancelSeasonOfNetworkSeriesRecording().getEvents()) {
                        ids.add(event.getId());
                    }
                    onRecordingsRemoved(ids);
                }, handleMutationError()));
    }

    /**
     * Same pipeline again, using the series-cancel mutation. It is reached both from the third
     * menu option and from index 1 when no season option was shown.
     */
    private void stopRecordingThisSeries(String eventId) {
        addDisposable(dataManager.cancelNetworkSeriesRecording(store.getState().getUserState().getProfileId(), eventId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .subscribe(response -> {
                    if (response.hasErrors()) {
                        throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
                    }
                    List<String> ids = new ArrayList<>();
                    for (CancelNetworkSeriesRecordingMutation.Event2 event : response.data().getCancelNetworkSeriesRecording().getEvents()) {
                        ids.add(event.getId());
                    }
                    onRecordingsRemoved(ids);
                }, handleMutationError()));
    }

    /**
     * Runs on the computation scheduler after a successful mutation. For example, two removed
     * episode ids both go to deleteFavorites, and autoplay is then set to true. An empty list
     * skips both calls.
     */
    private void onRecordingsRemoved(List<String> extraIds) {
        if (!extraIds.isEmpty()) {
            dataManager.deleteFavorites(extraIds);
            dataManager.setAutoplay(true);
        }
    }

    /**
     * Shared error consumer. Only GraphQLMutationExceptions produce a dialog; every error,
     * including those, is still passed to Timber.e. context must be an Activity.
     */
    private Consumer<Throwable> handleMutationError() {
        // Each call builds a new consumer. The dialog always uses ScreenName.DetailedInfo,
        // whichever mutation failed, and logging happens after the dialog.
        return error -> {
            // Handle the graphql errors
            if (error instanceof GraphQLMutationExceptions) {
                GraphQLMutationExceptions exceptions = (GraphQLMutationExceptions) error;
                GraphQLErrorHandler.showExceptions((Activity) context, exceptions, ScreenName.DetailedInfo);
            }
            Timber.e(error);
        };
    }
}
