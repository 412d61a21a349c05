/*
 * Declares the five actions that change the my library state; each method returns a d.k.a.a_2
 * value tagged with a name string that MyLibraryReducerImpl's switch matches exactly, so renaming
 * one here means renaming it there too.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary;

import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.cast.MyLibraryQuery;

import d.k.a.m.a_2;

import java.util.Date;
import java.util.List;

/**
 * Actions to manipulate the my library state
 */
@a_2
public interface MyLibraryActions {
  @a_2.a_3("MyLibrary_RESET")
  d.k.a.a_2 reset();

  @a_2.a_3("MyLibrary_SET_DATA")
  d.k.a.a_2 setData(MyLibraryQuery.Data data);

  @a_2.a_3("MyLibrary_SET_HEADER_DATA")
  d.k.a.a_2 setHeaderData(List<RowListEntry> entries);

  @a_2.a_3("MyLibrary_SET_ONLY_SHOW_ADULT_CONTENT")
  d.k.a.a_2 setOnlyShowAdultContent(boolean onlyShowAdultContent);

  @a_2.a_3("MyLibrary_SET_REFRESH_AT")
  d.k.a.a_2 setRefreshAt(Date date);
}
