/*
 * Maps each dispatched action to a new HighlightsState by its type string, starting from the
 * initial state when none exists yet.
 */
package com.lormeno.nexx4.android.mobile.ui.highlights;

import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.cast.HomeRowsQuery;
import d.k.a.Action;

import java.util.Date;
import java.util.List;

class HighlightsReducerImpl extends HighlightsReducer {

  @Override
  public HighlightsState reduce(HighlightsState previousState, Action action) {
    // A null previous state means this is the first action, so it starts from initialState with
    // refresh-at set to now.
    if (previousState == null) {
      previousState = initialState();
    }
    switch (action.type) {

      case "Highlights_SET_DATA": {
        HomeRowsQuery.Data vodInfo = action.getValue(0);
        return withVodInfo(previousState, vodInfo);
      }
      case "Highlights_SET_HEADER_DATA": {
        List<RowListEntry> headerItems = action.getValue(0);
        return withHeaderItems(previousState, headerItems);
      }
      case "Highlights_SET_REFRESH_AT": {
        Date refreshAt = action.getValue(0);
        return withRefreshAt(previousState, refreshAt);
      }

      case "Highlights_RESET":
        return reset(previousState);

      // Unknown types return the same instance, so distinctUntilChanged in observeState5 emits
      // nothing for them.
      default:
        return previousState;
    }
  }
}
