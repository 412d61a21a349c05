package com.lormeno.nexx4.android.mobile.data.models;

/**
 * All Player settings / tracks needs to implement this interface, no matter if its an audio track,
 * picture setting or subtitle track.
 */
public interface PlayerSetting {

    /**
     * Name of the track, for example "English", "Dutch" or "1080p 9 Mb/s (a)".
     */
    String name();

    /**
     * Indicator if this track is the selected / active setting.
     */
    boolean isSelected();
}
