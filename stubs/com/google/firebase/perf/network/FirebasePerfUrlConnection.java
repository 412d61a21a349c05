// Stand-in for firebase-perf's URLConnection wrapper (com.google.firebase:firebase-perf, not served
// by any registry): a pass-through, recording no traces.
package com.google.firebase.perf.network;

/**
 * Hands URL connections back as they are.
 */
public final class FirebasePerfUrlConnection {

    /** Static members only. */
    private FirebasePerfUrlConnection() {
    }

    /** Returns the connection given; callers cast it back to its own type. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
