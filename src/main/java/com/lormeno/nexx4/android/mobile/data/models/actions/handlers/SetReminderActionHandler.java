/*
 * Lets a signed-in user set a reminder on the channel event of a broadcast event or a recording.
 * isValidAction requires a reminders configuration and no existing reminder in the app state store
 * for the channel event id; for recordings it also requires a start time still in the future.
 * executeAction stops guests with a dialog, converts the detail item into an Event and passes its
 * id to setReminderForItem. That method sends the reminder request asynchronously, stores the
 * returned reminder in the local database and logs analytics.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions.handlers;

import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.config.models.RemindersConfig;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.EntityType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.events.EventDetailsHelper;
import com.lormeno.nexx4.android.mobile.data.events.RecordingHelper;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.DetailScreenInfoItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.EventDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.RecordingDetails;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.di.factories.ReminderManager;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import app.cast.SetReminderMutation;
import app.util.clock.Clock;
import d.k.a.l_2;
import timber.log.Timber;

public class SetReminderActionHandler extends BaseActionHandler {

    /**
     * App state store, read through getState(). Its user state decides guest handling, and
     * ReminderManager searches it for existing reminders.
     */
    private final l_2<AppState> store;
    private final SchedulerProvider schedulerProvider;
    private final NexxApiService dataManager;
    private final Analytics loggingManager;
    /**
     * Source of the reminders configuration; a null configuration disables the action for every
     * item type.
     */
    private final SettingsProvider nexxConfiguration;

    public SetReminderActionHandler(
            Context context,
            l_2<AppState> store,
            SchedulerProvider schedulerProvider,
            NexxApiService dataManager,
            Analytics loggingManager,
            SettingsProvider nexxConfiguration,
            Action action) {
        super(action, context);

        this.store = store;
        this.schedulerProvider = schedulerProvider;
        this.dataManager = dataManager;
        this.loggingManager = loggingManager;
        this.nexxConfiguration = nexxConfiguration;
    }

    private void setReminderForItem(String id, HasJsonObject hasJsonObject) {

        // The subscription is registered through addDisposable from the base class. The request is
        // subscribed on the io scheduler, and the response is handled on the computation
        // scheduler.
        addDisposable(dataManager.setReminder(id).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .subscribe(response -> {
                    // A response with GraphQL errors becomes an exception, which skips the
                    // database write, the analytics and the autoplay change. RxJava passes an
                    // exception thrown in the success consumer on to the error consumer, here
                    // Timber::e.
                    if (response.hasErrors()) {
                        throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
                    }
                    // A null data payload only skips the local database insert; the success log,
                    // analytics and autoplay change below still run.
                    if (response.data() != null) {
                        Nexx4App.getInstance().getAppComponent().getDataBaseWrapper()
                                .addReminder(response.data().setReminder().reminder().fragments().reminderFragment());
                    }
                    Timber.d("Set Reminder succeeded!");

                    // Two analytics records follow: a Reminder content event with PLAN, then a
                    // SET_REMINDER UI action whose source and target screens are both
                    // DetailedInfo.
                    loggingManager.logContentEvent(EntityType.Reminder, UserEvent.PLAN, hasJsonObject);
                    TrackingEvent trackingEvent = TrackingEvent.create(
                            ScreenName.DetailedInfo,
                            ScreenName.DetailedInfo,
                            UserActionType.SELECT.getTriggerName(),
                            ContentType.action,
                            context.getResources().getString(getAction().getElementNameResId()),
                            null,
                            null,
                            hasJsonObject);
                    loggingManager.logUiAction(UserEvent.SET_REMINDER, trackingEvent, false);
                    dataManager.setAutoplay(true);
                }, Timber::e));
    }

    @Override
    public void executeAction() {

        // Execute Set reminder for the logged in user
        if (store.getState().getUserState().isGuest()) {
            // Guests get the guest-mode dialog and no request is sent. The cast requires the
            // handler's context to be an Activity.
            DialogFactory.createGuestModeDialog((Activity) context, null).show();
            return;
        }

        Event event = null;
        // The constant-first equals means a null type matches neither branch and leaves event
        // null, so no request is sent.
        if ("EVENT_DETAILS".equals(getDetailScreenInfo().getType())) {
            event = EventDetailsHelper.toEvent((EventDetails) getDetailScreenInfo());
        } else if ("RECORDING_DETAILS".equals(getDetailScreenInfo().getType())) {
            event = RecordingHelper.toEvent((RecordingDetails) getDetailScreenInfo());
        }
        if (event != null) {
            setReminderForItem(event.id(), event);
        }
    }

    @Override
    public boolean isValidAction(DetailScreenInfoItem detailScreenInfoItem) {
        RemindersConfig remindersConfig = nexxConfiguration.getRemindersConfig();
        if (remindersConfig != null) {
            if ("EVENT_DETAILS".equals(detailScreenInfoItem.getType())) {
                EventDetails eventDetails = (EventDetails) detailScreenInfoItem;
                // Event items only need no reminder to exist yet for the channel event id; their
                // start time is not compared with the clock.
                return (ReminderManager.findReminderItem(
                        store,
                        eventDetails.channelEventFragment().id()) == null);

            } else if ("RECORDING_DETAILS".equals(detailScreenInfoItem.getType())) {
                RecordingDetails recordingDetails = (RecordingDetails) detailScreenInfoItem;
                // Recordings also need the channel event start to be after Clock.getDate(), so a
                // recording whose broadcast has already begun gets no reminder action.
                return (ReminderManager.findReminderItem(
                        store, recordingDetails.channelEventFragment().id()) == null)
                        && (recordingDetails.channelEventFragment().start().after(Clock.getDate()));
            }
        }
        return false;
    }
}
