// Stand-in for ExoPlayer 2.11 PlaybackParameters with the vendor's speed bounds (only 2.14.2 is served, whose
// API the player SDK does not match).
package com.google.android.exoplayer2;

public final class PlaybackParameters {

    /** The playback speed. */
    public final float b;

    /** The pitch factor. */
    public final float pitch;

    /** Whether silences are skipped. */
    public final boolean skipSilence;

    /** The lowest speed the player may use. */
    public final float minSpeed;

    /** The highest speed the player may use. */
    public final float maxSpeed;

    /** Parameters with the given speed, normal pitch and no speed bounds. */
    public PlaybackParameters(float speed) {
        this(speed, 1f, false, speed, speed);
    }

    /** Parameters with speed, pitch, silence skipping and the speed bounds. */
    public PlaybackParameters(float speed, float pitch, boolean skipSilence, float minSpeed, float maxSpeed) {
        this.b = speed;
        this.pitch = pitch;
        this.skipSilence = skipSilence;
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
    }
}
