/*
 * Blackout popup: returns the title and description strings for an event that cannot be cast
 * because of a blackout, both read from resources.
 */
package com.lormeno.nexx4.android.mobile.casting.popup;

import android.content.Context;

import gr.wind.windvision.R;

public class BlackoutPopup extends BasePopup implements CastPopup {
    @Override
    public String getDescription(Context ctx) {
        return ctx.getString(R.string.googleCast_castingNotAllowedCurrentEventBlackout_popup_description);
    }

    @Override
    public String getTitle(Context ctx) {
        return ctx.getString(R.string.googleCast_castingNotAllowedCurrentEventBlackout_popup_title);
    }
}
