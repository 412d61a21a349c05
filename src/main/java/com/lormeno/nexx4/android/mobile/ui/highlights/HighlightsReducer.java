/*
 * Pure transitions over HighlightsState, used by HighlightsReducerImpl. Each with-method copies
 * the state through toBuilder and swaps one field, leaving the input unchanged. create returns the
 * concrete implementation.
 */
package com.lormeno.nexx4.android.mobile.ui.highlights;

import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.cast.HomeRowsQuery;
import d.k.a.h_2;

import java.util.Date;
import java.util.List;

public abstract class HighlightsReducer implements h_2<HighlightsState> {

  public static HighlightsReducer create() {
    return new HighlightsReducerImpl();
  }

  /**
   * Refresh-at starts at the creation time, not null, and reset returns this same fresh state,
   * ignoring the old one.
   */
  HighlightsState initialState() {
    return HighlightsState.builder().setRefreshAt(new Date()).build();
  }

  HighlightsState reset(HighlightsState state) {
    return initialState();
  }

  HighlightsState withVodInfo(HighlightsState state, HomeRowsQuery.Data vodInfo) {
    return state.toBuilder().setVodInfo(vodInfo).build();
  }

  HighlightsState withHeaderItems(HighlightsState state, List<RowListEntry> headerItems) {
    return state.toBuilder().setHeaderItems(headerItems).build();
  }

  HighlightsState withRefreshAt(HighlightsState state, Date refreshAt) {
    return state.toBuilder().setRefreshAt(refreshAt).build();
  }

}
