package com.lormeno.nexx4.android.mobile.actions;

import com.lormeno.nexx4.android.mobile.playback.Channel2;
import com.lormeno.nexx4.android.mobile.state.PlaybackProgress;

import d.k.a.Action;
import d.k.a.m.ActionCreator;

/**
 * Basic actions for the player.
 */
@ActionCreator
public interface PlayerActions {

    @ActionCreator.Action("PlayerActions_SET_URL")
    Action setUrl(String url);

    @ActionCreator.Action("PlayerActions_RESET_URL")
    Action resetUrl();

    /**
     * Times are plain longs; the unit is whatever the dispatcher uses.
     */
    @ActionCreator.Action("PlayerActions_SET_BUFFER_STARTTIME")
    Action setBufferStartTime(long time);

    @ActionCreator.Action("PlayerActions_SET_STREAM_ENDTIME")
    Action setStreamEndTime(long endTime);

    @ActionCreator.Action("PlayerActions_SET_STREAM_STARTTIME")
    Action setStreamStartTime(long startTime);

    @ActionCreator.Action("PlayerActions_SET_STATUS")
    Action setStatus(PlaybackProgress.PlaybackStatus status);

    @ActionCreator.Action("PlayerActions_SET_CURRENTTIME")
    Action setCurrentTime(long currentTime);

    /**
     * Both times travel in one action, start first. Reductor keeps values in parameter order, so
     * swapping them swaps what the reducer reads.
     */
    @ActionCreator.Action("PlayerActions_SET_EVENT_TIME")
    Action setEventTime(long eventStartTime, long eventEndTime);

    @ActionCreator.Action("PlayerActions_SET_PLAYERINFO")
    Action setPlayerInfo(Channel2 playerInfo);

    @ActionCreator.Action("PlayerActions_RESET")
    Action reset();

    /**
     * The SET_STATUS action under the name the players use.
     */
    @ActionCreator.Action("PlayerActions_SET_STATUS")
    Action setPlaybackStatus(PlaybackProgress.PlaybackStatus status);

    /**
     * The SET_STREAM_STARTTIME action under the name the players use.
     */
    @ActionCreator.Action("PlayerActions_SET_STREAM_STARTTIME")
    Action setStreamStart(long startTime);

    /**
     * The SET_STREAM_ENDTIME action under the name the players use.
     */
    @ActionCreator.Action("PlayerActions_SET_STREAM_ENDTIME")
    Action setStreamEnd(long endTime);

    /**
     * The SET_EVENT_TIME action under the name the players use; start first, then end.
     */
    @ActionCreator.Action("PlayerActions_SET_EVENT_TIME")
    Action setEventWindow(long eventStartTime, long eventEndTime);

    /**
     * The SET_URL action under the name the players use.
     */
    @ActionCreator.Action("PlayerActions_SET_URL")
    Action setPlaybackUrl(String url);

    /**
     * The SET_CURRENTTIME action under the name the players use.
     */
    @ActionCreator.Action("PlayerActions_SET_CURRENTTIME")
    Action setPosition(long currentTime);

    /**
     * The SET_CURRENTTIME action (the position sought to) under the name the players use.
     */
    @ActionCreator.Action("PlayerActions_SET_CURRENTTIME")
    Action seekTo(long currentTime);

    /**
     * The SET_STREAM_STARTTIME action under the name the players use.
     */
    @ActionCreator.Action("PlayerActions_SET_STREAM_STARTTIME")
    Action setStartTime(long startTime);

    /**
     * The SET_STREAM_ENDTIME action under the name the players use.
     */
    @ActionCreator.Action("PlayerActions_SET_STREAM_ENDTIME")
    Action setEndTime(long endTime);

    /**
     * The SET_STREAM_ENDTIME action for a stream that starts at 0, whose end is its duration.
     */
    @ActionCreator.Action("PlayerActions_SET_STREAM_ENDTIME")
    Action setDuration(long duration);

    /**
     * The SET_BUFFER_STARTTIME action with the start of the current event, which opens the
     * playback window.
     */
    @ActionCreator.Action("PlayerActions_SET_BUFFER_STARTTIME")
    Action setEventStart(long time);

    /**
     * The SET_CURRENTTIME action with the end of the current event, which closes the playback
     * window.
     */
    @ActionCreator.Action("PlayerActions_SET_CURRENTTIME")
    Action setEventEnd(long currentTime);

    /**
     * The moment in ms the resume dialog was confirmed or start-over began; 0 means none.
     */
    @ActionCreator.Action("PlayerActions_SET_RESUME_TIMESTAMP")
    Action setResumeTimestamp(long resumeTimestamp);
}
