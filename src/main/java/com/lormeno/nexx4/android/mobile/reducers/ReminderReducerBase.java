/*
 * Supplies the PlaybackQueue updates that ReminderReducer dispatches to, keeping the reminder list
 * in tracks and the id of the reminder to show in title, each rebuilt through toBuilder.
 */
package com.lormeno.nexx4.android.mobile.reducers;

import app.cast.RemindersQuery;
import com.lormeno.nexx4.android.mobile.state.PlaybackQueue;

import d.k.a.h_2;

import java.util.ArrayList;
import java.util.List;

public abstract class ReminderReducerBase implements h_2<PlaybackQueue> {
    public static ReminderReducerBase create() {
        return new ReminderReducer();
    }

    /**
     * The starting queue has a null title and an empty ArrayList as tracks; reset returns this
     * same shape whatever the current state.
     */
    PlaybackQueue initialState() {
        return PlaybackQueue.builder()
                .setTitle(null)
                .setTracks(new ArrayList<>())
                .build();
    }

    PlaybackQueue reset(PlaybackQueue state) {
        return initialState();
    }

    PlaybackQueue setReminders(PlaybackQueue state, List<RemindersQuery.ReminderItem> tracks) {
        return state.toBuilder().setTracks(tracks).build();
    }

    PlaybackQueue showReminderById(PlaybackQueue state, String assetId) {
        return state.toBuilder().setTitle(assetId).build();
    }
}
