package com.lormeno.nexx4.android.mobile.ui.highlights;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.cast.HomeRowsQuery;

import java.util.Date;
import java.util.List;

/**
 * Immutable value. Every field is nullable, so readers must check each one before use.
 */
@AutoValue
public abstract class HighlightsState {

  @Nullable
  public abstract HomeRowsQuery.Data getVodInfo();

  @Nullable
  public abstract List<RowListEntry> getHeaderItems();

  @Nullable
  public abstract Date getRefreshAt();

  public static Builder builder() {
    return new AutoValue_HighlightsState.Builder();
  }

  /**
   * Copy-and-modify entry point used by HighlightsReducer.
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
