/*
 * Not-subscribed popup that carries a channel name and puts it into its description string. The
 * title takes no arguments; the description is formatted with channelName.
 */
package com.lormeno.nexx4.android.mobile.casting.popup;

import android.content.Context;

import gr.wind.windvision.R;

/**
 * Used to build the text for not subscribed channel.
 */
public class NotSubscribedPopup extends BasePopup implements CastPopup {
    private final String channelName;

    public NotSubscribedPopup(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public String getDescription(Context ctx) {
        // channelName is passed as the format argument of the description resource, so that string
        // must contain a placeholder for it.
        return ctx.getString(R.string.googleCast_castingNotAllowedNotSubscribedToChannel_popup_description, channelName);
    }

    @Override
    public String getTitle(Context ctx) {
        return ctx.getString(R.string.googleCast_castingNotAllowedNotSubscribedToChannel_popup_title);
    }
}
