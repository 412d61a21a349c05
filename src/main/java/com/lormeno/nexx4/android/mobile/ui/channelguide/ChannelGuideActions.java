/*
 * Declares one action factory for each kind of channel guide change. Each annotation string is the
 * type that DefaultChannelGuideReducer switches on, so a renamed string needs a matching case
 * there. The reducer reads the arguments back by position in this parameter order. The presenter
 * gets an instance through Actions.from and passes the built actions to its stateStore.
 */
package com.lormeno.nexx4.android.mobile.ui.channelguide;

import com.lormeno.nexx4.android.mobile.data.models.Cell;

import app.fragment.EventCatalogFragment2;
import app.cast.ChannelGuideQuery;

import d.k.a.Action;
import d.k.a.m.ActionCreator;

import java.util.Date;
import java.util.List;

@ActionCreator
public interface ChannelGuideActions {

  @ActionCreator.Action("ChannelGuideActions_RESET")
  Action reset();

  @ActionCreator.Action("ChannelGuideActions_SET_SELECTED_ROWPOSITION")
  Action setSelectedRowPosition(int row, int rowoffset);

  @ActionCreator.Action("ChannelGuideActions_REMOVE_EXPANDED_CELL")
  Action removeExpandedCell(Cell cell);

  @ActionCreator.Action("ChannelGuideActions_SET_DATE")
  Action setDate(Date date);

  @ActionCreator.Action("ChannelGuideActions_SET_SELECTED_COLUMNINDEX")
  Action setSelectedColumnIndex(int index);

  @ActionCreator.Action("ChannelGuideActions_SET_CURRENT_EVENTS")
  Action setCurrentEvents(List<EventCatalogFragment2.Item> events);

  @ActionCreator.Action("ChannelGuideActions_CLEAR_EXPANDED_CELLS")
  Action clearExpandedCells();

  @ActionCreator.Action("ChannelGuideActions_ADD_EXPANDED_CELL")
  Action addExpandedCell(Cell cell);

  @ActionCreator.Action("ChannelGuideActions_SET_DATA")
  Action setData(Date date, ChannelGuideQuery.Data data);

}
