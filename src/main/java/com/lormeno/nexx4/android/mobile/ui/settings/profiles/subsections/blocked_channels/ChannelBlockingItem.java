/*
 * A row in the blocked channels list, which exposes only a type string.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels;

public interface ChannelBlockingItem {
    String getType();
}
