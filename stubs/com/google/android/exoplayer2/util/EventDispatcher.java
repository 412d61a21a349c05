// Stand-in for ExoPlayer 2.11 util.EventDispatcher (not in the served 2.14.2): delivers events to listeners on
// the handler each was added with.
package com.google.android.exoplayer2.util;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher<T> {

    /** An event that can be sent to one listener. */
    public interface Event<T> {

        /** Delivers the event to the listener. */
        void sendTo(T listener);
    }

    /** A listener with the handler it is called on. */
    private static final class Entry<T> {
        final Handler handler;
        final T listener;
        volatile boolean removed;

        Entry(Handler handler, T listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }

    private final CopyOnWriteArrayList<Entry<T>> entries = new CopyOnWriteArrayList<>();

    /** Adds a listener that is called on the given handler; an earlier entry for it is replaced. */
    public void addListener(Handler handler, T listener) {
        removeListener(listener);
        entries.add(new Entry<>(handler, listener));
    }

    /** Removes the listener; events already posted to it are dropped. */
    public void removeListener(T listener) {
        for (Entry<T> entry : entries) {
            if (entry.listener == listener) {
                entry.removed = true;
                entries.remove(entry);
            }
        }
    }

    /** Posts the event to every listener on its handler. */
    public void dispatch(Event<T> event) {
        for (Entry<T> entry : entries) {
            entry.handler.post(() -> {
                if (!entry.removed) {
                    event.sendTo(entry.listener);
                }
            });
        }
    }
}
