/*
 * Modes for channel replay management; the startup ChannelManagementActivity passes INITIAL_SETUP.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement;

public enum ChannelManagementMode {
    INITIAL_SETUP,
    SETTINGS
}
