/*
 * Sends the eleven player actions to PlayerReducer, casting the first action argument to the type
 * each setter takes (the first two arguments for the event-time action). A null starting state is
 * replaced by the initial state, and unknown actions return the state unchanged.
 */
package com.lormeno.nexx4.android.mobile.reducers;

import com.lormeno.nexx4.android.mobile.playback.Channel2;
import com.lormeno.nexx4.android.mobile.state.PlaybackProgress;

import d.k.a.a_2;

class PlayerReducerImpl extends PlayerReducer {
    @Override
    public PlaybackProgress a(PlaybackProgress state, a_2 action) {
        if (state == null) {
            state = initialState();
        }
        switch (action.a) {
            case "PlayerActions_SET_STATUS":
                return setStatus(state, (PlaybackProgress.PlaybackStatus) action.b(0));
            case "PlayerActions_SET_PLAYERINFO":
                return setPlayerInfo(state, (Channel2) action.b(0));
            case "PlayerActions_SET_URL":
                return setUrl(state, (String) action.b(0));
            case "PlayerActions_RESET_URL":
                return resetUrl(state);
            case "PlayerActions_SET_CURRENTTIME":
                // The Long is unboxed into the long parameter, so a null argument throws
                // NullPointerException here, and the same holds for each time action below.
                return setCurrentTime(state, (Long) action.b(0));
            case "PlayerActions_SET_EVENT_TIME":
                // Argument 0 is passed as the event start and argument 1 as the event end.
                return setEventTime(state, (Long)action.b(0),(Long)action.b(1));
            case "PlayerActions_SET_BUFFER_STARTTIME":
                return setBufferStartTime(state, (Long) action.b(0));
            case "PlayerActions_SET_STREAM_ENDTIME":
                return setStreamEndTime(state, (Long) action.b(0));
            case "PlayerActions_SET_STREAM_STARTTIME":
                return setStreamStartTime(state, (Long) action.b(0));
            case "PlayerActions_SET_RESUME_TIMESTAMP":
                return setResumeTimestamp(state, (Long) action.b(0));
            case "PlayerActions_RESET":
                return reset(state);
        }
        // Any other action returns the same state instance.
        return state;
    }
}
