/*
 * Defines the state changes for PlaybackProgress, each copying the state through toBuilder and
 * writing one or two fields. Several setters write to fields named differently from their
 * parameters. The current time goes to endTime, the event start and end go to position and
 * duration, and the buffer start goes to startTime. The stream end goes to bufferedTime and the
 * stream start to bufferedPosition, so readers must use those fields.
 */
package com.lormeno.nexx4.android.mobile.reducers;

import com.lormeno.nexx4.android.mobile.playback.Channel2;
import com.lormeno.nexx4.android.mobile.state.PlaybackProgress;

import d.k.a.h_2;

public abstract class PlayerReducer implements h_2<PlaybackProgress> {

    public static PlayerReducer create() {
        return new PlayerReducerImpl();
    }

    PlaybackProgress setStatus(final PlaybackProgress state,
            final PlaybackProgress.PlaybackStatus payload) {
        return state.toBuilder().setStatus(payload).build();
    }

    PlaybackProgress setPlayerInfo(final PlaybackProgress state,
            final Channel2 playerInfo) {
        return state.toBuilder().setChannel(playerInfo).build();
    }

    /**
     * The URL is kept in the id field.
     */
    PlaybackProgress setUrl(final PlaybackProgress state,
            final String url) {
        return state.toBuilder().setId(url).build();
    }

    /**
     * Clears only the id and leaves status, channel and all times as they were; reset is what
     * clears every field.
     */
    PlaybackProgress resetUrl(final PlaybackProgress state) {
        return state.toBuilder().setId("").build();
    }

    PlaybackProgress setCurrentTime(final PlaybackProgress state,
            final long currentTime) {
        return state.toBuilder().setEndTime(currentTime).build();
    }

    PlaybackProgress setEventTime(final PlaybackProgress state,
            final long eventStart,
            final long eventEnd) {
        // For example, a start of 1000 and an end of 4000 give position 1000 and duration 4000,
        // which is the end value itself and not the 3000 difference.
        return state.toBuilder().setPosition(eventStart).setDuration(eventEnd).build();
    }

    PlaybackProgress setBufferStartTime(final PlaybackProgress state,
            final long bufferStartTime) {
        return state.toBuilder().setStartTime(bufferStartTime).build();
    }

    PlaybackProgress setStreamEndTime(final PlaybackProgress state,
            final long streamEndTime) {
        return state.toBuilder().setBufferedTime(streamEndTime).build();
    }

    PlaybackProgress setStreamStartTime(final PlaybackProgress state,
            final long streamStartTime) {
        return state.toBuilder().setBufferedPosition(streamStartTime).build();
    }

    PlaybackProgress setResumeTimestamp(final PlaybackProgress state,
            final long resumeTimestamp) {
        return state.toBuilder().setResumeTimestamp(resumeTimestamp).build();
    }

    PlaybackProgress reset(final PlaybackProgress state) {
        return initialState();
    }

    /**
     * Every field takes the builder's default.
     */
    PlaybackProgress initialState() {
        return PlaybackProgress.builder().build();
    }
}
