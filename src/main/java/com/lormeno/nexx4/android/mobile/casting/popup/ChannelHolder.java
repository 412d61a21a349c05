package com.lormeno.nexx4.android.mobile.casting.popup;

/**
 * Holder class for a channel. Used to store the channel data.
 */
public class ChannelHolder implements CastPopup {
    /**
     * Set once in the constructor; null is accepted and returned unchanged by getChannelName.
     */
    private final String channelName;

    public ChannelHolder(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Get the channel name.
     * @return The channel name.
     */
    public String getChannelName() {
        return channelName;
    }
}
