/*
 * Immutable SearchState implementation together with its builder. The builder collects the four
 * properties, and build() checks the required ones before calling the private constructor.
 * toBuilder() copies an existing state back into a builder, so a caller can change one property
 * and build a new instance. Equality and hashing cover all four properties, which lets observers
 * drop repeated equal states.
 */
package com.lormeno.nexx4.android.mobile.ui.search;

import app.cast.SearchQuery;
import app.cast.TrendingSearchesQuery;

final class AutoValue_SearchState extends SearchState {
    /**
     * data and trendingData may be null. expanded and mode are always set by build(), and mode is
     * never null because setMode rejects null.
     */
    private final SearchQuery.Data data;
    private final TrendingSearchesQuery.Data trendingData;
    private final boolean expanded;
    private final SearchMode mode;

    private AutoValue_SearchState(SearchQuery.Data data, TrendingSearchesQuery.Data trendingData, boolean expanded, SearchMode mode) {
        this.data = data;
        this.trendingData = trendingData;
        this.expanded = expanded;
        this.mode = mode;
    }

    @Override
    public SearchQuery.Data getData() {
        return data;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public SearchMode getMode() {
        return mode;
    }

    @Override
    public SearchStateBuilder toBuilder() {
        return new AutoValueSearchStateBuilder(this);
    }

    @Override
    public TrendingSearchesQuery.Data getTrendingData() {
        return trendingData;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SearchState, not only this class, and reads the other side through its
        // getters. Both query payloads use null-aware equals, while mode uses plain equals because
        // it cannot be null.
        if (o instanceof SearchState) {
            SearchState that = (SearchState) o;
            return (data == null ? that.getData() == null : data.equals(that.getData()))
                && (trendingData == null ? that.getTrendingData() == null : trendingData.equals(that.getTrendingData()))
                && expanded == that.isExpanded()
                && mode.equals(that.getMode());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before folding in each property, so field order changes the
        // result. A null payload adds 0, and the boolean adds 1231 for true or 1237 for false.
        int h = 1;
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        h *= 1000003;
        h ^= (trendingData == null) ? 0 : trendingData.hashCode();
        h *= 1000003;
        h ^= expanded ? 1231 : 1237;
        h *= 1000003;
        h ^= mode.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SearchState{data=" + data + ", trendingData=" + trendingData + ", expanded=" + expanded + ", mode=" + mode + "}";
    }

    static final class AutoValueSearchStateBuilder extends SearchStateBuilder {
        private SearchQuery.Data data;

        private TrendingSearchesQuery.Data trendingData;
        /**
         * Boxed so build() can tell a value that was never set (null) from false.
         */
        private Boolean expanded;
        private SearchMode mode;

        AutoValueSearchStateBuilder() {
        }

        /**
         * Used by toBuilder(). It copies all four values so that fields the caller does not touch
         * survive the rebuild.
         */
        private AutoValueSearchStateBuilder(SearchState source) {
            data = source.getData();
            trendingData = source.getTrendingData();
            expanded = source.isExpanded();
            mode = source.getMode();
        }

        @Override
        public SearchStateBuilder setData(SearchQuery.Data data) {
            this.data = data;
            return this;
        }

        @Override
        public SearchStateBuilder setTrendingData(TrendingSearchesQuery.Data data) {
            this.trendingData = data;
            return this;
        }

        @Override
        public SearchStateBuilder setExpanded(boolean expanded) {
            this.expanded = expanded;
            return this;
        }

        @Override
        public SearchStateBuilder setMode(SearchMode mode) {
            if (mode == null) {
                throw new NullPointerException("Null mode");
            }
            this.mode = mode;
            return this;
        }

        @Override
        public SearchState build() {
            // Each unset required property is appended with a leading space, so with neither set
            // the message ends in " expanded mode". data and trendingData are optional and may
            // stay null.
            String missing = "";
            if (expanded == null) {
                missing += " expanded";
            }
            if (mode == null) {
                missing += " mode";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_SearchState(
                data,
                trendingData,
                expanded,
                mode);
        }
    }

}
