/*
 * Binds and clears the SeeMoreActivity container view: the constructor looks up R.id.container in
 * the given view and stores it as a FrameLayout, and unbind sets it back to null.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class SeeMoreActivity_ViewBinding implements Unbinder {
    private SeeMoreActivity activity;

    public SeeMoreActivity_ViewBinding(SeeMoreActivity activity, View view) {
        this.activity = activity;
        // Throws if no view with that id exists or it is not a FrameLayout, naming the field in
        // the message.
        activity.seeMoreContainer = Utils.findRequiredViewAsType(view, R.id.container, "field 'seeMoreContainer'", FrameLayout.class);
    }

    /**
     * Clears the bound views; a second call throws because activity is already null.
     */
    @Override
    public void unbind() {
        SeeMoreActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.seeMoreContainer = null;
    }
}
