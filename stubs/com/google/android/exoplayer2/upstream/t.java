// Stand-in for ExoPlayer 2.11 upstream.DefaultLoadErrorHandlingPolicy under its obfuscated name t, with the vendor's
// back-off settings (only 2.14.2 is served, whose API the player SDK does not match).
package com.google.android.exoplayer2.upstream;

public final class t {

    /** Attempts before a load fails. */
    public final int maxAttempts;

    /** Delay before the first retry in milliseconds. */
    public final long initialDelayMs;

    /** Factor by which each further delay grows. */
    public final float backoffMultiplier;

    /** Share of a delay that is randomised. */
    public final float jitterFactor;

    /** Largest delay in milliseconds. */
    public final long maxDelayMs;

    /** A policy with the given attempts and back-off. */
    public t(int maxAttempts, long initialDelayMs, float backoffMultiplier, float jitterFactor, long maxDelayMs) {
        this.maxAttempts = maxAttempts;
        this.initialDelayMs = initialDelayMs;
        this.backoffMultiplier = backoffMultiplier;
        this.jitterFactor = jitterFactor;
        this.maxDelayMs = maxDelayMs;
    }
}
