/*
 * Binds the fragment's toolbar and content container from its inflated view and clears both again
 * on unbind. The toolbar lookup is optional and may leave its field null. The container lookup is
 * required and fails if the id is absent from the layout. populateSettings relies on this split,
 * null-checking the toolbar but not the container.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.miscellaneous;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class MiscellaneousSettingsFragment_ViewBinding implements Unbinder {
    private MiscellaneousSettingsFragment target;

    public MiscellaneousSettingsFragment_ViewBinding(MiscellaneousSettingsFragment target, View source) {
        this.target = target;

        // Optional lookup: a missing id yields null rather than an error.
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar_settingsdetails_title, "field 'toolbar'", Toolbar.class);
        // Required lookup: a missing id throws, so contentLinearLayout is non-null after binding.
        target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.settings_content_linearlayout, "field 'contentLinearLayout'", LinearLayout.class);
    }

    /**
     * Clears the bound views; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        MiscellaneousSettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.contentLinearLayout = null;
    }
}
