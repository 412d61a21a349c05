/*
 * Turns a PlayerState and an action into the next PlayerState by comparing the string in action.a
 * against fixed constants and passing action.b(0), cast to the helper's parameter type, to one
 * helper inherited from ProgramStateReducer. Strings with three prefixes are handled in this one
 * switch: PlayerScreenActions_, PlayerScreenState_ and StreamingActions_. A missing state is first
 * replaced by initialState(), so the first dispatch builds from scratch. Any unmatched string
 * returns the state it was given.
 */
package com.lormeno.nexx4.android.mobile.reducers;

import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.player.state.PlayerState;
import com.lormeno.nexx4.android.mobile.playback.PlayerError;

import app.cast.PlayerChannelsCurrentEventsQuery;
import app.fragment.ParentalRatingInfo;
import app.fragment.PlaybackRestriction;
import app.type.ChannelType;

import java.util.List;

class PlayerScreenReducer extends ProgramStateReducer {
    /**
     * Each matched case returns whatever its helper builds, so the returned object depends on that
     * helper; only the default case is sure to hand back the incoming state itself.
     */
    @Override
    public PlayerState a(PlayerState state, d.k.a.a_2 action) {

        // A null state is treated as the start, so even an unmatched action on a null state
        // returns a built initial state rather than null.
        if (state == null) {
            state = initialState();
        }

        // A switch on a String throws NullPointerException when action.a is null, before any case
        // is tried; matching is exact and case-sensitive.
        switch (action.a) {
            case "PlayerScreenActions_PLAYER_CHANGED_PROGRESS":
                // Each cast checks the runtime type: an Integer here passes, while a Long would
                // throw ClassCastException; a null value passes any cast and reaches the helper as
                // null.
                return withDuration(state, (Integer) action.b(0));
            case "PlayerScreenActions_SET_SHOW_BINGE_ROW":
                return withCatchup(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SET_AD_SWITCH_POINTS":
                return withChannels(state, (List) action.b(0));
            case "PlayerScreenActions_SET_CURRENT_CHANNEL_ID":
                return withLanguage(state, (String) action.b(0));
            case "PlayerScreenActions_SET_CHANNEL_SUBSCRIBED":
                return withHd(state, (Boolean) action.b(0));
            // This case and SET_PLAY_PAUSE_STATE both carry a PlayerState.PlayerAction; this one
            // goes to withPreviousViewMode, the other to withViewMode.
            case "PlayerScreenActions_SET_PLAY_PAUSE_STATE_IN_SEEK_MODE":
                return withPreviousViewMode(state, (PlayerState.PlayerAction) action.b(0));
            case "PlayerScreenActions_SET_SHOW_SETTINGS":
                return withLocked(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SHOW_LOADING_INDICATOR":
                return withAutoplay(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SET_SEEKBAR_ENABLED":
                return withLive(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SET_CHANNELS_CURRENT_EVENTS_DATA":
                return withChannelsCurrentEventsData(state, (PlayerChannelsCurrentEventsQuery.Data) action.b(0));
            case "PlayerScreenActions_SHOW_PROGRESS_PREVIEW_ON_THUMB":
                return withTitle(state, (String) action.b(0));
            case "PlayerScreenActions_SET_CHANNEL_BLOCKED":
                return withEnabled(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SET_IS_BLACKOUT_IN_GUARD_TIME":
                return withRepeat(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SET_SHOW_PLAY_PAUSE":
                return withSkipIntro(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SET_CURRENT_LIVE_POSITION":
                return withFavorite(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SET_SEEN_AD_IDS":
                return withAddedTime(state, (Long) action.b(0));
            // This is the only case with the PlayerScreenState_ prefix, so a PlayerScreenActions_
            // string with the same suffix falls through to default.
            case "PlayerScreenState_SET_SHOW_CONTINUOUS_PLAY_LIMIT_DIALOG":
                return withReplayable(state, (Boolean) action.b(0));
            // StreamingActions_ strings are matched here too, so these three streaming cases also
            // update PlayerState.
            case "StreamingActions_SET_EVENT_CONCURRENCY_ERROR":
                return withStreamConfig(state, (PlaybackRestriction) action.b(0));
            case "PlayerScreenActions_SHOW_PREVIEW_PROGRESS":
                return withPreviewProgress(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SET_SHOW_RESTART":
                return withRestart(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SET_PREVIOUS_EVENT":
                return withEvent(state, (Event) action.b(0));
            case "PlayerScreenActions_USER_CHANGED_PROGRESS":
                return withPosition(state, (Integer) action.b(0));
            case "PlayerScreenActions_SET_SHOW_CHANNEL_LOGO":
                return withShowChannelLogo(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SET_IS_POSITION_IN_GUARD_TIME":
                return withShuffle(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SET_PARENTAL_RATING_INFO":
                return withTimeline(state, (ParentalRatingInfo) action.b(0));
            case "PlayerScreenActions_SET_EVENT_BACKGROUND_IMAGE_URL":
                return withCategory(state, (String) action.b(0));
            case "PlayerScreenActions_SET_CHANNEL_BACKGROUND_IMAGE":
                return withDescription(state, (String) action.b(0));
            case "PlayerScreenActions_SET_SHOW_INFO":
                return withPinned(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SET_SHOW_BACK_TO_LIVE":
                return withFullscreen(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SET_SHOW_AD_SKIPPING_DIALOG":
                return withPaused(state, (Boolean) action.b(0));
            // This is the only case that reads two values; action.b(0) and action.b(1) are both
            // cast to String and passed in that order.
            case "PlayerScreenActions_SET_START_END_TIME":
                return withStartEndTime(state, (String) action.b(0), (String) action.b(1));
            case "PlayerScreenActions_SET_SHOW_SKIP_FORWARD":
                return withSkipForward(state, (Boolean) action.b(0));
            // Nothing is read from action.b here; the current state goes straight to reset.
            case "PlayerScreenActions_RESET":
                return reset(state);
            case "PlayerScreenActions_SET_ASSET_TITLE":
                return withThumbnailUrl(state, (String) action.b(0));
            case "PlayerScreenActions_SET_CURRENT_EVENT":
                return withCurrentEvent(state, (Event) action.b(0));
            case "PlayerScreenActions_SET_NEXT_EVENT":
                return withNextEvent(state, (Event) action.b(0));
            case "PlayerScreenActions_SET_SHOW_CONTINUOUS_PLAY_DIALOG":
                return withSeekable(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SET_SHOW_SKIP_BACK":
                return withSkipBack(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SET_SHOW_RECORD":
                return withRecording(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SET_SEEKBAR_MOTION_STARTED":
                return withSeekbarMotionStarted(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SET_CURRENT_PLAYING_AD_ID":
                return withLastUpdated(state, (Long) action.b(0));
            case "PlayerScreenActions_SET_CHANNEL_KIND":
                return withMetadata(state, (ChannelType) action.b(0));
            case "PlayerScreenActions_SET_CHANNEL_LOGO":
                return withName(state, (String) action.b(0));
            case "StreamingActions_SET_PLAYER_ERROR":
                return withSubtitleTrack(state, (PlayerError) action.b(0));
            case "PlayerScreenActions_SET_IS_AD_PLAYING":
                return withLoop(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SET_SHOW_OVERLAY":
                return withHidden(state, (Boolean) action.b(0));
            case "StreamingActions_SET_NO_PLAYBACK_ERROR":
                // The cast is to the Apollo GraphQL API Error type, written in full because this
                // file does not import it.
                return withPlaybackError(state, (com.apollographql.apollo.api.Error) action.b(0));
            case "PlayerScreenActions_SET_SHOW_CHANNELLIST":
                return withShowChannelList(state, (Boolean) action.b(0));
            case "PlayerScreenActions_SET_PLAY_PAUSE_STATE":
                return withViewMode(state, (PlayerState.PlayerAction) action.b(0));
            // Unmatched strings return the same state object, which is the fresh initialState()
            // when the input was null.
            default:
                return state;
        }
    }
}
