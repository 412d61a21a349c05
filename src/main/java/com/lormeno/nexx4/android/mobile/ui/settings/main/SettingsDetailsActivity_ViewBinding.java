/*
 * Binds the activity's toolbar field to the R.id.toolbar view and fails at bind time when that
 * view is missing. unbind sets the field back to null and drops the target, so a second unbind
 * throws IllegalStateException.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.main;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class SettingsDetailsActivity_ViewBinding implements Unbinder {
    private SettingsDetailsActivity target;

    public SettingsDetailsActivity_ViewBinding(SettingsDetailsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        SettingsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
