/*
 * Wraps a single content-folder header node as an immutable value with one required, non-null
 * property. Instances are made through Builder, and toBuilder() reopens an existing value so a
 * modified copy can be built.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import app.fragment.ContentFolderHeaderItemsFragment;

final class AutoValue_HeaderItem extends HeaderItem {

    private final ContentFolderHeaderItemsFragment.ContentFolderHeaderNode headerItem;

    private AutoValue_HeaderItem(
        ContentFolderHeaderItemsFragment.ContentFolderHeaderNode headerItem) {
        this.headerItem = headerItem;
    }

    @Override
    public ContentFolderHeaderItemsFragment.ContentFolderHeaderNode headerItem() {
        return headerItem;
    }

    @Override
    public String toString() {
        return "HeaderItem{"
            + "headerItem=" + headerItem
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HeaderItem) {
            HeaderItem that = (HeaderItem) o;
            // Equality and the hash both depend on the node alone, so two items are equal exactly
            // when their nodes are equal by the node type's own equals.
            return this.headerItem.equals(that.headerItem());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // With the starting value 1, the result is 1000003 XOR the node's hash; a node hash of 0
        // gives 1000003.
        h$ ^= this.headerItem.hashCode();
        return h$;
    }

    @Override
    public HeaderItem.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends HeaderItem.Builder {
        private ContentFolderHeaderItemsFragment.ContentFolderHeaderNode headerItem;
        Builder() {
        }
        /**
         * Used by toBuilder(); it carries the node over, so build() succeeds with no further
         * setter calls.
         */
        private Builder(HeaderItem source) {
            this.headerItem = source.headerItem();
        }
        @Override
        public HeaderItem.Builder headerItem(ContentFolderHeaderItemsFragment.ContentFolderHeaderNode headerItem) {
            // Null is refused here, so build() can only report headerItem missing for a builder
            // created empty and never given a node.
            if (headerItem == null) {
                throw new NullPointerException("Null headerItem");
            }
            this.headerItem = headerItem;
            return this;
        }
        @Override
        public HeaderItem build() {
            String missing = "";
            if (this.headerItem == null) {
                missing += " headerItem";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_HeaderItem(
                this.headerItem);
        }
    }

}
