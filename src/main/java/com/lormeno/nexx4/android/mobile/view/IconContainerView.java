package com.lormeno.nexx4.android.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lormeno.nexx4.android.mobile.data.NotificationIconType;

import java.util.List;

/**
 * View that can display a number of different icons, depending on what values are
 * passed through 'setIcons'.
 */
public class IconContainerView extends LinearLayout {
    public IconContainerView(Context context) {
        super(context);
    }

    public IconContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This method removes all the added icon views.
     */
    public void removeAllIcons() {
        removeAllViews();
    }

    /**
     * Sets the icons this view should display, replacing any icons shown before.
     * Does nothing when the list is null.
     *
     * @param icons A list of all the icon types to display.
     */
    public void setIcons(List<NotificationIconType> icons) {
        if (icons == null) {
            return;
        }

        removeAllIcons();

        for (NotificationIconType noti : icons) {
            // A new view is created per entry on each call.
            addView(noti.getImageView(getContext()));
        }
    }
}
