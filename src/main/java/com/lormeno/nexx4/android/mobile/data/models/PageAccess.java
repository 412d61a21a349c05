/*
 * Plain immutable holder of a page's access facts: age rating, adult flag, channel id and whether
 * that channel is blocked. The constructor sets each value once, and the getters only read them.
 */
package com.lormeno.nexx4.android.mobile.data.models;

public class PageAccess {

    private final int ageRating;
    private final boolean adult;
    private final String channelId;
    private final boolean channelBlocked;

    public PageAccess(int ageRating, boolean adult, String channelId, boolean channelBlocked) {
        this.ageRating = ageRating;
        this.adult = adult;
        this.channelId = channelId;
        this.channelBlocked = channelBlocked;
    }

    public int getAgeRating() {
        return ageRating;
    }

    public boolean isAdult() {
        return adult;
    }

    public String getChannelId() {
        return channelId;
    }

    public boolean isChannelBlocked() {
        return channelBlocked;
    }
}
