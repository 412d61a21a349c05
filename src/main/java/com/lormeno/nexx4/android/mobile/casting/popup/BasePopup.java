/*
 * Base for popup states that supply a title and a description resolved through a Context.
 */
package com.lormeno.nexx4.android.mobile.casting.popup;

import android.content.Context;

/**
 * Contains common functionality for texts.
 */
public abstract class BasePopup implements CastPopup {
    public abstract String getDescription(Context ctx);

    public abstract String getTitle(Context ctx);
}
