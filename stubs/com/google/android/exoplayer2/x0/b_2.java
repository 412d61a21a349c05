// Stand-in for the ExoPlayer 2.11 viewport helper of trackselection under its obfuscated name x0.b_2 (only 2.14.2 is
// served, whose API the player SDK does not match).
package com.google.android.exoplayer2.x0;

import android.graphics.Point;

public final class b_2 {

    private b_2() {
    }

    /**
     * The largest size of a video of videoWidth x videoHeight that fits the viewport keeping its aspect ratio; when
     * the orientation may change, the viewport is turned to match the video's orientation first.
     */
    public static Point e(boolean orientationMayChange, int viewportWidth, int viewportHeight, int videoWidth,
            int videoHeight) {
        if (orientationMayChange && (videoWidth > videoHeight) != (viewportWidth > viewportHeight)) {
            int swap = viewportWidth;
            viewportWidth = viewportHeight;
            viewportHeight = swap;
        }
        if ((long) videoWidth * viewportHeight >= (long) videoHeight * viewportWidth) {
            return new Point(viewportWidth, ceilDiv((long) viewportWidth * videoHeight, videoWidth));
        }
        return new Point(ceilDiv((long) viewportHeight * videoWidth, videoHeight), viewportHeight);
    }

    /** numerator / denominator rounded up. */
    private static int ceilDiv(long numerator, int denominator) {
        return (int) ((numerator + denominator - 1) / denominator);
    }
}
