/*
 * Loads a profile's blocked channels page by page into the store and exposes the blocked-channels
 * slice of the app state. It also turns switch toggles into store updates and block or unblock
 * requests. Each finished page dispatches its channels and, while the server reports a next page,
 * requests that page with the end cursor. The loaded subject turns true only after the last page.
 * The filter methods rewrite the blocked edge list in the general channel list state.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.GeneralChannelListActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;

import app.channels.BlockChannelMutation;
import app.channels.BlockedChannelsQuery;
import app.channels.ChannelsBlockedQuery;
import app.channels.UnblockChannelMutation;
import app.fragment.PageInfoFragment;
import app.type.SortMode;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import timber.log.Timber;

public class ChannelBlockingPresenter extends BaseLifecycleViewModel {
    private final NexxApiService channelRepository;
    private final SchedulerProvider schedulers;
    private final ChannelBlockingActions actions = c_2.c(ChannelBlockingActions.class);
    /**
     * Starts false and turns true once every page has arrived. A failed request leaves it false,
     * so a later loadIfNotLoaded reloads from the first page, and the reducer drops channels it
     * already holds by id.
     */
    private BehaviorSubject<Boolean> loaded = BehaviorSubject.createDefault(Boolean.FALSE);
    /**
     * Cursor info of the most recent page, replaced on every page.
     */
    private PageInfo pagination;
    private final l_2<AppState> store;

    public ChannelBlockingPresenter(l_2<AppState> store,
                                    NexxApiService channelRepository,
                                    SchedulerProvider schedulers,
                                    SettingsProvider settingsProvider,
                                    Analytics analytics) {
        super(store, settingsProvider, analytics);
        this.store = store;
        this.channelRepository = channelRepository;
        this.schedulers = schedulers;

    }

    private void updatePagination(PageInfoFragment pageInfo) {
        this.pagination =
                new PageInfo(pageInfo.isHasNextPage(), pageInfo.getStartCursor(), pageInfo.getEndCursor());
    }

    /**
     * Requests 20 channels, sorted alphabetically, after the given cursor for the current profile
     * id; a null cursor means the first page. The request runs on the io scheduler and
     * onChannelsLoaded on the computation scheduler, and errors are only logged.
     */
    private void loadChannels(String cursor) {
        this.addDisposable(this.channelRepository.getChannelsBlocked(cursor,
                null,
                null,
                this.store.getState().getUserState().getProfileId(),
                SortMode.ALPHABETICAL, 20)
                .subscribeOn(this.schedulers.io())
                .observeOn(this.schedulers.computation())
                .subscribe(this::onChannelsLoaded, throwable -> Timber.e(throwable)));
    }

    private void onChannelsLoaded(ChannelsBlockedQuery.Data data) {
        List<ChannelBlockingItem> channels = new ArrayList<>(Channel.from(data));
        this.store.a(this.actions.setChannelData(channels));
        updatePagination(data.getChannels()
                .getPageInfo()
                .getFragments()
                .getPageInfoFragment());
        // The chain of page requests ends at the first page without a next page, and only then
        // does loaded emit true.
        if (pagination != null && pagination.hasNextPage()) {
            loadChannels(pagination.getEndCursor());
        } else {
            this.loaded.onNext(Boolean.TRUE);
        }
    }

    @Override
    protected void onCleared() {
        // Empties the blocked-channels state so the next load is treated as a first page.
        store.a(actions.resetChannels());
        super.onCleared();
    }

    /**
     * Appends an edge for channelId with its personal info flag set to true, without a duplicate
     * check. Calling this twice gives two edges, and removeChannelFilter removes both together.
     */
    public void addChannelFilter(String channelId) {
        List<BlockedChannelsQuery.Edge> edgeList =
                new ArrayList<>(this.store.getState().getGeneralChannelListState().getChannelEdges());
        edgeList.add(new BlockedChannelsQuery.Edge("ChannelsEdge",
                new BlockedChannelsQuery.Node("Channel",
                        channelId,
                        new BlockedChannelsQuery.PersonalInfo("PersonalChannelInfo", true))));
        this.store.a(c_2.c(GeneralChannelListActions.class)
                .setBlockedChannelsList(edgeList));
    }

    /**
     * Returns the block mutation for this channel and the current profile id; nothing is
     * subscribed here.
     */
    public Observable<Response<BlockChannelMutation.Data>> fetchChannelDetails(Channel channel) {
        return this.channelRepository.blockChannel(channel.id(),
                this.store.getState().getUserState().getProfileId());
    }

    /**
     * Matches channels by id and section labels by label text; a channel and a label never match
     * each other.
     */
    public boolean containsItem(List<ChannelBlockingItem> list, ChannelBlockingItem item) {
        for (ChannelBlockingItem i : list) {
            if (i.getType().equals("Channel")
                    && item.getType().equals("Channel")) {
                Channel ch = (Channel) i;
                Channel temp = (Channel) item;
                if (ch.id().equals(temp.id())) {
                    return true;
                }
            } else if (i.getType().equals("SectionLabel")
                    && item.getType().equals("SectionLabel")) {
                SectionLabelItem section = (SectionLabelItem) i;
                SectionLabelItem temp = (SectionLabelItem) item;
                if (temp.getLabel().equals(section.getLabel())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Calls clearDownloads only when a profile is loaded and its permissions turn off
     * displayBlockedChannels.
     */
    public void hideBlockedChannelsIfDisabled() {
        if (store.getState().getUserState().getProfile() != null &&
                !store.getState().getUserState().getProfile().permissions().displayBlockedChannels()) {
            channelRepository.clearDownloads();
        }
    }

    public Observable<BlockedChannelsState> observeState() {
        return d_2.a(this.store)
                .map(state -> state.getViewState().getBlockedChannelsState());
    }

    public BehaviorSubject<Boolean> getLoaded() {
        return loaded;
    }

    /**
     * Starts from the first page, with a null cursor, unless loaded already holds true.
     */
    public void loadIfNotLoaded() {
        if (!loaded.getValue()) {
            loadChannels(null);
        }
    }

    public void removeChannelFilter(String channelId) {
        List<BlockedChannelsQuery.Edge> edgeList =
                new ArrayList<>(this.store.getState().getGeneralChannelListState().getChannelEdges());
        Iterator<BlockedChannelsQuery.Edge> iterator = edgeList.iterator();
        while (iterator.hasNext()) {
            BlockedChannelsQuery.Edge e = iterator.next();
            if (e.getNode().getNodeId().equals(channelId)) {
                iterator.remove();
            }
        }
        this.store.a(c_2.c(GeneralChannelListActions.class)
                .setBlockedChannelsList(edgeList));
    }

    /**
     * Returns the unblock mutation for this channel and the current profile id.
     */
    public Observable<Response<UnblockChannelMutation.Data>> fetchChannelSchedule(Channel channel) {
        return this.channelRepository.unblockChannel(channel.id(),
                this.store.getState().getUserState().getProfileId());
    }

    /**
     * Sets the blocked flag on the Channel object at position, writes it back into items and
     * dispatches updateChannel with the same position. items must therefore be indexed like the
     * state's list, labels included.
     */
    public void setChannelBlocked(List<ChannelBlockingItem> items, int position, boolean blocked) {
        Channel c = (Channel) items.get(position);
        c.blocked = blocked;
        items.set(position, c);
        this.store.a(actions.updateChannel(c, position));
    }
}
