/*
 * Declares the streaming action creators: play requests for channels, recordings, VOD assets,
 * trailers, downloads, quick guide videos, and restart, catch-up and network-pause events. It also
 * covers transport controls, positions, track choices and error reports. Most play requests carry
 * the Activity and the RelativeLayout container, while the transport actions carry no payload.
 * Each method's annotation fixes its action type string, so handlers must match those strings
 * exactly.
 */
package com.lormeno.nexx4.android.mobile.actions;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.data.models.AudioTrack;
import com.lormeno.nexx4.android.mobile.data.models.SubtitleTrack;
import com.lormeno.nexx4.android.mobile.playback.PlayerError;

import app.fragment.PlaybackRestriction;

import com.apollographql.apollo.api.Error;
import d.k.a.Action;
import d.k.a.m.ActionCreator;

import java.util.Date;

@ActionCreator
public interface StreamingActions {

    @ActionCreator.Action("StreamingActions_PLAY_CHANNEL")
    Action playChannel(String id, Activity activity, RelativeLayout container);

    /**
     * Here position comes after playStartTime and before the Activity, while playVodAsset and
     * playDownloadedContent take it last, so callers must keep each order.
     */
    @ActionCreator.Action("StreamingActions_PLAY_RECORDING")
    Action playRecording(String recordingId, String title, Date playStartTime, double position, Activity activity,
        RelativeLayout container);

    @ActionCreator.Action("StreamingActions_PLAY_VOD_ASSET")
    Action playVodAsset(String assetId, String title, Activity activity, RelativeLayout container, double position);

    @ActionCreator.Action("StreamingAActions_PLAY_VOD_TRAILER")
    Action playVodTrailer(String assetId, Activity activity, RelativeLayout container, double trailerTime);

    @ActionCreator.Action("StreamingActions_PLAY_NEXT")
    Action playNext();

    @ActionCreator.Action("StreamingActions_PLAY_PREVIOUS")
    Action playPrevious();

    @ActionCreator.Action("StreamingActions_STOP_PLAYBACK")
    Action stopPlayback();

    @ActionCreator.Action("StreamingActions_PAUSE_PLAYBACK")
    Action pausePlayback();

    @ActionCreator.Action("StreamingActions_START_PLAYBACK")
    Action startPlayback();

    @ActionCreator.Action("StreamingActions_SKIP_FORWARD")
    Action skipForward();

    @ActionCreator.Action("StreamingActions_SKIP_BACK")
    Action skipBack();

    @ActionCreator.Action("StreamingActions_PLAY_DOWNLOADED_CONTENT")
    Action playDownloadedContent(String recordingId, Activity activity, RelativeLayout container, double position);

    /**
     * Takes only the container, unlike the other play requests, which also take an Activity.
     */
    @ActionCreator.Action("StreamingActions_RESTART_PLAYBACK")
    Action restartPlayback(RelativeLayout container);

    /**
     * Restart and catch-up requests share one parameter list: channel and event ids, start Date,
     * position, the server-side flag, then Activity and container.
     */
    @ActionCreator.Action("StreamingActions_PLAY_RESTART_EVENT")
    Action playRestartEvent(String channelId, String eventId, Date playStartTime, double position,
        boolean isPlayServerSide, Activity activity, RelativeLayout container);

    @ActionCreator.Action("StreamingActions_PLAY_CATCHUP_EVENT")
    Action playCatchupEvent(String channelId, String eventId, Date playStartTime, double position,
        boolean isPlayServerSide, Activity activity, RelativeLayout container);

    /**
     * Same parameter list as playRestartEvent but without a position argument.
     */
    @ActionCreator.Action("StreamingActions_PLAY_NETWORK_PAUSE_LIVE_EVENT")
    Action playNetworkPauseLiveEvent(String channelId, String eventId, Date playStartTime, boolean isPlayServerSide, Activity activity,
        RelativeLayout container);

    @ActionCreator.Action("StreamingActions_PLAY_QUICK_GUIDE_VIDEO")
    Action playQuickGuideVideo(String assetId, String title, Activity activity, RelativeLayout container);

    /**
     * Carries the PlaybackRestriction fragment as the payload of a concurrency error.
     */
    @ActionCreator.Action("StreamingActions_SET_EVENT_CONCURRENCY_ERROR")
    Action setEventConcurrencyError(PlaybackRestriction playbackRestriction);

    /**
     * This action and the preview below carry an int position, unlike the double positions of the
     * play requests.
     */
    @ActionCreator.Action("StreamingActions_SET_PLAYBACK_POSITION")
    Action setPlaybackPosition(int playbackPosition);

    @ActionCreator.Action("StreamingActions_SET_PLAYBACK_POSITION_PREVIEW")
    Action setPlaybackPositionPreview(int newPosition);

    /**
     * The track actions carry the chosen AudioTrack or SubtitleTrack model.
     */
    @ActionCreator.Action("StreamingActions_SET_AUDIO_TRACK")
    Action setAudioTrack(AudioTrack audioTrack);

    @ActionCreator.Action("StreamingActions_SET_SUBTITLE_TRACK")
    Action setSubtitleTrack(SubtitleTrack subtitleTrack);

    @ActionCreator.Action("StreamingActions_SET_PLAYER_ERROR")
    Action setPlayerError(PlayerError playerError);

    /**
     * Carries an Apollo GraphQL Error, unlike setPlayerError, which carries the app's own
     * PlayerError.
     */
    @ActionCreator.Action("StreamingActions_SET_NO_PLAYBACK_ERROR")
    Action setNoPlaybackError(Error noPlaybackError);
}
