/*
 * Connects EventActivity's four view fields to views in its layout. The constructor looks up each
 * one by id in the given root and assigns it, and unbind() clears them again.
 */
package com.lormeno.nexx4.android.mobile.ui.event;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import gr.wind.windvision.R;

public class EventActivity_ViewBinding implements Unbinder {

    private EventActivity target;

    /**
     * findRequiredViewAsType fails if a view is missing or of another type, and its message names
     * the field.
     */
    public EventActivity_ViewBinding(EventActivity target, View source) {
        this.target = target;
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerViewEvent = Utils.findRequiredViewAsType(source, R.id.recycler_view_event, "field 'recyclerViewEvent'", RecyclerView.class);
        target.imageBackground = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'imageBackground'", ImageView.class);
    }

    @Override
    public void unbind() {
        EventActivity target = this.target;
        // A second unbind returns here, because target is cleared on the first call.
        if (target == null) {
            return;
        }
        this.target = null;
        target.appBarLayout = null;
        target.toolbar = null;
        target.recyclerViewEvent = null;
        target.imageBackground = null;
    }
}
