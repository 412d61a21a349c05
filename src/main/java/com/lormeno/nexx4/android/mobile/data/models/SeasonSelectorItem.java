/*
 * Immutable entry for a season selector list, usable wherever a ListEntry is expected. Each create
 * method wraps either a season fragment or a grouping fragment and sets the other to null. Each
 * also sets a number, a title and an enabled flag. Callers tell the two sources apart by which of
 * seasonInfo or groupingInfo is non-null.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.view.folder.ListEntry;

import app.fragment.GroupingInfoFragment;
import app.fragment.SeasonInfoFragment;

@AutoValue
public abstract class SeasonSelectorItem implements ListEntry {

    public static Builder builder() {
        return new AutoValue_SeasonSelectorItem.Builder();
    }

    @Nullable
    public static SeasonSelectorItem create(Integer number, String title, SeasonInfoFragment seasonInfoFragment,
        boolean isEnabled) {
        // Grouping is set to null explicitly, so this item reads as season-based.
        return builder()
            .setSeasonInfo(seasonInfoFragment)
            .setGroupingInfo(null)
            .setNumber(number)
            .setTitle(title)
            .setEnabled(isEnabled)
            .build();
    }

    @Nullable
    public static SeasonSelectorItem create(Integer number, String title, GroupingInfoFragment groupingInfoFragment,
        boolean isEnabled) {
        // Season is set to null explicitly, so this item reads as grouping-based.
        return builder()
            .setSeasonInfo(null)
            .setGroupingInfo(groupingInfoFragment)
            .setNumber(number)
            .setTitle(title)
            .setEnabled(isEnabled)
            .build();
    }

    @Nullable
    public abstract SeasonInfoFragment seasonInfo();

    @Nullable
    public abstract GroupingInfoFragment groupingInfo();

    public abstract Integer number();

    public abstract String title();

    public abstract boolean enabled();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setSeasonInfo(SeasonInfoFragment seasonInfoFragment);

        public abstract Builder setGroupingInfo(GroupingInfoFragment groupingInfoFragment);

        public abstract Builder setNumber(Integer number);

        public abstract Builder setTitle(String title);

        public abstract Builder setEnabled(boolean isEnabled);

        public abstract SeasonSelectorItem build();
    }
}
