package com.lormeno.nexx4.android.mobile.casting.popup;

import android.content.Context;

import gr.wind.windvision.R;

/**
 * Holds no state; each call reads the setup-failed title or description through ctx.
 */
public class SetupFailedPopup extends BasePopup implements CastPopup {
    @Override
    public String getDescription(Context ctx) {
        return ctx.getString(R.string.googleCast_setupFailed_popup_description);
    }

    @Override
    public String getTitle(Context ctx) {
        return ctx.getString(R.string.googleCast_setupFailed_popup_title);
    }
}
