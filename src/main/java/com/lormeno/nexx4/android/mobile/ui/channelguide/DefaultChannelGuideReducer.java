/*
 * Routes each action to the ChannelGuideReducer method for its type string, using the same strings
 * named on ChannelGuideActions. It casts the action's positional values to the types those methods
 * take.
 */
package com.lormeno.nexx4.android.mobile.ui.channelguide;

import com.lormeno.nexx4.android.mobile.data.models.Cell;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;

import d.k.a.Action;
import app.cast.ChannelGuideQuery;
import app.fragment.EventCatalogFragment2;

import java.util.Date;
import java.util.List;

class DefaultChannelGuideReducer extends ChannelGuideReducer {

  public DefaultChannelGuideReducer(SettingsProvider dataManager) {
    super(dataManager);
  }

  @Override
  public ChannelGuideState reduce(ChannelGuideState state, Action action) {
    ChannelGuideState newState = state;
    // A null state is replaced by the initial state before the action applies, so even an unknown
    // action yields a full state.
    if (state == null) {
      newState = createInitialState();
    }

    switch (action.type) {
      case "ChannelGuideActions_SET_DATE":
        newState = setDate(newState, (Date) action.getValue(0));
        break;
      case "ChannelGuideActions_RESET":
        newState = resetState(newState);
        break;
      case "ChannelGuideActions_REMOVE_EXPANDED_CELL":
        newState = removeExpandedCell(newState, (Cell) action.getValue(0));
        break;
      case "ChannelGuideActions_SET_DATA":
        // Value 0 is the date key and value 1 the fetched data, in the parameter order of
        // ChannelGuideActions.setData.
        newState = setData(newState, (Date) action.getValue(0), (ChannelGuideQuery.Data) action.getValue(1));
        break;
      case "ChannelGuideActions_SET_SELECTED_COLUMNINDEX":
        newState = setSelectedColumnIndex(newState, (Integer) action.getValue(0));
        break;
      case "ChannelGuideActions_SET_SELECTED_ROWPOSITION":
        // Value 0 is the row and value 1 the row offset, in the parameter order of
        // setSelectedRowPosition.
        newState = setSelectedRowPosition(newState, (Integer) action.getValue(0), (Integer) action.getValue(1));
        break;
      case "ChannelGuideActions_CLEAR_EXPANDED_CELLS":
        newState = clearExpandedCells(newState);
        break;
      case "ChannelGuideActions_ADD_EXPANDED_CELL":
        newState = addExpandedCell(newState, (Cell) action.getValue(0));
        break;
      case "ChannelGuideActions_SET_CURRENT_EVENTS":
        newState = setCurrentEvents(newState, (List<EventCatalogFragment2.Item>) action.getValue(0));
        break;
      // Any other type returns the state unchanged, or the initial state when none was given.
      default:
        break;
    }
    return newState;
  }
}
