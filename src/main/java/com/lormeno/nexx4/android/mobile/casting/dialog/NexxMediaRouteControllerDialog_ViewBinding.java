/*
 * Fills the four @BindView fields of a NexxMediaRouteControllerDialog by looking each id up in the
 * given view and casting it to the field's type; unbind nulls them again and drops the target.
 */
package com.lormeno.nexx4.android.mobile.casting.dialog;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class NexxMediaRouteControllerDialog_ViewBinding implements Unbinder {
    private NexxMediaRouteControllerDialog target;

    public NexxMediaRouteControllerDialog_ViewBinding(NexxMediaRouteControllerDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted field name goes into that error message.
        target.playbackControl = Utils.findRequiredViewAsType(source, R.id.mr_control_playback_ctrl, "field 'playbackControl'", ImageButton.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.mr_control_title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.mr_control_subtitle, "field 'subTitle'", TextView.class);
        target.art = Utils.findRequiredViewAsType(source, R.id.mr_art, "field 'art'", ImageView.class);
    }

    /**
     * Clears the bound views; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        NexxMediaRouteControllerDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playbackControl = null;
        target.title = null;
        target.subTitle = null;
        target.art = null;
    }
}
