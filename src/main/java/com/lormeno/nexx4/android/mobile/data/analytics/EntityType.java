/*
 * Kinds of entity an analytics event can concern; the constants carry no extra data.
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

public enum EntityType {
    Device,
    Favorite,
    Recording,
    User,
    Profile,
    Issue,
    UIAction,
    HTTPRequest,
    Search,
    Reminder,
    Playback;
}
