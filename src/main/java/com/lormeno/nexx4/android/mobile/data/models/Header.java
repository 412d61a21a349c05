/*
 * Turns the edges of a content folder header into an immutable list of HeaderItem values, one per
 * edge, keeping the edge order.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.auto.value.AutoValue;

import app.fragment.ContentFolderHeaderItemsFragment;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class Header {

    public static Header create(List<ContentFolderHeaderItemsFragment.ContentFolderHeaderEdge> headerItemsNodes) {
        List<HeaderItem> headerItems = new ArrayList<>();

        // A missing edge list yields null rather than an empty header, so callers must check for
        // null; an empty list gives a header with no items.
        if (headerItemsNodes == null) {
            return null;
        }
        for (ContentFolderHeaderItemsFragment.ContentFolderHeaderEdge item : headerItemsNodes) {
            headerItems.add(HeaderItem.create(item.getNode()));
        }
        return Header.builder().headerItems(headerItems).build();
    }

    public static Builder builder() {
        return new AutoValue_Header.Builder();
    }

    public abstract List<HeaderItem> headerItems();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    abstract public static class Builder {
        public abstract Builder headerItems(List<HeaderItem> headerItems);


        public abstract Header build();
    }
}
