package com.lormeno.nexx4.android.mobile.ui.callback;

import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

/**
 * Callback invoked when the state of a setting changes.
 */
public interface ViewStateListener {
    /**
     * Called with the key of the setting, its new state, and whether the user caused the change.
     */
    void onStateChanged(SettingKey object, boolean value, boolean fromUser);
}
