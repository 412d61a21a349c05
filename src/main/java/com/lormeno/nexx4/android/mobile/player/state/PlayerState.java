package com.lormeno.nexx4.android.mobile.player.state;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.playback.AdSwitchPoint;
import com.lormeno.nexx4.android.mobile.playback.PlayerError;

import app.cast.PlayerChannelsCurrentEventsQuery;
import app.fragment.ParentalRatingInfo;
import app.fragment.PlaybackRestriction;
import app.type.ChannelType;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom state holder for the player screen.
 */
@AutoValue
public abstract class PlayerState {
    /**
     * Used for both getLastAction() and getRequestedState().
     */
    public enum PlayerAction {
        PLAY,
        PAUSE
    }

    /**
     * Marked nullable, but builder() defaults it to an empty string, so a fresh state returns ""
     * rather than null.
     */
    @Nullable
    public abstract String getAssetId();

    @Nullable
    public abstract Event getCurrentEvent();

    public abstract int getPosition();

    public abstract boolean isMuted();

    /**
     * Never null, because each builder() call starts it as its own new empty list.
     */
    public abstract List<Long> getBookmarks();

    public abstract boolean isPlaying();

    public abstract boolean isBuffering();

    public abstract boolean isSeeking();

    public abstract boolean isFullscreen();

    public abstract boolean isLive();

    public abstract boolean isSubtitlesEnabled();

    public abstract boolean isControlsVisible();

    public abstract boolean isCastActive();

    public abstract boolean isTimeshift();

    public abstract boolean isAdPlaying();

    public abstract boolean isPipActive();

    public abstract boolean isAutoplay();

    public abstract boolean isPlaybackLocked();

    public abstract boolean isLocked();

    @Nullable
    public abstract String getStreamUrl();

    public abstract boolean isMinimized();

    public abstract boolean isStartOver();

    public abstract boolean isAtEnd();

    public abstract int getDuration();

    /**
     * Never null, because each builder() call starts it as its own new empty list.
     */
    public abstract List<AdSwitchPoint> getSegments();

    /**
     * Non-null and an empty string until a session id is set.
     */
    public abstract String getSessionId();

    @Nullable
    public abstract String getContentId();

    public abstract boolean isPlayable();

    @Nullable
    public abstract String getChannelId();

    /**
     * Starts as PAUSE, while getRequestedState() starts as PLAY, so a fresh state has the two
     * differing.
     */
    public abstract PlayerAction getLastAction();

    public abstract ChannelType getStreamType();

    @Nullable
    public abstract String getErrorMessage();

    public abstract boolean isLoaded();

    @Nullable
    public abstract PlayerChannelsCurrentEventsQuery.Data getPlaybackParameters();

    @Nullable
    public abstract String getMediaId();

    @Nullable
    public abstract Event getNextEvent();

    @Nullable
    public abstract String getChannelName();

    @Nullable
    public abstract String getProgramTitle();

    public abstract boolean isBoosted();

    @Nullable
    public abstract PlayerError getPlaybackError();

    /**
     * Boxed so it can be null, unlike getPosition(), which is a primitive int starting at 0.
     */
    @Nullable
    public abstract Long getLastPosition();

    @Nullable
    public abstract PlaybackRestriction getTrackSelection();

    @Nullable
    public abstract com.apollographql.apollo.api.Error getDrmSession();

    @Nullable
    public abstract ParentalRatingInfo getTrackGroups();

    public abstract boolean isPrepared();

    public abstract boolean isEnded();

    public abstract PlayerAction getRequestedState();

    public abstract boolean isRestricted();

    public abstract boolean isLocalPlayback();

    @Nullable
    public abstract Event getPreviousEvent();

    public static Builder builder() {
        // Not every default is false or zero. Live, playable and boosted start true,
        // requestedState is PLAY while lastAction is PAUSE, streamType is $UNKNOWN, and sessionId
        // and assetId start as empty strings.
        return new AutoValue_PlayerState.Builder()
                .setPosition(0)
                .setDuration(0)
                .setStartOver(false)
                .setAtEnd(false)
                .setPipActive(false)
                .setCastActive(false)
                .setPlaybackLocked(false)
                .setLocked(false)
                .setBuffering(false)
                .setLive(true)
                .setAdPlaying(false)
                .setMuted(false)
                .setLocalPlayback(false)
                .setRestricted(false)
                .setTimeshift(false)
                .setSessionId("")
                .setPlayable(true)
                .setLastAction(PlayerAction.PAUSE)
                .setAssetId("")
                .setAutoplay(false)
                .setPrepared(false)
                .setLoaded(false)
                .setBoosted(true)
                .setStreamType(ChannelType.$UNKNOWN)
                .setSeeking(false)
                .setMinimized(false)
                .setFullscreen(false)
                .setControlsVisible(false)
                .setSubtitlesEnabled(false)
                .setEnded(false)
                .setPlaying(false)
                .setRequestedState(PlayerAction.PLAY)
                .setBookmarks(new ArrayList<>())
                .setSegments(new ArrayList<>());
    }

    public abstract Builder toBuilder();

    /**
     * AutoValue matches setters to properties by name, not position, so their order here is free.
     * setLocked and setPlaybackLocked set different properties even though both take a parameter
     * named locked.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setCurrentEvent(Event event);

        public abstract Builder setPosition(int position);

        public abstract Builder setMuted(boolean muted);

        public abstract Builder setBookmarks(List<Long> bookmarks);

        public abstract Builder setPlaying(boolean playing);

        public abstract Builder setBuffering(boolean buffering);

        public abstract Builder setSeeking(boolean seeking);

        public abstract Builder setFullscreen(boolean fullscreen);

        public abstract Builder setLive(boolean live);

        public abstract Builder setSubtitlesEnabled(boolean subtitlesEnabled);

        public abstract Builder setControlsVisible(boolean controlsVisible);

        public abstract Builder setCastActive(boolean castActive);

        public abstract Builder setTimeshift(boolean timeshift);

        public abstract Builder setAdPlaying(boolean adPlaying);

        public abstract Builder setPipActive(boolean pipActive);

        public abstract Builder setAutoplay(boolean autoplay);

        public abstract Builder setLocked(boolean locked);

        public abstract Builder setPlaybackLocked(boolean locked);

        public abstract Builder setMinimized(boolean minimized);

        public abstract Builder setStartOver(boolean startOver);

        public abstract Builder setAtEnd(boolean atEnd);

        public abstract Builder setStreamUrl(String streamUrl);

        public abstract Builder setChannelId(String channelId);

        public abstract Builder setDuration(int duration);

        public abstract Builder setPlayable(boolean playable);

        public abstract PlayerState build();

        public abstract Builder setSegments(List<AdSwitchPoint> segments);

        public abstract Builder setSessionId(String sessionId);

        public abstract Builder setContentId(String contentId);

        public abstract Builder setLoaded(boolean loaded);

        public abstract Builder setStreamType(ChannelType streamType);

        public abstract Builder setErrorMessage(String errorMessage);

        public abstract Builder setBoosted(boolean boosted);

        public abstract Builder setPlaybackParameters(PlayerChannelsCurrentEventsQuery.Data playbackParameters);

        public abstract Builder setMediaId(String mediaId);

        public abstract Builder setNextEvent(Event event);

        public abstract Builder setChannelName(String channelName);

        public abstract Builder setProgramTitle(String programTitle);

        public abstract Builder setLastPosition(Long position);

        public abstract Builder setTrackSelection(PlaybackRestriction trackParameters);

        public abstract Builder setPrepared(boolean prepared);

        public abstract Builder setEnded(boolean ended);

        public abstract Builder setRestricted(boolean restricted);

        public abstract Builder setLocalPlayback(boolean localPlayback);

        public abstract Builder setPreviousEvent(Event event);

        public abstract Builder setDrmSession(com.apollographql.apollo.api.Error drmSession);

        public abstract Builder setTrackGroups(ParentalRatingInfo trackGroups);

        public abstract Builder setLastAction(PlayerAction action);

        public abstract Builder setRequestedState(PlayerAction action);

        public abstract Builder setPlaybackError(PlayerError exception);

        public abstract Builder setAssetId(String assetId);
    }
}
