/*
 * Shared base for record actions: it holds the store, schedulers, API service and analytics, and
 * provides createSeriesRecording to subclasses. That method calls getChannelSchedule with the
 * current profile and the event id and reads created series recordings from the result. It looks
 * for the recording whose id matches the event and can hide the record control on an
 * EventRecordingItem screen. It then calls the optional success or failure listener set through
 * setResultListener. On success it also logs and turns autoplay on; on failure it shows GraphQL
 * errors.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.actions.PlayerScreenActions;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.EntityType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.EventRecordingItem;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.c_2;
import d.k.a.l_2;
import app.recording.mutation.CreateNetworkSeriesRecordingMutation;

import timber.log.Timber;

public abstract class BaseRecordActionHandler extends BaseActionHandler {

    protected final l_2<AppState> store;
    protected final SchedulerProvider schedulerProvider;
    protected final NexxApiService dataManager;
    protected final Analytics loggingManager;
    protected final PlayerScreenActions playerScreenActions = c_2.c(PlayerScreenActions.class);
    /**
     * Read once from SettingsProvider in the constructor, so a later settings change is not seen
     * by an existing handler.
     */
    protected final boolean isSeriesRecordingEnabled;

    /**
     * Both listeners start null until setResultListener is called; they are read when the result
     * arrives, so setting them after a request starts still affects it.
     */
    protected Listener successListener;
    protected Listener failureListener;

    public BaseRecordActionHandler(Context context, l_2<AppState> store, SchedulerProvider schedulerProvider,
                                   NexxApiService dataManager, Analytics loggingManager, SettingsProvider settingsProvider, Action action) {
        super(action, context);
        this.store = store;
        this.schedulerProvider = schedulerProvider;
        this.dataManager = dataManager;
        this.loggingManager = loggingManager;
        isSeriesRecordingEnabled = settingsProvider.isSeriesRecordingsEnabled();
    }

    @SuppressLint("CheckResult")
    protected void createSeriesRecording(Event event) {

        // The subscription is passed to addDisposable, and the callbacks run on the computation
        // scheduler.
        addDisposable(
                dataManager.getChannelSchedule(store.getState().getUserState().getProfileId(), event.id())
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.computation())
                        .subscribe(result -> {
                            if (result.hasErrors()) {
                                // An errored response is thrown so that the error consumer handles
                                // it like any other failure, including calling the failure
                                // listener.
                                throw new GraphQLMutationExceptions(result.errors(), result.operation().getClass().getSimpleName());
                            }

                            for (CreateNetworkSeriesRecordingMutation.Recording recording :
                                    result.data().getCreateNetworkSeriesRecording().getRecordings()) {
                                // find the recording returned for the event
                                if (event.id().equals(recording.getId())) {
                                    CreateNetworkSeriesRecordingMutation.PersonalInfo eventInfo = recording.getEvent().getPersonalInfo();
                                    if (eventInfo != null) {
                                        // The record control is hidden only when the match has at
                                        // least one recording in its personal info and the screen
                                        // is an EventRecordingItem; other screen types keep their
                                        // state.
                                        if (eventInfo.getFragments().getPersonalEventInfoFragment().getRecordings() != null && eventInfo.getFragments().getPersonalEventInfoFragment().getRecordings().size() > 0) {
                                            if (getDetailScreenInfo().getType().equals(EventRecordingItem.TYPE)) {
                                                store.a(playerScreenActions.setShowRecord(false));
                                            }
                                        }
                                    }
                                    // Stops at the first matching id whether or not the control
                                    // was hidden.
                                    break;
                                }
                            }

                            if (successListener != null) {
                                // A throwing listener is logged and swallowed, so the analytics
                                // logging and the autoplay flag below still run.
                                try {
                                    successListener.onResult(event);
                                } catch (Exception err) {
                                    Timber.e(err);
                                }
                            }

                            loggingManager.logContentEvent(EntityType.Recording, getAction().getLoggingEvent(), event);
                            dataManager.setAutoplay(true);
                        }, error -> {
                            // Errored responses thrown above arrive as GraphQLMutationExceptions
                            // and get a dialog; other throwables skip the dialog but still reach
                            // the failure listener.
                            if (error instanceof GraphQLMutationExceptions) {
                                GraphQLErrorHandler.showExceptions((Activity) context, (GraphQLMutationExceptions) error, ScreenName.DetailedInfo);
                            }

                            if (failureListener != null) {
                                try {
                                    failureListener.onResult(event);
                                } catch (Exception err) {
                                    Timber.e(err);
                                }
                            }

                            Timber.e(error);
                        })
        );
    }

    /**
     * Either argument may be null to leave that outcome unobserved, and a later call replaces
     * both.
     */
    public void setResultListener(Listener successListener, Listener failureListener) {
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    public interface Listener {
        /**
         * Receives the event passed to createSeriesRecording, on success and on failure alike.
         */
        void onResult(Event mutationData);
    }
}
