/*
 * Immutable value that holds the state of the vertical TV guide screen: channel data, paged query
 * data, the selected date, the selection, the expanded cells and the scroll position. AutoValue
 * generates the implementation, including equals and hashCode over all ten properties.
 * VerticalTVGuideReducer builds each new state from the old one through toBuilder().
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.data.models.Cell;
import com.lormeno.nexx4.android.mobile.data.models.Channel;

import app.cast.VerticalTVGuideQuery;
import app.fragment.EventCatalogFragment2;

import java.util.Date;
import java.util.List;

@AutoValue
public abstract class VerticalTVGuideState {
    /**
     * Returns a builder that already holds every current value, so a caller sets only the
     * properties that change.
     */
    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_VerticalTVGuideState.Builder();
    }

    public abstract String getName();

    public abstract List<Channel> getChannels();

    public abstract List<EventCatalogFragment2.Item> getCurrentEvents();

    public abstract Date getDate();

    /**
     * The row position, row index and column are boxed Integers. initialState() sets them to -1,
     * -1 and 0.
     */
    public abstract Integer getSelectedRowPosition();

    public abstract Integer getRowIndex();

    public abstract Integer getSelectedColumnIndex();

    public abstract List<Cell> getCells();

    public abstract VerticalTVGuideScrollPosition getScrollPosition();

    public abstract VerticalTVGuideQuery.Data getQueryData();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setChannels(List<Channel> channels);

        public abstract Builder setCurrentEvents(List<EventCatalogFragment2.Item> currentEvents);

        public abstract Builder setDate(Date date);

        public abstract Builder setSelectedRowPosition(Integer selectedRowPosition);

        public abstract Builder setRowIndex(Integer rowIndex);

        public abstract Builder setSelectedColumnIndex(Integer selectedColumnIndex);

        public abstract Builder setCells(List<Cell> cells);

        public abstract Builder setScrollPosition(VerticalTVGuideScrollPosition scrollPosition);

        public abstract Builder setQueryData(VerticalTVGuideQuery.Data queryData);

        /**
         * Under AutoValue's rules, build() throws if any property was never set, and setters
         * reject null. States created through builder() must therefore set all ten properties, as
         * initialState() does.
         */
        public abstract VerticalTVGuideState build();
    }
}
