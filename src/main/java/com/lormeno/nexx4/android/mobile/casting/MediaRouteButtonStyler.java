/*
 * Tints the media route button's remote indicator: it resolves the drawable from the MediaRouter
 * theme's button style, colours it and installs it on the given button.
 */
package com.lormeno.nexx4.android.mobile.casting;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;

import androidx.mediarouter.app.MediaRouteButton;

import gr.wind.windvision.R;

public class MediaRouteButtonStyler {

    public static void styleRemoteIndicator(Context context, MediaRouteButton mediaRouteButton, int color) {
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, R.style.Theme_MediaRouter);
        TypedArray styledAttributes = themedContext.obtainStyledAttributes(null,
                R.styleable.MediaRouteButton,
                R.attr.mediaRouteButtonStyle,
                0);
        Drawable drawable = styledAttributes.getDrawable(2);
        // The attributes are recycled as soon as the drawable is read; the drawable stays usable
        // afterwards.
        styledAttributes.recycle();
        // If the theme supplies no drawable, the button keeps its current indicator.
        if (drawable != null) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, color);
            mediaRouteButton.setRemoteIndicatorDrawable(drawable);
        }
    }
}
