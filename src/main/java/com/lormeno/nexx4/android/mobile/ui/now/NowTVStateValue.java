/*
 * Holds the now-TV screen state in ten final fields and implements NowState's accessors, value
 * equality, hashing and toString. Changes go through Builder: toBuilder copies every field from an
 * existing state, callers overwrite some of them, and build checks the four required properties
 * before creating a new instance. Lists are stored by reference, not copied, so the list a builder
 * received is the same object the state returns.
 */
package com.lormeno.nexx4.android.mobile.ui.now;

import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.playback.PlayerError;

import com.apollographql.apollo.api.Error;
import app.fragment.PlaybackRestriction;

import java.util.List;
import java.util.Objects;

final class NowTVStateValue extends NowState {
    private final ChannelList channelList;
    private final List<ChannelEvent> channelEvents;
    private final ChannelEvent selectedEvent;
    /**
     * Set only through Builder.setRetryCount; the reducer fills it with the selected event's
     * position, or null.
     */
    private final Integer selectedChannelEventIndex;
    private final boolean controlModeVisible;
    private final boolean videoOnly;
    private final Error noPlaybackError;
    private final List<String> precachedChannels;
    private final PlayerError playerError;
    private final PlaybackRestriction concurrencyError;

    /**
     * Private, so instances come only from Builder.build, which has already rejected null lists
     * and unset flags.
     */
    private NowTVStateValue(ChannelList channelList, List<ChannelEvent> channelEvents, ChannelEvent selectedEvent,
            Integer selectedChannelEventIndex, boolean controlModeVisible, boolean videoOnly, Error noPlaybackError,
            List<String> precachedChannels, PlayerError playerError, PlaybackRestriction concurrencyError) {
        this.channelList = channelList;
        // Stored as given, so later changes to the passed list show through this state.
        this.channelEvents = channelEvents;
        this.selectedEvent = selectedEvent;
        this.selectedChannelEventIndex = selectedChannelEventIndex;
        this.controlModeVisible = controlModeVisible;
        this.videoOnly = videoOnly;
        this.noPlaybackError = noPlaybackError;
        this.precachedChannels = precachedChannels;
        this.playerError = playerError;
        this.concurrencyError = concurrencyError;
    }

    @Override public List<ChannelEvent> channelEvents() {
        return channelEvents;
    }

    @Override public ChannelList channelList() {
        return channelList;
    }

    @Override public PlaybackRestriction concurrencyError() {
        return concurrencyError;
    }

    @Override public Error noPlaybackError() {
        return noPlaybackError;
    }

    @Override public PlayerError playerError() {
        return playerError;
    }

    @Override public List<String> precachedChannels() {
        return precachedChannels;
    }

    @Override public boolean controlModeVisible() {
        return controlModeVisible;
    }

    @Override public ChannelEvent selectedEvent() {
        return selectedEvent;
    }

    @Override public Integer selectedChannelEventIndex() {
        return selectedChannelEventIndex;
    }

    @Override public boolean videoOnly() {
        return videoOnly;
    }

    /**
     * Starts a builder pre-filled with this state's values, which is how the reducer derives each
     * new state.
     */
    @Override public NowState.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Compares against any NowState, not only this class, through its accessors. Nullable fields
     * are compared null-safely, while the two lists are compared directly because build never lets
     * them be null.
     */
    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NowState) {
            NowState that = (NowState) o;
            return (channelList == null ? that.channelList() == null : channelList.equals(that.channelList()))
                && channelEvents.equals(that.channelEvents())
                && (selectedEvent == null ? that.selectedEvent() == null : selectedEvent.equals(that.selectedEvent()))
                && (selectedChannelEventIndex == null ? that.selectedChannelEventIndex() == null
                    : selectedChannelEventIndex.equals(that.selectedChannelEventIndex()))
                && controlModeVisible == that.controlModeVisible()
                && videoOnly == that.videoOnly()
                && (noPlaybackError == null ? that.noPlaybackError() == null
                    : noPlaybackError.equals(that.noPlaybackError()))
                && precachedChannels.equals(that.precachedChannels())
                && (playerError == null ? that.playerError() == null : playerError.equals(that.playerError()))
                && (concurrencyError == null ? that.concurrencyError() == null
                    : concurrencyError.equals(that.concurrencyError()));
        }
        // Anything that is not a NowState, null included, is unequal.
        return false;
    }

    /**
     * Uses the same field order as equals. Each step multiplies by 1000003 and XORs in the next
     * field's hash, with int overflow wrapping. Nulls count as 0, and booleans use 1231 and 1237,
     * the values Boolean.hashCode gives for true and false.
     */
    @Override public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (channelList == null) ? 0 : channelList.hashCode();
        h *= 1000003;
        h ^= channelEvents.hashCode();
        h *= 1000003;
        h ^= (selectedEvent == null) ? 0 : selectedEvent.hashCode();
        h *= 1000003;
        h ^= (selectedChannelEventIndex == null) ? 0 : selectedChannelEventIndex.hashCode();
        h *= 1000003;
        h ^= controlModeVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= videoOnly ? 1231 : 1237;
        h *= 1000003;
        h ^= (noPlaybackError == null) ? 0 : noPlaybackError.hashCode();
        h *= 1000003;
        h ^= precachedChannels.hashCode();
        h *= 1000003;
        h ^= (playerError == null) ? 0 : playerError.hashCode();
        h *= 1000003;
        h ^= (concurrencyError == null) ? 0 : concurrencyError.hashCode();
        return h;
    }

    /**
     * Labels differ from the field names: controlModeVisible prints as scrollToSelected, videoOnly
     * as showControlMode, selectedEvent as selectedChannelEvent and concurrencyError as
     * eventConcurrencyError. Read log output with this mapping.
     */
    @Override public String toString() {
        return "NowTVState{channelList=" + channelList + ", channelEvents=" + channelEvents + ", selectedChannelEvent="
            + selectedEvent + ", selectedChannelEventIndex=" + selectedChannelEventIndex + ", scrollToSelected="
            + controlModeVisible + ", showControlMode=" + videoOnly + ", noPlaybackError=" + noPlaybackError
            + ", preCachedChannels=" + precachedChannels + ", playerError=" + playerError
            + ", eventConcurrencyError=" + concurrencyError + "}";
    }

    /**
     * The two required flags are Boolean wrappers so build can tell "never set" (null) from false.
     */
    static final class Builder extends NowState.Builder {
        private ChannelList channelList;
        private List<ChannelEvent> channelEvents;
        private ChannelEvent selectedEvent;
        private Integer selectedChannelEventIndex;
        private Boolean controlModeVisible;
        private Boolean videoOnly;
        private Error noPlaybackError;
        private List<String> precachedChannels;
        private PlayerError playerError;
        private PlaybackRestriction concurrencyError;

        Builder() {
        }

        /**
         * Copies references only, so the new builder and the source state share the same list
         * objects until a setter replaces them.
         */
        private Builder(NowState source) {
            channelList = source.channelList();
            channelEvents = source.channelEvents();
            selectedEvent = source.selectedEvent();
            selectedChannelEventIndex = source.selectedChannelEventIndex();
            controlModeVisible = source.controlModeVisible();
            videoOnly = source.videoOnly();
            noPlaybackError = source.noPlaybackError();
            precachedChannels = source.precachedChannels();
            playerError = source.playerError();
            concurrencyError = source.concurrencyError();
        }

        /**
         * Collects the name of each missing required property, using the toString labels. For
         * example, a fresh builder with only setChannelEvents called fails with "Missing required
         * properties: scrollToSelected showControlMode preCachedChannels".
         */
        @Override public NowState build() {
            String missing = "";
            // channelList, selectedEvent, the index and the errors are not checked, so they may be
            // null in a built state.
            if (channelEvents == null) {
                missing += " channelEvents";
            }
            if (controlModeVisible == null) {
                missing += " scrollToSelected";
            }
            if (videoOnly == null) {
                missing += " showControlMode";
            }
            if (precachedChannels == null) {
                missing += " preCachedChannels";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new NowTVStateValue(channelList, channelEvents, selectedEvent, selectedChannelEventIndex,
                controlModeVisible, videoOnly, noPlaybackError, precachedChannels, playerError, concurrencyError);
        }

        @Override public NowState.Builder setChannelEvents(List<ChannelEvent> channelEvents) {
            // Null throws NullPointerException at set time, before build is reached.
            Objects.requireNonNull(channelEvents, "Null channelEvents");
            this.channelEvents = channelEvents;
            return this;
        }

        /**
         * channelList and the three error fields are optional, and passing null clears them.
         */
        @Override public NowState.Builder setChannelList(ChannelList channelList) {
            this.channelList = channelList;
            return this;
        }

        @Override public NowState.Builder setConcurrencyError(PlaybackRestriction concurrencyError) {
            this.concurrencyError = concurrencyError;
            return this;
        }

        @Override public NowState.Builder setNoPlaybackError(Error noPlaybackError) {
            this.noPlaybackError = noPlaybackError;
            return this;
        }

        @Override public NowState.Builder setPlayerError(PlayerError playerError) {
            this.playerError = playerError;
            return this;
        }

        @Override public NowState.Builder setPrecachedChannels(List<String> precachedChannels) {
            Objects.requireNonNull(precachedChannels, "Null preCachedChannels");
            this.precachedChannels = precachedChannels;
            return this;
        }

        /**
         * Takes a primitive, so once set through here the flag cannot be null at build.
         */
        @Override public NowState.Builder setControlModeVisible(boolean controlModeVisible) {
            this.controlModeVisible = controlModeVisible;
            return this;
        }

        @Override public NowState.Builder setSelectedEvent(ChannelEvent selectedEvent) {
            this.selectedEvent = selectedEvent;
            return this;
        }

        /**
         * Writes selectedChannelEventIndex; null means no selected position.
         */
        @Override public NowState.Builder setRetryCount(Integer selectedChannelEventIndex) {
            this.selectedChannelEventIndex = selectedChannelEventIndex;
            return this;
        }

        @Override public NowState.Builder setVideoOnly(boolean videoOnly) {
            this.videoOnly = videoOnly;
            return this;
        }
    }
}
