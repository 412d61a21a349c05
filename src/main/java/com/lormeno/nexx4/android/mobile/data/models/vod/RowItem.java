/*
 * Value type for one row entry, serving as a RowListEntry, that wraps a content folder items node
 * and an optional list of icon names to exclude.
 */
package com.lormeno.nexx4.android.mobile.data.models.vod;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.fragment.ContentFolderItemsFragment;

import java.util.List;

@AutoValue
public abstract class RowItem implements RowListEntry {

    public static Builder builder() {
        return new AutoValue_RowItem.Builder();
    }

    /**
     * A null rowItem makes the builder setter throw NullPointerException; excludeIcons is stored
     * as given, null included.
     */
    public static RowItem create(ContentFolderItemsFragment.Node rowItem, List<String> excludeIcons) {
        return builder()
            .rowItem(rowItem)
            .excludeIcons(excludeIcons)
            .build();
    }

    /**
     * excludeIcons is left unset, so excludeIcons() returns null, the same result as
     * create(rowItem, null).
     */
    public static RowItem create(ContentFolderItemsFragment.Node rowItem) {
        return builder()
            .rowItem(rowItem)
            .build();
    }

    abstract public ContentFolderItemsFragment.Node rowItem();

    abstract public @Nullable
    List<String> excludeIcons();

    abstract public Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder rowItem(ContentFolderItemsFragment.Node value);

        public abstract Builder excludeIcons(List<String> value);

        public abstract RowItem build();

    }
}
