/*
 * Stores a guide time slot as two millisecond bounds and two indices, compared and hashed field by
 * field. Instances come only from the nested Builder. Its build() checks that all four properties
 * were set and lists every missing one in a single exception.
 */
package com.lormeno.nexx4.android.mobile.ui.horizontaltvguide;

/**
 * The value class of {@link GuideTimeSlot}, written as AutoValue would generate it.
 */
final class AutoValue_GuideTimeSlot extends GuideTimeSlot {

    private final long startMillis;
    private final long endMillis;
    private final int startIndex;
    private final int endIndex;

    private AutoValue_GuideTimeSlot(long startMillis, long endMillis, int startIndex, int endIndex) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public long getStartMillis() {
        return startMillis;
    }

    @Override
    public long getEndMillis() {
        return endMillis;
    }

    @Override
    public int getStartIndex() {
        return startIndex;
    }

    @Override
    public int getEndIndex() {
        return endIndex;
    }

    @Override
    public String toString() {
        return "GuideTimeSlot{"
                + "startMillis=" + startMillis + ", "
                + "endMillis=" + endMillis + ", "
                + "startIndex=" + startIndex + ", "
                + "endIndex=" + endIndex
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GuideTimeSlot) {
            GuideTimeSlot that = (GuideTimeSlot) o;
            // Compares through the getters, so any GuideTimeSlot with the same four values is
            // equal, whatever its class.
            return this.startMillis == that.getStartMillis()
                    && this.endMillis == that.getEndMillis()
                    && this.startIndex == that.getStartIndex()
                    && this.endIndex == that.getEndIndex();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Multiplying by 1000003 before each xor makes the result depend on field order, so
        // swapped start and end values usually hash differently.
        h$ *= 1000003;
        // Folds the 64-bit value into an int by xoring its high and low halves; e.g. 4294967301
        // (high 1, low 5) contributes 1 ^ 5 = 4.
        h$ ^= (int) ((startMillis >>> 32) ^ startMillis);
        h$ *= 1000003;
        h$ ^= (int) ((endMillis >>> 32) ^ endMillis);
        h$ *= 1000003;
        h$ ^= startIndex;
        h$ *= 1000003;
        h$ ^= endIndex;
        return h$;
    }

    static final class Builder extends GuideTimeSlot.GuideTimeSlotBuilder {
        /**
         * Boxed so that an unset property stays null and build() can tell.
         */
        private Long startMillis;
        private Long endMillis;
        private Integer startIndex;
        private Integer endIndex;

        Builder() {
        }

        @Override
        public GuideTimeSlot.GuideTimeSlotBuilder setStartMillis(long startMillis) {
            // Boxes the primitive, so once set a property counts as present even when its value is
            // zero.
            this.startMillis = startMillis;
            return this;
        }

        @Override
        public GuideTimeSlot.GuideTimeSlotBuilder setEndMillis(long endMillis) {
            this.endMillis = endMillis;
            return this;
        }

        @Override
        public GuideTimeSlot.GuideTimeSlotBuilder setStartIndex(int startIndex) {
            this.startIndex = startIndex;
            return this;
        }

        @Override
        public GuideTimeSlot.GuideTimeSlotBuilder setEndIndex(int endIndex) {
            this.endIndex = endIndex;
            return this;
        }

        @Override
        public GuideTimeSlot build() {
            // Each name is appended with a leading space; with startIndex and endIndex unset the
            // message reads "Missing required properties: startIndex endIndex".
            String missing = "";
            if (this.startMillis == null) {
                missing += " startMillis";
            }
            if (this.endMillis == null) {
                missing += " endMillis";
            }
            if (this.startIndex == null) {
                missing += " startIndex";
            }
            if (this.endIndex == null) {
                missing += " endIndex";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the four wrappers cannot meet null here because every null case threw
            // above.
            return new AutoValue_GuideTimeSlot(this.startMillis, this.endMillis, this.startIndex, this.endIndex);
        }
    }
}
