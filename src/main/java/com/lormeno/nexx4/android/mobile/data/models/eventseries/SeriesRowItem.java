/*
 * Declares a list entry for an event series: an episode folder Node with an optional cursor
 * string, implemented by AutoValue_SeriesRowItem. create() runs builder(), rowItem(), cursor() and
 * build() in one call, so it throws on a null rowItem and accepts a null cursor.
 */
package com.lormeno.nexx4.android.mobile.data.models.eventseries;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.fragment.EpisodeContentFolderItemsFragment;

@AutoValue
abstract public class SeriesRowItem implements RowListEntry {


    abstract public EpisodeContentFolderItemsFragment.Node rowItem();

    abstract public String cursor();

    static public Builder builder() {
        return new AutoValue_SeriesRowItem.Builder();
    }

    abstract public Builder toBuilder();

    public static SeriesRowItem create(final EpisodeContentFolderItemsFragment.Node rowItem, final String cursor) {
        return builder().rowItem(rowItem).cursor(cursor).build();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder rowItem(EpisodeContentFolderItemsFragment.Node rowItem);

        public abstract Builder cursor(final String cursor);

        public abstract SeriesRowItem build();
    }

}
