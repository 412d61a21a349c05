/*
 * Turns a VerticalTVGuideState and the values carried by an action into a new state. Each method
 * copies the state with toBuilder(), changes only the properties it names and builds a new object,
 * so earlier state instances are never changed. addQueryData does the most work. It merges paged
 * channel edges by channel id into the stored query data, and if anything in that merge throws, it
 * stores the incoming data as is. initialState() supplies the defaults used when there is no state
 * yet and on reset, and create() returns the concrete subclass that dispatches actions.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide;

import com.lormeno.nexx4.android.mobile.data.models.Cell;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import app.util.clock.Clock;
import app.cast.ChannelListWithCursorsQuery;
import app.cast.VerticalTVGuideQuery;
import app.fragment.ChannelListChannelsConnection2;
import app.fragment.ChannelListChannelsConnection2.ChannelListChannelsEdge;
import app.fragment.EventCatalogFragment2;

import d.k.a.h_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class VerticalTVGuideReducer implements h_2<VerticalTVGuideState> {
    /**
     * Replaces the channels with an empty list. The name comes from channelList, or is empty when
     * channelList is null. All other properties stay as they were.
     */
    VerticalTVGuideState setChannelList(
            VerticalTVGuideState state,
            ChannelList channelList
    ) {
        return state.toBuilder()
                .setChannels(new ArrayList<>())
                .setName((channelList != null) ? channelList.name() : "")
                .build();
    }

    /**
     * queryData must not be null, because getChannelList() is called on it without a check.
     * nexx4Channels must not be null either, because ArrayList.addAll rejects null.
     */
    VerticalTVGuideState setChannels(
            VerticalTVGuideState state,
            ChannelListWithCursorsQuery.Data queryData,
            List<Channel> nexx4Channels) {

        ChannelListWithCursorsQuery.ChannelList channelList =
                queryData.getChannelList();

        // The channels are copied into a new list, so later changes to the caller's list do not
        // reach the state.
        List<Channel> channels = new ArrayList<>();
        channels.addAll(nexx4Channels);
        String name = (channelList != null)
                ? channelList.getFragments().getChannelListFragment()
                .getName() : "";

        return state.toBuilder()
                .setChannels(channels)
                .setName(name)
                .build();
    }

    VerticalTVGuideState addQueryData(
            VerticalTVGuideState state,
            VerticalTVGuideQuery.Data data
    ) {
        String name = "";
        // If any link in this chain is null, the NullPointerException is swallowed and the name
        // stays empty.
        try {
            name = data.getChannelList()
                    .getFragments()
                    .getChannelListFragment()
                    .getName();
        } catch (NullPointerException ignored) {
        }

        // Edges go into a LinkedHashMap keyed by channel id. Stored edges keep their first
        // position, and an incoming edge with a known id replaces the value in place. For example,
        // stored A,B plus incoming B',C gives A,B',C.
        try {
            Map<String, ChannelListChannelsEdge> map = new LinkedHashMap<>();

            // Get current querydata as map
            for (ChannelListChannelsEdge channelListChannelsEdge : state
                    .getQueryData()
                    .getChannelList()
                    .getChannels()
                    .getFragments()
                    .getChannelListChannelsConnection()
                    .getEdges()) {
                map.put(
                        channelListChannelsEdge
                                .getFragments().getChannelListChannelsEdge().getNode().getFragments()
                                .getChannelInfo().getId(),
                        channelListChannelsEdge
                );
            }

            // The typename, id and page info of the merged connection come from the incoming data.
            // So the cursor data always describes the newest page, while the edges cover every
            // page merged so far.
            VerticalTVGuideQuery.Channels channels =
                    data.getChannelList()
                            .getChannels();

            // Add newer edges to map
            ChannelListChannelsConnection2 channelListChannelsConnection =
                    channels
                    .getFragments()
                    .getChannelListChannelsConnection();

            for (ChannelListChannelsEdge channelListChannelsEdge : channelListChannelsConnection
                    .getEdges()) {
                map.put(
                        channelListChannelsEdge
                                .getFragments().getChannelListChannelsEdge().getNode().getFragments()
                                .getChannelInfo().getId(),
                        channelListChannelsEdge
                );
            }

            // Get new edges list
            List<ChannelListChannelsEdge> edges = new ArrayList<>(map.values());

            // Create channellist with new edge-list
            VerticalTVGuideQuery.Data channelListWithCursorsQueryData =
                    new VerticalTVGuideQuery.Data(
                            new VerticalTVGuideQuery.ChannelList(
                                    data.getChannelList().getTypename(),
                                    new VerticalTVGuideQuery.Channels(
                                            channels.getTypename(),
                                            new VerticalTVGuideQuery.Channels.ChannelsFragments(
                                                    new ChannelListChannelsConnection2(
                                                            channelListChannelsConnection.getTypename(),
                                                            channelListChannelsConnection.getId(),
                                                            channelListChannelsConnection.getPageInfo(),
                                                            edges
                                                    )
                                            )
                                    ),
                                    data.getChannelList().getFragments()
                            )
                    );

            return state.toBuilder()
                    .setQueryData(channelListWithCursorsQueryData)
                    .setName(name)
                    .build();
        } catch (Exception e) {
            // If merging the cursors fails, we just set the data
            return state.toBuilder()
                    .setQueryData(data)
                    .setName(name)
                    .build();
        }
    }

    /**
     * Only the query data is cleared; the name, channels, date, selection, cells and scroll
     * position are kept.
     */
    VerticalTVGuideState resetQueryData(VerticalTVGuideState state) {
        return state.toBuilder()
                .setQueryData(new VerticalTVGuideQuery.Data(null))
                .build();
    }

    VerticalTVGuideState setCurrentEvents(
            VerticalTVGuideState state,
            List<EventCatalogFragment2.Item> currentItems
    ) {
        // The given list is stored as is, without a copy.
        return state.toBuilder()
                .setCurrentEvents(currentItems)
                .build();
    }

    VerticalTVGuideState setDate(
            VerticalTVGuideState state,
            Date date
    ) {
        return state.toBuilder()
                .setDate(date)
                .build();
    }

    /**
     * Both the row position and the row index are replaced in one step, so a state never holds one
     * new value next to one old value.
     */
    VerticalTVGuideState setSelectedRowPosition(
            VerticalTVGuideState state,
            int rowPositon,
            int rowIndex
    ) {
        return state.toBuilder()
                .setSelectedRowPosition(rowPositon)
                .setRowIndex(rowIndex)
                .build();
    }

    VerticalTVGuideState setSelectedColumnIndex(VerticalTVGuideState state,
                                                int selectedColumnIndex) {
        return state.toBuilder()
                .setSelectedColumnIndex(selectedColumnIndex)
                .build();
    }

    VerticalTVGuideState setScrollPosition(
            VerticalTVGuideState state,
            VerticalTVGuideScrollPosition scrollPosition) {

        return state.toBuilder()
                .setScrollPosition(scrollPosition)
                .build();
    }

    VerticalTVGuideState addExpandedCell(
            VerticalTVGuideState state,
            Cell cell) {

        // The list is copied so the previous state's list is left unchanged. Adding the same cell
        // twice stores it twice.
        List<Cell> cells = new ArrayList<>(state.getCells());

        cells.add(cell);

        return state.toBuilder()
                .setCells(cells)
                .build();
    }

    VerticalTVGuideState removeExpandedCell(
            VerticalTVGuideState state,
            Cell cell
    ) {
        // Cells are matched by row only. With stored rows 2, 5 and 2, removing any cell on row 2
        // leaves only the row 5 cell.
        List<Cell> cells = new ArrayList<>(state.getCells());

        // Matches are collected first and removed afterwards, because removing from cells inside
        // the for-each loop would throw ConcurrentModificationException.
        List<Cell> cellsToRemove = new ArrayList<>();
        for (Cell iCell : cells) {
            if (iCell.row() == cell.row()) {
                cellsToRemove.add(iCell);
            }
        }

        cells.removeAll(cellsToRemove);

        return state.toBuilder()
                .setCells(cells)
                .build();
    }

    VerticalTVGuideState clearExpandedCells(VerticalTVGuideState state) {
        return state.toBuilder()
                .setCells(new ArrayList<>())
                .build();
    }

    /**
     * All ten properties are set here, because the AutoValue builder refuses to build while any
     * property is unset. The row position and row index start at -1, the column at 0 and the
     * scroll position at (0, 0). The date is read from Clock at the moment of the call.
     */
    VerticalTVGuideState initialState() {
        return VerticalTVGuideState.builder()
                .setChannels(new ArrayList<>())
                .setQueryData(new VerticalTVGuideQuery.Data(null))
                .setCurrentEvents(new ArrayList<>())
                .setName("")
                .setDate(Clock.getDate())
                .setSelectedRowPosition(-1)
                .setRowIndex(-1)
                .setSelectedColumnIndex(0)
                .setCells(new ArrayList<>())
                .setScrollPosition(VerticalTVGuideScrollPosition.create(0, 0))
                .build();
    }

    /**
     * The given state is ignored. A fresh initial state is built, which also reads a new date from
     * Clock.
     */
    VerticalTVGuideState reset(VerticalTVGuideState state) {
        return initialState();
    }

    public static VerticalTVGuideReducer create() {
        return new VerticalTVGuideReducerImpl();
    }

}
