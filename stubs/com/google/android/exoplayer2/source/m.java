// Stand-in for ExoPlayer 2.11 source.BaseMediaSource under its obfuscated name m (only 2.14.2 is served, whose API
// the player SDK does not match). The playback engine is not rebuilt: sources keep their set-up and listeners
// and load nothing.
package com.google.android.exoplayer2.source;

import android.os.Handler;

import com.google.android.exoplayer2.C;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class m implements MediaSource {

    /** The event listeners with the handler each one is called on. */
    protected final Map<z, Handler> eventListeners = new ConcurrentHashMap<>();

    @Override
    public final void f(Handler handler, z listener) {
        eventListeners.put(listener, handler);
    }

    @Override
    public long a(boolean withOffset) {
        return C.TIME_UNSET;
    }
}
