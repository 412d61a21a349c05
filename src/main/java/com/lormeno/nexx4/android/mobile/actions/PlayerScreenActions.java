package com.lormeno.nexx4.android.mobile.actions;

import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.playback.AdSwitchPoint;
import com.lormeno.nexx4.android.mobile.player.state.PlayerState;

import app.fragment.ParentalRatingInfo;
import app.type.ChannelType;

import d.k.a.Action;
import d.k.a.m.ActionCreator;

import java.util.List;

/**
 * Reductor builds each Action from the annotation string plus the arguments in declaration order,
 * so reordering parameters changes the values reducers read.
 */
@ActionCreator
public interface PlayerScreenActions {

    @ActionCreator.Action("PlayerScreenActions_SET_CURRENT_EVENT")
    Action setCurrentEvent(Event currentEvent);

    @ActionCreator.Action("PlayerScreenActions_SET_NEXT_EVENT")
    Action setNextEvent(Event nextEvent);

    /**
     * A separate type from SET_PLAY_PAUSE_STATE below, though both carry a PlayerAction; reducers
     * tell them apart only by type.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_PLAY_PAUSE_STATE_IN_SEEK_MODE")
    Action setPlayPauseStateInSeekMode(PlayerState.PlayerAction playerAction);

    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_RECORD")
    Action setShowRecord(boolean showRecord);

    @ActionCreator.Action("PlayerScreenActions_SET_AD_SWITCH_POINTS")
    Action setAdSwitchPoints(List<AdSwitchPoint> points);

    @ActionCreator.Action("PlayerScreenActions_SET_SEEKBAR_MOTION_STARTED")
    Action setSeekbarMotionStarted(boolean motionStarted);

    @ActionCreator.Action("PlayerScreenActions_SET_CURRENT_LIVE_POSITION")
    Action setCurrentLivePosition(boolean currentLive);

    @ActionCreator.Action("PlayerScreenActions_SHOW_PROGRESS_PREVIEW_ON_THUMB")
    Action showProgressPreviewOnThumb(String progressPreview);

    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_PLAY_PAUSE")
    Action setShowPlayPause(boolean visible);

    /**
     * Start and end times are Strings here, unlike the long event times in PlayerActions.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_START_END_TIME")
    Action setStartEndTime(String eventStartTime, String eventEndTime);

    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_RESTART")
    Action setShowRestart(boolean visible);

    @ActionCreator.Action("PlayerScreenActions_SET_ASSET_TITLE")
    Action setAssetTitle(String assetTitle);

    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_SETTINGS")
    Action setShowSettings(boolean visible);

    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_BACK_TO_LIVE")
    Action setShowBackToLive(boolean visible);

    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_SKIP_BACK")
    Action setShowSkipBack(boolean visible);

    /**
     * USER_CHANGED_PROGRESS and PLAYER_CHANGED_PROGRESS below carry the same int but are distinct
     * types, so reducers can tell who changed the progress.
     */
    @ActionCreator.Action("PlayerScreenActions_USER_CHANGED_PROGRESS")
    Action userChangedProgress(int progress);

    @ActionCreator.Action("PlayerScreenActions_SET_SEEKBAR_ENABLED")
    Action setSeekbarEnabled(boolean isEnabled);

    @ActionCreator.Action("PlayerScreenActions_SET_PLAY_PAUSE_STATE")
    Action setPlayPauseState(PlayerState.PlayerAction playerAction);

    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_SKIP_FORWARD")
    Action setShowSkipForward(boolean visible);

    @ActionCreator.Action("PlayerScreenActions_SET_CHANNEL_KIND")
    Action setChannelKind(ChannelType channelKind);

    @ActionCreator.Action("PlayerScreenActions_SET_CHANNEL_SUBSCRIBED")
    Action setChannelSubscribed(boolean channelSubscribed);

    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_OVERLAY")
    Action setShowOverlay(boolean show);

    /**
     * A boxed Long, so this action can carry null.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_CURRENT_PLAYING_AD_ID")
    Action setCurrentPlayingAdId(Long currentId);

    @ActionCreator.Action("PlayerScreenActions_SHOW_PREVIEW_PROGRESS")
    Action showPreviewProgress(boolean visible);

    @ActionCreator.Action("PlayerScreenActions_SET_CHANNEL_BACKGROUND_IMAGE")
    Action setChannelBackgroundImage(String url);

    @ActionCreator.Action("PlayerScreenActions_SET_EVENT_BACKGROUND_IMAGE_URL")
    Action setEventBackgroundImageUrl(String url);

    /**
     * This type uses the PlayerScreenState prefix, not PlayerScreenActions; reducers must match
     * the string exactly.
     */
    @ActionCreator.Action("PlayerScreenState_SET_SHOW_CONTINUOUS_PLAY_LIMIT_DIALOG")
    Action setShowContinuousPlayLimitDialog(boolean show);

    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_CONTINUOUS_PLAY_DIALOG")
    Action setShowContinuousPlayDialog(boolean visible);

    @ActionCreator.Action("PlayerScreenActions_SET_IS_POSITION_IN_GUARD_TIME")
    Action setIsPositionInGuardTime(boolean isPositionInGuardTime);

    @ActionCreator.Action("PlayerScreenActions_PLAYER_CHANGED_PROGRESS")
    Action playerChangedProgress(int progress);

    @ActionCreator.Action("PlayerScreenActions_SET_IS_BLACKOUT_IN_GUARD_TIME")
    Action setIsBlackoutInGuardTime(boolean isBlackoutInGuardTime);

    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_INFO")
    Action setShowInfo(boolean visible);

    @ActionCreator.Action("PlayerScreenActions_RESET")
    Action reset();

    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_BINGE_ROW")
    Action setShowBingeRow(boolean show);

    @ActionCreator.Action("PlayerScreenActions_SET_PREVIOUS_EVENT")
    Action setPreviousEvent(Event previousEvent);

    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_CHANNELLIST")
    Action setShowChannelList(boolean show);

    @ActionCreator.Action("PlayerScreenActions_SET_CHANNEL_LOGO")
    Action setChannelLogo(String logoUrl);

    @ActionCreator.Action("PlayerScreenActions_SET_CURRENT_CHANNEL_ID")
    Action setCurrentChannelId(String channelId);

    @ActionCreator.Action("PlayerScreenActions_SET_CHANNEL_BLOCKED")
    Action setChannelBlocked(boolean isChannelBlocked);

    @ActionCreator.Action("PlayerScreenActions_SET_IS_AD_PLAYING")
    Action setIsAdPlaying(boolean isAdPlaying);

    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_AD_SKIPPING_DIALOG")
    Action setShowAdSkippingDialog(boolean showAdSkippingDialog);

    /**
     * Carries a single ad id per dispatch.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SEEN_AD_IDS")
    Action setSeenAdIds(long adId);

    /**
     * The type string says SHOW_LOADING_INDICATOR without SET; reducers match the string, not the
     * method name.
     */
    @ActionCreator.Action("PlayerScreenActions_SHOW_LOADING_INDICATOR")
    Action setShowLoadingIndicator(boolean isLoadingIndicatorVisible);

    @ActionCreator.Action("PlayerScreenActions_SET_PARENTAL_RATING_INFO")
    Action setParentalRatingInfo(ParentalRatingInfo parentalRatingInfo);

    /**
     * The SET_IS_AD_PLAYING action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_IS_AD_PLAYING")
    Action setAdPlaying(boolean isAdPlaying);

    /**
     * The SET_PLAY_PAUSE_STATE action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_PLAY_PAUSE_STATE")
    Action setPlayerAction(PlayerState.PlayerAction playerAction);

    /**
     * The SET_PARENTAL_RATING_INFO action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_PARENTAL_RATING_INFO")
    Action setParentalRating(ParentalRatingInfo parentalRatingInfo);

    /**
     * The SHOW_LOADING_INDICATOR action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SHOW_LOADING_INDICATOR")
    Action setLoading(boolean isLoadingIndicatorVisible);

    /**
     * The SET_START_END_TIME action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_START_END_TIME")
    Action setEventTimes(String eventStartTime, String eventEndTime);

    /**
     * The PLAYER_CHANGED_PROGRESS action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_PLAYER_CHANGED_PROGRESS")
    Action setProgress(int progress);

    /**
     * The SET_SEEKBAR_ENABLED action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SEEKBAR_ENABLED")
    Action setSeekEnabled(boolean isEnabled);

    /**
     * The SET_SHOW_OVERLAY action (the overlay holds the player controls) under the name the
     * players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_OVERLAY")
    Action setControlsVisible(boolean show);

    /**
     * The SET_SHOW_RESTART action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_RESTART")
    Action setRestartEnabled(boolean visible);

    /**
     * The SET_SHOW_SKIP_BACK action (rewind is the skip-back control) under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_SKIP_BACK")
    Action setRewindEnabled(boolean visible);

    /**
     * The SET_SHOW_SKIP_FORWARD action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_SKIP_FORWARD")
    Action setForwardEnabled(boolean visible);

    /**
     * The SET_SHOW_SKIP_FORWARD action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_SKIP_FORWARD")
    Action setFastForwardEnabled(boolean visible);

    /**
     * The SET_SHOW_PLAY_PAUSE action (one play/pause control) under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_PLAY_PAUSE")
    Action setPlayEnabled(boolean visible);

    /**
     * The SET_SHOW_PLAY_PAUSE action (one play/pause control) under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_PLAY_PAUSE")
    Action setPauseEnabled(boolean visible);

    /**
     * The SET_SHOW_PLAY_PAUSE action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_PLAY_PAUSE")
    Action setPlayButtonVisible(boolean visible);

    /**
     * The SET_SEEKBAR_ENABLED action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SEEKBAR_ENABLED")
    Action setSeekable(boolean isEnabled);

    /**
     * The SET_SEEKBAR_ENABLED action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SEEKBAR_ENABLED")
    Action setProgressEnabled(boolean isEnabled);

    /**
     * The PLAYER_CHANGED_PROGRESS action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_PLAYER_CHANGED_PROGRESS")
    Action setProgressValue(int progress);

    /**
     * The PLAYER_CHANGED_PROGRESS action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_PLAYER_CHANGED_PROGRESS")
    Action setSeekPosition(int progress);

    /**
     * The PLAYER_CHANGED_PROGRESS action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_PLAYER_CHANGED_PROGRESS")
    Action setSeekProgress(int progress);

    /**
     * The SHOW_LOADING_INDICATOR action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SHOW_LOADING_INDICATOR")
    Action setBuffering(boolean isLoadingIndicatorVisible);

    /**
     * The SHOW_LOADING_INDICATOR action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SHOW_LOADING_INDICATOR")
    Action setBufferingVisible(boolean isLoadingIndicatorVisible);

    /**
     * The SHOW_LOADING_INDICATOR action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SHOW_LOADING_INDICATOR")
    Action setWaiting(boolean isLoadingIndicatorVisible);

    /**
     * The SET_SHOW_RESTART action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_RESTART")
    Action setStartOverEnabled(boolean visible);

    /**
     * The SET_SHOW_RECORD action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_RECORD")
    Action setRecordEnabled(boolean showRecord);

    /**
     * The SET_CURRENT_CHANNEL_ID action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_CURRENT_CHANNEL_ID")
    Action setChannelId(String channelId);

    /**
     * The SET_SHOW_BACK_TO_LIVE action (the go-to-live control) under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_BACK_TO_LIVE")
    Action setLiveVisible(boolean visible);

    /**
     * The SET_SHOW_BACK_TO_LIVE action (the go-to-live control) under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_BACK_TO_LIVE")
    Action setLiveIndicatorVisible(boolean visible);

    /**
     * The SET_EVENT_BACKGROUND_IMAGE_URL action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_EVENT_BACKGROUND_IMAGE_URL")
    Action setBackgroundUrl(String url);

    /**
     * The SET_EVENT_BACKGROUND_IMAGE_URL action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_EVENT_BACKGROUND_IMAGE_URL")
    Action setBackgroundImage(String url);

    /**
     * The SET_EVENT_BACKGROUND_IMAGE_URL action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_EVENT_BACKGROUND_IMAGE_URL")
    Action setCoverImageUrl(String url);

    /**
     * The SET_SHOW_OVERLAY action (the overlay holds the controls) under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_OVERLAY")
    Action setControlsEnabled(boolean show);

    /**
     * The SET_SHOW_BINGE_ROW action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_BINGE_ROW")
    Action setBingeVisible(boolean show);

    /**
     * The SET_SHOW_BINGE_ROW action (the row offers the next episode) under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_BINGE_ROW")
    Action setNextEpisodeVisible(boolean show);

    /**
     * The SET_CURRENT_PLAYING_AD_ID action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_CURRENT_PLAYING_AD_ID")
    Action setActiveAdBreak(Long currentId);

    /**
     * The SET_SEEN_AD_IDS action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SEEN_AD_IDS")
    Action setAdBreakWatched(long adId);

    /**
     * The SET_CHANNEL_BLOCKED action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_CHANNEL_BLOCKED")
    Action setContentBlocked(boolean isChannelBlocked);

    /**
     * The SET_SHOW_SKIP_BACK action (the back control skips back) under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_SKIP_BACK")
    Action setBackEnabled(boolean visible);

    /**
     * The SET_ASSET_TITLE action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_ASSET_TITLE")
    Action setTitle(String assetTitle);

    /**
     * The SET_CURRENT_EVENT action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_CURRENT_EVENT")
    Action setEventInfo(Event currentEvent);

    /**
     * The SET_START_END_TIME action under the name the players use; start first, then end.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_START_END_TIME")
    Action setEventInfo(String eventStartTime, String eventEndTime);

    /**
     * The SET_NEXT_EVENT action: the event a restart is offered for, as BaseStreamer publishes it.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_NEXT_EVENT")
    Action setRestartEvent(Event nextEvent);

    /**
     * The SET_SHOW_OVERLAY action (the overlay holds the player controls) under the name the
     * players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_OVERLAY")
    Action setPlayerVisible(boolean show);

    /**
     * The SHOW_PROGRESS_PREVIEW_ON_THUMB action: the time of the seek position, shown on the
     * seek bar thumb.
     */
    @ActionCreator.Action("PlayerScreenActions_SHOW_PROGRESS_PREVIEW_ON_THUMB")
    Action setTimeText(String progressPreview);

    /**
     * The SHOW_PROGRESS_PREVIEW_ON_THUMB action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SHOW_PROGRESS_PREVIEW_ON_THUMB")
    Action setTimeLabel(String progressPreview);

    /**
     * The SHOW_PROGRESS_PREVIEW_ON_THUMB action under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SHOW_PROGRESS_PREVIEW_ON_THUMB")
    Action setProgressText(String progressPreview);

    /**
     * The SHOW_PROGRESS_PREVIEW_ON_THUMB action under the name the trailer player uses.
     */
    @ActionCreator.Action("PlayerScreenActions_SHOW_PROGRESS_PREVIEW_ON_THUMB")
    Action setRemainingTime(String progressPreview);

    /**
     * The SHOW_PREVIEW_PROGRESS action: shows the time label set by setTimeLabel and its twins.
     */
    @ActionCreator.Action("PlayerScreenActions_SHOW_PREVIEW_PROGRESS")
    Action setProgressVisible(boolean visible);

    /**
     * The PLAYER_CHANGED_PROGRESS action: the live position, on the same 0..1000 scale.
     */
    @ActionCreator.Action("PlayerScreenActions_PLAYER_CHANGED_PROGRESS")
    Action setLivePosition(int progress);

    /**
     * The USER_CHANGED_PROGRESS action, whose value the state returns as getDuration().
     */
    @ActionCreator.Action("PlayerScreenActions_USER_CHANGED_PROGRESS")
    Action setDuration(int duration);

    /**
     * The SET_SHOW_RESTART action: catch-up is offered through the restart control.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_RESTART")
    Action setCatchupAvailable(boolean visible);

    /**
     * The SET_SHOW_BINGE_ROW action: the bookmark offset was reached and the next episode is
     * offered.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_BINGE_ROW")
    Action setBookmarkVisible(boolean show);

    /**
     * The SET_SHOW_BINGE_ROW action (the row offers the next item) under the name the players use.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_BINGE_ROW")
    Action setNextEnabled(boolean show);

    /**
     * The SET_SHOW_PLAY_PAUSE action: the play/pause control is offered once the player is ready.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_PLAY_PAUSE")
    Action setPlayerReady(boolean visible);

    /**
     * Whether the subtitle choice is offered. The player screen state keeps no such flag, so its
     * reducer leaves the state unchanged for this type.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SUBTITLES_ENABLED")
    Action setSubtitlesEnabled(boolean enabled);

    /**
     * Whether casting is offered. The player screen state keeps no such flag, so its reducer
     * leaves the state unchanged for this type.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_CAST_ENABLED")
    Action setCastEnabled(boolean enabled);

    /**
     * Whether full screen is offered. The player screen state keeps no such flag, so its reducer
     * leaves the state unchanged for this type.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_FULLSCREEN_ENABLED")
    Action setFullscreenEnabled(boolean enabled);

    /**
     * Whether the VOD player has been set up. The player screen state keeps no such flag, so its
     * reducer leaves the state unchanged for this type.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_INITIALIZED")
    Action setInitialized(boolean initialized);

    /**
     * Whether a downloaded copy is playing. The player screen state keeps no such flag, so its
     * reducer leaves the state unchanged for this type.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_LOCAL_PLAYBACK")
    Action setLocalPlayback(boolean localPlayback);

    /**
     * Whether the rating check let the trailer play. The player screen state keeps no such flag,
     * so its reducer leaves the state unchanged for this type.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_PLAYBACK_ALLOWED")
    Action setPlaybackAllowed(boolean allowed);

    /**
     * Whether the trailer player is showing. The player screen state keeps no such flag, so its
     * reducer leaves the state unchanged for this type.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_TRAILER_VISIBLE")
    Action setTrailerVisible(boolean visible);

    /**
     * The SET_IS_BLACKOUT_IN_GUARD_TIME action: the video is covered while a blackout event plays.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_IS_BLACKOUT_IN_GUARD_TIME")
    Action setVideoCovered(boolean isBlackoutInGuardTime);

    /**
     * Whether the video surface shows, sent when the player gets prepared. The player screen state
     * keeps no such flag, so its reducer leaves the state unchanged for this type.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_VIDEO_VISIBLE")
    Action setVideoVisible(Boolean visible);

    /**
     * The SET_SHOW_CHANNEL_LOGO action: the channel artwork shows while the video does not.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_CHANNEL_LOGO")
    Action setArtworkVisible(boolean visible);

    /**
     * The SET_SHOW_CONTINUOUS_PLAY_DIALOG action, whose flag raises the resume dialog.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_SHOW_CONTINUOUS_PLAY_DIALOG")
    Action showResumeDialog(boolean visible);

    /**
     * The PlayerScreenState_SET_SHOW_CONTINUOUS_PLAY_LIMIT_DIALOG action, whose flag raises the
     * restart dialog.
     */
    @ActionCreator.Action("PlayerScreenState_SET_SHOW_CONTINUOUS_PLAY_LIMIT_DIALOG")
    Action showRestartDialog(boolean show);

    /**
     * The SET_ASSET_TITLE action with the title of the channel that plays.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_ASSET_TITLE")
    Action setChannelTitle(String assetTitle);

    /**
     * The SET_CURRENT_CHANNEL_ID action with the id of the service (channel) that plays.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_CURRENT_CHANNEL_ID")
    Action setServiceId(String channelId);

    /**
     * The SET_CHANNEL_BLOCKED action: the profile blocked the channel and it is not unlocked.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_CHANNEL_BLOCKED")
    Action setParentalBlocked(boolean isChannelBlocked);

    /**
     * Whether the channel may start playing (its live TV entitlement). The player screen state
     * keeps no such flag, so its reducer leaves the state unchanged for this type.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_PLAY_STARTED")
    Action setPlayStarted(boolean playStarted);

    /**
     * The SET_CHANNEL_SUBSCRIBED action, whose flag PlayerState reads as prepared: sent once
     * playback has started.
     */
    @ActionCreator.Action("PlayerScreenActions_SET_CHANNEL_SUBSCRIBED")
    Action setPlaybackStarted(boolean channelSubscribed);
}
