/*
 * An image button that, in each of its three constructors, replaces its background with the
 * drawable the current theme gives for selectableItemBackgroundBorderless, and that switches its
 * image between the trickplay pause and play drawables on request.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import gr.wind.windvision.R;

public class PlayPauseButton extends androidx.appcompat.widget.AppCompatImageButton {

    public PlayPauseButton(final Context context) {
        super(context);
        setBorderlessBackground();
    }

    public PlayPauseButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setBorderlessBackground();
    }

    public PlayPauseButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setBorderlessBackground();
    }


    /**
     * Set a borderless background drawable.
     */
    private void setBorderlessBackground() {
        // Get the background drawable from the theme
        final int[] attrs = new int[]{R.attr.selectableItemBackgroundBorderless};
        // With a one-entry attribute array the resolved value sits at index 0; if the theme does
        // not define it, getResourceId falls back to 0 and setBackgroundResource(0) leaves the
        // button with no background.
        final TypedArray ta = getContext().obtainStyledAttributes(attrs);
        // Get the drawable
        final int drawableResId = ta.getResourceId(0, 0);
        // Set the background
        setBackgroundResource(drawableResId);
        // The TypedArray is handed back after the resource id has been copied out, since it must
        // not be read once recycled.
        ta.recycle();
    }

    public void showPauseIcon() {
        setImageResource(R.drawable.icon_trickplay_pause);
    }

    public void showPlayIcon() {
        setImageResource(R.drawable.icon_trickplay_play);
    }
}
