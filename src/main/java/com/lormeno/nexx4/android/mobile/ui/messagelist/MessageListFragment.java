/*
 * Inbox screen that lists messages, opens them and deletes them by swipe. Views are bound and set
 * up in onViewCreated. The activity-scoped MessageListViewModel is obtained later, in
 * onActivityCreated, and each MessageListState it emits goes to render, so the adapter must
 * already exist by then. On tablets a MessageDetailFragment sits beside the list and loads the
 * selected id; on phones each message opens in MessageDetailWrapperActivity. Swipe deletes go
 * through the view model, whose callback either restores the row or completes the delete.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.messagelist.adapter.MessageAdapter;
import com.lormeno.nexx4.android.mobile.ui.messagelist.adapter.MessageSwipeCallback;
import com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.MessageDetailFragment;
import com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.wrapperActivity.MessageDetailWrapperActivity;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.utils.StringUtils;
import com.lormeno.nexx4.android.mobile.view.EndlessScrollListener;

import app.fragment.SimpleMessageFragment;
import app.type.ReadStatus;

import gr.wind.windvision.R;

public class MessageListFragment extends MenuBaseFragment<MessageListViewModel, MessageListComponent>
        implements MessageDetailFragment.OnMessageDeletedListener {
    /**
     * Package-private so MessageListFragmentInjector can assign it during component.inject in
     * onCreate; it must be set before onActivityCreated builds the view model.
     */
    ViewModelProvider.Factory viewModelFactory;
    SchedulerProvider schedulerProvider;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_icon)
    View toolbarIcon;

    @BindView(R.id.recycler_view_messages)
    RecyclerView recyclerView;

    @BindView(R.id.group)
    Group group;

    @BindView(R.id.tvEmptyMessage)
    TextView tvEmptyMessage;

    private MessageAdapter messageAdapter;

    /**
     * Set on each view setup from DeviceUtils.isTablet; it decides whether messages open in the
     * embedded detail pane or in a separate activity.
     */
    private boolean isTwoPane;

    /**
     * Kept on the fragment instance, so a later setUpViews call reuses it instead of creating
     * another.
     */
    private MessageDetailFragment messageDetailFragment;

    private MessageSwipeCallback swipeCallback;

    /**
     * Method which sets up the views
     */
    private void setUpViews() {
        isTwoPane = DeviceUtils.isTablet(requireActivity());

        if (isTwoPane) {
            // in two-pane mode the message detail is shown next to the list
            if (messageDetailFragment == null) {
                messageDetailFragment = MessageDetailFragment.newInstance(true, "");
            }
            // replace swaps out whatever the container already holds, so running setup again does
            // not stack detail fragments.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.framelayout_message_fragment_container, messageDetailFragment)
                    .commit();

            // Deletes made inside the detail pane report back through onMessageDeleted.
            messageDetailFragment.setOnDeleteListener(this);
        }

        toolbar.setTitle(requireActivity().getResources().getString(R.string.screen_messagesTitle));

        setupToolbar(toolbar, toolbarIcon);
        // A row click goes through onMessageClicked to openMessage with the message's id and
        // title.
        messageAdapter = new MessageAdapter(this::onMessageClicked);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(messageAdapter);

        // swipe to the left (4) deletes a message
        swipeCallback = new MessageSwipeCallback(0, 4, this::onMessageSwiped);
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);

        setupPagination(layoutManager);
    }

    private void onMessageClicked(SimpleMessageFragment message) {
        openMessage(message.getId(), message.getTitle());
    }


    /**
     * Create a new instance of this fragment
     * @return the instance of this fragment
     */
    public static MessageListFragment newInstance(boolean showBackButton) {
        MessageListFragment messageListFragment = new MessageListFragment();

        Bundle bundle = new Bundle();
        // The flag is stored in the fragment arguments under SHOW_BACK_ICON, so it survives
        // fragment recreation.
        bundle.putBoolean("SHOW_BACK_ICON", showBackButton);
        messageListFragment.setArguments(bundle);

        return messageListFragment;
    }

    private void openMessage(String messageId, String title) {
        // In two-pane mode the detail pane loads the id and the adapter marks that row selected;
        // otherwise a new activity is started. In both cases an OPEN_MESSAGE event is reported
        // with the title, which is null when the message comes from a deep link.
        if (isTwoPane) {
            messageDetailFragment.loadMessage(messageId);
            messageAdapter.selectMessage(messageId);
        } else {
            MessageDetailWrapperActivity.start(requireActivity(), messageId);
        }
        viewModel.selectItem(UserEvent.OPEN_MESSAGE, ScreenName.Messages_Inbox, ScreenName.Messages_Read, ContentType.message, title, null, null);
    }

    private void onMessageSwiped(RecyclerView.ViewHolder viewHolder, SimpleMessageFragment message) {
        // The view model calls onDeleteCancelled when the request fails or is rejected, and
        // onDeleteConfirmed after it has passed the updated removed list to the store.
        viewModel.deleteMessage(message.getId(), new MessageListViewModel.SwipeDeleteCallback() {
            @Override
            public void onDeleteCancelled() {
                // Resets the swiped row's view and rebinds it at its current adapter position, so
                // the row slides back into place.
                swipeCallback.clearView(recyclerView, viewHolder);
                messageAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
            }

            @Override
            public void onDeleteConfirmed() {
                // Only messages with status NEW lower the unread notification count.
                if (message.getStatus().equals(ReadStatus.NEW)) {
                    viewModel.clearNewMessageNotification();
                }
                // Runs after onDeleteResponse has passed the updated removed list to the store.
                onMessageDeleted();
                viewModel.selectItem(UserEvent.DELETE_MESSAGE, ScreenName.Messages_Inbox, ScreenName.Messages_Inbox, ContentType.message, message.getTitle(), null, null);
            }
        });
    }

    private void setupPagination(RecyclerView.LayoutManager layoutManager) {
        // Removes earlier listeners first, so only one pagination listener is attached to this
        // RecyclerView.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager, 2) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Asks for another page only while the last page info reports that more exist.
                if (viewModel.getPagingInfo().hasNextPage()) {
                    viewModel.loadMessages();
                }
            }

            @Override
            public void onIdle(RecyclerView view) {
            }

        });
    }

    private void showEmptyState(boolean isEmpty) {
        // Shows either the list group or the empty-state text, never both.
        group.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        tvEmptyMessage.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean isRemoteControlSupported() {
        return true;
    }

    @Override
    protected boolean isSearchSupported() {
        return true;
    }

    @Override
    protected boolean isCastingSupported() {
        return true;
    }

    @Override
    protected boolean isGuestModeSupported() {
        return true;
    }

    private void render(MessageListState state) {
        // A null or empty list shows the empty state and skips all selection logic.
        if (state.messageList() != null && state.messageList().size() > 0) {

            messageAdapter.setData(state.messageList(), state.removedMessagesList());

            showEmptyState(false);

            final String deeplinkMessageId = viewModel.getDeepLinkMessageId();


            // In two-pane mode a pending deep-link id takes priority over the default selection;
            // on phones it is not handled here.
            if (isTwoPane && StringUtils.isNotEmpty(deeplinkMessageId)) {
                // open the message from the deep link
                int messagePosition = messageAdapter.findPosition(deeplinkMessageId);
                // A result of -1 is treated as not yet among the loaded rows.
                if (messagePosition != -1) {
                    openMessage(deeplinkMessageId, null);
                    recyclerView.scrollToPosition(messagePosition);
                    // Called only after the deep-linked message has been found and opened.
                    viewModel.navigateAway();
                } else {
                    // position not yet available try to load some more
                    if (viewModel.getPagingInfo().hasNextPage()) {
                        // render repeats this search on each new state it receives, until the id
                        // turns up or no pages remain.
                        viewModel.loadMessages();
                    }
                }
            } else if (isTwoPane && messageAdapter.getSelectedPosition() == -1) {
                // select the first message in two-pane mode
                SimpleMessageFragment firstMessage = state.messageList().get(0).getNode().getFragments().getSimpleMessageFragment();
                // Example: with no selection (-1) when the first page arrives, the first edge's
                // message is opened in the detail pane and highlighted.
                openMessage(firstMessage.getId(), firstMessage.getTitle());
            }
        } else {
            showEmptyState(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrentElement(ScreenName.Messages_Inbox);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selected row, or -1 when none, so that onViewCreated can restore it.
        outState.putInt("PARAM_INSTANCE_MESSAGE_POSITION", messageAdapter.getSelectedPosition());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before setUpViews uses the toolbar and the RecyclerView.
        ButterKnife.bind(this, view);
        setUpViews();
        if (savedInstanceState != null) {
            // Falls back to -1 when the key is absent.
            int messageSelectedPos = savedInstanceState.getInt("PARAM_INSTANCE_MESSAGE_POSITION", -1);
            messageAdapter.setSelectedPosition(messageSelectedPos);
            recyclerView.scrollToPosition(messageSelectedPos);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity and survives configuration changes.
        viewModel = androidx.lifecycle.ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(MessageListViewModel.class);

        // No scheduler is applied here, so render runs on whatever thread emits the state.
        addDisposable(viewModel.observeMessageList()
                .subscribe(this::render));
    }

    @Override
    public void onMessageDeleted() {
        // Also called by the detail pane. When the loaded and removed counts match, e.g. 3 edges
        // and 3 removed ids, the hosting activity is finished; otherwise, in two-pane mode, the
        // detail pane is given an empty id.
        MessageListState state = viewModel.getMessageListState();

        if (state.messageList().size() == state.removedMessagesList().size()) {
            requireActivity().finish();
        } else if (isTwoPane) {
            messageDetailFragment.loadMessage("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onActivityCreated reads viewModelFactory.
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.message_list, container, false);
    }
    @Override
    protected MessageListComponent createComponent() {
        // Requires the Application to be a Nexx4App; the cast fails otherwise.
        return MessageListComponentImpl.builder()
                .setAppComponent(((Nexx4App) requireActivity().getApplication()).getAppComponent())
                .build();
    }
}
