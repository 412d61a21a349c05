package com.lormeno.nexx4.android.mobile.playback;

/**
 * Severity of a {@link PlayerError}. The player reports its own error levels 0, 1 and 2 as INFO,
 * WARNING and ERROR, and any other level as UNKNOWN.
 */
public enum ErrorSeverity {
    INFO,
    WARNING,
    ERROR,
    UNKNOWN
}
