/*
 * Binds LanguageSettingsFragment's toolbar and content layout from an inflated view, and clears
 * them on unbind. The toolbar lookup is optional and yields null when the view is absent. A
 * missing content layout makes the constructor throw.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.languages;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class LanguageSettingsFragment_ViewBinding implements Unbinder {

    private LanguageSettingsFragment target;

    public LanguageSettingsFragment_ViewBinding(LanguageSettingsFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar_settingsdetails_title, "field 'toolbar'",
                             Toolbar.class);
        target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.settings_content_linearlayout, "field 'contentLinearLayout'",
                                         LinearLayout.class);
    }

    @Override
    public void unbind() {
        LanguageSettingsFragment target = this.target;
        // unbind works only once; a second call throws because the first already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.contentLinearLayout = null;
    }
}
