package com.lormeno.nexx4.android.mobile.ui.mylibrary;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.cast.MyLibraryQuery;

import java.util.Date;
import java.util.List;

/**
 * This class contains the state of the my library screen.
 */
@AutoValue
public abstract class MyLibraryState {

  /**
   * Full data of the my library screen
   */
  public abstract MyLibraryQuery.Data getData();

  /**
   * A list of the type row list entry for the my library screen
   */
  public abstract List<RowListEntry> getHeaderData();

  /**
   * Whether the screen should only show adult content or not
   */
  public abstract boolean getOnlyShowAdultContent();

  /**
   * Time of the next scheduled header reload. The presenter stores null when the server time is
   * not in the future, and its timer then ignores every tick.
   */
  public abstract Date getRefreshAt();

  public abstract MyLibraryStateBuilder toBuilder();

  /**
   * Starts with nothing set, so setOnlyShowAdultContent must be called before build().
   */
  public static MyLibraryStateBuilder builder() {
    return new MyLibraryStateValue.MyLibraryStateValueBuilder();
  }

  /**
   * Every setter returns the builder so calls can be chained. build() checks only the adult
   * content flag.
   */
  @AutoValue.Builder
  public abstract static class MyLibraryStateBuilder {
    public abstract MyLibraryStateBuilder setData(MyLibraryQuery.Data data);

    public abstract MyLibraryStateBuilder setOnlyShowAdultContent(boolean value);

    public abstract MyLibraryState build();

    public abstract MyLibraryStateBuilder setHeaderData(List<RowListEntry> headerData);

    public abstract MyLibraryStateBuilder setRefreshAt(Date refreshAt);
  }
}
