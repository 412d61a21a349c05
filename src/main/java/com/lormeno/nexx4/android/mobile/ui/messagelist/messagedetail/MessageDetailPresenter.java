/*
 * Loads, marks read and deletes one message for the current profile, and exposes the loaded
 * message as a stream of MessageDetailState. Each public request reads the profile id from
 * stateStore, runs its call on the io scheduler and handles the result on the computation
 * scheduler. Each subscription is passed to addDisposable, which ties its disposal to the
 * inherited lifecycle. A fetched message is written into stateSubject, and screens observe it
 * through observeState6. A successful delete is recorded by dispatching an updated
 * removed-messages list to stateStore. A read only logs the message id and asks the notification
 * scheduler to refresh.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.messaging.MessagingNotificationScheduler;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.messagelist.MessageListActions;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;

import app.cast.DeleteMessageMutation;
import app.cast.MessageQuery;
import app.cast.ReadMessageMutation;

import io.reactivex.Observable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailPresenter extends BaseLifecycleViewModel {

    /**
     * Supplies the io scheduler for the network calls and the computation scheduler for the result
     * handlers.
     */
    private final SchedulerProvider schedulers;
    /**
     * Starts with an empty built state, so getValue() in onMessageUpdated has a value even before
     * the first fetch arrives.
     */
    private final io.reactivex.subjects.BehaviorSubject<MessageDetailState> stateSubject =
        io.reactivex.subjects.BehaviorSubject.createDefault(MessageDetailState.builder().build());
    private final NexxApiService messageRepository;
    /**
     * Set only through setMessageId. None of the request methods read it, because each one takes
     * its own id argument.
     */
    private String messageId;
    private final MessagingNotificationScheduler analyticsTracker;

    public MessageDetailPresenter(
        final l_2<AppState> router,
        final SettingsProvider navigator,
        final Analytics userManager,
        final NexxApiService messageRepository,
        final SchedulerProvider schedulers,
        final MessagingNotificationScheduler analyticsTracker
    ) {
        super(router, navigator, userManager);
        this.messageRepository = messageRepository;
        this.schedulers = schedulers;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Handles the result of the delete call. Nothing changes unless the response has no GraphQL
     * errors and reports isSuccess(). Failed deletes are dropped without notice here.
     */
    private void onMessagesLoaded(final String messageId, final Response<DeleteMessageMutation.Data> messageOperation) {
        if (!messageOperation.hasErrors()) {
            if (messageOperation.data().getDeleteMessage().isSuccess()) {
                // Works on a copy so the list held by the current state is never changed in place.
                // For example, if the list is ["a"] and the id is "b", the action receives
                // ["a","b"]. An id that is already in the list is appended again, because nothing
                // checks for duplicates.
                final List<String> removedMessages = new ArrayList<>(stateStore.getState().getViewState().getMessageListState().removedMessagesList());
                removedMessages.add(messageId);
                // Passes the action a second, separate copy, so later changes to the local list
                // cannot reach the state that was dispatched.
                stateStore.a(
                    c_2.c(MessageListActions.class)
                        .updateRemovedMessagesAction(new ArrayList<>(removedMessages)));
            }
        }
    }

    /**
     * Runs only on success. The id is read through the full fragment chain, so a null anywhere
     * along that chain throws inside the consumer.
     */
    private void onMessageRead(ReadMessageMutation.Data response) {
        Timber.d("readMessage: %s", response.getReadMessage().getMessage().getFragments().getMessageFragment().getId());
        analyticsTracker.refresh();
    }

    /**
     * Rebuilds the current state with only its data replaced. Other fields carry over from the
     * last emitted value.
     */
    private void onMessageUpdated(Response<MessageQuery.MessageData> messageOperation) {
        final MessageDetailState newState = stateSubject.getValue()
            .toBuilder()
            .setData(messageOperation.data())
            .build();
        // Subscribers to observeState6 see this state only if it differs from the previous
        // emission.
        stateSubject.onNext(newState);
    }

    /**
     * The messageId parameter shadows the field, and the field is not changed here. The profile id is
     * read from stateStore when this is called, not when the result arrives.
     */
    public void loadMessage(final String messageId, ErrorListener listener) {
        // In RxJava the three consumers are onNext, onError and onComplete. Errors are only
        // logged, and the listener runs when the stream completes.
        addDisposable(messageRepository.deleteMessage(stateStore.getState().getUserState().getProfileId(), messageId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe(
                (messageOperation) -> onMessagesLoaded(messageId, messageOperation),
                Timber::e,
                listener::onLoadError
            )
        );
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * Drops consecutive states that are equal, so rebinding a screen does not replay an identical
     * state. A new subscriber first receives the latest value held by the BehaviorSubject.
     */
    public Observable<MessageDetailState> observeState6() {
        return stateSubject.distinctUntilChanged();
    }

    public void updateMessage(final String messageId) {
        // Unlike loadMessage, this call has no listener, so completion is silent and errors are
        // only logged.
        addDisposable(messageRepository.getMessage(stateStore.getState().getUserState().getProfileId(), messageId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe(
                (messageOperation) -> onMessageUpdated(messageOperation),
                Timber::e
            )
        );
    }

    public void readMessage(final String messageId) {
        addDisposable(messageRepository.readMessage(stateStore.getState().getUserState().getProfileId(), messageId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe(
                (messageOperation) -> onMessageRead(messageOperation),
                Timber::e
            )
        );
    }

    /**
     * Returns this so the id can be set in the same expression that obtains the presenter.
     */
    public MessageDetailPresenter setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public interface ErrorListener {

        void onLoadError();
    }
}
