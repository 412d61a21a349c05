/*
 * Picks the HorizontalTVGuideReducer method to run by the event's action-name string and returns
 * the new state.
 */
package com.lormeno.nexx4.android.mobile.ui.horizontaltvguide;

import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import d.k.a.a_2;
import app.cast.HorizontalTvGuideQuery;

import java.util.Date;
import java.util.List;

class HorizontalTVGuideReducerImpl extends HorizontalTVGuideReducer {

    @Override
    public HorizontalTVGuideState a(HorizontalTVGuideState prev, a_2 event) {
        HorizontalTVGuideState result = prev;

        // A null previous state is replaced by initialState() before the action applies, so the
        // first action also sets the initial date.
        if (result == null) {
            result = initialState();
        }

        switch (event.a) {
            case "HorizontalTVGuideActions_ADD_EVENTS":
                // The value read from the event is cast to the type each method expects; any other
                // type throws ClassCastException.
                result = addEvents(result, (HorizontalTvGuideQuery.Data) event.b(0));
                break;
            case "HorizontalTVGuideActions_CLEAR_EVENTS":
                result = clearEvents(result, (ChannelList) event.b(0));
                break;
            case "HorizontalTVGuideActions_SET_DATE":
                result = setDate(result, (Date) event.b(0));
                break;
            case "HorizontalTVGuideActions_SET_CHANNELS":
                result = setChannels(result, (List<Channel>) event.b(0));
                break;
            case "HorizontalTVGuideActions_RESET":
                result = reset(result);
                break;
            // Unknown action names return the state unchanged, or the initial state when prev was
            // null.
            default:
                break;
        }

        return result;
    }
}
