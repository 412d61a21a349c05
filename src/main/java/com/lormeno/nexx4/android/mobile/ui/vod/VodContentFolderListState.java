/*
 * Holds one snapshot of a content-folder list screen: the folder data, a title and a loading flag.
 * It is compared by value against any ContentFolderListState through the getters. `toBuilder`
 * copies a state into a Builder, which can change single fields and builds a new instance. Of the
 * three fields, only `loading` is required.
 */
package com.lormeno.nexx4.android.mobile.ui.vod;

import app.fragment.ContentFolderListFragment;

final class VodContentFolderListState extends ContentFolderListState {

    private final ContentFolderListFragment data;
    private final String title;
    private final boolean loading;

    private VodContentFolderListState(ContentFolderListFragment data, String title, boolean loading) {
        this.data = data;
        this.title = title;
        this.loading = loading;
    }

    @Override
    public ContentFolderListFragment getData() {
        return data;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public ContentFolderListState.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's getters, so any ContentFolderListState with equal
        // data, title and loading counts as equal.
        if (o instanceof ContentFolderListState) {
            ContentFolderListState that = (ContentFolderListState) o;
            return (data == null ? that.getData() == null : data.equals(that.getData()))
                    && (title == null ? that.getTitle() == null : title.equals(that.getTitle()))
                    && loading == that.isLoading();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Multiplies by 1000003 and XORs each field in turn. The last step XORs the values
        // `Boolean.hashCode` gives, 1231 for true and 1237 for false.
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= loading ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "VodContentFolderListState{data=" + data + ", folderTitle=" + title + ", loading=" + loading + "}";
    }

    static final class Builder extends ContentFolderListState.Builder {
        private ContentFolderListFragment data;
        private String title;
        /**
         * A boxed Boolean, so null means it was never set; this is what `build` checks for.
         */
        private Boolean loading;

        Builder() {
        }

        private Builder(ContentFolderListState source) {
            this.data = source.getData();
            this.title = source.getTitle();
            this.loading = source.isLoading();
        }

        @Override
        public ContentFolderListState build() {
            String missing = "";
            // Only `loading` is required. For example, `new Builder().setTitle("x").build()`
            // throws "Missing required properties: loading", while null data or title is accepted.
            if (loading == null) {
                missing += " loading";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new VodContentFolderListState(data, title, loading);
        }

        @Override
        public ContentFolderListState.Builder setData(ContentFolderListFragment data) {
            this.data = data;
            return this;
        }

        @Override
        public ContentFolderListState.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public ContentFolderListState.Builder setLoading(boolean loading) {
            this.loading = loading;
            return this;
        }
    }
}
