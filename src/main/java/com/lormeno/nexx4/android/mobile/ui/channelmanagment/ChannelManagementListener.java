/*
 * Callbacks from ChannelManagementView to its host; recommendedChannels is -1 when no recommended
 * ids are loaded.
 */
package com.lormeno.nexx4.android.mobile.ui.channelmanagment;

public interface ChannelManagementListener {
    void onSelectionChanged(boolean areAllChannelsSelected, boolean areRecommendedChannelsConfirmed, int recommendedChannels);
    void setConfirmationRequired(boolean confirmationRequired);
}
