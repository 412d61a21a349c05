/*
 * Immutable value holding a stream's minimum, current and maximum positions, a numeric player
 * state and an optional stream variant. Instances are created only through the nested Builder,
 * which rejects a build unless all four numeric properties were set. equals accepts any
 * ProgressState and compares it through its getters, and hashCode combines the same five
 * properties.
 */
package com.lormeno.nexx4.android.mobile.casting;

import com.lormeno.nexx4.android.mobile.playback.PlaybackType;

// AutoValue: ProgressState
final class AutoValueProgressState extends ProgressState {

    private final long minPosition;
    private final long currentPosition;
    private final long maxPosition;
    private final int playerState;
    private final PlaybackType streamVariant;

    /**
     * Private, so every instance comes from Builder.build(), which has already checked the four
     * numeric values; streamVariant may be null.
     */
    private AutoValueProgressState(
        long minPosition,
        long currentPosition,
        long maxPosition,
        int playerState,
        PlaybackType streamVariant) {
        this.minPosition = minPosition;
        this.currentPosition = currentPosition;
        this.maxPosition = maxPosition;
        this.playerState = playerState;
        this.streamVariant = streamVariant;
    }

    @Override
    public long getMinPosition() {
        return minPosition;
    }

    @Override
    public long getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public long getMaxPosition() {
        return maxPosition;
    }

    @Override
    public int getPlayerState() {
        return playerState;
    }

    @Override
    public PlaybackType getStreamVariant() {
        return streamVariant;
    }

    @Override
    public String toString() {
        return "ProgressState{"
            + "minPosition=" + minPosition + ", "
            + "currentPosition=" + currentPosition + ", "
            + "maxPosition=" + maxPosition + ", "
            + "playerState=" + playerState + ", "
            + "streamVariant=" + streamVariant
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProgressState) {
            ProgressState that = (ProgressState) o;
            // Positions and player state compare as primitives. streamVariant is the only nullable
            // property and is compared null-safely.
            return (this.minPosition == that.getMinPosition())
                && (this.currentPosition == that.getCurrentPosition())
                && (this.maxPosition == that.getMaxPosition())
                && (this.playerState == that.getPlayerState())
                && (this.streamVariant == null ? that.getStreamVariant() == null : this.streamVariant.equals(that.getStreamVariant()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Accumulates in a long and truncates to int at the end. Each long is folded by xoring its
        // high and low halves; for example, minPosition 5 gives (5>>>32)^5 = 5. Multiplying by
        // 1000003 before each term makes the result depend on property order.
        long h$ = 1;
        h$ *= 1000003;
        h$ ^= (this.minPosition >>> 32) ^ this.minPosition;
        h$ *= 1000003;
        h$ ^= (this.currentPosition >>> 32) ^ this.currentPosition;
        h$ *= 1000003;
        h$ ^= (this.maxPosition >>> 32) ^ this.maxPosition;
        h$ *= 1000003;
        h$ ^= this.playerState;
        h$ *= 1000003;
        h$ ^= (this.streamVariant == null) ? 0 : this.streamVariant.hashCode();
        return (int) h$;
    }

    static final class Builder extends ProgressState.Builder {
        /**
         * Boxed types let null mean "not set", which build() uses to detect missing values.
         * streamVariant has no such check and may stay null.
         */
        private Long minPosition;
        private Long currentPosition;
        private Long maxPosition;
        private Integer playerState;
        private PlaybackType streamVariant;
        Builder() {
        }
        @Override
        public ProgressState.Builder setStreamVariant(PlaybackType streamVariant) {
            this.streamVariant = streamVariant;
            return this;
        }
        @Override
        public ProgressState.Builder setMinPosition(long minPosition) {
            this.minPosition = minPosition;
            return this;
        }
        @Override
        public ProgressState.Builder setCurrentPosition(long currentPosition) {
            this.currentPosition = currentPosition;
            return this;
        }
        @Override
        public ProgressState.Builder setMaxPosition(long maxPosition) {
            this.maxPosition = maxPosition;
            return this;
        }
        @Override
        public ProgressState.Builder setPlayerState(int playerState) {
            this.playerState = playerState;
            return this;
        }
        @Override
        public ProgressState build() {
            // Collects the name of every unset property before failing, so one exception lists
            // them all. Setting only minPosition gives "Missing required properties:
            // currentPosition maxPosition playerState".
            String missing = "";
            if (this.minPosition == null) {
                missing += " minPosition";
            }
            if (this.currentPosition == null) {
                missing += " currentPosition";
            }
            if (this.maxPosition == null) {
                missing += " maxPosition";
            }
            if (this.playerState == null) {
                missing += " playerState";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The checks above guarantee that none of the four wrappers is null when they are
            // unboxed into the constructor's primitive parameters.
            return new AutoValueProgressState(
                this.minPosition,
                this.currentPosition,
                this.maxPosition,
                this.playerState,
                this.streamVariant);
        }
    }

}
