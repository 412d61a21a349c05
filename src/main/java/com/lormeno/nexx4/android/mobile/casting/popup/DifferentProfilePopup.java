/*
 * Different-profile popup: title and description come straight from string resources, with no
 * format arguments.
 */
package com.lormeno.nexx4.android.mobile.casting.popup;

import android.content.Context;

import gr.wind.windvision.R;

public class DifferentProfilePopup extends BasePopup implements CastPopup {
    @Override
    public String getDescription(Context ctx) {
        return ctx.getString(R.string.googleCast_differentProfile_popup_description);
    }

    @Override
    public String getTitle(Context ctx) {
        return ctx.getString(R.string.googleCast_differentProfile_popup_title);
    }
}
