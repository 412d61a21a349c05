/*
 * Tracks the pending deep link in DeepLinkState, which starts as DeepLinkUri.EMPTY rather than
 * null and returns to it on reset. DeepLinkReducerImpl maps actions onto the setter and reset
 * below.
 */
package com.lormeno.nexx4.android.mobile.reducers;

import com.lormeno.nexx4.android.mobile.data.models.DeepLinkUri;
import com.lormeno.nexx4.android.mobile.state.DeepLinkState;

import d.k.a.h_2;

public abstract class DeepLinkReducer implements h_2<DeepLinkState> {

    public static DeepLinkReducer create() {
        return new DeepLinkReducerImpl();
    }

    DeepLinkState setDeepLinkUri(final DeepLinkState state,
            final DeepLinkUri payload) {
        return state.toBuilder().setDeepLinkUri(payload).build();
    }

    /**
     * Discards the given state and rebuilds the initial one holding DeepLinkUri.EMPTY.
     */
    DeepLinkState reset(final DeepLinkState state) {
        return initialState();
    }

    DeepLinkState initialState() {
        return DeepLinkState.builder().setDeepLinkUri(DeepLinkUri.EMPTY).build();
    }
}
