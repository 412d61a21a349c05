/*
 * Routes each incoming action by its string key to the matching PlayerSettingsReducer method and
 * returns the resulting state.
 */
package com.lormeno.nexx4.android.mobile.ui.player.settings;

import com.lormeno.nexx4.android.mobile.data.models.AudioTrack;
import com.lormeno.nexx4.android.mobile.data.models.SubtitleTrack;

import d.k.a.a_2;

import java.util.List;

@SuppressWarnings("unchecked")
class PlayerSettingsReducerImpl extends PlayerSettingsReducer {

    PlayerSettingsReducerImpl() {
    }

    @Override
    public PlayerSettingsState a(PlayerSettingsState state, a_2 action) {
        // A null state is replaced by initialState(), so the cases below always have two non-null
        // lists to copy from.
        if (state == null) {
            state = initialState();
        }

        switch (action.a) {

            case "PlayerSettingsActions_RESET":
                return reset(state);

            case "PlayerSettingsActions_SET_AUDIO_TRACKS":
                // The payload is cast unchecked: a non-List value throws ClassCastException here,
                // while wrong element types go unnoticed until the elements are used.
                return setAudioTracks(state, (List<AudioTrack>) action.b(0));

            case "PlayerSettingsActions_SET_SUBTITLE_TRACKS":
                return setSubtitleTracks(state, (List<SubtitleTrack>) action.b(0));
        }

        // Any other key returns the same state object unchanged.
        return state;
    }

}
