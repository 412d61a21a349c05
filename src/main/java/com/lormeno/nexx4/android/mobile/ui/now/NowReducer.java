package com.lormeno.nexx4.android.mobile.ui.now;

import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventResponse;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventsResponse;
import com.lormeno.nexx4.android.mobile.playback.PlayerError;

import d.k.a.a_2;
import app.fragment.PlaybackRestriction;
import com.apollographql.apollo.api.Error;

/**
 * This class is responsible to create the new NowState object
 */

class NowReducer extends NowTVReducer {

    /**
     * This method will return a @NowState object, depending on the action that was dispatched
     * @param nowState - Contains the required values
     * @param action - This object is used to contain changes that we want to make to the store
     * @return - NowState object
     */
    @Override
    public NowState a(NowState nowState, a_2 action) {

        // without a state yet, start from the initial one
        if (nowState == null) {
            nowState = precachedChannels();
        }

        // Each case casts the first argument of the action to the type its helper expects. A
        // payload of another type throws ClassCastException here, before the helper runs.
        switch (action.a) {

            case "NowTVActions_SET_CHANNEL_LIST":
                return setChannelList(nowState, (ChannelList) action.b(0));

            case "NowTVActions_RESET":
                return resetSelection(nowState);

            case "NowTVActions_SET_CURRENT_EVENTS_RESPONSE":
                return updateCurrentEvents(nowState, (CurrentEventsResponse) action.b(0));

            case "NowTVActions_UPDATE_CURRENT_EVENT":
                return updateCurrentEvent(nowState, (CurrentEventResponse) action.b(0));

            case "NowTVActions_SELECT_CHANNEL_EVENT":
                return selectChannelEvent(nowState, (ChannelEvent) action.b(0));

            case "NowTVActions_ADD_PRECACHED_CHANNEL":
                return addPreCachedChannel(nowState, (String) action.b(0));

            case "NowTVActions_CLEAR_PRECACHED_CHANNELS":
                return clearPreCachedChannels(nowState);

            case "NowTVActions_SHOW_PLAYER_CONTROL_MODE":
                return setShowControlMode(nowState, (Boolean) action.b(0));

            // The streaming error actions are applied here too, so errors set through
            // StreamingActions show up in NowState.
            case "StreamingActions_SET_NO_PLAYBACK_ERROR":
                return setNoPlaybackError(nowState, (Error) action.b(0));

            case "StreamingActions_SET_PLAYER_ERROR":
                return setPlayerError(nowState, (PlayerError) action.b(0));

            case "StreamingActions_SET_EVENT_CONCURRENCY_ERROR":
                return setConcurrencyError(nowState, (PlaybackRestriction) action.b(0));


            // Any other action gets back the same instance unchanged, so actions meant for other
            // reducers leave this state as it is.
            default:
                return nowState;
        }
    }
}
