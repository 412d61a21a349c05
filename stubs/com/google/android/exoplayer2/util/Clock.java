// Stand-in for ExoPlayer 2.11 util.Clock (only 2.14.2 is served, whose API the player SDK does not match).
package com.google.android.exoplayer2.util;

import android.os.SystemClock;

public interface Clock {

    /** The clock of the platform: milliseconds since boot. */
    Clock DEFAULT = SystemClock::elapsedRealtime;

    /** The current time in milliseconds (elapsedRealtime). */
    long a();
}
