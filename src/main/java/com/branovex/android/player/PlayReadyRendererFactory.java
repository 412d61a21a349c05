package com.branovex.android.player;

/**
 * A simple proxy for {@link PlayReadySessionProvider}.
 *
 */
class PlayReadyRendererFactory implements TrackFilterProvider {

    @Override
    public TrackFilter getTrackFilter() {
        // Returns a new provider on every call, so no state is shared between filters.
        return new PlayReadySessionProvider();
    }

}
