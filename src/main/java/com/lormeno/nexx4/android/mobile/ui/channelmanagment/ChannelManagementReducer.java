/*
 * Turns channel-management actions into new ChannelManagementState values, tracking each channel's
 * replay confirmation plus whole-list enabled and disabled flags. ChannelManagementReducerImpl
 * picks the method from the action type, and each method builds its result from the old state
 * through toBuilder. Selection methods change isChannelReplayConfirmed on the Channel objects the
 * old state already holds and pass the same list on, so old and new states share one list.
 * setDataState appends to that list, and only resetState or emptyState starts a fresh one.
 */
package com.lormeno.nexx4.android.mobile.ui.channelmanagment;

import com.lormeno.nexx4.android.mobile.data.models.Channel;

import app.channels.ChannelsQuery;

import d.k.a.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * create() hands out the concrete subclass that supplies the action dispatch.
 */
public abstract class ChannelManagementReducer implements h_2<ChannelManagementState> {
    public static ChannelManagementReducer create() {
        return new ChannelManagementReducerImpl();
    }

    ChannelManagementState deselectAllState(ChannelManagementState oldState) {
        // Set all channels as unconfirmed
        List<Channel> channels = oldState.getChannels();

        // Unlike selectAllState, this clears every channel, entitled or not.
        for (Channel channel : oldState.getChannels()) {
            channel.isChannelReplayConfirmed =  Boolean.FALSE;
        }

        return oldState.toBuilder()
                .setChannels(channels)
                .setAllChannelEnabled(false)
                .setAllChannelDisabled(true)
                .build();
    }

    /**
     * Data and recommended ids stay null here; the builder accepts null for both.
     */
    ChannelManagementState emptyState() {
        return ChannelManagementState.builder()
                // Start with an empty list
                .setChannels(new ArrayList<>())
                .setAllChannelEnabled(false)
                .setAllChannelDisabled(false)
                .build();
    }

    ChannelManagementState resetState(ChannelManagementState oldState) {
        return emptyState();
    }

    ChannelManagementState selectAllState(ChannelManagementState oldState) {
        List<Channel> channels = oldState.getChannels();

        for (Channel channel : channels) {
            // Only entitled channels get confirmed
            if (channel.entitlements != null) {
                channel.isChannelReplayConfirmed = Boolean.TRUE;
            }
        }

        return oldState.toBuilder()
                .setChannels(channels)
                .setAllChannelEnabled(true)
                .setAllChannelDisabled(false)
                .build();
    }

    /**
     * Reads ids from the state, so SET_RECOMMENDED_CHANNELS_ID must have been reduced first; with
     * a null map every channel ends up unconfirmed and not recommended, yet the enabled flag is
     * still set.
     */
    ChannelManagementState selectRecommendedState(ChannelManagementState oldState) {
        Map<String, String> recommendedList = oldState.getRecommendedChannelsId();
        List<Channel> channels = oldState.getChannels();

        for (Channel channel : channels) {
            // Confirm entitled recommended channels, unconfirm all others
            if (channel.entitlements != null && recommendedList != null && recommendedList.containsKey(channel.id)) {
                channel.isChannelReplayConfirmed = Boolean.TRUE;
                channel.isRecommendedChannel = true;
            } else {
                channel.isChannelReplayConfirmed = Boolean.FALSE;
                channel.isRecommendedChannel = false;
            }
        }

        return oldState.toBuilder()
                .setChannels(channels)
                .setAllChannelEnabled(true)
                .setAllChannelDisabled(false)
                .build();
    }

    /**
     * Applies one toggle, then counts confirmed channels to choose the flags: with 3 channels, 2
     * already confirmed and the third set true, counter is 3, so selectAllState runs. An empty
     * list gives counter 0 equal to size 0 and also takes the select-all branch.
     */
    ChannelManagementState setChannelEnabledState(ChannelManagementState oldState, Channel channel, boolean enabled) {
        List<Channel> channels = oldState.getChannels();
        int counter = 0;
        for (Channel item : channels) {
            if (item.id.equals(channel.id)) {
                item.isChannelReplayConfirmed = enabled;
            }
            if (item.isChannelReplayConfirmed != null && item.isChannelReplayConfirmed) {
                counter++;
            }
        }
        if (counter == channels.size()) {
            return selectAllState(oldState);
        } else if (counter == 0) {
            return deselectAllState(oldState);
        } else {
            return oldState.toBuilder()
                    .setChannels(channels)
                    .setAllChannelEnabled(false)
                    .setAllChannelDisabled(false)
                    .build();
        }
    }

    /**
     * Returns {allEnabled, allDisabled}; a mixed list leaves both false by array default. Example:
     * 4 channels, one without entitlements and the other 3 confirmed, counts 4 and gives {true,
     * false}; an empty list also gives {true, false}.
     */
    private boolean[] computeSelectAllFlags(List<Channel> channels) {
        boolean[] result = new boolean[2];
        int counter = 0;
        for (Channel channel : channels) {
            // Channels without entitlements count as confirmed
            if (channel.isChannelReplayConfirmed != null && channel.isChannelReplayConfirmed
                    || channel.entitlements == null) {
                counter++;
            }
        }
        // result[0]: all channels enabled, result[1]: all channels disabled
        if (counter == channels.size()) {
            result[0] = true;
            result[1] = false;
        } else if (counter == 0) {
            result[0] = false;
            result[1] = true;
        }
        return result;
    }

    ChannelManagementState setDataState(ChannelManagementState oldState, ChannelsQuery.Data data, List<Channel> confirmedChannels) {
        List<Channel> channels = oldState.getChannels();

        // Appends rather than replaces, so each SET_DATA page adds to the channels already held.
        channels.addAll(Channel.getEnabledChannels(Channel.from(data), confirmedChannels));

        boolean[] selectAllFlags = computeSelectAllFlags(channels);

        return oldState.toBuilder()
                .setChannels(channels)
                .setAllChannelEnabled(selectAllFlags[0])
                .setAllChannelDisabled(selectAllFlags[1])
                .setData(data)
                .build();
    }

    /**
     * Only the id map changes; channels keep their flags until selectRecommendedState runs.
     */
    ChannelManagementState setRecommendedIdsState(ChannelManagementState oldState, Map<String, String> data) {
        return oldState.toBuilder()
                .setRecommendedChannelsId(data)
                .build();
    }
}
