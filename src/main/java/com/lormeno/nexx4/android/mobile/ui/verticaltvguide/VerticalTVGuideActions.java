/*
 * Declares the string constants that name each vertical TV guide state change, plus one method per
 * constant, each tagged with that constant through @a_2.a_3 and returning d.k.a.a_2.
 * VerticalTVGuideReducerImpl switches on these same twelve constants and passes the values it
 * reads to the matching VerticalTVGuideReducer method. Each constant pairs with exactly one
 * reducer case. Every value is prefixed with the interface name, which keeps these names distinct
 * from other strings.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide;

import com.lormeno.nexx4.android.mobile.data.models.Cell;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import app.cast.ChannelListWithCursorsQuery;
import app.cast.VerticalTVGuideQuery;
import app.fragment.EventCatalogFragment2;

import d.k.a.m.a_2;

import java.util.Date;
import java.util.List;

@a_2
public interface VerticalTVGuideActions {
    String SET_VERTICALTVGUIDE_DATE = "VerticalTVGuideActions_SET_VERTICALTVGUIDE_DATE";
    String ADD_VERTICALTVGUIDE_QUERYDATA =
            "VerticalTVGuideActions_ADD_VERTICALTVGUIDE_QUERYDATA";
    String RESET_VERTICALTVGUIDE_QUERYDATA =
            "VerticalTVGuideActions_RESET_VERTICALTVGUIDE_QUERYDATA";
    String SET_CHANNEL_LIST = "VerticalTVGuideActions_SET_CHANNEL_LIST";
    String SET_CHANNELS = "VerticalTVGuideActions_SET_CHANNELS";
    String SET_CURRENT_EVENTS = "VerticalTVGuideActions_SET_CURRENT_EVENTS";
    String SET_SELECTED_ROWPOSITION = "VerticalTVGuideActions_SET_SELECTED_ROWPOSITION";
    String SET_SELECTED_COLUMNINDEX = "VerticalTVGuideActions_SET_SELECTED_COLUMNINDEX";
    String ADD_EXPANDED_CELL = "VerticalTVGuideActions_ADD_EXPANDED_CELL";
    String REMOVE_EXPANDED_CELL = "VerticalTVGuideActions_REMOVE_EXPANDED_CELL";
    String CLEAR_EXPANDED_CELLS = "VerticalTVGuideActions_CLEAR_EXPANDED_CELLS";
    String SET_SCROLLPOSITION = "VerticalTVGuideActions_SET_SCROLLPOSITION";

    @a_2.a_3(SET_VERTICALTVGUIDE_DATE)
    d.k.a.a_2 setDate(Date date);

    @a_2.a_3(SET_CHANNEL_LIST)
    d.k.a.a_2 setChannelList(ChannelList channelList);

    @a_2.a_3(SET_CHANNELS)
    d.k.a.a_2 setChannels(ChannelListWithCursorsQuery.Data queryData,
                          List<Channel> nexx4Channels);

    /**
     * The reducer merges the new page's channel edges into the stored ones by channel id instead
     * of replacing them.
     */
    @a_2.a_3(ADD_VERTICALTVGUIDE_QUERYDATA)
    d.k.a.a_2 addQueryData(VerticalTVGuideQuery.Data queryData);

    @a_2.a_3(RESET_VERTICALTVGUIDE_QUERYDATA)
    d.k.a.a_2 resetQueryData();

    @a_2.a_3(SET_CURRENT_EVENTS)
    d.k.a.a_2 setCurrentEvents(List<EventCatalogFragment2.Item> currentItems);

    /**
     * The reducer passes action.b(0) as the row position and action.b(1) as the row index,
     * matching this parameter order.
     */
    @a_2.a_3(SET_SELECTED_ROWPOSITION)
    d.k.a.a_2 setSelectedRowPosition(int rowPositon, int rowIndex);

    @a_2.a_3(SET_SELECTED_COLUMNINDEX)
    d.k.a.a_2 setSelectedColumnIndex(int selectedColumnIndex);

    @a_2.a_3(ADD_EXPANDED_CELL)
    d.k.a.a_2 addExpandedCell(Cell cell);

    /**
     * The reducer removes every stored cell on the same row as this cell, not only an equal cell.
     */
    @a_2.a_3(REMOVE_EXPANDED_CELL)
    d.k.a.a_2 removeExpandedCell(Cell cell);

    @a_2.a_3(CLEAR_EXPANDED_CELLS)
    d.k.a.a_2 clearExpandedCells();

    @a_2.a_3(SET_SCROLLPOSITION)
    d.k.a.a_2 setScrollPosition(VerticalTVGuideScrollPosition scrollPosition);
}
