/*
 * Immutable snapshot of the content folder list screen: a loading flag plus an optional data
 * fragment and title. The reducer derives every change by copying the state with toBuilder() and
 * setting one field before build().
 */
package com.lormeno.nexx4.android.mobile.ui.vod;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import app.fragment.ContentFolderListFragment;

@AutoValue
public abstract class ContentFolderListState {
    public static Builder builder() {
        // The builder instance comes from VodContentFolderListState.Builder.
        return new VodContentFolderListState.Builder();
    }

    public abstract boolean isLoading();

    @Nullable
    public abstract ContentFolderListFragment getData();

    @Nullable
    public abstract String getTitle();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract ContentFolderListState build();

        public abstract Builder setData(ContentFolderListFragment data);

        public abstract Builder setTitle(String title);

        public abstract Builder setLoading(boolean isLoading);
    }
}
