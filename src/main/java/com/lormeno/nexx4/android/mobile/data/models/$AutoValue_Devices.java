/*
 * Holds an immutable device listing: a required id, a count and a required list of Device values.
 * Null id or items is rejected both in the constructor and in the builder setters. Equality and
 * hashing cover all three fields. toBuilder seeds a Builder from an existing instance so a field
 * can be changed and a new instance built, and build reports every unset field in one exception.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import java.util.List;

abstract class $AutoValue_Devices extends Devices {

    private final String id;
    private final long itemCount;
    /**
     * Kept as the list passed in, with no copy made here, so equals, hashCode and toString reflect
     * whatever the list holds when they are called.
     */
    private final List<Device> items;

    $AutoValue_Devices(
        String id,
        long itemCount,
        List<Device> items) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.itemCount = itemCount;
        if (items == null) {
            throw new NullPointerException("Null items");
        }
        this.items = items;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public long itemCount() {
        return itemCount;
    }

    @Override
    public List<Device> items() {
        return items;
    }

    @Override
    public String toString() {
        return "Devices{"
            + "id=" + id + ", "
            + "itemCount=" + itemCount + ", "
            + "items=" + items
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Devices can match, not only this class, because the other side is read only through
        // its accessors.
        if (o instanceof Devices) {
            Devices that = (Devices) o;
            return (this.id.equals(that.id()))
                && (this.itemCount == that.itemCount())
                && (this.items.equals(that.items()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        // Folds the long into the int hash the way Long.hashCode does, and the compound assignment
        // keeps the low 32 bits. For itemCount 4294967296 the high half is 1 and the low half 0,
        // so the value mixed in is 1.
        h$ ^= (itemCount >>> 32) ^ itemCount;
        h$ *= 1000003;
        h$ ^= items.hashCode();
        return h$;
    }

    @Override
    public Devices.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends Devices.Builder {
        private String id;
        /**
         * Boxed so that null can mean never set. A primitive long would default to 0, and build
         * could not tell a count of 0 from a missing one.
         */
        private Long itemCount;
        private List<Device> items;
        Builder() {
        }
        private Builder(Devices source) {
            this.id = source.id();
            this.itemCount = source.itemCount();
            this.items = source.items();
        }
        @Override
        public Devices.Builder id(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public Devices.Builder itemCount(long itemCount) {
            this.itemCount = itemCount;
            return this;
        }
        @Override
        public Devices.Builder items(List<Device> items) {
            if (items == null) {
                throw new NullPointerException("Null items");
            }
            this.items = items;
            return this;
        }
        @Override
        public Devices build() {
            // Names of unset fields are appended, each with a leading space. For a builder with
            // only id set, the message is 'Missing required properties: itemCount items'.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.itemCount == null) {
                missing += " itemCount";
            }
            if (this.items == null) {
                missing += " items";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Devices(
                this.id,
                this.itemCount,
                this.items);
        }
    }

}
