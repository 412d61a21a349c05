/*
 * Pure state transitions for the player settings: each method returns a new PlayerSettingsState
 * instead of changing the given one, and create() supplies the concrete subclass that routes
 * actions to them.
 */
package com.lormeno.nexx4.android.mobile.ui.player.settings;

import com.lormeno.nexx4.android.mobile.data.models.AudioTrack;
import com.lormeno.nexx4.android.mobile.data.models.SubtitleTrack;

import d.k.a.h_2;

import java.util.ArrayList;
import java.util.List;

public abstract class PlayerSettingsReducer implements h_2<PlayerSettingsState> {

    public static PlayerSettingsReducer create() {
        return new PlayerSettingsReducerImpl();
    }

    PlayerSettingsState initialState() {
        return PlayerSettingsState.builder()
                .setAudioTracks(new ArrayList<>())
                .setSubtitleTracks(new ArrayList<>())
                .build();
    }

    /**
     * The incoming state is ignored, and every reset yields fresh empty lists.
     */
    PlayerSettingsState reset(PlayerSettingsState state) {

        return initialState();
    }

    PlayerSettingsState setAudioTracks(PlayerSettingsState state, List<AudioTrack> audioTracks) {
        // Copies the state through toBuilder and swaps one list while keeping the other; a null
        // list throws NullPointerException from the builder.
        return state.toBuilder().setAudioTracks(audioTracks).build();
    }

    PlayerSettingsState setSubtitleTracks(PlayerSettingsState state, List<SubtitleTrack> subtitleTracks) {
        return state.toBuilder().setSubtitleTracks(subtitleTracks).build();
    }
}
