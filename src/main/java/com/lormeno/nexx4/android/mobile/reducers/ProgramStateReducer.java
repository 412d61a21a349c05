/*
 * Builds PlayerState changes for the player screen: each with-method copies the given state
 * through toBuilder, sets one or a few fields and builds a new PlayerState. create supplies a
 * PlayerScreenReducer as the concrete reducer, and initialState and reset give the builder's
 * defaults. The field each method writes is noted below, because later readers see that field and
 * not the method or parameter name.
 */
package com.lormeno.nexx4.android.mobile.reducers;

import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.playback.AdSwitchPoint;
import com.lormeno.nexx4.android.mobile.playback.PlayerError;
import com.lormeno.nexx4.android.mobile.player.state.PlayerState;

import app.cast.PlayerChannelsCurrentEventsQuery;
import app.fragment.ParentalRatingInfo;
import app.fragment.PlaybackRestriction;
import app.type.ChannelType;
import com.apollographql.apollo.api.Error;
import d.k.a.h_2;

import java.util.ArrayList;
import java.util.List;

public abstract class ProgramStateReducer implements h_2<PlayerState> {
    /**
     * Returns a PlayerScreenReducer instance as the concrete reducer.
     */
    public static ProgramStateReducer create() {
        return new PlayerScreenReducer();
    }

    PlayerState initialState() {
        return PlayerState.builder().build();
    }

    /**
     * Discards the state and returns the builder defaults.
     */
    PlayerState reset(PlayerState state) {
        return initialState();
    }

    /**
     * Stores the list as the ad switch points.
     */
    PlayerState withChannels(PlayerState state,
                      List<AdSwitchPoint> channels) {
        return state.toBuilder().setAdSwitchPoints(channels).build();
    }

    /**
     * Writes the string into assetTitle.
     */
    PlayerState withThumbnailUrl(PlayerState state,
                      String thumbnailUrl) {
        return state.toBuilder().setAssetTitle(thumbnailUrl).build();
    }


    /**
     * Writes the string into channelBackgroundImageUrl.
     */
    PlayerState withDescription(PlayerState state,
                      String description) {
        return state.toBuilder().setChannelBackgroundImageUrl(description).build();
    }

    /**
     * Sets the playable flag.
     */
    PlayerState withEnabled(PlayerState state,
                      boolean enabled) {
        return state.toBuilder().setPlayable(enabled).build();
    }

    /**
     * Stores the ChannelType as channelKind.
     */
    PlayerState withMetadata(PlayerState state,
                      ChannelType channelType) {
        return state.toBuilder().setChannelKind(channelType).build();
    }

    /**
     * Writes the string into errorMessage.
     */
    PlayerState withName(PlayerState state,
                      String name) {
        return state.toBuilder().setErrorMessage(name).build();
    }

    /**
     * Sets the loaded flag.
     */
    PlayerState withHd(PlayerState state,
                      boolean hd) {
        return state.toBuilder().setLoaded(hd).build();
    }

    /**
     * Stores the current-events query data as given.
     */
    PlayerState withChannelsCurrentEventsData(PlayerState state,
                      PlayerChannelsCurrentEventsQuery.Data playbackSpeed) {
        return state.toBuilder().setChannelsCurrentEventsData(playbackSpeed).build();
    }

    /**
     * Writes the string into mediaId.
     */
    PlayerState withLanguage(PlayerState state,
                      String language) {
        return state.toBuilder().setMediaId(language).build();
    }

    /**
     * Sets the event together with its id and image URL, and both become null when the event is
     * null, so no id or image from an earlier event is left behind. showInfoButton is always set
     * to true, even for a null event.
     */
    PlayerState withCurrentEvent(PlayerState state,
                      Event currentEvent) {

        String eventId = null;
        String eventThumbnail = null;

        if(currentEvent != null) {
            eventId = currentEvent.id();
            eventThumbnail = currentEvent.imageUrl();
        }

        return state.toBuilder()
                .setCurrentEvent(currentEvent)
                .setCurrentEventId(eventId)
                .setCurrentEventBackgroundImageUrl(eventThumbnail)
                .setShowInfoButton(true)
                .build();
    }

    /**
     * Stores the Long, which may be null, as currentPlayingAdId.
     */
    PlayerState withLastUpdated(PlayerState state,
                      Long lastUpdated) {
        return state.toBuilder().setCurrentPlayingAdId(lastUpdated).build();
    }

    /**
     * Writes the string into currentEventBackgroundImageUrl, the same field that withCurrentEvent
     * fills from the event image, so whichever call runs later wins.
     */
    PlayerState withCategory(PlayerState state,
                      String category) {

        return state.toBuilder().setCurrentEventBackgroundImageUrl(category).build();
    }

    /**
     * Stores the PlaybackRestriction as eventConcurrencyError.
     */
    PlayerState withStreamConfig(PlayerState state,
                      PlaybackRestriction streamConfiguration) {

        return state.toBuilder().setEventConcurrencyError(streamConfiguration).build();
    }

    PlayerState withPreviewProgress(PlayerState state,
                      boolean flag) {
        return state.toBuilder().setShowPreviewProgress(flag).build();
    }

    /**
     * Sets the adPlaying flag.
     */
    PlayerState withLoop(PlayerState state,
                      boolean isLoop) {

        return state.toBuilder().setAdPlaying(isLoop).build();
    }

    /**
     * Sets the blackoutInGuardTime flag.
     */
    PlayerState withRepeat(PlayerState state,
                      boolean isRepeat) {

        return state.toBuilder().setBlackoutInGuardTime(isRepeat).build();
    }

    /**
     * Sets the positionInGuardTime flag.
     */
    PlayerState withShuffle(PlayerState state,
                      boolean isShuffle) {
        return state.toBuilder().setPositionInGuardTime(isShuffle).build();
    }

    /**
     * Stores the event as nextEvent only, without deriving an id or image as withCurrentEvent
     * does.
     */
    PlayerState withNextEvent(PlayerState state,
                      Event currentEvent) {
        return state.toBuilder().setNextEvent(currentEvent).build();
    }

    /**
     * Stores the Apollo Error as noPlaybackError.
     */
    PlayerState withPlaybackError(PlayerState state,
                      Error noPlaybackError) {
        return state.toBuilder().setNoPlaybackError(noPlaybackError).build();
    }

    /**
     * Stores the value as parentalRatingInfo.
     */
    PlayerState withTimeline(PlayerState state,
                      ParentalRatingInfo timeline) {
        return state.toBuilder().setParentalRatingInfo(timeline).build();
    }

    /**
     * Stores the action as playPauseState.
     */
    PlayerState withViewMode(PlayerState state,
                      PlayerState.PlayerAction viewMode) {
        return state.toBuilder().setPlayPauseState(viewMode).build();
    }

    /**
     * Stores the action as playPauseStateInSeekMode.
     */
    PlayerState withPreviousViewMode(PlayerState state,
                      PlayerState.PlayerAction previousViewMode) {
        return state.toBuilder().setPlayPauseStateInSeekMode(previousViewMode).build();
    }

    /**
     * Stores the PlayerError as playerError.
     */
    PlayerState withSubtitleTrack(PlayerState state,
                      PlayerError subtitleTrack) {
        return state.toBuilder().setPlayerError(subtitleTrack).build();
    }

    /**
     * Writes the string into previewProgress.
     */
    PlayerState withTitle(PlayerState state,
                      String title) {
        return state.toBuilder().setPreviewProgress(title).build();
    }


    /**
     * Stores the event as previousEvent.
     */
    PlayerState withEvent(PlayerState state,
                      com.lormeno.nexx4.android.mobile.data.models.Event event) {
        return state.toBuilder().setPreviousEvent(event).build();
    }

    /**
     * Sets the seekbarEnabled flag.
     */
    PlayerState withLive(PlayerState state,
                      boolean isLive) {
        return state.toBuilder().setSeekbarEnabled(isLive).build();
    }

    /**
     * Builds a new list from the current bookmarks, or an empty list when they are null, then
     * appends time and stores the result as seenAdIds. For example, bookmarks [10, 20] and time 30
     * give [10, 20, 30], and the bookmarks list itself is not changed.
     */
    PlayerState withAddedTime(PlayerState state,
                      long time) {
      List<Long> list = new ArrayList<>();
      if (state.getBookmarks() != null) {
          list.addAll(state.getBookmarks());
      }
      list.add(time);
        return state.toBuilder()
                  .setSeenAdIds(list)
                  .build();
    }

    /**
     * Sets the showAdSkippingDialog flag.
     */
    PlayerState withPaused(PlayerState state,
                      boolean isPaused) {
        return state.toBuilder()
                  .setShowAdSkippingDialog(isPaused)
                  .build();
    }

    /**
     * Sets the showBackToLiveButton flag.
     */
    PlayerState withFullscreen(PlayerState state, boolean isFullscreen) {
        return state.toBuilder().setShowBackToLiveButton(isFullscreen).build();
    }

    /**
     * Sets the showBingeRow flag.
     */
    PlayerState withCatchup(PlayerState state,
                      boolean catchup) {
        return state.toBuilder()
                  .setShowBingeRow(catchup)
                  .build();
    }

    /**
     * Writes the int into position.
     */
    PlayerState withDuration(PlayerState state,
                      int duration) {
        return state.toBuilder().setPosition(duration).build();
    }

    /**
     * Sets the showChannelLogo flag.
     */
    PlayerState withShowChannelLogo(PlayerState state, boolean startOver) {
        return state.toBuilder().setShowChannelLogo(startOver).build();
    }

    /**
     * Sets the showRestartButton flag.
     */
    PlayerState withRestart(PlayerState state, boolean restart) {
        return state.toBuilder().setShowRestartButton(restart).build();
    }

    /**
     * Sets the showContinuousPlayAgeRatingDialog flag.
     */
    PlayerState withReplayable(PlayerState state, boolean replayable) {
        return state.toBuilder().setShowContinuousPlayAgeRatingDialog(replayable).build();
    }

    /**
     * Sets the showContinuousPlayDialog flag.
     */
    PlayerState withSeekable(PlayerState state, boolean seekable) {
        return state.toBuilder().setShowContinuousPlayDialog(seekable).build();
    }

    /**
     * Sets showInfoButton, the same flag that withCurrentEvent sets to true, so the later call
     * decides its value.
     */
    PlayerState withPinned(PlayerState state, boolean pinned) {
        return state.toBuilder().setShowInfoButton(pinned).build();
    }

    /**
     * Sets the showLoadingIndicator flag.
     */
    PlayerState withAutoplay(PlayerState state, boolean autoplay) {
        return state.toBuilder().setShowLoadingIndicator(autoplay).build();
    }

    /**
     * Sets the showOverlay flag.
     */
    PlayerState withHidden(PlayerState state, boolean hidden) {
        return state.toBuilder().setShowOverlay(hidden).build();
    }

    /**
     * Sets the showPlayPauseButton flag.
     */
    PlayerState withSkipIntro(PlayerState state, boolean skipIntro) {
        return state.toBuilder().setShowPlayPauseButton(skipIntro).build();
    }

    PlayerState withSkipForward(PlayerState state, boolean recordable) {
        return state.toBuilder().setShowSkipForwardButton(recordable).build();
    }

    /**
     * Sets the showRecordButton flag.
     */
    PlayerState withRecording(PlayerState state, boolean recording) {
        return state.toBuilder().setShowRecordButton(recording).build();
    }

    /**
     * Sets the showSkipBackwardButton flag.
     */
    PlayerState withSkipBack(PlayerState state, boolean subscribed) {
        return state.toBuilder().setShowSkipBackwardButton(subscribed).build();
    }

    /**
     * Sets the showSettings flag.
     */
    PlayerState withLocked(PlayerState state, boolean locked) {
        return state.toBuilder().setShowSettings(locked).build();
    }

    /**
     * Sets the inSeekMode flag.
     */
    PlayerState withSeekbarMotionStarted(PlayerState state, boolean playable) {
        return state.toBuilder().setInSeekMode(playable).build();
    }

    PlayerState withShowChannelList(PlayerState state, boolean minimized) {
        return state.toBuilder().setShowChannelList(minimized).build();
    }

    /**
     * Sets channelId from the first string and streamUrl from the second.
     */
    PlayerState withStartEndTime(PlayerState state,
                      String channelId,
                      String channelImage) {

        return state.toBuilder()
                  .setChannelId(channelId)
                  .setStreamUrl(channelImage)
                  .build();
    }

    /**
     * Writes the int into duration, while withDuration writes to position.
     */
    PlayerState withPosition(PlayerState state,
                      int bookmarkPosition) {
        return state.toBuilder()
                  .setDuration(bookmarkPosition)
                  .build();
    }

    /**
     * Sets the currentLivePositionEnabled flag.
     */
    PlayerState withFavorite(PlayerState state,
                      boolean isFavorite) {

        return state.toBuilder()
                  .setCurrentLivePositionEnabled(isFavorite)
                  .build();
    }
}
