/*
 * Immutable value pairing a guide position with an offset, both plain ints. Equality and hashing
 * use only these two fields, and equals accepts any VerticalTVGuideScrollPosition, comparing
 * through its accessors rather than its concrete class. The nested builder collects both values
 * and refuses to build until each has been set at least once.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide;

final class AutoValue_ScrollPosition extends VerticalTVGuideScrollPosition {

    private final int position;
    private final int offset;

    @Override
    public int offset() {
        return offset;
    }

    @Override
    public int position() {
        return position;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any VerticalTVGuideScrollPosition with the same two accessor values counts as equal, not
        // only instances of this class.
        if (o instanceof VerticalTVGuideScrollPosition) {
            VerticalTVGuideScrollPosition that = (VerticalTVGuideScrollPosition) o;
            return (this.position == that.position())
                    && (this.offset == that.offset());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes position first and then offset with the multiplier 1000003 in wrapping int
        // arithmetic, so the hash depends on which field holds which value; it stays consistent
        // with equals because both use exactly these two fields.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= position;
        h$ *= 1000003;
        h$ ^= offset;
        return h$;
    }

    @Override
    public String toString() {
        return "ScrollPosition{"
                + "position=" + position + ", "
                + "offset=" + offset
                + "}";
    }

    private AutoValue_ScrollPosition(
            int position,
            int offset) {
        this.position = position;
        this.offset = offset;
    }

    static final class AutoValue_ScrollPosition_Builder extends VerticalTVGuideScrollPosition.Builder {
        /**
         * Boxed Integer fields let null mean "never set", so a deliberate 0 is still told apart
         * from a missing value.
         */
        private Integer position;
        private Integer offset;

        @Override
        public VerticalTVGuideScrollPosition build() {
            // Collects the name of every unset property before failing; with neither setter called
            // the message reads "Missing required properties: position offset".
            String missing = "";
            if (position == null) {
                missing += " position";
            }
            if (offset == null) {
                missing += " offset";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ScrollPosition(
                        position,
                        offset);
        }

        @Override
        public VerticalTVGuideScrollPosition.Builder setOffset(int offset) {
            // Each setter overwrites any earlier value and returns the builder so calls can be
            // chained before build().
            this.offset = offset;
            return this;
        }

        @Override
        public VerticalTVGuideScrollPosition.Builder setPosition(int position) {
            this.position = position;
            return this;
        }
    }

}
