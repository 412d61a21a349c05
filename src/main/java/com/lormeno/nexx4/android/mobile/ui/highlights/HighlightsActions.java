/*
 * Declares the four highlights actions. Each type string matches a case in HighlightsReducerImpl,
 * which reads the single argument with getValue(0) and stores it in HighlightsState.
 */
package com.lormeno.nexx4.android.mobile.ui.highlights;

import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.cast.HomeRowsQuery;
import d.k.a.Action;
import d.k.a.m.ActionCreator;

import java.util.Date;
import java.util.List;

@ActionCreator
public interface HighlightsActions {

  @ActionCreator.Action("Highlights_SET_DATA")
  Action setData(HomeRowsQuery.Data vodInfo);

  @ActionCreator.Action("Highlights_SET_HEADER_DATA")
  Action setHeaderData(List<RowListEntry> headerItems);

  @ActionCreator.Action("Highlights_SET_REFRESH_AT")
  Action setRefreshAt(Date refreshAt);

  @ActionCreator.Action("Highlights_RESET")
  Action reset();
}
