/*
 * Defines the action a settings button row runs: it carries its SettingKey through the base class
 * and adds a single click hook.
 */
package com.lormeno.nexx4.android.mobile.view.settings.button;

import com.lormeno.nexx4.android.mobile.view.settings.SettingAction;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

public abstract class SettingButtonAction extends SettingAction {

    protected SettingButtonAction(SettingKey setting) {
        super(setting);
    }

    public abstract void performAction();
}
