/*
 * Holds one immutable snapshot of the series screen, generated with AutoValue: loaded flag,
 * episode edges, a map from season id to item cursors, the selected item, the related-content
 * folder, the series info and a timestamp. Changes go through toBuilder and produce a new value,
 * and equality covers every property. The season selector items and the selected row index are
 * derived on demand from the stored items, map and selection.
 */
package com.lormeno.nexx4.android.mobile.ui.event.event_series;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.data.models.SeasonSelectorItem;
import com.lormeno.nexx4.android.mobile.data.models.eventseries.SeriesRowItem;

import app.cast.SeriesDetailsInfoQuery;
import app.fragment.ContentFolderListFragment;
import app.fragment.EpisodeContentFolderItemsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AutoValue
public abstract class EventSeriesState {

    public static Builder builder() {
        // Defaults the loaded flag, the season map and the item list, so build() succeeds with
        // nothing else set. The other properties are nullable and start as null.
        return new AutoValue_SeriesDetailsState.Builder()
                .setLoaded(false)
                .setItemsBySeason(new HashMap<>())
                .setItems(new ArrayList<>());
    }


    @Nullable
    public abstract Long getTimestamp();

    @Nullable
    public abstract List<EpisodeContentFolderItemsFragment.Edge> getItems();

    public abstract Map<String,List<String>> getItemsBySeason();

    public abstract boolean isLoading();

    /**
     * Whether the series has been loaded, as {@link #isLoading()}.
     */
    public boolean isLoaded() {
        return isLoading();
    }

    @Nullable
    public abstract SeriesRowItem getSelectedItem();

    @Nullable
    public abstract ContentFolderListFragment getFolder();

    /**
     * The related-content folder, as {@link #getFolder()}.
     */
    @Nullable
    public ContentFolderListFragment getFolderValue() {
        return getFolder();
    }

    @Nullable
    public abstract SeriesDetailsInfoQuery.Series getSeries();

    public abstract Builder toBuilder();

    /**
     * Never returns null: a missing series or missing grouping infos give an empty list.
     */
    private List<SeriesDetailsInfoQuery.GroupingInfo> getSeasons() {
        SeriesDetailsInfoQuery.Series series = getSeries();
        List<SeriesDetailsInfoQuery.GroupingInfo> seasons = series != null ? series.getGroupingInfos() : null;
        return seasons != null ? seasons : new ArrayList<>();
    }

    /**
     * Returns the list position of the season whose cursors include the selected item's cursor. It
     * returns 0 when nothing is selected or no season matches.
     */
    private int getSelectedSeasonIndex(List<SeriesDetailsInfoQuery.GroupingInfo> seasons) {
        SeriesRowItem selectedRowItem = getSelectedItem();
        if(selectedRowItem == null) return 0;
        for (Map.Entry<String, List<String>> entry : getItemsBySeason().entrySet()) {
            String season = entry.getKey();
            if (entry.getValue().contains(selectedRowItem.cursor())) {
                for (int i = 0; i < seasons.size(); i++) {
                    if (seasons.get(i).getFragments().a().getId().equals(season)) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    public List<SeasonSelectorItem> getSeasonSelectorItems() {
        List<SeasonSelectorItem> selectorItems = new ArrayList<>();

        List<SeriesDetailsInfoQuery.GroupingInfo> seasons = getSeasons();
        int selectedSeasonIndex = getSelectedSeasonIndex(seasons);


        // Only seasons that have at least one item get a selector entry, and each entry keeps its
        // original position. With seasons [S1 empty, S2 with items], the single entry has index 1.
        for (int i = 0; i < seasons.size(); i++) {
            SeriesDetailsInfoQuery.GroupingInfo season = seasons.get(i);
            List<String> items = getItemsBySeason().get(season.getFragments().a().getId());
            if (items != null && !items.isEmpty())
                selectorItems.add(SeasonSelectorItem.create(
                        i,
                        season.getFragments().a().getTitle(),
                        season.getFragments().a(),
                        i == selectedSeasonIndex
                ));
        }
        return selectorItems;
    }

    public int getSelectedRowIndex() {
        int rowIndex = 0;
        SeriesRowItem selectedItem = getSelectedItem();
        if(selectedItem == null) return 0;
        List<EpisodeContentFolderItemsFragment.Edge> rowItems = getItems();
        for(int index = 0; index < rowItems.size(); index++) {
            // Compares node ids, not cursors. It returns 0 when nothing is selected or the
            // selected node is not in the list.
            if(rowItems.get(index).getNode().getId().equals(selectedItem.rowItem().getId())) {
                rowIndex = index;
                break;
            }
        }
        return rowIndex;
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setTimestamp(Long timestamp);

        public abstract Builder setItems(List<EpisodeContentFolderItemsFragment.Edge> items);

        public abstract Builder setItemsBySeason(Map<String,List<String>> itemsBySeason);

        public abstract Builder setLoaded(boolean setLoaded);

        public abstract Builder setSelectedItem(SeriesRowItem selectedRowItem);

        public abstract Builder setFolderValue(ContentFolderListFragment folderValue);

        public abstract Builder setSeries(SeriesDetailsInfoQuery.Series series);

        public abstract EventSeriesState build();
    }
}
