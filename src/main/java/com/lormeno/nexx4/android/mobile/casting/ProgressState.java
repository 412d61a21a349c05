package com.lormeno.nexx4.android.mobile.casting;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.player.state.PlayerState;

/**
 * Immutable snapshot of playback progress. Every property except streamVariant must be set before
 * build(), or it throws.
 */
@AutoValue
public abstract class ProgressState {

    /**
     * Start of the stream's time range.
     */
    public abstract long getMinPosition();

    /**
     * Current position in the stream.
     */
    public abstract long getCurrentPosition();

    /**
     * End of the stream's time range.
     */
    public abstract long getMaxPosition();

    /**
     * Player state; 3 means playing.
     */
    public abstract int getPlayerState();

    public abstract PlaybackType getStreamVariant();

    /**
     * Maps the player state to a player action: PLAY while playing, PAUSE otherwise.
     */
    public PlayerState.PlayerAction getPlaybackState() {
        // Any state value other than 3 counts as paused, including unknown values.
        if (getPlayerState() != 3) {
            return PlayerState.PlayerAction.PAUSE;
        }
        return PlayerState.PlayerAction.PLAY;
    }

    /**
     * Can be negative when the current position is past the end. For example, max 5000 and current
     * 1200 gives 3800.
     */
    public long getRemainingTime() {
        return getMaxPosition() - getCurrentPosition();
    }

    public static Builder newBuilder() {
        return new AutoValueProgressState.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setStreamVariant(PlaybackType streamVariant);

        public abstract Builder setMinPosition(long minPosition);

        public abstract Builder setCurrentPosition(long currentPosition);

        public abstract Builder setMaxPosition(long maxPosition);

        public abstract Builder setPlayerState(int playerState);

        public abstract ProgressState build();
    }
}
