package com.lormeno.nexx4.android.mobile.reducers;

import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.playback.AdSwitchPoint;
import com.lormeno.nexx4.android.mobile.playback.PlayerError;
import com.lormeno.nexx4.android.mobile.player.state.PlayerState;

import app.cast.PlayerChannelsCurrentEventsQuery;
import app.fragment.ParentalRatingInfo;
import app.fragment.PlaybackRestriction;
import app.type.ChannelType;
import common.errors.core.model.NoPlaybackError;
import d.k.a.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Each with-method returns a new PlayerState from state.toBuilder() with one or a few fields
 * changed. All other fields are carried over, and reset() discards them all.
 */
public abstract class ProgramStateReducer implements h_2<PlayerState> {
    public static ProgramStateReducer create() {
        return new PlayerScreenReducer();
    }

    /**
     * Built from an empty builder, so every field has the builder's default value.
     */
    PlayerState initialState() {
        return PlayerState.builder().build();
    }

    PlayerState reset(PlayerState state) {
        return initialState();
    }

    PlayerState withChannels(PlayerState state,
                      List<AdSwitchPoint> channels) {
        return state.toBuilder().channels(channels).build();
    }

    PlayerState withThumbnailUrl(PlayerState state,
                      String thumbnailUrl) {
        return state.toBuilder().thumbnailUrl(thumbnailUrl).build();
    }


    PlayerState withDescription(PlayerState state,
                      String description) {
        return state.toBuilder().description(description).build();
    }

    PlayerState withEnabled(PlayerState state,
                      boolean enabled) {
        return state.toBuilder().enabled(enabled).build();
    }

    PlayerState withMetadata(PlayerState state,
                      ChannelType channelType) {
        return state.toBuilder().channelType(channelType).build();
    }

    PlayerState withName(PlayerState state,
                      String name) {
        return state.toBuilder().name(name).build();
    }

    PlayerState withHd(PlayerState state,
                      boolean hd) {
        return state.toBuilder().hd(hd).build();
    }

    PlayerState withPlaybackSpeed(PlayerState state,
                      PlayerChannelsCurrentEventsQuery.Data playbackSpeed) {
        return state.toBuilder().playbackSpeed(playbackSpeed).build();
    }

    PlayerState withLanguage(PlayerState state,
                      String language) {
        return state.toBuilder().language(language).build();
    }

    /**
     * A null event also clears currentEventId and currentEventImageUrl. Pinned is always set to
     * true here, even when the event is null. Call withPinned afterwards to change it.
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
                .currentEvent(currentEvent)
                .currentEventId(eventId)
                .currentEventImageUrl(eventThumbnail)
                .pinned(true)
                .build();
    }

    /**
     * Takes a boxed Long, so null can be stored. withDuration and withPosition take a primitive
     * int and cannot clear their fields.
     */
    PlayerState withLastUpdated(PlayerState state,
                      Long lastUpdated) {
        return state.toBuilder().lastUpdated(lastUpdated).build();
    }

    PlayerState withCategory(PlayerState state,
                      String category) {

        return state.toBuilder().currentEventImageUrl(category).build();
    }

    PlayerState withStreamConfig(PlayerState state,
                      PlaybackRestriction streamConfiguration) {

        return state.toBuilder().streamConfiguration(streamConfiguration).build();
    }

    PlayerState withStateFlag(PlayerState state,
                      boolean flag) {
        return state.toBuilder().stateFlag(flag).build();
    }

    PlayerState withLoop(PlayerState state,
                      boolean isLoop) {

        return state.toBuilder().loop(isLoop).build();
    }

    PlayerState withRepeat(PlayerState state,
                      boolean isRepeat) {

        return state.toBuilder().repeat(isRepeat).build();
    }

    PlayerState withShuffle(PlayerState state,
                      boolean isShuffle) {
        return state.toBuilder().shuffle(isShuffle).build();
    }

    /**
     * Only nextEvent changes. The current event fields are left as they are.
     */
    PlayerState withNextEvent(PlayerState state,
                      Event currentEvent) {
        return state.toBuilder().nextEvent(currentEvent).build();
    }

    PlayerState withPlaybackError(PlayerState state,
                      NoPlaybackError noPlaybackError) {
        return state.toBuilder().playbackError(noPlaybackError).build();
    }

    PlayerState withTimeline(PlayerState state,
                      ParentalRatingInfo timeline) {
        return state.toBuilder().timeline(timeline).build();
    }

    /**
     * Sets only viewMode. previousViewMode is not updated here, so callers that need the prior
     * mode must call withPreviousViewMode separately.
     */
    PlayerState withViewMode(PlayerState state,
                      PlayerState.PlayerAction viewMode) {
        return state.toBuilder().viewMode(viewMode).build();
    }

    PlayerState withPreviousViewMode(PlayerState state,
                      PlayerState.PlayerAction previousViewMode) {
        return state.toBuilder().previousViewMode(previousViewMode).build();
    }

    PlayerState withSubtitleTrack(PlayerState state,
                      PlayerError subtitleTrack) {
        return state.toBuilder().subtitleTrack(subtitleTrack).build();
    }

    PlayerState withTitle(PlayerState state,
                      String title) {
        return state.toBuilder().title(title).build();
    }


    /**
     * Sets only event. currentEvent, currentEventId and currentEventImageUrl are untouched.
     */
    PlayerState withEvent(PlayerState state,
                      com.lormeno.nexx4.android.mobile.data.models.Event event) {
        return state.toBuilder().event(event).build();
    }

    PlayerState withLive(PlayerState state,
                      boolean isLive) {
        return state.toBuilder().live(isLive).build();
    }

    /**
     * Copies the existing bookmarks into a new list and appends time at the end. A null bookmark
     * list counts as empty. Duplicates are not removed, and the previous list is never modified.
     */
    PlayerState withAddedTime(PlayerState state,
                      long time) {
      List<Long> list = new ArrayList<>();
      if (state.getBookmarks() != null) {
          list.addAll(state.getBookmarks());
      }
      list.add(time);
        return state.toBuilder()
                  .bookmarks(list)
                  .build();
    }

    PlayerState withPaused(PlayerState state,
                      boolean isPaused) {
        return state.toBuilder()
                  .paused(isPaused)
                  .build();
    }

    PlayerState withFullscreen(PlayerState state, boolean isFullscreen) {
        return state.toBuilder().fullscreen(isFullscreen).build();
    }

    PlayerState withCatchup(PlayerState state,
                      boolean catchup) {
        return state.toBuilder()
                  .catchup(catchup)
                  .build();
    }

    PlayerState withDuration(PlayerState state,
                      int duration) {
        return state.toBuilder().duration(duration).build();
    }

    PlayerState withStartOver(PlayerState state, boolean startOver) {
        return state.toBuilder().startOver(startOver).build();
    }

    PlayerState withRestart(PlayerState state, boolean restart) {
        return state.toBuilder().restart(restart).build();
    }

    PlayerState withReplayable(PlayerState state, boolean replayable) {
        return state.toBuilder().replayable(replayable).build();
    }

    PlayerState withSeekable(PlayerState state, boolean seekable) {
        return state.toBuilder().seekable(seekable).build();
    }

    /**
     * Overrides the pinned flag that withCurrentEvent forces to true.
     */
    PlayerState withPinned(PlayerState state, boolean pinned) {
        return state.toBuilder().pinned(pinned).build();
    }

    PlayerState withAutoplay(PlayerState state, boolean autoplay) {
        return state.toBuilder().autoplay(autoplay).build();
    }

    PlayerState withHidden(PlayerState state, boolean hidden) {
        return state.toBuilder().hidden(hidden).build();
    }

    PlayerState withSkipIntro(PlayerState state, boolean skipIntro) {
        return state.toBuilder().skipIntro(skipIntro).build();
    }

    PlayerState withRecordable(PlayerState state, boolean recordable) {
        return state.toBuilder().recordable(recordable).build();
    }

    PlayerState withRecording(PlayerState state, boolean recording) {
        return state.toBuilder().recording(recording).build();
    }

    PlayerState withSubscribed(PlayerState state, boolean subscribed) {
        return state.toBuilder().subscribed(subscribed).build();
    }

    PlayerState withLocked(PlayerState state, boolean locked) {
        return state.toBuilder().locked(locked).build();
    }

    PlayerState withPlayable(PlayerState state, boolean playable) {
        return state.toBuilder().playable(playable).build();
    }

    PlayerState withMinimized(PlayerState state, boolean minimized) {
        return state.toBuilder().minimized(minimized).build();
    }

    /**
     * Channel id and image are set in one step, so both come from the same call.
     */
    PlayerState withChannelInfo(PlayerState state,
                      String channelId,
                      String channelImage) {

        return state.toBuilder()
                  .channelId(channelId)
                  .channelImage(channelImage)
                  .build();
    }

    PlayerState withPosition(PlayerState state,
                      int bookmarkPosition) {
        return state.toBuilder()
                  .position(bookmarkPosition)
                  .build();
    }

    PlayerState withFavorite(PlayerState state,
                      boolean isFavorite) {

        return state.toBuilder()
                  .favorite(isFavorite)
                  .build();
    }
}
