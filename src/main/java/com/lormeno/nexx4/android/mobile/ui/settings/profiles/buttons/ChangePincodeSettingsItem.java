/*
 * A settings button that, when pressed, reports its setting key to the navigator as a state
 * change. When the key is the change-profile-pincode key, it first sets that key's flag to true.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.buttons;

import com.lormeno.nexx4.android.mobile.ui.callback.ViewStateListener;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.button.SettingButtonAction;

public class ChangePincodeSettingsItem extends SettingButtonAction {

    private final ViewStateListener navigator;

    public ChangePincodeSettingsItem(ViewStateListener navigator, SettingKey settingKey) {
        super(settingKey);
        this.navigator = navigator;
    }

    @Override
    public void performAction() {
        SettingKey key = getSetting();
        // Any other key reaches the navigator with its flag left unchanged. Both paths pass true
        // and true to onStateChanged.
        if(key == SettingKey.PROFILEEDIT_CHANGE_PROFILE_PINCODE){
            key.setFlagEnabled(true);
        }
        navigator.onStateChanged(key, true, true);
    }
}
