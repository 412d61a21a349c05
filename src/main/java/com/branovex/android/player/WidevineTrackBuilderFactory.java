/*
 * Returns a new WidevineTrackBuilder on each call, so builders never share a cached session
 * manager.
 */
package com.branovex.android.player;

class WidevineTrackBuilderFactory implements TrackFilterProvider {

    @Override
    public TrackFilter getTrackFilter() {
        return new WidevineTrackBuilder();
    }
}
