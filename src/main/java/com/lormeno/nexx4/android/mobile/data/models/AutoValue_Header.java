/*
 * Wraps a list of header items as an immutable value with one required, non-null property. Values
 * are made through Builder, and toBuilder() starts a new builder from an existing value, so a
 * changed copy can be built while the original stays as it is.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import java.util.List;

final class AutoValue_Header extends Header {

    private final List<HeaderItem> headerItems;

    private AutoValue_Header(
        List<HeaderItem> headerItems) {
        this.headerItems = headerItems;
    }

    @Override
    public List<HeaderItem> headerItems() {
        return headerItems;
    }

    @Override
    public String toString() {
        return "Header{"
            + "headerItems=" + headerItems
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Header) {
            Header that = (Header) o;
            return this.headerItems.equals(that.headerItems());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.headerItems.hashCode();
        return h$;
    }

    /**
     * Copies the current list reference into a fresh builder; setting headerItems there and
     * calling build() yields a new Header without touching this one.
     */
    @Override
    public Header.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends Header.Builder {
        private List<HeaderItem> headerItems;
        Builder() {
        }
        private Builder(Header source) {
            this.headerItems = source.headerItems();
        }
        @Override
        public Header.Builder headerItems(List<HeaderItem> headerItems) {
            // Null is rejected immediately; build() repeats the check for a builder whose setter
            // was never called.
            if (headerItems == null) {
                throw new NullPointerException("Null headerItems");
            }
            this.headerItems = headerItems;
            return this;
        }
        @Override
        public Header build() {
            String missing = "";
            if (this.headerItems == null) {
                missing += " headerItems";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Header(
                this.headerItems);
        }
    }

}
