/*
 * Keeps a profile's reminders in step with the server, turns each into a delayed WorkManager
 * notification, and shows an in-app popup with tune, snooze, record and dismiss choices when a
 * reminder fires. startPolling, which runs only when a reminders config exists, fetches the list
 * on a timer through subscribeReminders; syncReminders compares it with the store's previous list,
 * cancels work for entries that disappeared and schedules work for new ones. The worker ids are
 * kept as NotificationItem records in private shared preferences, so every change loads the
 * records, edits them and saves them back. Blocked-channel changes in the store run
 * onChannelsUpdated, which schedules or cancels the affected reminders according to the profile's
 * displayBlockedChannels permission. Popups come from loadReminder or showReminder; one dialog is
 * open at a time, shownReminders holds the ones displayed so the rest can reopen when one is
 * cancelled, and a timer tunes automatically at the event start.
 */
package com.lormeno.nexx4.android.mobile.di.factories;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.ReminderActions;
import com.lormeno.nexx4.android.mobile.state.ChannelData;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.EntityType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.events.ReminderHelper;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.ActionFactory;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.ReminderEventDetails;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.BaseRecordActionHandler;
import com.lormeno.nexx4.android.mobile.feature.notification.NotificationItem;
import com.lormeno.nexx4.android.mobile.messaging.NotificationSchedulerWorker;
import com.lormeno.nexx4.android.mobile.feature.reminders.reminderdialog.ReminderPopupView;
import com.lormeno.nexx4.android.mobile.feature.reminders.reminderdialog.options.ActionOption;
import com.lormeno.nexx4.android.mobile.feature.reminders.reminderdialog.options.CancelOption;
import com.lormeno.nexx4.android.mobile.feature.reminders.reminderdialog.options.ReminderOption;
import com.lormeno.nexx4.android.mobile.feature.reminders.reminderdialog.options.SnoozeOption;
import com.lormeno.nexx4.android.mobile.feature.reminders.reminderdialog.options.TuneOption;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.ActivityBase;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;
import com.lormeno.nexx4.android.mobile.utils.DetailActionsBuilder;
import com.lormeno.nexx4.android.mobile.utils.NotificationStorage;
import com.lormeno.nexx4.android.mobile.utils.ProgramStatusResolver;
import com.lormeno.nexx4.android.mobile.utils.StringUtils;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import gr.wind.windvision.R;

import timber.log.Timber;

import app.util.clock.Clock;
import app.util.clock.TimeUtils;
import app.cast.ReminderQuery;
import app.cast.RemindersQuery;
import app.channels.BlockedChannelsQuery;
import app.fragment.ChannelEvent2;
import app.fragment.ChannelInfoWithEntitlementsFragment;
import app.fragment.ChannelInfoFragment;
import app.fragment.ParentalRatingInfo;
import app.fragment.ReminderEventDetailsFragment;
import app.fragment.SimpleReminderFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class ReminderManager {

    /**
     * Key under which the serialized NotificationItem list is stored in the reminders preferences
     * file.
     */
    private final String preferencesKey = "KEY_REMINDERS";
    /**
     * The single popup currently built; a new popup dismisses the open one and replaces this
     * field, and option clicks act on whatever dialog it holds at click time.
     */
    private AlertDialog reminderDialog;
    /**
     * Timer that auto-tunes when the event starts; it is disposed when the user picks an option or
     * when a new popup replaces the open one.
     */
    private Disposable reminderDisposable;
    /**
     * Holds the polling interval stream and the blocked-channel stream; restartPolling clears both
     * before subscribing again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set when a fetch starts or a reminder is added locally; null until either happens.
     */
    @Nullable
    private Date lastPollTime;
    /**
     * Latest fetch subscription; each poll tick overwrites it, and restartPolling disposes the
     * current one.
     */
    @Nullable
    private Disposable pollingDisposable;


    private final ReminderActions reminderActions = c_2.c(ReminderActions.class);

    private final Context context;
    private final NexxApiService dataRepository;
    private final SchedulerProvider schedulers;
    private final l_2<AppState> store;
    private final SettingsProvider configProvider;
    private final WorkManager workManager;
    /**
     * Reminders whose popup was shown, in show order; the last entry is treated as the one on
     * screen by showReminderPopup and showNextReminder.
     */
    private List<ReminderQuery.Reminder> shownReminders = new ArrayList<>();

    private final Gson gson;
    /**
     * Private preferences file that NotificationStorage reads and writes through Gson.
     */
    private final SharedPreferences preferences;
    private final ActionFactory actionFactory;
    private final Analytics analytics;
    private final AccessManager rightsChecker;

    /**
     * Only stores the collaborators and opens the preferences file; polling does not begin until
     * startPolling is called.
     */
    public ReminderManager(Context context, l_2<AppState> store,
                           NexxApiService dataRepository, SchedulerProvider schedulers,
                           SettingsProvider configProvider, Gson gson, WorkManager workManager,
                           ActionFactory actionFactory, Analytics analytics, AccessManager rightsChecker) {
        this.context = context;
        this.store = store;
        this.configProvider = configProvider;
        this.dataRepository = dataRepository;
        this.schedulers = schedulers;
        this.gson = gson;
        this.workManager = workManager;
        this.preferences = context.getSharedPreferences("reminders_preferences", Context.MODE_PRIVATE);
        this.actionFactory = actionFactory;
        this.analytics = analytics;
        this.rightsChecker = rightsChecker;

        // The notification channel is created up front so that notifications posted later by the
        // scheduled worker have a channel to use.
        NotificationStorage.createNotificationChannel(this.context);
    }

    /**
     * Success path of the record option: logs the record event, tracks it as a popup action, then
     * cancels the dialog, which runs onReminderDismissed through the cancel listener.
     */
    private void recordFromReminder(Activity activity, ReminderOption option, AlertDialog reminderDialog, Event event) {
        analytics.logContentEvent(EntityType.Reminder, UserEvent.RECORD, event);
        trackReminderAction(activity, UserEvent.RECORD_FROM_REMINDER, option.name(), event);
        reminderDialog.cancel();
    }


    /**
     * Result handler of subscribeReminders, run on the UI scheduler. A null data or reminders
     * block leaves the store and the stored notifications as they were.
     */
    private void syncReminders(@NonNull Response response) {
        if (response.data() != null) {
            RemindersQuery.Reminder reminders = ((RemindersQuery.RemindersData) response.data()).reminders();
            if (reminders != null) {
                // Read before the store update so that the previous list can be compared with the
                // fetched one.
                List<RemindersQuery.ReminderItem> previousReminders = store.getState().getRemindersState().getReminders();
                store.a(reminderActions.updateReminders(reminders.items()));
                // The set differences rely on ReminderItem's equals and hashCode, so an item whose
                // fields changed counts as removed and added.
                final Set<RemindersQuery.ReminderItem> oldReminders = new HashSet<>(previousReminders);
                final Set<RemindersQuery.ReminderItem> newReminders = new HashSet<>(previousReminders);
                final Set<RemindersQuery.ReminderItem> updatedReminders = new HashSet<>(reminders.items());

                // newReminders becomes previous minus fetched, which means reminders that are
                // gone; updatedReminders becomes fetched minus previous, which means reminders to
                // schedule. For example, previous {A,B} and fetched {B,C} give newReminders {A}
                // and updatedReminders {C}.
                newReminders.removeAll(updatedReminders);
                updatedReminders.removeAll(oldReminders);

                List<NotificationItem> savedReminders = loadReminders();
                // Removal runs before addition, so a changed item's old work is cancelled and its
                // record dropped before isNewReminder checks the list; otherwise the new version
                // would be treated as already scheduled.
                removeReminders(savedReminders, newReminders);
                addReminders(savedReminders, updatedReminders);
                saveReminders(savedReminders);
            }
        }
    }

    /**
     * Fired by the start-time timer: runs the first TuneOption's play action if the popup offered
     * one, then cancels the dialog whether or not a tune option existed. The timer value is not
     * used.
     */
    private void autoTuneReminder(List<ReminderOption> availableOptions, Event event, Activity activity, Long aLong) {
        for (ReminderOption option : availableOptions) {
            if (option instanceof TuneOption) {
                ((TuneOption) option).getAction().executeAction();
                analytics.logContentEvent(EntityType.Reminder, UserEvent.TUNE, event);
                trackReminderAction(activity, UserEvent.TUNE_FROM_REMINDER, option.name(), event);
                break;
            }
        }
        reminderDialog.cancel();
    }

    /**
     * Cancel listener of each popup. Every copy of the closed reminder is removed first so it is
     * not reopened.
     */
    private void onReminderDismissed(ReminderQuery.Reminder reminder, Activity sourceActivity, DialogInterface dialogInterface) {
        while (shownReminders.contains(reminder)) {
            shownReminders.remove(reminder);
        }
        // Show other available reminders
        for (int i = shownReminders.size() - 1; i >= 0; i--) {
            ReminderQuery.Reminder remainingReminder = shownReminders.get(i);
            shownReminders.remove(remainingReminder);
            if (remainingReminder.getEvent().getFragments().getReminderEventDetailsFragment().getFragments().getChannelEventFragment().getStart()
                    .after(Clock.getDate())) {
                showReminderPopup(sourceActivity, remainingReminder);
            }
        }
    }

    /**
     * The date from the polling stream is not read; a tick passes once the user state has a
     * profile id.
     */
    private boolean isReminderStateAvailable(Date date) {
        return this.store.getState().getUserState().getProfileId() != null;
    }

    /**
     * The date is ignored; each accepted tick starts a new fetch and keeps its subscription in
     * pollingDisposable.
     */
    private void refreshReminders(@NonNull Date date) {
        pollingDisposable = subscribeReminders();
    }

    /**
     * The current screen is known only when the activity is an ActivityBase, otherwise null; the
     * same screen name is passed for both screen fields of the event.
     */
    private void trackReminderAction(Activity activity, UserEvent userEvent, String optionName, HasJsonObject sourceEvent) {
        ScreenName screenName = null;
        if (activity instanceof ActivityBase) {
            screenName = ((ActivityBase) activity).getCurrentElement();
        }
        TrackingEvent trackingEvent = TrackingEvent.create(screenName, screenName, UserActionType.SELECT.getTriggerName(), ContentType.action, optionName, UiElementType.reminderpopup, activity.getString(R.string.reminder_title), sourceEvent);

        analytics.logUiAction(userEvent, trackingEvent, false);
    }

    /**
     * Stops the auto-tune timer first so a tune cannot fire after the user has already chosen.
     */
    private void handleReminderAction(Activity activity, AlertDialog reminderDialog, ReminderOption option, ReminderQuery.Reminder reminder) {
        if (reminderDisposable != null) {
            reminderDisposable.dispose();
        }

        // A record option keeps the dialog open while the record handler runs; the dialog closes
        // only through the success or cancel listener. Other action handlers are not executed.
        if (option instanceof ActionOption) {
            BaseActionHandler actionHandler = ((ActionOption) option).getAction();
            if (actionHandler instanceof BaseRecordActionHandler) {
                ((BaseRecordActionHandler) actionHandler).setResultListener(
                        // on success
                        event -> recordFromReminder(activity, option, reminderDialog, event),
                        // on cancel
                        event -> reminderDialog.cancel());
                actionHandler.executeAction();
            }
        } else {
            // Cancelling before acting runs onReminderDismissed, which may reopen other queued
            // reminders before the chosen action runs.
            reminderDialog.cancel();

            Event event = ReminderHelper.toEvent(ReminderEventDetails.create(reminder.getEvent().getFragments().getReminderEventDetailsFragment()));

            if (option instanceof SnoozeOption) {
                // Snooze reschedules through the stored notification list; see snoozeReminder and
                // computeNotificationDelay for the delay that follows.
                snoozeReminder(reminder);
                analytics.logContentEvent(EntityType.Reminder, UserEvent.SNOOZE, event);
                trackReminderAction(activity, UserEvent.SNOOZE_REMINDER, option.name(), event);

            } else if (option instanceof TuneOption) {
                ((TuneOption) option).getAction().executeAction();
                analytics.logContentEvent(EntityType.Reminder, UserEvent.TUNE, event);
                trackReminderAction(activity, UserEvent.TUNE_FROM_REMINDER, option.name(), event);

            } else if (option instanceof CancelOption) {
                trackReminderAction(activity, UserEvent.DISMISS_REMINDER, option.name(), event);
            }
        }
    }

    /**
     * Stamps lastPollTime and fetches the profile's reminders on the IO scheduler, delivering to
     * syncReminders on the UI scheduler; errors are only logged.
     */
    private Disposable subscribeReminders() {
        this.lastPollTime = Clock.getDate();
        return this.dataRepository.getReminders(store.getState().getUserState().getProfileId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::syncReminders, Timber::e);
    }


    /**
     * The event start is passed for both of the last two NotificationItem fields.
     */
    private NotificationItem createNotificationItem(@NonNull RemindersQuery.ReminderItem reminderItem,
                                                    @NonNull UUID workerId) {
        return NotificationItem.create(reminderItem.fragments().simpleReminderFragment().id(),
                store.getState().getUserState().getProfileId(),
                workerId.toString(),
                reminderItem.fragments().simpleReminderFragment().event().start(),
                reminderItem.fragments().simpleReminderFragment().event().start());
    }


    /**
     * Returns the id of the enqueued work, or null when computeNotificationDelay finds that the
     * event has already started, in which case nothing is enqueued.
     */
    private UUID scheduleNotification(@NonNull RemindersQuery.ReminderItem reminderItem) {
        SimpleReminderFragment reminderInfo = reminderItem.fragments().simpleReminderFragment();
        // The event start is converted from milliseconds to seconds because the delay is computed
        // and applied in seconds.
        Long notificationDelay = computeNotificationDelay(reminderInfo.event().start().getTime() / 1000, reminderInfo.beforeTime());
        SimpleReminderFragment.Channel channel = reminderInfo.event().channel();
        // The time-until argument is the placeholder NOTIFICATION_MESSAGE_PLACE_HOLDER, which the
        // worker replaces with the time left when it posts; the start is sent separately in
        // milliseconds under NOTIFICATION_EVENT_START.
        String body = buildReminderBody(reminderItem.fragments().simpleReminderFragment().event().parentalRating().fragments().parentalRatingInfo(),
                channel != null ? channel.id() : null,
                reminderInfo.event().title(), "NOTIFICATION_MESSAGE_PLACE_HOLDER", (channel != null ? channel.title() : null));

        // The worker receives the title, reminder id, body, deep-link path and event start; the
        // delay is in seconds, matching computeNotificationDelay.
        if (notificationDelay != null) {
            Data data = new Data.Builder().putString("NOTIFICATION_TITLE", context.getString(R.string.reminder_title))
                    .putString("NOTIFICATION_ID", reminderInfo.id())
                    .putString("NOTIFICATION_MESSAGE", body)
                    .putString("NOTIFICATION_DATA_URI_PATH", "/Reminder")
                    .putLong("NOTIFICATION_EVENT_START", reminderItem.fragments().simpleReminderFragment().event().start().getTime())
                    .build();
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(NotificationSchedulerWorker.class)
                    .setInputData(data)
                    .setInitialDelay(notificationDelay, TimeUnit.SECONDS)
                    .build();
            workManager.enqueue(workRequest);
            return workRequest.getId();
        }

        return null;
    }

    // Check if the reminder was not already scheduled before for the current profile
    private boolean isNewReminder(List<NotificationItem> existingNotifications, RemindersQuery.ReminderItem reminderItem) {
        // A reminder counts as already scheduled only when a record matches both the current
        // profile id and the reminder id; the same reminder stored under another profile is still
        // new. A null list means everything is new.
        boolean newReminder = true;
        if (existingNotifications != null) {
            for (NotificationItem notificationItem : existingNotifications) {
                if (notificationItem.getProfileId().equals(store.getState().getUserState().getProfileId()) && notificationItem.getId().equals(reminderItem.fragments().simpleReminderFragment().id())) {
                    newReminder = false;
                }
            }
        }
        return newReminder;
    }

    private String buildReminderBody(ParentalRatingInfo parentalRating, String channelId,
                                     String eventTitle, String timeUntilBroadcast, String channelName) {
        // The title is replaced by the not-allowed text when a parental rating exists and the
        // rights checker asks to mask it, with the blocked-channel flag from hasChannelId passed
        // along.
        final boolean addParentalBlocker = parentalRating != null && this.rightsChecker.shouldMaskContent(parentalRating, hasChannelId(channelId), false);
        String displayedTitle = addParentalBlocker ?
                context.getString(R.string.not_allowed_content_title) :
                eventTitle;

        return context.getString(R.string.reminder_body, displayedTitle, timeUntilBroadcast, channelName);
    }

    /**
     * Exits early when the event has already started, or when the same reminder id is the last one
     * shown, so a repeated fetch of the same reminder does not open a second popup.
     */
    private void showReminderPopup(@NonNull Activity sourceActivity, @NonNull ReminderQuery.Reminder reminder) {
        if (reminder.getEvent().getFragments().getReminderEventDetailsFragment().getFragments().getChannelEventFragment().getStart().before(Clock.getDate())) {
            return;
        }

        if (shownReminders.size() > 0) {
            if (reminder.getId().equals(shownReminders.get(shownReminders.size() - 1).getId())) {
                return;
            }
        }


        // if a reminder is already being shown, dismiss it
        if (reminderDialog != null && reminderDialog.isShowing()) {
            // dismiss() does not fire the old dialog's cancel listener, so a replaced popup stays
            // in shownReminders and can return through onReminderDismissed or showNextReminder.
            if (reminderDisposable != null) {
                reminderDisposable.dispose();
            }
            reminderDialog.dismiss();
        }

        // Not cancelable by back or outside touch; the dialog closes only through its options or
        // the auto-tune timer.
        reminderDialog = new AlertDialog.Builder(sourceActivity)
                .setTitle(sourceActivity.getString(R.string.reminder_title))
                .setCancelable(false)
                .create();

        List<ReminderOption> availableOptions = createReminderPopup(reminder, sourceActivity);
        ReminderPopupView reminderView = buildReminderPopupView(sourceActivity, availableOptions, reminder);

        Event event = ReminderHelper.toEvent(ReminderEventDetails.create(reminder.getEvent().getFragments().getReminderEventDetailsFragment()));

        // The timer is armed only for a future start; a start at or before now skips it, which
        // leaves reminderDisposable as it was.
        long timeUntilEventInMills = event.start().getTime() - Clock.getDate().getTime();

        // Tune automatically when the event starts while the popup is still open
        if (timeUntilEventInMills > 0) {
            reminderDisposable = Observable.timer(timeUntilEventInMills, TimeUnit.MILLISECONDS)
                    .observeOn(schedulers.ui())
                    .subscribe(aLong -> this.autoTuneReminder(availableOptions, event, sourceActivity, aLong), Timber::e);
        }

        reminderDialog.setOnCancelListener(dialogInterface -> onReminderDismissed(reminder, sourceActivity, dialogInterface));
        reminderDialog.setView(reminderView);
        try {
            reminderDialog.show();
            // The reminder is recorded as shown only after show() succeeds; a bad window token
            // leaves it out of shownReminders.
            shownReminders.add(reminder);
            Timber.d("Reminder popup shown!");
            analytics.logContentEvent(EntityType.Reminder, UserEvent.FIRE, event);
        } catch (WindowManager.BadTokenException e) {
            // Unable to show the reminder popup
            e.printStackTrace();
            reminderDisposable.dispose();
        }

    }

    /**
     * True when the channel id is in the blocked list; a null channel id matches nothing and gives
     * false.
     */
    private boolean hasChannelId(String channelId) {
        for (BlockedChannelsQuery.Edge edge : this.store.getState().getBlockedChannelsState().getBlockedChannels()) {
            if (edge.getNode().getNodeId().equals(channelId)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    private BaseActionHandler findRecordHandler(ReminderEventDetails eventDetails, Activity sourceActivity) {
        for (BaseActionHandler handler : DetailActionsBuilder.buildActionHandlers(
                ProgramStatusResolver.getEventStatus(eventDetails.event().getFragments().getChannelEventFragment().getStart(),
                        eventDetails.event().getFragments().getChannelEventFragment().getEnd()),
                false, configProvider.getAppConfig().getDetailScreenActions().getActions().getEvent(), sourceActivity, this.actionFactory, eventDetails)) {
            if (getDialogActions2().contains("record")) {
                if (handler.getAction().equals(Action.RECORD_EVENT) || handler.getAction().equals(Action.RECORD_SERIES)) {
                    return handler;
                }
            }
        }
        return null;
    }

    private void saveReminders(List<NotificationItem> reminders) {
        NotificationStorage.saveNotifications(reminders, this.preferences, this.preferencesKey, this.gson);
    }

    /**
     * The channel may be absent, in which case the body gets null for the channel title and no
     * channel id for the blocked check. The body shows the time left, worked out once when the
     * popup is built.
     */
    private ReminderPopupView buildReminderPopupView(Activity sourceActivity, List<ReminderOption> availableOptions,
                                                     ReminderQuery.Reminder reminder) {
        ReminderEventDetailsFragment.Channel2 eventChannel = reminder.getEvent().getFragments().getReminderEventDetailsFragment().getChannel();
        final ChannelInfoWithEntitlementsFragment channelToTune = eventChannel != null ?
                eventChannel.getFragments().getChannelInfoWithEntitlementsFragment() : null;

        final String channelTitle = channelToTune != null ?
                channelToTune.getFragments().getChannelInfoFragment().getTitle() : null;

        String channelId = channelToTune != null ?
                channelToTune.getFragments().getChannelInfoFragment().getId() : null;

        ChannelEvent2 event = reminder.getEvent().getFragments().getReminderEventDetailsFragment().getFragments().getChannelEventFragment();
        long eventStart = event.getStart().getTime();
        String timeUntilBroadcast = formatTimeUntil(context, Clock.getDate().getTime(), eventStart);
        String body = buildReminderBody(event.getParentalRating().getFragments().getParentalRatingInfo(), channelId, event.getTitle(), timeUntilBroadcast, channelTitle);

        ReminderPopupView reminderView = new ReminderPopupView(sourceActivity);
        reminderView.setBody(body);
        reminderView.setOptions(availableOptions, option -> onReminderActionSelected(sourceActivity, reminder, option));

        return reminderView;
    }

    /**
     * Empty list without a reminders config, so no tune, snooze or record option is offered then.
     */
    private List<String> getDialogActions2() {
        return this.configProvider.getRemindersConfig() != null ?
                this.configProvider.getRemindersConfig().getDialogActions() :
                Collections.emptyList();
    }

    // Converts a fired reminder into a reminder list item so that it can be rescheduled
    private RemindersQuery.ReminderItem buildReminderItem(@NonNull ReminderQuery.Reminder reminder) {
        ReminderEventDetailsFragment fragment = reminder.getEvent().getFragments().getReminderEventDetailsFragment();
        ChannelEvent2 event = fragment.getFragments().getChannelEventFragment();
        ChannelInfoFragment channelInfo = fragment.getChannel().getFragments().getChannelInfoWithEntitlementsFragment().getFragments().getChannelInfoFragment();

        // The reminder's own type name goes on the list item, while the inner fragment gets an
        // empty first argument.
        String typename = reminder.getTypename();
        Object possibleTypes = SimpleReminderFragment.POSSIBLE_TYPES;
        String id = reminder.getId();
        int offset = reminder.getBeforeTime();
        String eventTypename = event.getTypename();
        String eventId = event.getId();
        String eventTitle = event.getTitle();
        Date start = event.getStart();
        String parentalRatingTypename = event.getParentalRating().getTypename();
        ParentalRatingInfo parentalRatingInfo = event.getParentalRating().getFragments().getParentalRatingInfo();
        SimpleReminderFragment.ParentalRating.Fragments parentalRatingInfoFragment = new SimpleReminderFragment.ParentalRating.Fragments(parentalRatingInfo);

        SimpleReminderFragment.ParentalRating parentalRating =
                new SimpleReminderFragment.ParentalRating(parentalRatingTypename, parentalRatingInfoFragment);
        String channelTypename = fragment.getChannel().getTypename();
        String channelId = channelInfo.getId();
        String channelTitle = channelInfo.getTitle();
        SimpleReminderFragment.Channel channelDetailFragment =
                new SimpleReminderFragment.Channel(channelTypename, channelId, channelTitle);

        SimpleReminderFragment.Event eventDetailFragment =
                new SimpleReminderFragment.Event(eventTypename, eventId, eventTitle, start, parentalRating, channelDetailFragment);

        SimpleReminderFragment simpleReminder =
                new SimpleReminderFragment("", id, offset, eventDetailFragment);

        RemindersQuery.ReminderItem.Fragments fragments = new RemindersQuery.ReminderItem.Fragments(simpleReminder);

        return new RemindersQuery.ReminderItem(typename, fragments);
    }

    @Nullable
    public static RemindersQuery.ReminderItem findReminderItem(l_2<AppState> store, String id) {
        List<RemindersQuery.ReminderItem> reminders = store.getState().getRemindersState().getReminders();
        if (reminders != null && StringUtils.isNotEmpty(id)) {
            for (RemindersQuery.ReminderItem reminder : reminders) {
                if (reminder.fragments().simpleReminderFragment().event().id().equals(id)) {
                    return reminder;
                }
            }
        }
        return null;
    }

    private List<NotificationItem> loadReminders() {
        return NotificationStorage.loadNotifications(this.preferences, this.preferencesKey, this.gson);
    }

    /**
     * Seconds; 60 when no reminders config exists.
     */
    private int getSnoozeTime2() {
        return this.configProvider.getRemindersConfig() != null ?
                this.configProvider.getRemindersConfig().getSnoozeTime() :
                60;
    }

    /**
     * The difference is divided as longs before it becomes a double, so milliseconds are dropped
     * first. For 125500 ms: 125 s, above 61, ceil(125/60) = 3 minutes. For 61000 ms: 61 s is not
     * above 61, so the less-than-a-minute text is used.
     */
    public static String formatTimeUntil(Context context, long currentTime, long reminderStart) {
        double timeUntilEvent = (reminderStart - currentTime) / 1000L;
        if (timeUntilEvent > 61.0) {
            return context.getString(R.string.general_minutes_time_format, (long) Math.ceil(timeUntilEvent / 60.0));
        } else {
            return context.getString(R.string.reminder_body_less_than_minute);
        }
    }

    /**
     * Cancels the reminder's current work and record, then schedules it again. Removal first makes
     * isNewReminder accept it, and since less time than the offset is now left,
     * computeNotificationDelay falls to the snooze branch. A null reminder changes nothing but
     * rewrites the list.
     */
    private void snoozeReminder(@Nullable ReminderQuery.Reminder reminder) {
        List<NotificationItem> savedReminders = loadReminders();
        Set<RemindersQuery.ReminderItem> remindersToChange = new HashSet<>();

        if (reminder != null) {
            remindersToChange.add(buildReminderItem(reminder));
        }

        removeReminders(savedReminders, remindersToChange);
        addReminders(savedReminders, remindersToChange);
        saveReminders(savedReminders);
    }

    private boolean isBlockedChannel(String channelId) {
        for (BlockedChannelsQuery.Edge edge : this.store.getState().getBlockedChannelsState().getBlockedChannels()) {
            if (channelId.equals(edge.getNode().getNodeId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A finishing activity is skipped, since its window can no longer show a dialog.
     */
    private void showFiredReminder(Activity activity, @NonNull Response response) {
        if (response.data() != null) {
            ReminderQuery.Reminder reminder = ((ReminderQuery.Data) response.data()).getReminder();
            if (reminder != null && !activity.isFinishing()) {
                showReminderPopup(activity, reminder);
            }
        }
    }

    private void onReminderActionSelected(Activity sourceActivity, ReminderQuery.Reminder reminder,
                                          ReminderOption selectedOption) {
        handleReminderAction(sourceActivity, reminderDialog, selectedOption, reminder);
    }

    /**
     * Removes the last entry before showing it; otherwise showReminderPopup would see its id as
     * the last shown and return without opening it.
     */
    public void showNextReminder(Activity activity) {
        if (!shownReminders.isEmpty()) {
            ReminderQuery.Reminder nextReminder = shownReminders.get(shownReminders.size() - 1);
            shownReminders.remove(nextReminder);
            showReminderPopup(activity, nextReminder);
        }
    }

    /**
     * Fetches the reminders again at once, after one was set or cancelled elsewhere.
     */
    public void refreshReminders() {
        restartPolling();
    }

    /**
     * Shows the reminder with the given id, as a deep link asks; another name for loadReminder.
     */
    public void showReminder(Activity activity, String reminderId) {
        loadReminder(activity, reminderId);
    }

    public void restartPolling() {
        Timber.d("restartPolling: Reminder");
        // Only the latest fetch is disposed; clearing the composite stops both streams before
        // startPolling subscribes them again.
        if (this.pollingDisposable != null) this.pollingDisposable.dispose();
        this.disposables.clear();
        this.startPolling();
    }

    /**
     * Schedules each item unless its start falls outside the TimeUtils window, a record for this
     * profile already exists, or its channel is blocked and the profile may not display blocked
     * channels. A record is added only when work was actually enqueued. The list is changed in
     * place; callers save it afterwards.
     */
    void addReminders(List<NotificationItem> notifications, Set<RemindersQuery.ReminderItem> reminderItems) {

        for (RemindersQuery.ReminderItem reminderItem : reminderItems) {
            boolean displayBlockedChannels = this.store.getState().getUserState().getProfile().permissions().displayBlockedChannels();
            boolean blockedChannel = reminderItem.fragments().simpleReminderFragment().event().channel() != null
                    && isBlockedChannel(reminderItem.fragments().simpleReminderFragment().event().channel().id());

            RemindersQuery.ReminderItem filteredItem = reminderItem;
            if (!TimeUtils.isWithinWindow(Clock.getDate(), reminderItem.fragments().simpleReminderFragment().event().start())
                    || !isNewReminder(notifications, reminderItem)
                    || !displayBlockedChannels && blockedChannel) {
                filteredItem = null;
            }

            if (filteredItem != null) {
                UUID eventWorkerId = scheduleNotification(filteredItem);
                if (eventWorkerId != null) {
                    notifications.add(createNotificationItem(filteredItem, eventWorkerId));
                }
            }
        }
    }

    /**
     * Adds a reminder to the store and schedules it at once, without waiting for the next fetch.
     * Stamping lastPollTime here marks the local change the same way a fetch does.
     */
    public void addReminder(SimpleReminderFragment reminder) {
        this.lastPollTime = Clock.getDate();
        RemindersQuery.ReminderItem reminderItem = createReminderItem(reminder);
        List<RemindersQuery.ReminderItem> previousReminders = new ArrayList<>(this.store.getState().getRemindersState().getReminders());
        previousReminders.add(reminderItem);
        this.store.a(reminderActions.updateReminders(previousReminders));

        List<NotificationItem> savedReminders = loadReminders();
        addReminders(savedReminders, Collections.singleton(reminderItem));
        saveReminders(savedReminders);

    }

    /**
     * Outside the player the tune option is always allowed; in the player it is offered only when
     * the reminder's channel differs from the playing media id.
     */
    boolean isDifferentChannel(Activity sourceActivity, ReminderEventDetailsFragment.Channel2 channel) {
        if (sourceActivity instanceof PlayerActivity) {
            String playingChannelId = this.store.getState().getViewState().getPlayerState().getMediaId();

            return !channel.getFragments().getChannelInfoWithEntitlementsFragment().getFragments().getChannelInfoFragment().getId().equals(playingChannelId);
        } else {
            return true;
        }
    }


    @SuppressWarnings("unchecked")
    void removeReminders(List<NotificationItem> notifications, Set<RemindersQuery.ReminderItem> reminderItems) {
        // The list is scanned in order, so it does not need to be sorted. The first stored entry
        // with the reminder's id is taken.
        for (RemindersQuery.ReminderItem reminderItem : reminderItems) {

            // Notifications are matched against reminders by their id
            int deleteIndex = -1;
            for (int i = 0; i < notifications.size(); i++) {
                if (notifications.get(i).getId().equals(reminderItem.fragments().simpleReminderFragment().id())) {
                    deleteIndex = i;
                    break;
                }
            }

            // Only the first matching record is cancelled and removed for each item; a reminder
            // with no record is skipped.
            if (deleteIndex >= 0) {
                workManager.cancelWorkById(UUID.fromString(notifications.get(deleteIndex).getWorkerId()));
                notifications.remove(deleteIndex);
            }
        }
    }

    /**
     * Compute delay in seconds for the notification to be presented.
     */
    Long computeNotificationDelay(Long eventStart, int reminderOffset) {
        // Both times are in seconds. For a start 1200 s away and a 600 s offset the delay is 600.
        // For 300 s away, the same offset and a 60 s snooze time it is 240, so the notification
        // comes 60 s before the start. For 30 s away it is 1, and a past start gives null.
        long currentTime = Clock.getDate().getTime() / 1000;
        long eventTriggerStart = eventStart - currentTime;

        if (eventTriggerStart < 0) {
            // The event already started, so the reminder should not be scheduled.
            return null;
        } else if (eventTriggerStart >= reminderOffset) {
            // (eventTriggerStart - reminderOffset) == how much time we still have until the trigger should be done
            return eventTriggerStart - reminderOffset;
        } else if (eventTriggerStart > getSnoozeTime2()) {
            return eventTriggerStart - getSnoozeTime2();
        } else {
            return 1L;
        }
    }

    public void startPolling() {
        // Nothing starts without a reminders config. Calling this again without restartPolling
        // adds a second pair of subscriptions.
        if (this.isPollingEnabled()) {
            // Ticks begin immediately and then every polling interval in seconds. Repeated equal
            // dates are dropped, and a tick passes only in the main process, when the connectivity
            // override is off and a profile id exists.
            disposables.add(Observable.interval(0L, getPollingInterval2(), TimeUnit.SECONDS)
                    .map(seconds -> Clock.getDate())
                    .distinctUntilChanged()
                    .filter(date -> Nexx4App.getInstance().isMainProcess())
                    .filter(date -> !ConnectivityReceiver.isConnectedOverride())
                    .filter(this::isReminderStateAvailable)
                    .subscribe(this::refreshReminders, Timber::e));

            // Watches the blocked-channel list in the store and, once it has stayed unchanged for
            // 5 seconds, passes the full list to onChannelsUpdated.
            disposables.add(d_2.a(this.store)
                    .map(AppState::getBlockedChannelsState)
                    .map(ChannelData::getBlockedChannels)
                    .distinctUntilChanged()
                    .debounce(5, TimeUnit.SECONDS)
                    .subscribe(this::onChannelsUpdated));
        }
    }

    @SuppressLint("CheckResult")
    public void loadReminder(Activity activity, String reminderId) {
        dataRepository.getReminder(reminderId, store.getState().getUserState().getProfileId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(response -> this.showFiredReminder(activity, response), Timber::e);
    }

    /**
     * Applies to reminders whose channel is in the given list. With blocked channels displayed
     * they are scheduled again, and records that already exist are skipped; otherwise their work
     * is cancelled.
     */
    public void onChannelsUpdated(List<BlockedChannelsQuery.Edge> changedBlockedChannels) {
        Set<RemindersQuery.ReminderItem> channelsToUpdate = findMatchingReminders(changedBlockedChannels);

        if (!channelsToUpdate.isEmpty()) {
            boolean showBlockedChannels = this.store.getState().getUserState().getProfile().permissions().displayBlockedChannels();

            List<NotificationItem> savedReminders = loadReminders();
            if (showBlockedChannels) {
                addReminders(savedReminders, channelsToUpdate);
            } else {
                removeReminders(savedReminders, channelsToUpdate);
            }
            saveReminders(savedReminders);
        }
    }

    @Nullable
    public Date getLastPollTime() {
        return this.lastPollTime;
    }

    /**
     * Seconds between fetches; 3600 when no reminders config exists.
     */
    public int getPollingInterval2() {
        return this.configProvider.getRemindersConfig() != null ?
                this.configProvider.getRemindersConfig().getPollingInterval() :
                3600;
    }

    /**
     * Options in order: tune, snooze, record, then cancel, which is always added. Tune needs a
     * channel, a channel other than the playing one and "viewEvent" in the dialog actions. The
     * play handler may be null and the option is still added.
     */
    List<ReminderOption> createReminderPopup(ReminderQuery.Reminder reminder, Activity sourceActivity) {
        ReminderEventDetails eventDetails = ReminderEventDetails.create(reminder.getEvent().getFragments().getReminderEventDetailsFragment());
        List<ReminderOption> reminderOptions = new ArrayList<>();

        // Tune Option
        ReminderEventDetailsFragment.Channel2 channel = eventDetails.event().getChannel();
        if (channel != null && isDifferentChannel(sourceActivity, channel) && getDialogActions2().contains("viewEvent")) {
            BaseActionHandler playHandler = this.actionFactory.getActionHandlerForDetailScreen(context, Action.PLAY_LIVE);
            if (playHandler != null) {
                playHandler.setDetailScreenInfo(eventDetails);
            }
            reminderOptions.add(new TuneOption(context, playHandler));
        }

        // Snooze Option
        long timeUntilEventInSeconds = (eventDetails.event().getFragments().getChannelEventFragment().getStart().getTime() - Clock.getDate().getTime()) / 1000;
        boolean isValidSnoozeTime = timeUntilEventInSeconds >= getSnoozeTime2();

        if (isValidSnoozeTime && getDialogActions2().contains("snooze")) {
            reminderOptions.add(new SnoozeOption(context));
        }

        // Record Option
        BaseActionHandler recordAction = findRecordHandler(eventDetails, sourceActivity);
        if (recordAction != null) {
            reminderOptions.add(new ActionOption(recordAction));
        }

        reminderOptions.add(new CancelOption(context));

        return reminderOptions;
    }

    /**
     * Wraps a fragment in a list item with an empty type name, as used by addReminder.
     */
    public RemindersQuery.ReminderItem createReminderItem(SimpleReminderFragment reminder) {
        RemindersQuery.ReminderItem.Fragments fragments = new RemindersQuery.ReminderItem.Fragments(reminder);
        return new RemindersQuery.ReminderItem("", fragments);
    }

    /**
     * Compares each stored reminder's event channel id with every changed node id; a reminder
     * appears once even when it matches several edges.
     */
    Set<RemindersQuery.ReminderItem> findMatchingReminders(List<BlockedChannelsQuery.Edge> changedBlockedChannels) {
        Set<RemindersQuery.ReminderItem> channelsToUpdate = new HashSet<>();

        for (RemindersQuery.ReminderItem reminder : this.store.getState().getRemindersState().getReminders()) {
            for (BlockedChannelsQuery.Edge channel : changedBlockedChannels) {
                if (reminder.fragments().simpleReminderFragment().event().channel().id().equals(channel.getNode().getNodeId())) {
                    channelsToUpdate.add(reminder);
                }
            }
        }
        return channelsToUpdate;
    }

    /**
     * Returns true if the reminders configuration is available.
     */
    public boolean isPollingEnabled() {
        return this.configProvider.getRemindersConfig() != null;
    }
}
