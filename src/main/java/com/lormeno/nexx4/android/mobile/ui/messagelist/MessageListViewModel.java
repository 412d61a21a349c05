/*
 * Loads the inbox page by page into the shared app state and handles message deletes. The
 * constructor passes a reset action to the store and starts loading. Each page's edges are sent to
 * the store, and the next page is requested while page info says more exist. A successful delete
 * sends the updated removed-id list before the caller's callback confirms it. Views follow the
 * message list through observeMessageList and read current values through the getters.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.DeepLinkActions;
import com.lormeno.nexx4.android.mobile.state.Screens;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.models.DeepLinkUri;
import com.lormeno.nexx4.android.mobile.messaging.MessagingNotificationScheduler;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.utils.StringUtils;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;

import app.cast.DeleteMessageMutation;
import app.cast.InboxMessagesQuery;
import app.fragment.PageInfoFragment;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class MessageListViewModel extends BaseLifecycleViewModel {

    private final NexxApiService messageRepository;
    private final SchedulerProvider schedulerProvider;
    private final MessagingNotificationScheduler messageNotifier;
    private final MessageListActions actions;
    /**
     * Null until the first page arrives; its end cursor marks where the next request continues.
     */
    private PageInfo pageInfo;

    public interface SwipeDeleteCallback {
        void onDeleteConfirmed();
        void onDeleteCancelled();
    }

    MessageListViewModel(l_2<AppState> appStateLifecycleProvider,
                                SettingsProvider settings,
                                SchedulerProvider schedulerProvider,
                                NexxApiService messageRepository,
                                MessagingNotificationScheduler messageNotifier,
                                Analytics analytics) {
        super(appStateLifecycleProvider, settings, analytics);

        // Obtains an implementation of MessageListActions from c_2.c; it must be assigned before
        // initialize, which uses it.
        this.actions = c_2.c(MessageListActions.class);
        this.messageRepository = messageRepository;
        this.schedulerProvider = schedulerProvider;
        this.messageNotifier = messageNotifier;

        // Runs last because loadMessages needs the repository and scheduler fields set above;
        // calling it earlier would throw NullPointerException.
        initialize();
    }

    /**
     * Method to initialize the view model
     * Resets all existing messages in state and starts at first page
     */
    private void initialize() {
        // reset viewstate messages
        stateStore.a(actions.resetAction());
        // load next page
        loadMessages();
    }

    /**
     * Work runs on the io scheduler and results arrive on computation. An error undoes the swipe,
     * and a successful response reports the delete as confirmed.
     */
    public void deleteMessage(String id, SwipeDeleteCallback callback) {
        // The profile id is read from the current state at the moment of the call.
        addDisposable(messageRepository.deleteMessage(stateStore.getState().getUserState().getProfileId(), id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .subscribe(response -> onDeleteResponse(id, callback, response),
                        throwable -> {
                            callback.onDeleteCancelled();
                            throwable.printStackTrace();
                        },
                        () -> { }));
    }

    private void onDeleteResponse(String messageId, SwipeDeleteCallback callback, Response response) {
        // if no errors and the deletion succeeded then give green light to delete message
        if (!response.hasErrors() && ((DeleteMessageMutation.Data) response.data()).getDeleteMessage().isSuccess()) {
            // Copies the current removed ids and appends this one; a repeated id is appended
            // again.
            List<String> messagesToRemove = new ArrayList<>(stateStore.getState().getViewState().getMessageList().removedMessagesList());
            messagesToRemove.add(messageId);
            // Sent to the store before the callback runs, so the delete is recorded ahead of
            // onDeleteConfirmed.
            stateStore.a(actions.updateRemovedMessagesAction(new ArrayList<>(messagesToRemove)));
            callback.onDeleteConfirmed();
        } else {
            callback.onDeleteCancelled();
        }
    }

    /**
     * Allows observing {@link MessageListState} in Views
     */
    Observable<MessageListState> observeMessageList() {
        // Takes the message list part of each emitted AppState; distinctUntilChanged compares with
        // MessageListState.equals over both lists, so an equal result emits nothing.
        return d_2.a(stateStore)
                .map(AppState::getViewState)
                .map(Screens::getMessageList)
                .distinctUntilChanged();
    }

    public MessageListState getMessageListState() {
        return stateStore.getState().getViewState().getMessageList();
    }

    public String getDeepLinkMessageId() {
        DeepLinkUri deeplinkUri = stateStore.getState().getDeepLinkState().getDeepLinkUri();
        // Only URIs whose text contains "/Message", ignoring case, yield the id parameter; any
        // other URI gives an empty string.
        if (StringUtils.containsIgnoreCase(deeplinkUri.toString(), "/Message")) {
            return deeplinkUri.getDeepLinkParam("id");
        }
        return "";
    }

    public PageInfo getPagingInfo() {
        return pageInfo;
    }

    public void loadMessages() {
        addDisposable(messageRepository
                .getInboxMessages(stateStore.getState().getUserState().getProfileId(), pageInfo == null ? null : pageInfo.getEndCursor(), 250)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .subscribe(this::onMessagesLoaded, throwable -> Timber.e(throwable)));

    }

    private void onMessagesLoaded(InboxMessagesQuery.Data data) {

        // Page info is updated before the edges are sent, so the hasNextPage check below and the
        // fragment's paging checks see this page.
        setPagingInfo(data.getMessages().getFragments().getMessagesFragment().getPageInfo().getFragments().getPageInfoFragment());

        // set paged data to viewstate
        stateStore.a(actions.setMessageListAction(data.getMessages().getEdges()));

        // Example: with 600 messages and full pages of 250, this chain makes three requests, and
        // the last one reports no next page.
        if (pageInfo.hasNextPage()) {
            // keep on requesting while more pages are available
            loadMessages();
        }
    }

    public void setPagingInfo(PageInfoFragment pageInfoFragment) {
        // Copies hasNextPage and both cursors from the fragment into a new PageInfo.
        this.pageInfo = new PageInfo(pageInfoFragment.getHasNextPage(), pageInfoFragment.getStartCursor(), pageInfoFragment.getEndCursor());
    }

    public void navigateAway() {
        // Passes a reset from DeepLinkActions to stateStore.a; the fragment calls this after it
        // opens the deep-linked message.
        stateStore.a(c_2.c(DeepLinkActions.class).reset());
    }

    public void clearNewMessageNotification() {
        messageNotifier.decrementUnread();
    }
}
