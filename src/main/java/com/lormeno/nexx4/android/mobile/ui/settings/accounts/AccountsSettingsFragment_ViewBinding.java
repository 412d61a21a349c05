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
        // Both views are written straight into the fragment's fields, so those fields cannot be
        // made private.
        target.toolbar = Utils.b(source, R.id.toolbar_settingsdetails_title, "field 'toolbar'", Toolbar.class);
        target.contentLinearLayout = Utils.d(source, R.id.settings_content_linearlayout, "field 'contentLinearLayout'", LinearLayout.class);
    }

}
