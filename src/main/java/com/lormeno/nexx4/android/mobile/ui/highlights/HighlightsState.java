/*
 * Immutable highlights slice of the app state: the home rows data, the header entries and the next
 * refresh time, all nullable. AutoValue generates the implementation behind builder and toBuilder.
 * The reducer replaces one field at a time by copying through toBuilder.
 */
package com.lormeno.nexx4.android.mobile.ui.highlights;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.cast.HomeRowsQuery;

import java.util.Date;
import java.util.List;

@AutoValue
public abstract class HighlightsState {

  @Nullable
  public abstract HomeRowsQuery.Data data();

  @Nullable
  public abstract List<RowListEntry> headerData();

  @Nullable
  public abstract Date refreshAt();

  /**
   * The home rows data, as {@link #data()}.
   */
  @Nullable
  public HomeRowsQuery.Data getVodInfo() {
    return data();
  }

  /**
   * When the highlights should be loaded again, as {@link #refreshAt()}.
   */
  @Nullable
  public Date getRefreshAt() {
    return refreshAt();
  }

  public static Builder builder() {
    return new AutoValue_HighlightsState.Builder();
  }

  /**
   * Starts from the current values, so any field left unset keeps its value.
   */
  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setVodInfo(@Nullable HomeRowsQuery.Data vodInfo);

    public abstract Builder setHeaderItems(@Nullable List<RowListEntry> headerItems);

    public abstract Builder setRefreshAt(@Nullable Date refreshAt);

    public abstract HighlightsState build();

  }
}
