/*
 * Finds the profiles screen's toolbar and content container in a source view, writes them into the
 * fragment, and nulls them on unbind. The toolbar lookup is optional and may leave the field null.
 * The container lookup is required. unbind succeeds once, and any later call throws
 * IllegalStateException.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ProfilesSettingsFragment_ViewBinding implements Unbinder {
    private ProfilesSettingsFragment target;



    public ProfilesSettingsFragment_ViewBinding(ProfilesSettingsFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar_settingsdetails_title, "field 'toolbar'", Toolbar.class);
        target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.settings_content_linearlayout, "field 'contentLinearLayout'", LinearLayout.class);
    }

    public void unbind() {
        ProfilesSettingsFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first sends any later unbind call down the already-cleared branch.
            this.target = null;

            target.contentLinearLayout = null;
            target.toolbar = null;
        }
    }
}
