/*
 * ButterKnife binding for StreamingSettingsFragment. The constructor looks up the toolbar and
 * content container in the inflated view and writes them into the fragment's fields. unbind clears
 * those fields and detaches the target.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class StreamingSettingsFragment_ViewBinding implements Unbinder {
    private StreamingSettingsFragment target;

    public StreamingSettingsFragment_ViewBinding(StreamingSettingsFragment target, View source) {
        this.target = target;

        // The toolbar lookup is optional: if the layout has no view with this id, the field
        // becomes null and no exception is thrown.
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar_settingsdetails_title, "field 'toolbar'", Toolbar.class);
        // The container lookup is required, so a missing or wrongly typed view throws
        // IllegalStateException while binding.
        target.contentLinearLayout =
              Utils.findRequiredViewAsType(source, R.id.settings_content_linearlayout, "field 'contentLinearLayout'", LinearLayout.class);
    }

    /**
     * Clears the bound views; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        StreamingSettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.contentLinearLayout = null;
    }
}
