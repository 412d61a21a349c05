/*
 * Looks up the fragment's two views in the given root, assigns them, and clears both on unbind.
 * The toolbar lookup is optional and yields null when the view is absent. The content layout is
 * required, so a missing one makes the constructor throw.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.accounts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class AccountsSettingsFragment_ViewBinding implements Unbinder {

    private AccountsSettingsFragment target;

    public AccountsSettingsFragment_ViewBinding(AccountsSettingsFragment target, View source) {
        this.target = target;
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar_settingsdetails_title, "field 'toolbar'", Toolbar.class);
        target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.settings_content_linearlayout, "field 'contentLinearLayout'", LinearLayout.class);
    }

    /**
     * Clears the bound views; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        AccountsSettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.contentLinearLayout = null;
    }
}
