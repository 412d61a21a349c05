/*
 * Maps an action to one MyLibraryReducer method by comparing action.a with the names declared in
 * MyLibraryActions; a null state is replaced by the initial state first, and an unknown name
 * returns the state unchanged.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary;

import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.cast.MyLibraryQuery;

import d.k.a.a_2;

import java.util.Date;
import java.util.List;

class MyLibraryReducerImpl extends MyLibraryReducer {

  @Override
  public MyLibraryState a(MyLibraryState state, a_2 action) {
    if (state == null) {
      state = initialState();
    }

    switch (action.a) {
      case "MyLibrary_RESET":
        return reduceReset(state);
      case "MyLibrary_SET_DATA":
        return reduceData(state,
                (MyLibraryQuery.Data) action.b(0));
      case "MyLibrary_SET_HEADER_DATA":
        return reduceHeaderData(state,
                (List<RowListEntry>) action.b(0));
      case "MyLibrary_SET_ONLY_SHOW_ADULT_CONTENT":
        // The cast to Boolean is unboxed into the boolean parameter, so a null payload throws
        // here.
        return reduceOnlyShowAdultContent(state,
                (Boolean) action.b(0));
      case "MyLibrary_SET_REFRESH_AT":
        return reduceRefreshAt(state,
                (Date) action.b(0));
      default:
        return state;
    }
  }
}
