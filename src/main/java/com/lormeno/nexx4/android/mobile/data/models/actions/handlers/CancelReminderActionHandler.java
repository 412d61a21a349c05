/*
 * Lets the user cancel an existing reminder from an event or recording details screen.
 * isValidAction needs a reminders config and a reminder in the store for the item's channel event
 * id, and recording screens also need an event that starts in the future. executeAction stops
 * guests and turns the details item into an Event. It then passes that Event to
 * cancelReminderForItem, which sends the request and, on success, refreshes reminders, logs
 * analytics and turns autoplay back on. The subscription is registered through the base handler's
 * addDisposable.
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
import com.lormeno.nexx4.android.mobile.di.factories.ReminderManager;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import d.k.a.l_2;
import timber.log.Timber;
import app.util.clock.Clock;

public class CancelReminderActionHandler extends BaseActionHandler {

    /**
     * The injected store, used both for the guest check and for the reminder lookup in
     * isValidAction.
     */
    private final l_2<AppState> store;
    private final SchedulerProvider schedulerProvider;
    private final NexxApiService dataManager;
    private final Analytics loggingManager;
    /**
     * Only the reminders config is read from these settings, and a null config turns the action
     * off.
     */
    private final SettingsProvider nexxConfiguration;

    public CancelReminderActionHandler(Context context,
                                       l_2<AppState> store, SchedulerProvider schedulerProvider,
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

    /**
     * The request runs on the io scheduler and its result is handled on computation. On success
     * the reminder list is refreshed, the cancel is logged twice (as a content event and as a UI
     * action), and autoplay is set back to true. Failures go to Timber::e and skip every success
     * step.
     */
    private void cancelReminderForItem(String reminderId, HasJsonObject hasJsonObject) {
        addDisposable(dataManager.cancelReminder(reminderId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .subscribe(voidDataResponse -> {
                    Timber.d("Cancel Reminder called");
                    // Nothing local changes here; the reminder list is only reloaded through the
                    // application component's reminder service.
                    Nexx4App.getInstance().getAppComponent().getReminderService().refreshReminders();
                    loggingManager.logContentEvent(EntityType.Reminder, UserEvent.CANCEL, hasJsonObject);
                    // log the event as an Action
                    ScreenName tScreenName = ScreenName.DetailedInfo;
                    // The element name is the localized string of this handler's Action, so the
                    // analytics label depends on the device language.
                    TrackingEvent trackingEvent =
                            TrackingEvent.create(tScreenName, tScreenName, UserActionType.SELECT.getTriggerName(), ContentType.action, context.getResources().getString(getAction().getElementNameResId()), null, null, hasJsonObject);
                    loggingManager.logUiAction(UserEvent.CANCEL_REMINDER, trackingEvent, false);
                    dataManager.setAutoplay(true);
                }, Timber::e));
    }

    @Override
    public void executeAction() {
        if (store.getState().getUserState().isGuestMode()) {
            DialogFactory.createGuestModeDialog((Activity) context, null).show();
            return;
        }

        // The Event stays null for any type other than event or recording details, and then no
        // request is sent.
        Event collectedEvent = null;
        if ("EVENT_DETAILS".equals(getDetailScreenInfo().getType())) {
            collectedEvent = EventDetailsHelper.toEvent((EventDetails) getDetailScreenInfo());
        } else if ("RECORDING_DETAILS".equals(getDetailScreenInfo().getType())) {
            collectedEvent = RecordingHelper.toEvent((RecordingDetails) getDetailScreenInfo());
        }
        if (collectedEvent != null) {
            // One Event gives both the id for the request and the content payload for the two
            // analytics calls.
            cancelReminderForItem(collectedEvent.id(), collectedEvent);
        }
    }

    @Override
    public boolean isValidAction(DetailScreenInfoItem detailsItemFragment) {
        // This is checked first: with no reminders config the action is never offered, whatever
        // reminders exist.
        final RemindersConfig remindersConfig = nexxConfiguration.getRemindersConfig();
        if (remindersConfig == null) {
            return false;
        }
        if ("EVENT_DETAILS".equals(detailsItemFragment.getType())) {
            // The reminder is looked up by the channel event id; only whether a result exists
            // matters, and its contents are not read.
            Object reminderToCancel = ReminderManager.findReminderItem(store,
                    ((EventDetails) detailsItemFragment).channelEventFragment().getId());
            return reminderToCancel != null;
        } else if ("RECORDING_DETAILS".equals(detailsItemFragment.getType())) {
            Object reminderToCancel = ReminderManager.findReminderItem(store,
                    ((RecordingDetails) detailsItemFragment).channelEventFragment().getId());
            // Recording screens also need the event to start after the current date, in addition
            // to an existing reminder.
            return reminderToCancel != null && ((RecordingDetails) detailsItemFragment).channelEventFragment().getStart().after(Clock.getDate());
        }
        // Any other screen type, such as a VOD asset, never shows the button.
        return false;
    }
}
