/*
 * Routes deep-link actions: the set action casts its first argument to DeepLinkUri and stores it,
 * the reset action brings back the empty link, and any other action leaves the state as it is.
 */
package com.lormeno.nexx4.android.mobile.reducers;

import com.lormeno.nexx4.android.mobile.data.models.DeepLinkUri;
import com.lormeno.nexx4.android.mobile.state.DeepLinkState;

import d.k.a.a_2;

class DeepLinkReducerImpl extends DeepLinkReducer {
    @Override
    public DeepLinkState a(DeepLinkState state, a_2 action) {
        // When no state exists yet, starts from the EMPTY deep link.
        if (state == null) {
            state = initialState();
        }
        switch (action.a) {
            case "DeepLinkState_SET_DEEPLINK_URI":
                return setDeepLinkUri(state, (DeepLinkUri) action.b(0));
            case "DeepLinkState_RESET":
                return reset(state);
        }
        return state;
    }
}
