/*
 * ButterKnife binding for NexxMiniControllerFragment. The constructor finds seven views by id in
 * source and assigns them to the fragment's package-visible fields, and unbind sets those fields
 * back to null. findRequiredViewAsType fails when an id is missing or has the wrong view class. So
 * the inflated layout must contain all seven ids with the matching types.
 */
package com.lormeno.nexx4.android.mobile.casting.mini;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class NexxMiniControllerFragment_ViewBinding implements Unbinder {

    /**
     * Held only between construction and unbind; unbind uses its null value to detect a repeated
     * call.
     */
    private NexxMiniControllerFragment target;

    public NexxMiniControllerFragment_ViewBinding(NexxMiniControllerFragment target, View source) {
        this.target = target;

        // The description string names the field in the error raised when this view is missing or
        // has the wrong type.
        target.containerCurrent = Utils.findRequiredViewAsType(source, R.id.container_current, "field 'containerCurrent'", RelativeLayout.class);
        target.iconView = Utils.findRequiredViewAsType(source, R.id.icon_view, "field 'iconView'", ImageView.class);
        target.buttonRestart = Utils.findRequiredViewAsType(source, R.id.button_restart, "field 'buttonRestart'", ImageView.class);
        target.buttonPlayPauseToggle = Utils.findRequiredViewAsType(source, R.id.button_play_pause_toggle, "field 'buttonPlayPauseToggle'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
        target.subtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle_view, "field 'subtitleView'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    /**
     * Clears the bound views; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        NexxMiniControllerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields so that any later unbind hits the check above.
        this.target = null;

        target.containerCurrent = null;
        target.iconView = null;
        target.buttonRestart = null;
        target.buttonPlayPauseToggle = null;
        target.titleView = null;
        target.subtitleView = null;
        target.progressBar = null;
    }
}
