/*
 * Finds the dialog's two bound views by id in the inflated layout and stores them in its fields;
 * unbind() clears them again.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary.settings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class MyLibrarySettingsDialogFragment_ViewBinding implements Unbinder {
    private MyLibrarySettingsDialogFragment target;

    public MyLibrarySettingsDialogFragment_ViewBinding(MyLibrarySettingsDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent or the view has a
        // different type.
        target.contentLinearLayout = Utils.findRequiredViewAsType(
            source, R.id.settings_content_linearlayout, "field 'contentLinearLayout'", LinearLayout.class);
        target.buttonClose = Utils.findRequiredViewAsType(
            source, R.id.button_my_library_settings_button_close, "field 'buttonClose'", ImageButton.class);
    }

    @Override
    public void unbind() {
        // The target is cleared first, so a second unbind call finds null and does nothing.
        MyLibrarySettingsDialogFragment target = this.target;
        this.target = null;
        if (target != null) {
            target.contentLinearLayout = null;
            target.buttonClose = null;
        }
    }
}
