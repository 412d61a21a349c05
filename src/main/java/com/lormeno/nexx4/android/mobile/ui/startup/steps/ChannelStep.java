/*
 * Runs the channel part of startup: prepareStep first pages through the profile's channels with
 * getBlockedChannels in pages of 500, then loads the profile's channel groups, and on success or
 * error marks the step finished and dispatches the next startup step. Pages are gathered in edges,
 * and after the last page the blocked ones are dispatched as the blocked channel list. The loaded
 * groups are dispatched as the channel lists. A cached channel list that is no longer among them
 * is cleared, and a cached list that remains is loaded through channelListController. Errors are
 * logged and do not stop the startup from advancing.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.GeneralChannelListActions;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.ChannelListController;

import app.channels.BlockedChannelsQuery;
import d.k.a.Actions;
import d.k.a.l_2;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The channel step of the startup pipeline
 */
public class ChannelStep extends BaseStep {

    private final NexxApiService repository;

    private final l_2<AppState> stateStore;

    private final SchedulerProvider scheduler;

    private final ChannelListController channelListController;

    private final StartupActions startupActions = Actions.from(StartupActions.class);
    private final GeneralChannelListActions channelListActions = Actions.from(GeneralChannelListActions.class);

    /**
     * Accumulates the edges of every page received so far; nothing filters them until a page
     * reports no next page.
     */
    private List<BlockedChannelsQuery.Edge> edges = new ArrayList<>();

    /**
     * Filled from edges, after the last page only, with the edges whose node is marked blocked in
     * personalInfo.
     */
    private List<BlockedChannelsQuery.Edge> blockedEdges = new ArrayList<>();

    /**
     * Set by finishStartup on both the success and the error path; isCompleted reports it.
     */
    private boolean finished = false;

    /**
     * Instantiates a new Channel step.
     *
     * @param repository Nexx4 backend
     * @param stateStore app state store
     * @param scheduler schedulers for observeOn & subscribeOn calls
     * @param channelListController handles the RxJava magic of loading channel lists
     */
    public ChannelStep(NexxApiService repository, l_2<AppState> stateStore,
                       SchedulerProvider scheduler, ChannelListController channelListController) {
        this.repository = repository;
        this.stateStore = stateStore;
        this.scheduler = scheduler;
        this.channelListController = channelListController;

        // The controller's fetch starts when the step is constructed, before prepareStep runs.
        channelListController.fetchChannelList();
    }

    /**
     * Check if a channel list contains a specific channel list
     * @param channelLists List of channel lists to check
     * @param channelList Channel list to check for
     * @return true if it contains the channel
     */
    private boolean containsChannel(List<ChannelList> channelLists, ChannelList channelList) {
        // Lists match by id alone; an empty channelLists gives false.
        for (ChannelList channelListItem : channelLists) {
            if (channelListItem.id().equals(channelList.id())) {
                return true;
            }
        }

        return false;
    }

    private Completable loadChannels() {
        return repository.getChannelGroups(stateStore.getState().getUserState().profileId())
            .singleOrError()
            .doOnSuccess(this::onChannelsLoaded)
            .ignoreElement();
    }

    @SuppressLint("CheckResult")
    private Completable loadChannelsPage(String offset) {
        // A null offset asks for the first page; later pages pass the previous page's endCursor,
        // with up to 500 items each.
        return repository.getBlockedChannels(stateStore.getState().getUserState().profileId(), offset, 500 )
            .singleOrError()
            .doOnSuccess(this::onChannelsPage)
            .ignoreElement();
    }

    private void onChannelsLoaded(List<ChannelList> channelLists) {
        ChannelList channelList = repository.getCachedChannelList();

        // For example, a cached list with id A while the server returns B and C is cleared, so the
        // later null check skips loading it.
        if (channelList != null && !containsChannel(channelLists, channelList)) {
            repository.updateChannelList(null);
        }

        stateStore.dispatch(channelListActions.setChannelLists(channelLists));

        if (repository.getCachedChannelList() != null) {
            channelListController.loadChannelList(repository.getCachedChannelList().id(), null);
        }
    }

    private void onChannelsPage(BlockedChannelsQuery.Data channelsData) {
        BlockedChannelsQuery.Channels channels = channelsData.getChannels();
        if (channels != null) {
            edges.addAll(channels.getEdges());
            if (channels.getPageInfo().fragments().pageInfoFragment().hasNextPage()) {
                // Later pages run on their own subscription, so the chain in prepareStep can move
                // on to loadChannels before the last page arrives; for 1200 channels this fetches
                // pages of 500, 500 and 200.
                addDisposable(loadChannelsPage(channels.getPageInfo().fragments().pageInfoFragment().endCursor())
                    .subscribe(() -> { }, error -> Timber.e(error)));
            } else {
                // Filtering runs over all pages at once: with 1200 edges of which 30 are blocked,
                // blockedEdges gets those 30.
                for (BlockedChannelsQuery.Edge edge : edges) {
                    if (edge.getNode().personalInfo().blocked()) {
                        blockedEdges.add(edge);
                    }
                }
                stateStore.dispatch(channelListActions.setBlockedChannelsList(blockedEdges));
            }
        }
    }

    private void onChannelsSuccess(Activity activity) {
        finishStartup(activity);
    }

    private void onChannelsError(Activity activity, Throwable error) {
        Timber.e(error);

        finishStartup(activity);
    }

    private void finishStartup(Activity activity) {
        finished = true;
        stateStore.dispatch(startupActions.nextStep(activity));
    }

    @Override
    public Observable<Boolean> prepareStep(Activity activity) {
        // Blocked channels are requested before channel groups; success and failure both end in
        // finishStartup, so the startup advances either way.
        addDisposable(loadChannelsPage(null).andThen(loadChannels()).subscribe(
            () -> onChannelsSuccess(activity),
            error -> onChannelsError(activity, error)
        ));
        return resultSubject;
    }

    @Override
    public void runStep(Activity activity) {
        // Nothing to do here.
    }

    @Override
    public boolean isCompleted() {
        return finished;
    }
}
