/*
 * Wraps one required map, from string keys to inner maps of string to integer counts, as an
 * immutable value whose equality, hashing and text all come from that map. Null is rejected both
 * in the constructor and in the builder setter, and build fails if the map was never set.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import java.util.Map;

abstract class $AutoValue_HelpItemsCounter extends HelpItemsCounter {

    /**
     * Stored as passed. Equality uses Map.equals, so two instances match when the outer maps hold
     * the same keys with equal inner maps, whatever map classes back them.
     */
    private final Map<String, Map<String, Integer>> helpItemsCounter;

    $AutoValue_HelpItemsCounter(
        Map<String, Map<String, Integer>> helpItemsCounter) {
        if (helpItemsCounter == null) {
            throw new NullPointerException("Null helpItemsCounter");
        }
        this.helpItemsCounter = helpItemsCounter;
    }

    @Override
    public Map<String, Map<String, Integer>> helpItemsCounter() {
        return helpItemsCounter;
    }

    @Override
    public String toString() {
        return "HelpItemsCounter{"
            + "helpItemsCounter=" + helpItemsCounter
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HelpItemsCounter) {
            HelpItemsCounter that = (HelpItemsCounter) o;
            return (this.helpItemsCounter.equals(that.helpItemsCounter()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // An empty map has hash code 0, so an instance holding one hashes to 1 * 1000003 ^ 0 =
        // 1000003.
        h$ ^= helpItemsCounter.hashCode();
        return h$;
    }

    @Override
    public HelpItemsCounter.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends HelpItemsCounter.Builder {
        private Map<String, Map<String, Integer>> helpItemsCounter;
        Builder() {
        }
        /**
         * Used by toBuilder, and the map is shared with the source instance rather than copied.
         */
        private Builder(HelpItemsCounter source) {
            this.helpItemsCounter = source.helpItemsCounter();
        }
        @Override
        public HelpItemsCounter.Builder helpItemsCounter(Map<String, Map<String, Integer>> helpItemsCounter) {
            if (helpItemsCounter == null) {
                throw new NullPointerException("Null helpItemsCounter");
            }
            this.helpItemsCounter = helpItemsCounter;
            return this;
        }
        @Override
        public HelpItemsCounter build() {
            String missing = "";
            if (this.helpItemsCounter == null) {
                missing += " helpItemsCounter";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_HelpItemsCounter(
                this.helpItemsCounter);
        }
    }

}
