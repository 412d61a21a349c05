// Stand-in for firebase-perf's OkHttp wrapper (com.google.firebase:firebase-perf, not served by any
// registry): a pass-through over the served OkHttp 3, recording no traces.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Runs OkHttp calls as they are.
 */
public final class FirebasePerfOkHttpClient {

    /** Static members only. */
    private FirebasePerfOkHttpClient() {
    }

    /** Runs the call on this thread and returns its response. */
    public static Response execute(Call call) throws IOException {
        return call.execute();
    }

    /** Runs the call in the background and hands the outcome to the callback. */
    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
