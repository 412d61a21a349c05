/*
 * Keeps a channel list's channels in the app state, loaded page by page from NexxApiService.
 * fetchChannelList and reload obtain a ChannelList, and reloadChannelList clears the stored
 * channels. loadChannelList subscribes to one page of channel ids. onChannelResult passes that
 * page's edges through addChannels to store.a and, while another page exists, requests it with the
 * page's end cursor. The store is the shared state, read by selectFullListIfMissing and written as
 * pages arrive.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.annotation.SuppressLint;

import com.lormeno.nexx4.android.mobile.actions.GeneralChannelListActions;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import app.channels.ChannelListChannelIdsQuery;
import app.type.PackageType;

import d.k.a.c_2;
import d.k.a.l_2;

import java.util.List;

public class ChannelListController {

    private final l_2<AppState> store;
    private final NexxApiService repository;

    public ChannelListController(l_2<AppState> store, NexxApiService repository) {
        this.store = store;
        this.repository = repository;
    }

    /**
     * A null channel list in the result adds nothing and ends the chain. Otherwise three pages run
     * as cursor null, then page one's end cursor, then page two's, stopping when page three
     * reports no next page.
     */
    private void onChannelResult(String channelListId, ChannelListChannelIdsQuery.Data channelListQueryResult) {
        ChannelListChannelIdsQuery.ChannelList2 channelList = channelListQueryResult.getChannelList();
        if (channelList != null) {
            store.a(c_2.c(GeneralChannelListActions.class)
                    .addChannels(channelList.getChannels().getEdges()));

            // load the next page, if any
            if (channelList.getChannels().getPageInfo().getFragments().getPageInfoFragment().hasNextPage()) {
                loadChannelList(channelListId, channelList.getChannels().getPageInfo().getFragments().getPageInfoFragment().getEndCursor());
            }
        }
    }

    // resets the stored channels, then loads the list from its first page
    private void reloadChannelList(ChannelList channelList) {
        store.a(c_2.c(GeneralChannelListActions.class).clearChannels());

        // A null cursor requests the first page, matching the store that was just cleared.
        loadChannelList(channelList.id(), null);
    }

    private void saveChannelList(ChannelList channelList) {
        repository.updateChannelList(channelList);
    }

    // saves the FULL channel list unless the given id is already among the stored edges
    public void selectFullListIfMissing(String selectedChannelListId) {
        if (selectedChannelListId == null) {
            return;
        }

        // A stored edge whose node id equals the given id ends the method with nothing saved.
        List<ChannelListChannelIdsQuery.Edge> channelListEdges = store.getState().getGeneralChannelListState().getSourceItems();

        for (ChannelListChannelIdsQuery.Edge channelListEdge : channelListEdges) {
            if (channelListEdge.getNode().getId().equals(selectedChannelListId)) {
                return;
            }
        }

        // Only the first list of kind FULL is saved; if no list has that kind, nothing is saved.
        List<ChannelList> channelLists = store.getState().getGeneralChannelListState().getChannels();
        for (ChannelList channelList : channelLists) {
            if (channelList.kind().equals(PackageType.FULL)) {
                saveChannelList(channelList);
                break;
            }
        }
    }

    @SuppressLint("CheckResult")
    public void loadChannelList(String channelListId, String channelListCursor) {
        // The subscription is not kept, hence the lint suppression; results arrive later and may
        // chain further loads through onChannelResult.
        repository.getChannelListChannelIds(channelListId, channelListCursor)
                .subscribe(channelListQueryResult -> {
                    onChannelResult(channelListId, channelListQueryResult);
                });
    }

    /**
     * Loads the cached channel list again: a null cursor clears the stored channels and starts
     * from the first page, any other cursor loads the pages from there on. Without a cached
     * channel list there is nothing to load.
     */
    public void reload(String channelListCursor) {
        ChannelList channelList = repository.getCachedChannelList();
        if (channelList == null) {
            return;
        }
        if (channelListCursor == null) {
            reloadChannelList(channelList);
        } else {
            loadChannelList(channelList.id(), channelListCursor);
        }
    }

    @SuppressLint("CheckResult")
    public void fetchChannelList() {
        // Each emitted list clears the stored channels and starts paging at that list's first
        // page.
        repository.getChannelList()
                .subscribe(channelList -> {
                    reloadChannelList(channelList);
                });
    }
}
