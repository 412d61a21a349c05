package com.lormeno.nexx4.android.mobile.ui.verticaltvguide;

/**
 * The app-wide channel filter of the TV guide: the guide clears it on resume. One instance, kept by the app
 * component.
 */
public class ChannelFilter {

    private String filter;

    /**
     * Sets the filter; null clears it.
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }
}
