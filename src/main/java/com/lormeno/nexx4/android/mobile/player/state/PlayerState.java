/*
 * Holds one immutable snapshot of the player screen: the events around the playback position,
 * stream and ad data, errors, and a flag for each control, overlay and dialog. builder() seeds a
 * value for every non-null property, callers set the rest and call build(), and a change is made
 * through toBuilder(), setting fields and building a new snapshot. Several concrete getters have
 * no field of their own but return another property, so two names can read the same value; for
 * instance the channel logo URL and the error message are one field.
 */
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
     * Used for both getPlayPauseState() and getPlayPauseStateInSeekMode().
     */
    public enum PlayerAction {
        PLAY,
        PAUSE
    }

    /**
     * No default, so this is null until set, as are getNextEvent() and getPreviousEvent().
     */
    @Nullable
    public abstract Event getCurrentEvent();

    /**
     * Primitive, so it is never null; builder() starts both this and getDuration() at 0.
     */
    public abstract int getPosition();

    /**
     * Never null, because each builder() call starts it as its own new empty list.
     * The ids of the ads already watched, as getSeenAdIds().
     */
    public List<Long> getBookmarks() {
        return getSeenAdIds();
    }

    /**
     * Starts false; isEnded() returns this same flag.
     */
    public abstract boolean isAdPlaying();

    /**
     * No default, so this is null until a stream URL is set.
     */
    @Nullable
    public abstract String getStreamUrl();

    public abstract int getDuration();

    /**
     * Never null, because each builder() call starts it as its own new empty list.
     * The ad switch points of the stream, as getAdSwitchPoints().
     */
    public List<AdSwitchPoint> getSegments() {
        return getAdSwitchPoints();
    }

    public abstract boolean isPlayable();

    @Nullable
    public abstract String getChannelId();

    /**
     * One field with two readers: getChannelLogoUrl() returns it too, so setting a logo URL
     * replaces any error message, and setting an error message replaces the logo URL.
     */
    @Nullable
    public abstract String getErrorMessage();

    /**
     * The channel logo's URL, which PlayerScreenActions.setChannelLogo keeps in the errorMessage
     * field.
     */
    @Nullable
    public String getChannelLogoUrl() {
        return getErrorMessage();
    }

    /**
     * Starts false; isPrepared() returns this same flag.
     */
    public abstract boolean isLoaded();

    @Nullable
    public abstract String getMediaId();

    @Nullable
    public abstract Event getNextEvent();

    /**
     * The playback error, as getPlayerError().
     */
    @Nullable
    public PlayerError getPlaybackError() {
        return getPlayerError();
    }

    /**
     * Boxed so it can be null, unlike getPosition(), which is a primitive int starting at 0.
     * The id of the ad now playing, as getCurrentPlayingAdId().
     */
    @Nullable
    public Long getLastPosition() {
        return getCurrentPlayingAdId();
    }

    @Nullable
    public abstract Event getPreviousEvent();

    /**
     * Non-null, so builder() gives it $UNKNOWN and build() has a value before any channel is
     * known.
     */
    public abstract ChannelType getChannelKind();

    @Nullable
    public abstract String getChannelBackgroundImageUrl();

    @Nullable
    public abstract String getCurrentEventBackgroundImageUrl();

    public abstract String getAssetTitle();

    /**
     * getProgramTitle() returns this id, so that method can also return null.
     */
    @Nullable
    public abstract String getCurrentEventId();

    @Nullable
    public abstract String getPreviewProgress();

    /**
     * This flag, every other isShow flag, the seekbar flag, both guard-time flags,
     * isCurrentLivePositionEnabled() and isInSeekMode() all start false in builder(), so a fresh
     * state shows no controls, overlay, dialogs or loading indicator.
     */
    public abstract boolean isShowSkipBackwardButton();

    @Nullable
    public abstract ParentalRatingInfo getParentalRatingInfo();

    public abstract boolean isShowSkipForwardButton();

    public abstract boolean isShowPlayPauseButton();

    public abstract boolean isShowInfoButton();

    public abstract boolean isShowRestartButton();

    public abstract boolean isShowRecordButton();

    public abstract boolean isShowBackToLiveButton();

    public abstract boolean isShowOverlay();

    public abstract boolean isShowChannelLogo();

    public abstract boolean isShowBingeRow();

    public abstract boolean isShowSettings();

    public abstract boolean isShowChannelList();

    public abstract boolean isSeekbarEnabled();

    /**
     * Starts false, like isBlackoutInGuardTime(); the two flags have separate setters and one
     * never changes the other.
     */
    public abstract boolean isPositionInGuardTime();

    public abstract boolean isBlackoutInGuardTime();

    public abstract boolean isCurrentLivePositionEnabled();

    public abstract boolean isShowPreviewProgress();

    /**
     * getLastAction() returns this too; it is kept apart from getPlayPauseStateInSeekMode(), and
     * setting one leaves the other as it was.
     */
    public abstract PlayerAction getPlayPauseState();

    public abstract boolean isInSeekMode();

    public abstract boolean isShowLoadingIndicator();

    public abstract boolean isShowContinuousPlayDialog();

    public abstract boolean isShowContinuousPlayAgeRatingDialog();

    public abstract boolean isShowAdSkippingDialog();

    /**
     * Marked nullable, yet builder() fills this and getSeenAdIds() with empty lists, so either is
     * null only if a caller passes null to its setter.
     */
    @Nullable
    public abstract List<AdSwitchPoint> getAdSwitchPoints();

    @Nullable
    public abstract List<Long> getSeenAdIds();

    /**
     * No default, so this is null until an ad id is set.
     */
    @Nullable
    public abstract Long getCurrentPlayingAdId();

    /**
     * No default, so this is null until query data is set.
     */
    @Nullable
    public abstract PlayerChannelsCurrentEventsQuery.Data getChannelsCurrentEventsData();

    /**
     * getPlaybackError() returns this same value.
     */
    @Nullable
    public abstract PlayerError getPlayerError();

    @Nullable
    public abstract com.apollographql.apollo.api.Error getNoPlaybackError();

    public abstract PlayerAction getPlayPauseStateInSeekMode();

    /**
     * Null until set; this is a third error slot beside getPlayerError() and getNoPlaybackError(),
     * each with its own setter.
     */
    @Nullable
    public abstract PlaybackRestriction getEventConcurrencyError();

    /**
     * Whether an ad is playing, as {@link #isAdPlaying()}.
     */
    public boolean isEnded() {
        return isAdPlaying();
    }

    /**
     * The last play/pause action, as {@link #getPlayPauseState()}.
     */
    public PlayerAction getLastAction() {
        return getPlayPauseState();
    }

    /**
     * The id of the event playing, as {@link #getCurrentEventId()}, which restart and catch-up ask
     * the backend for.
     */
    public String getProgramTitle() {
        return getCurrentEventId();
    }

    /**
     * Whether the player's content is loaded and prepared, as {@link #isLoaded()}.
     */
    public boolean isPrepared() {
        return isLoaded();
    }

    /**
     * Every non-null property gets a value here, so builder().build() succeeds with no further
     * setters; the nullable properties stay null, except the two lists.
     */
    public static Builder builder() {
        // Not every default is false or zero. Playable starts true, playPauseStateInSeekMode is
        // PLAY while playPauseState is PAUSE, channelKind is $UNKNOWN, and assetTitle starts as an
        // empty string.
        return new PlayerScreenStateValue.Builder()
                .setPosition(0)
                .setDuration(0)
                .setAdPlaying(false)
                .setPlayable(true)
                .setPlayPauseState(PlayerAction.PAUSE)
                .setAssetTitle("")
                .setLoaded(false)
                .setChannelKind(ChannelType.$UNKNOWN)
                .setPlayPauseStateInSeekMode(PlayerAction.PLAY)
                .setSeenAdIds(new ArrayList<>())
                .setShowSkipBackwardButton(false)
                .setShowSkipForwardButton(false)
                .setShowPlayPauseButton(false)
                .setShowInfoButton(false)
                .setShowRestartButton(false)
                .setShowRecordButton(false)
                .setShowBackToLiveButton(false)
                .setShowOverlay(false)
                .setShowChannelLogo(false)
                .setShowBingeRow(false)
                .setShowSettings(false)
                .setShowChannelList(false)
                .setSeekbarEnabled(false)
                .setPositionInGuardTime(false)
                .setBlackoutInGuardTime(false)
                .setCurrentLivePositionEnabled(false)
                .setShowPreviewProgress(false)
                .setInSeekMode(false)
                .setShowLoadingIndicator(false)
                .setShowContinuousPlayDialog(false)
                .setShowContinuousPlayAgeRatingDialog(false)
                .setShowAdSkippingDialog(false)
                .setAdSwitchPoints(new ArrayList<>());
    }

    /**
     * Copies every current value into a new builder; setting some fields and calling build() makes
     * a new state, while this one stays as it was.
     */
    public abstract Builder toBuilder();

    /**
     * AutoValue matches setters to properties by name, not position, so their order here is free.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setCurrentEvent(Event event);

        public abstract Builder setPosition(int position);

        /**
         * Also sets what isEnded() returns.
         */
        public abstract Builder setAdPlaying(boolean adPlaying);

        public abstract Builder setStreamUrl(String streamUrl);

        public abstract Builder setChannelId(String channelId);

        public abstract Builder setDuration(int duration);

        public abstract Builder setPlayable(boolean playable);

        /**
         * Makes a new PlayerState from the builder's values; with a builder from builder() or
         * toBuilder(), every required property already has a value.
         */
        public abstract PlayerState build();

        /**
         * Also sets what isPrepared() returns.
         */
        public abstract Builder setLoaded(boolean loaded);

        /**
         * Also sets what getChannelLogoUrl() returns.
         */
        public abstract Builder setErrorMessage(String errorMessage);

        public abstract Builder setMediaId(String mediaId);

        public abstract Builder setNextEvent(Event event);

        public abstract Builder setPreviousEvent(Event event);

        public abstract Builder setChannelKind(ChannelType channelKind);

        public abstract Builder setChannelBackgroundImageUrl(String channelBackgroundImageUrl);

        public abstract Builder setCurrentEventBackgroundImageUrl(String currentEventBackgroundImageUrl);

        public abstract Builder setAssetTitle(String assetTitle);

        /**
         * Also sets what getProgramTitle() returns.
         */
        public abstract Builder setCurrentEventId(String currentEventId);

        public abstract Builder setPreviewProgress(String previewProgress);

        public abstract Builder setShowSkipBackwardButton(boolean showSkipBackwardButton);

        public abstract Builder setParentalRatingInfo(ParentalRatingInfo parentalRatingInfo);

        public abstract Builder setShowSkipForwardButton(boolean showSkipForwardButton);

        public abstract Builder setShowPlayPauseButton(boolean showPlayPauseButton);

        public abstract Builder setShowInfoButton(boolean showInfoButton);

        public abstract Builder setShowRestartButton(boolean showRestartButton);

        public abstract Builder setShowRecordButton(boolean showRecordButton);

        public abstract Builder setShowBackToLiveButton(boolean showBackToLiveButton);

        public abstract Builder setShowOverlay(boolean showOverlay);

        public abstract Builder setShowChannelLogo(boolean showChannelLogo);

        public abstract Builder setShowBingeRow(boolean showBingeRow);

        public abstract Builder setShowSettings(boolean showSettings);

        public abstract Builder setShowChannelList(boolean showChannelList);

        public abstract Builder setSeekbarEnabled(boolean seekbarEnabled);

        public abstract Builder setPositionInGuardTime(boolean positionInGuardTime);

        public abstract Builder setBlackoutInGuardTime(boolean blackoutInGuardTime);

        public abstract Builder setCurrentLivePositionEnabled(boolean currentLivePositionEnabled);

        public abstract Builder setShowPreviewProgress(boolean showPreviewProgress);

        /**
         * Changes only the normal action; setPlayPauseStateInSeekMode() keeps its own value.
         */
        public abstract Builder setPlayPauseState(PlayerAction playPauseState);

        public abstract Builder setInSeekMode(boolean inSeekMode);

        public abstract Builder setShowLoadingIndicator(boolean showLoadingIndicator);

        public abstract Builder setShowContinuousPlayDialog(boolean showContinuousPlayDialog);

        public abstract Builder setShowContinuousPlayAgeRatingDialog(boolean showContinuousPlayAgeRatingDialog);

        public abstract Builder setShowAdSkippingDialog(boolean showAdSkippingDialog);

        /**
         * Also sets what getSegments() returns.
         */
        public abstract Builder setAdSwitchPoints(List<AdSwitchPoint> adSwitchPoints);

        /**
         * Also sets what getBookmarks() returns.
         */
        public abstract Builder setSeenAdIds(List<Long> seenAdIds);

        /**
         * Also sets what getLastPosition() returns.
         */
        public abstract Builder setCurrentPlayingAdId(Long currentPlayingAdId);

        public abstract Builder setChannelsCurrentEventsData(PlayerChannelsCurrentEventsQuery.Data channelsCurrentEventsData);

        /**
         * Also sets what getPlaybackError() returns.
         */
        public abstract Builder setPlayerError(PlayerError playerError);

        public abstract Builder setNoPlaybackError(com.apollographql.apollo.api.Error noPlaybackError);

        public abstract Builder setPlayPauseStateInSeekMode(PlayerAction playPauseStateInSeekMode);

        public abstract Builder setEventConcurrencyError(PlaybackRestriction eventConcurrencyError);
    }
}
