/*
 * Immutable snapshot of the search screen: result data, trending data, an expanded flag and a
 * mode. Instances come only from the builder. To change one field, call toBuilder(), set that
 * field and build again.
 */
package com.lormeno.nexx4.android.mobile.ui.search;

import com.google.auto.value.AutoValue;

import app.cast.SearchQuery;
import app.cast.TrendingSearchesQuery;

@AutoValue
public abstract class SearchState {
    /**
     * Null until results are set, because the builder leaves it unset by default.
     */
    public abstract SearchQuery.Data getData();

    public abstract TrendingSearchesQuery.Data getTrendingData();

    public abstract boolean isExpanded();

    public abstract SearchMode getMode();

    public static SearchStateBuilder builder() {
        return new AutoValue_SearchState.AutoValueSearchStateBuilder();
    }

    public abstract SearchStateBuilder toBuilder();

    @AutoValue.Builder
    public abstract static class SearchStateBuilder {
        public abstract SearchStateBuilder setData(SearchQuery.Data data);

        public abstract SearchStateBuilder setTrendingData(TrendingSearchesQuery.Data data);

        public abstract SearchStateBuilder setExpanded(boolean expanded);

        public abstract SearchStateBuilder setMode(SearchMode mode);

        public abstract SearchState build();
    }

}
