package com.lormeno.nexx4.android.mobile.actions;

import com.lormeno.nexx4.android.mobile.playback.PlayerInfo;
import com.lormeno.nexx4.android.mobile.player.state.PlayerState;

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
    Action setStatus(PlayerState.PlaybackStatus status);

    @ActionCreator.Action("PlayerActions_SET_CURRENTTIME")
    Action setCurrentTime(long currentTime);

    /**
     * Both times travel in one action, start first. Reductor keeps values in parameter order, so
     * swapping them swaps what the reducer reads.
     */
    @ActionCreator.Action("PlayerActions_SET_EVENT_TIME")
    Action setEventTime(long eventStartTime, long eventEndTime);

    @ActionCreator.Action("PlayerActions_SET_PLAYERINFO")
    Action setPlayerInfo(PlayerInfo playerInfo);

    @ActionCreator.Action("PlayerActions_RESET")
    Action reset();
}
