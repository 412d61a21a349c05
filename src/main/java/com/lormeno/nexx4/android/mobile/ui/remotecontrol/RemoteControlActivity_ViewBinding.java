/*
 * Looks up the container FrameLayout in the given view and assigns it to the activity's
 * seeMoreContainer field; unbind() nulls both that field and this object's reference to the
 * activity.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class RemoteControlActivity_ViewBinding implements Unbinder {
    private RemoteControlActivity target;

    public RemoteControlActivity_ViewBinding(RemoteControlActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with this id or that view is not
        // a FrameLayout.
        target.seeMoreContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'seeMoreContainer'", FrameLayout.class);
    }

    /**
     * Clears the bound views; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        RemoteControlActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seeMoreContainer = null;
    }
}
