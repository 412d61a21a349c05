package com.lormeno.nexx4.android.mobile.ui.horizontaltvguide;

/**
 * The app-wide selected channel of the grid guide: the guide clears it on resume. One instance, kept by the app
 * component.
 */
public class SelectedChannelStore {

    private String selectedChannel;

    /**
     * Sets the selected channel's id; null clears the selection.
     */
    public void setSelectedChannel(String selectedChannel) {
        this.selectedChannel = selectedChannel;
    }
}
