/*
 * Polls the messaging API for the current user's messages and enqueues a delayed one-time
 * WorkManager request for NotificationSchedulerWorker for each message that should notify. Each
 * poll tick fetches the unread count, which is pushed to a BehaviorSubject, then pages of up to
 * 250 messages, following end cursors until no next page remains. Messages pass
 * filterNotification, messages that become valid together are grouped, and the scheduled items
 * with their work ids are saved in SharedPreferences through NotificationStorage so later polls
 * skip them. retrieveData schedules one message and raises the unread count once its work
 * succeeds. Nothing runs while messaging settings are null, and restartPolling and refresh need
 * startPolling to have run first.
 */
package com.lormeno.nexx4.android.mobile.messaging;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.gson.Gson;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.feature.notification.NotificationItem;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;
import com.lormeno.nexx4.android.mobile.utils.NotificationStorage;

import app.util.clock.Clock;
import app.util.clock.TimeUtils;
import app.cast.MessagesQuery;
import app.cast.NotificationMessageQuery;
import app.cast.UnreadMessageCountQuery;
import app.fragment.NotificationMessageFragment;
import app.fragment.SimpleMessageFragment;
import app.type.MessageCategory;
import app.type.ReadStatus;

import com.apollographql.apollo.api.Response;
import d.k.a.l_2;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;

public class MessagingNotificationScheduler {
    /**
     * Preference key for the stored list of scheduled NotificationItem entries; loading and saving
     * share it so later polls see earlier schedules.
     */
    private final String preferenceKey = "KEY_MESSAGING";
    private final SettingsProvider config;
    private final SchedulerProvider schedulers;
    private final NexxApiService repository;
    private final Context context;
    private final l_2<AppState> stateStore;
    private final SharedPreferences preferences;
    /**
     * Holds the latest unread count and replays it to each subscriber of getUnreadCount; it has no
     * value until fetchPage or setUnreadCount first pushes one.
     */
    private final BehaviorSubject<Integer> unreadCount = BehaviorSubject.create();
    private Gson gson;
    private final WorkManager workManager;
    /**
     * Assigned only by startPolling when messaging is enabled; restartPolling disposes it.
     */
    private Disposable pollingSubscription;
    /**
     * Set when a fetch starts rather than when its response arrives; null before the first fetch.
     */
    private Date lastRefresh;

    @SuppressLint("CheckResult")
    public MessagingNotificationScheduler(Context context, l_2<AppState> stateStore, SettingsProvider config, NexxApiService repository, SchedulerProvider schedulers, Gson gson, WorkManager workManager) {

        this.context = context;
        this.stateStore = stateStore;
        this.config = config;
        this.repository = repository;
        this.schedulers = schedulers;
        this.gson = gson;
        this.preferences = context.getSharedPreferences("messaging_preferences", Context.MODE_PRIVATE);
        this.workManager = workManager;
        NotificationStorage.createNotificationChannel(context);
    }

    /**
     * observeForever has no lifecycle owner, so the observer removes itself: after incrementing
     * the unread count on SUCCEEDED, or without counting on BLOCKED, CANCELLED or FAILED. ENQUEUED
     * and RUNNING keep it attached.
     */
    private void observeWork(UUID uuid) {
        LiveData workStatus = workManager.getWorkInfoByIdLiveData(uuid);
        workStatus.observeForever(
            new Observer<WorkInfo>() {
                @Override
                public void onChanged(WorkInfo workInfo) {
                    if (workInfo.getState().equals(WorkInfo.State.SUCCEEDED)) {
                        incrementUnread();
                        workStatus.removeObserver(this);
                    } else if (workInfo.getState().equals(WorkInfo.State.BLOCKED) ||
                        workInfo.getState().equals(WorkInfo.State.CANCELLED) ||
                        workInfo.getState().equals(WorkInfo.State.FAILED)) {
                        workStatus.removeObserver(this);
                    }
                }
            }
        );
    }

    /**
     * The stored item keeps the message id, current user id, work request id, validity end and
     * timestamp; isNotDuplicate later compares the user, id and timestamp.
     */
    private NotificationItem createNotificationItem(NotificationMessageFragment notification, UUID uuid) {
        SimpleMessageFragment message = notification
            .getFragments()
            .getSimpleMessageFragment();

        return NotificationItem.create(message.getId(), stateStore.getState().getUserState().getUserId(), uuid.toString(), message.getValidUntil(), message.getTimestamp());
    }

    /**
     * Requests the unread count, then switchMap passes each count response to fetchPage for one
     * page after nextCursor, and handleMessages processes that page. A null cursor starts from the
     * first page, and errors are only logged.
     */
    private Disposable fetchMessages(String nextCursor) {
        lastRefresh = Clock.getDate();
        return repository.getUnreadMessageCount(stateStore.getState().getUserState().getUserId())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .switchMap(regionResponse -> fetchPage(nextCursor, regionResponse))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe(messagesResponse -> {
                handleMessages(messagesResponse);
            }, Timber::e);
    }

    private UUID scheduleNotification(NotificationMessageFragment notification) {
        SimpleMessageFragment message = notification.getFragments().getSimpleMessageFragment();

        // The delay runs until the message becomes valid and is clamped at zero: a message valid
        // 90 seconds from now gets 90000 ms, and one already valid runs at once.
        long offset = message.getValidFrom().getTime() - Clock.getDate().getTime();
        if (offset < 0) {
            offset = 0;
        }

        // The title is cut to 100 characters and the text to 750; null values become empty
        // strings.
        String title = truncate(message.getTitle(), 100);
        String messageText = truncate(message.getMessage(), 750);
        NotificationMessageFragment.NotificationMessageIcon icon = notification.getIcon();
        // Stays null when the message has no icon, as with the grouped summary built in
        // handleMessages.
        String iconLink = null;
        if (icon != null) {
            iconLink = icon
                .getFragments()
                .getImageInfo()
                .url();
        }

        androidx.work.Data data = new androidx.work.Data.Builder().putString("NOTIFICATION_ID", notification.getFragments().getSimpleMessageFragment().getId())
            .putString("NOTIFICATION_TITLE", title)
            .putString("NOTIFICATION_MESSAGE", messageText)
            .putString("NOTIFICATION_ICON_LINK", iconLink)
            .putString("NOTIFICATION_DATA_URI_PATH", "/Message").build();
        WorkRequest workRequest = new androidx.work.OneTimeWorkRequest.Builder(NotificationSchedulerWorker.class)
            .setInputData(data)
            .setInitialDelay(offset, TimeUnit.MILLISECONDS)
            .build();

        workManager.enqueue(workRequest);
        // The returned id is stored with the message so that isNotDuplicate can cancel the work or
        // observeWork can watch it.
        return workRequest.getId();
    }

    private void saveNotifications(List<NotificationItem> notifications) {
        NotificationStorage.saveNotifications(notifications, preferences, preferenceKey, gson);
    }

    private void incrementUnread() {
        unreadCount.onNext(unreadCount.getValue() + 1);
    }

    /**
     * Scans the stored items for the current user and this message id. A matching timestamp marks
     * a duplicate. A different timestamp means the message changed, so its old work is cancelled
     * and the message counts as new unless another stored entry matches. A null list counts
     * everything as new.
     */
    private boolean isNotDuplicate(List<NotificationItem> scheduledMessages, NotificationMessageFragment notification) {
        boolean isNew = true;
        if (scheduledMessages != null) {
            for (NotificationItem scheduledNotification : scheduledMessages) {
                if (scheduledNotification.getUserId().equals(stateStore.getState().getUserState().getUserId()) && scheduledNotification.getNotificationId().equals(notification.getFragments().getSimpleMessageFragment().getId())) {
                    if (TimeUtils.isSameInstant(scheduledNotification.getTimestamp(), notification.getFragments().getSimpleMessageFragment().getTimestamp())) {
                        isNew = false;
                    } else {
                        workManager.cancelWorkById(UUID.fromString(scheduledNotification.getUuid()));
                    }
                }
            }
        }
        return isNew;
    }

    /**
     * Falls back to 4 whenever messaging settings are absent.
     */
    private int getGroupThreshold() {
        if (isEnabled() && config.getMessagingSettings() != null) {
            return config.getMessagingSettings().getGroupMessageThreshold();
        } else {
            return 4;
        }
    }

    private List<NotificationItem> loadNotifications() {
        return NotificationStorage.loadNotifications(preferences, preferenceKey, gson);
    }

    /**
     * Compares the entry at index with the given message, which handleMessages keeps as the first
     * of the run. They overlap when their validFrom instants are equal or both are already past.
     * An index past the end returns false and ends the run.
     */
    private boolean overlapsNext(SimpleMessageFragment message, List<NotificationMessageFragment> notifications, int index) {
        if (index < notifications.size()) {
            SimpleMessageFragment nextMessage = notifications.get(index)
                .getFragments()
                .getSimpleMessageFragment();

            return TimeUtils.isSameInstant(message.getValidFrom(), nextMessage.getValidFrom()) ||
                (TimeUtils.isBefore(message.getValidFrom(), Clock.getDate()) && TimeUtils.isBefore(nextMessage.getValidFrom(), Clock.getDate()));
        }
        return false;
    }

    /**
     * Publishes the server's unread count before requesting up to 250 messages for the same user.
     */
    private ObservableSource<Response<MessagesQuery.Data>> fetchPage(String nextCursor, Response regionResponse) {
        setUnreadCount(((UnreadMessageCountQuery.Data) regionResponse.data())
            .getMessages()
            .getUnreadCount());
        return repository.getMessages(stateStore.getState().getUserState().getUserId(), nextCursor, 250);
    }

    /**
     * A response without data stops both processing and paging; the remaining messages are sorted
     * by validUntil ascending before grouping.
     */
    private void handleMessages(Response messages) {
        if (messages.data() != null) {
            List<NotificationItem> scheduledNotifications = loadNotifications();
            List<NotificationMessageFragment> filteredList = new ArrayList<>();

            for (MessagesQuery.Edge edge : ((MessagesQuery.Data) messages.data()).messages().edges()) {
                NotificationMessageFragment validNotification = filterNotification(edge.node()
                    .fragments()
                    .notificationMessageFragment(), scheduledNotifications);

                if (validNotification != null) filteredList.add(validNotification);
            }

            Collections.sort(filteredList, (o1, o2) -> Long.compare(o1.getFragments().getSimpleMessageFragment().getValidUntil().getTime(), o2.getFragments().getSimpleMessageFragment().getValidUntil().getTime()));

            int simultaneous = 0;
            UUID workRequestID = null;

            // Messages that become valid together are merged into one summary notification
            // once their number exceeds the group threshold; the following ones share its work request.
            for (int i = 0; i < filteredList.size(); i++) {

                // simultaneous first holds a run's length, counted from its first message, then
                // counts down over the run's remaining messages. With threshold 4 and five
                // already-valid messages, at i=0 it reaches 5, one summary is scheduled and 5 is
                // kept. i=1 to 4 lower it to 1 and reuse the summary's work id, and i=5 starts a
                // new run.
                if (simultaneous <= 1) {
                    NotificationMessageFragment validNotification = filteredList.get(i);
                    SimpleMessageFragment messageFragment = validNotification.getFragments().getSimpleMessageFragment();

                    simultaneous = 0;
                    int j = i + 1;

                    while (true) {
                        simultaneous += 1;
                        if (!overlapsNext(messageFragment, filteredList, j)) {
                            break;
                        }
                        j++;
                    }

                    // A run at or below the threshold schedules only this message and resets the
                    // count, so each later message of that run starts its own count and is
                    // scheduled on its own.
                    if (simultaneous > getGroupThreshold()) {
                        // The summary reuses the first message's id, timestamp and validity, so
                        // its delay follows that message's validFrom; its title carries the run
                        // length.
                        SimpleMessageFragment simpleMessageFragment = new SimpleMessageFragment("",
                            messageFragment.getId(),
                            String.format(context.getString(R.string.message_simultaneous_title), String.valueOf(simultaneous)),
                            context.getString(R.string.message_simultaneous_content),
                            context.getString(R.string.message_simultaneous_label),
                            MessageCategory.NOTIFICATION,
                            ReadStatus.NEW,
                            messageFragment.getTimestamp(),
                            messageFragment.getValidFrom(),
                            messageFragment.getValidUntil());

                        // Built with a null icon, so the summary work gets no icon link.
                        workRequestID = scheduleNotification(new NotificationMessageFragment("",
                            null,
                            new NotificationMessageFragment.NotificationMessageFragments(simpleMessageFragment)));

                        scheduledNotifications.add(createNotificationItem(validNotification, workRequestID));
                    } else {
                        scheduledNotifications.add(createNotificationItem(validNotification, scheduleNotification(validNotification)));
                        simultaneous = 0;
                    }
                } else {
                    simultaneous -= 1;
                    scheduledNotifications.add(createNotificationItem(filteredList.get(i), workRequestID));
                }
            }

            // Saves after each page, together with the earlier stored items, so later pages and
            // polls see these schedules in their duplicate checks.
            saveNotifications(scheduledNotifications);

            // If there are more pages, we repeat.
            if (((MessagesQuery.Data) messages.data()).messages().fragments().messagesConnectionFragment().getPageInfo().getFragments().getPageInfoFragment().hasNextPage()) {
                // Each further page goes through fetchMessages again, which also resets
                // lastRefresh and fetches the unread count again.
                fetchMessages(((MessagesQuery.Data) messages.data()).messages().fragments().messagesConnectionFragment().getPageInfo().getFragments().getPageInfoFragment().endCursor());
            }
        }
    }

    /**
     * Schedules one fetched message with no grouping and, unlike handleMessages, watches its work
     * so the unread count rises by one when the work succeeds.
     */
    private void handleNewMessage(Response messages) {
        List<NotificationItem> scheduledNotifications = loadNotifications();
        NotificationMessageFragment validNotification = filterNotification(((NotificationMessageQuery.Data) messages.data()).getMessage()
            .getFragments()
            .getNotificationMessageFragment(), scheduledNotifications);
        if (validNotification != null) {
            UUID workRequestID = scheduleNotification(validNotification);
            observeWork(workRequestID);
            scheduledNotifications.add(createNotificationItem(validNotification, workRequestID));
            saveNotifications(scheduledNotifications);
        }
    }

    /**
     * Passes only when a user id is present; the tick value is not used.
     */
    private boolean hasSession(Date tick) {
        return stateStore.getState().getUserState().getUserId() != null;
    }

    /**
     * Every tick starts paging from the first page.
     */
    private void onPollTick(Date tick) {
        fetchMessages(null);
    }

    /**
     * Replaces the running interval with one whose first tick waits the given number of seconds;
     * refresh passes 0 for an immediate fetch.
     */
    public void restartPolling(int milliseconds) {
        Timber.d("restartPolling: Messaging");
        pollingSubscription.dispose();
        startPolling(milliseconds);
    }

    /**
     * Fetches the messages and the unread count again at once, then polls on as before. Does
     * nothing while messaging is disabled, like retrieveData.
     */
    public void refresh() {
        if (isEnabled()) {
            restartPolling(0);
        }
    }

    /**
     * Restarts polling so the next tick is a full interval away, then fetches the single message
     * after waiting the given number of seconds, since delay uses TimeUnit.SECONDS.
     */
    @SuppressLint("CheckResult")
    public void retrieveData(String messageId, int milliseconds) {
        if (isEnabled()) {
            restartPolling(getPollingInterval());
            Timber.d("dataRetrieval: %d", milliseconds);

            repository.getRegions(this.stateStore.getState().getUserState().getUserId(), messageId)
                .delay(milliseconds, TimeUnit.SECONDS)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(notificationMessageResponse -> {
                    handleNewMessage(notificationMessageResponse);
                }, Timber::e);
        }
    }

    public void startPolling(int milliseconds) {
        if (isEnabled()) {
            // interval waits the first argument in seconds, then ticks every polling interval in
            // seconds. Each tick becomes the current date, and distinctUntilChanged drops a date
            // equal to the previous one. Ticks pass only in the main process, while
            // isConnectedOverride is false and a user id is present. An error is printed and ends
            // the stream.
            pollingSubscription = Observable.interval(milliseconds, getPollingInterval(), TimeUnit.SECONDS)
                .map(tick -> Clock.getDate())
                .distinctUntilChanged()
                .filter(tick -> Nexx4App.getInstance().isMainProcess())
                .filter(tick -> !ConnectivityReceiver.isConnectedOverride())
                .filter(this::hasSession)
                .subscribe(this::onPollTick, Throwable::printStackTrace);
        }
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount.onNext(unreadCount);
    }

    /**
     * Never goes below zero; at 0 nothing is emitted.
     */
    public void decrementUnread() {
        if (this.unreadCount.getValue() > 0) {
            this.unreadCount.onNext(this.unreadCount.getValue() - 1);
        }
    }

    NotificationMessageFragment filterNotification(NotificationMessageFragment notification, List<NotificationItem> scheduledNotifications) {
        SimpleMessageFragment message = notification.getFragments().getSimpleMessageFragment();

        // Raw enum values are compared with the enum names. The checks short-circuit, so
        // isNotDuplicate, which may cancel a changed message's old work, runs only for new
        // notifications that have not yet expired.
        boolean isValid = message.getDisplayKind().rawValue().equals(MessageCategory.NOTIFICATION.name()) &&
            message.getStatus().rawValue().equals(ReadStatus.NEW.name()) &&
            TimeUtils.isBefore(Clock.getDate(), message.getValidUntil()) &&
            isNotDuplicate(scheduledNotifications, notification);

        return isValid ? notification : null;
    }

    public Date getLastRefresh() {
        return lastRefresh;
    }

    public int getPollingInterval() {
        // startPolling uses this value as seconds; it is 3600 when messaging settings are absent.
        return config.getMessagingSettings() != null ? config.getMessagingSettings().getPollingUnreadMessagesInterval() : 60 * 60;
    }

    public Observable<Integer> getUnreadCount() {
        return unreadCount;
    }

    public boolean isEnabled() {
        // Enabled exactly when messaging settings exist; startPolling, refresh and retrieveData do
        // nothing otherwise.
        return config.getMessagingSettings() != null;
    }

    String truncate(String input, int length) {
        // Keeps at most length characters, so a 120-character title becomes its first 100; null
        // becomes an empty string.
        if (input != null) if (input.length() >= length) input = input.substring(0, length);
        return input != null ? input : "";
    }
}
