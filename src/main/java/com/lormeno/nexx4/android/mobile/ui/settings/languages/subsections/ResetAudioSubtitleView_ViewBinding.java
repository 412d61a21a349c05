/*
 * Binds the reset row's label TextView from the inflated view and clears it on unbind. The label
 * is required, so the constructor throws when the layout has no view with that id.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.languages.subsections;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ResetAudioSubtitleView_ViewBinding implements Unbinder {

    private ResetAudioSubtitleView target;

    public ResetAudioSubtitleView_ViewBinding(ResetAudioSubtitleView target, View source) {
        this.target = target;

        target.textViewLabel = Utils.findRequiredViewAsType(source, R.id.textview_setting_label, "field 'textViewLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        ResetAudioSubtitleView target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textViewLabel = null;
    }
}
