/*
 * Lists channels with one toggle per row and, when a row is toggled, sends a block or unblock
 * GraphQL request through the presenter. The row's stored state is then set from the reply.
 * onCreate injects the factories and schedulers. onViewCreated then binds the views, obtains a
 * fragment-scoped ChannelBlockingPresenter, starts loading, builds the list, and subscribes to the
 * state and loaded streams. Each toggle goes from onChannelToggled to a request on the io
 * scheduler, with its result handled on the computation scheduler. The handler either stores the
 * server's value or reverts the row through revertChannelSwitch. State updates append new channels
 * to the adapter.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.listeners.ChannelBlockingListener;
import com.lormeno.nexx4.android.mobile.ui.callback.ViewStateListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.adapter.ChannelBlockingAdapter;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;
import com.lormeno.nexx4.android.mobile.view.fast_scroll.FastScroller;

import app.channels.BlockChannelMutation;
import app.channels.UnblockChannelMutation;

import com.apollographql.apollo.api.Response;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class ChannelBlockingFragment extends MenuBaseFragment<ChannelBlockingPresenter, ChannelBlockingComponent> implements
        ChannelBlockingListener {

    /**
     * Injected through ChannelBlockingFragmentFields, and used in onViewCreated to obtain the
     * presenter.
     */
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.channels_recyclerview)
    RecyclerView channelsRecyclerview;
    @BindView(R.id.fast_scroller)
    FastScroller fastScroller;
    @BindView(R.id.toolbar_settingsdetails_title)
    Toolbar toolbar;

    SettingViewFactory itemFactory;
    /**
     * Provides the io scheduler that requests subscribe on and the computation scheduler that
     * their results are observed on.
     */
    SchedulerProvider schedulers;
    ViewStateListener parentListener;

    /**
     * Created in setupViews. canScrollMore returns false while this field or layoutManager is
     * still null.
     */
    private ChannelBlockingAdapter channelsAdapter;
    private LinearLayoutManager layoutManager;

    private void blockChannel(Channel channel, int position) {
        // The request comes from the presenter's fetchChannelDetails. The subscription is handed
        // to addDisposable. Because of observeOn(computation), onBlockResult or onBlockError runs
        // on the computation scheduler. The channel and position are the values captured when the
        // row was toggled.
        this.addDisposable(viewModel.fetchChannelDetails(channel)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(response -> onBlockResult(channel, position, response),
                        throwable -> onBlockError(position, throwable)));
    }

    private void unblockChannel(Channel channel, int position) {
        // Mirrors blockChannel. The request comes from fetchChannelSchedule, and the reply goes to
        // onUnblockResult or onUnblockError.
        this.addDisposable(viewModel.fetchChannelSchedule(channel)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(response -> onUnblockResult(channel, position, response),
                        throwable -> onUnblockError(position, throwable)));
    }

    private void setupViews() {
        // The toolbar is optional and is skipped when the layout lacks it. The recycler view and
        // fast scroller used below are required bindings.
        if (this.toolbar != null) {
            this.toolbar.setTitle(SettingKey.PROFILE_EDIT_BLOCKED_CHANNELS.getLabelResId());
            this.toolbar.setNavigationOnClickListener((View) -> {
                this.onBackClicked(View);
            });
        }

        // A new layout manager and adapter are built on each call. Items then reach the adapter
        // through insertItems in updateChannelList.
        layoutManager = new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false);
        // The fragment passes itself as the adapter's ChannelBlockingListener. onChannelToggled is
        // this fragment's implementation of that listener.
        channelsAdapter = new ChannelBlockingAdapter(this.getContext(), this);
        this.channelsRecyclerview.setLayoutManager(layoutManager);
        this.channelsRecyclerview.setAdapter(channelsAdapter);
        channelsAdapter.attachFastScroller(fastScroller);
    }

    /**
     * Handles a block reply in three cases. If the reply has errors, it throws
     * GraphQLMutationExceptions labelled with the operation's simple class name. If it has data,
     * it adds the channel filter and stores the blocked flag the server reports. If it has no data
     * and no errors, it reverts the row to not blocked.
     */
    private void onBlockResult(Channel channel, int position, Response<BlockChannelMutation.Data> response)
            throws GraphQLMutationExceptions {
        if (response.hasErrors()) {
            throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
        } else {
            if (response.data() != null) {
                // The filter for channel.id() is added whenever data is present, before the
                // blocked flag below is computed.
                viewModel.addChannelFilter(channel.id());
                // True only when the server returns the channel and reports it blocked. A null
                // personal info counts as not blocked.
                boolean isBlocked = response.data().getBlockChannel().getPersonalInfo() != null
                        && response.data().getBlockChannel().getPersonalInfo().isBlocked();
                // Writes the flag into the adapter's item list at position. notifyItemChanged then
                // redraws only that row.
                viewModel.setChannelBlocked(channelsAdapter.getItems(), position, isBlocked);
                channelsAdapter.notifyItemChanged(position);
                // Runs after every reply that carries data, in both the block path and the unblock
                // path.
                viewModel.hideBlockedChannelsIfDisabled();
            } else {
                // With no data and no errors, the row goes back to not blocked, the same outcome
                // as onBlockError.
                this.revertChannelSwitch(false, position);
            }
        }
    }

    private void onBlockError(int position, Throwable error) {
        // Only GraphQLMutationExceptions are shown. Every error is passed to revertChannelSwitch.
        if (error instanceof GraphQLMutationExceptions) {
            GraphQLErrorHandler.showExceptions(getActivity(), (GraphQLMutationExceptions) error, ScreenName.Settings);
        }
        this.revertChannelSwitch(false, position);
    }

    /**
     * Follows the same three cases as onBlockResult. With data, it removes the channel filter
     * instead of adding it. With no data, it reverts the row to blocked.
     */
    private void onUnblockResult(Channel channel, int position, Response<UnblockChannelMutation.Data> response)
            throws GraphQLMutationExceptions {
        if (response.hasErrors()) {
            throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
        } else {
            if (response.data() != null) {
                viewModel.removeChannelFilter(channel.id());
                // True when the server reports the channel no longer blocked. The row is then
                // stored with blocked set to false. A null personal info leaves it stored as blocked.
                boolean isBlocked = response.data().getUnblockChannel().getPersonalInfo() != null
                        && !response.data().getUnblockChannel().getPersonalInfo().isBlocked();
                // Example: a reply of isBlocked=false makes the local isBlocked true, so false is
                // stored. A reply of isBlocked=true makes the local value false, so true is
                // stored.
                viewModel.setChannelBlocked(channelsAdapter.getItems(), position, !isBlocked);
                channelsAdapter.notifyItemChanged(position);
                viewModel.hideBlockedChannelsIfDisabled();
            } else {
                this.revertChannelSwitch(true, position);
            }
        }
    }

    /**
     * Same as onBlockError, except that the row is reverted to blocked.
     */
    private void onUnblockError(int position, Throwable error) {
        if (error instanceof GraphQLMutationExceptions) {
            GraphQLErrorHandler.showExceptions(getActivity(), (GraphQLMutationExceptions) error, ScreenName.Settings);
        }
        this.revertChannelSwitch(true, position);
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Only ever hides and disables the fast scroller, never shows or re-enables it. This happens
     * when loading is reported and the whole list fits on screen. Example: with 5 items and row 4
     * completely visible, canScrollMore is false and the scroller is hidden.
     */
    private void updateFastScroller(boolean viewLoaded) {
        if (viewLoaded && !canScrollMore()) {
            fastScroller.hide();
            fastScroller.setEnabled(false);
        }
    }

    public static ChannelBlockingFragment newInstance() {
        return new ChannelBlockingFragment();
    }

    /**
     * Casting, remote control and search are reported as supported on this screen, and guest mode
     * is not.
     */
    @Override protected boolean isCastingSupported() {
        return true;
    }

    @Override protected boolean isRemoteControlSupported() {
        return true;
    }

    @Override protected boolean isGuestModeSupported() {
        return false;
    }

    @Override protected boolean isSearchSupported() {
        return true;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The presenter is scoped to this fragment, so it is not shared with other fragments of
        // the activity. viewModelFactory must already have been injected in onCreate.
        this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(ChannelBlockingPresenter.class);
        viewModel.loadIfNotLoaded();

        // setupViews must run before the two subscriptions below, because updateChannelList and
        // updateFastScroller use the adapter, layout manager and fast scroller that it creates.
        setupViews();
        this.addDisposable(viewModel.observeState()
                .subscribe(this::updateChannelList));
        this.addDisposable(viewModel.getLoaded()
                .subscribe(this::updateFastScroller));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.component.inject(this);
    }

    /**
     * The application must be a Nexx4App, or this cast throws ClassCastException. Its AppComponent
     * is the only input the builder is given.
     */
    @Override protected ChannelBlockingComponent createComponent() {
        return DaggerChannelBlockingComponent.builder()
                .setAppComponent(((Nexx4App) getActivity().getApplication()).getAppComponent()).build();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_blocked_channels_view, container, false);
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the parent listener is a non-null object of
        // another type.
        this.parentListener = (ViewStateListener) getParentListener();
    }

    /**
     * Stores shouldBeBlocked for the row at position. Block paths pass false,
     * unblock paths pass true.
     */
    private void revertChannelSwitch(boolean shouldBeBlocked, int position) {
        viewModel.setChannelBlocked(channelsAdapter.getItems(), position, shouldBeBlocked);
        channelsAdapter.notifyItemChanged(position);
    }

    /**
     * Only ever grows the list. When the state holds more channels than the adapter, each state
     * item not already in the adapter (as judged by containsItem) is appended at the end, in state
     * order. Example: the adapter has 3 items and the state has 5, 3 of which match, so the other
     * 2 are inserted at positions 3 and 4. When the state has the same number of channels or
     * fewer, nothing changes, even if its items differ.
     */
    private void updateChannelList(BlockedChannelsState state) {
        List<ChannelBlockingItem> itemsToAdd = new ArrayList<>();
        int currItemCount = channelsAdapter.getItemCount();
        int newItemCount = state.getChannels().size();
        if (newItemCount > currItemCount) {
            for (ChannelBlockingItem channelItem : state.getChannels()) {
                if (!viewModel.containsItem(channelsAdapter.getItems(), channelItem)) {
                    itemsToAdd.add(channelItem);
                }
            }
            channelsAdapter.insertItems(itemsToAdd, channelsAdapter.getItemCount());
        }
    }

    /**
     * shouldBeBlocked is the requested new state: true sends a block request and false sends an
     * unblock request. position is the row that the reply, or a revert, later writes to.
     */
    @Override
    public void onChannelToggled(Channel channel, boolean shouldBeBlocked, int position) {
        if (shouldBeBlocked) {
            this.blockChannel(channel, position);
        } else {
            this.unblockChannel(channel, position);
        }

    }

    /**
     * Returns true when the last completely visible row comes before the last item. Example: with
     * 20 items and row 7 the last fully visible, 7 < 19 gives true. With 5 items all visible, 4 <
     * 4 gives false. It returns false before setupViews and when the adapter is empty. When no row
     * is completely visible, the layout manager returns RecyclerView.NO_POSITION (-1), which also
     * yields true.
     */
    public boolean canScrollMore() {
        boolean canScrollMore = false;
        if (layoutManager != null && channelsAdapter != null && channelsAdapter.getItemCount() !=0) {
            canScrollMore = layoutManager.findLastCompletelyVisibleItemPosition() < channelsAdapter.getItemCount() - 1;
        }
        return canScrollMore;
    }
}
