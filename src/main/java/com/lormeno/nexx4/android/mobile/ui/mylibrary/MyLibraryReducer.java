/*
 * Holds the state transitions for MyLibraryState: each reduce method copies the given state
 * through toBuilder, changes one field and returns a new state, while MyLibraryReducerImpl picks
 * which method to call.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary;

import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.cast.MyLibraryQuery;

import d.k.a.h_2;

import java.util.Date;
import java.util.List;

/**
 * Logic to react on MyLibraryActions
 */
public abstract class MyLibraryReducer implements h_2<MyLibraryState> {

  public static MyLibraryReducer create() {
    return new MyLibraryReducerImpl();
  }

  /**
   * Starting state: no data, no header rows, adult-only off, and refreshAt set to the moment this
   * runs.
   */
  MyLibraryState initialState() {
    return MyLibraryState.builder()
            .setData(null)
            .setHeaderData(null)
            .setRefreshAt(new Date())
            .setOnlyShowAdultContent(false)
            .build();
  }

  /**
   * Ignores its argument and returns a fresh initial state, so a reset also sets refreshAt to the
   * current time rather than null.
   */
  MyLibraryState reduceReset(MyLibraryState initialState) {
    // Reinitialize the model

    return initialState();
  }

  MyLibraryState reduceData(MyLibraryState state, MyLibraryQuery.Data data) {
    return state.toBuilder().setData(data).build();
  }

  MyLibraryState reduceHeaderData(MyLibraryState state, List<RowListEntry> headerData) {
    return state.toBuilder().setHeaderData(headerData).build();
  }

  MyLibraryState reduceOnlyShowAdultContent(MyLibraryState state, boolean value) {
    return state.toBuilder().setOnlyShowAdultContent(value).build();
  }

  MyLibraryState reduceRefreshAt(MyLibraryState state, Date refreshAt) {
    return state.toBuilder().setRefreshAt(refreshAt).build();
  }

}
