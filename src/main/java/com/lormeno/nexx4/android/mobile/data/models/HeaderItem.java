/*
 * Wraps one content folder header node in an immutable value so it can sit in a row list as a
 * RowListEntry next to other entry types; it stores the node itself rather than mapping its
 * fields.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.fragment.ContentFolderHeaderItemsFragment;

@AutoValue
public abstract class HeaderItem implements RowListEntry {

    /**
     * A null node is not accepted, as AutoValue rejects null for the non-nullable headerItem
     * property.
     */
    public static HeaderItem create(ContentFolderHeaderItemsFragment.ContentFolderHeaderNode contentFolderHeaderNode) {

        return HeaderItem.builder().headerItem(contentFolderHeaderNode).build();
    }

    public static Builder builder() {
        return new AutoValue_HeaderItem.Builder();
    }

    public abstract ContentFolderHeaderItemsFragment.ContentFolderHeaderNode headerItem();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    abstract public static class Builder {
        public abstract Builder headerItem(ContentFolderHeaderItemsFragment.ContentFolderHeaderNode contentFolderHeaderNode);

        public abstract HeaderItem build();
    }
}
