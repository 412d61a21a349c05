/*
 * Contract for code that inspects one FilterTrack per call and may add rejection flags to it.
 */
package com.branovex.android.player.filter;

public interface TrackFilter {
    void filter(FilterTrack filterTrack);
}
