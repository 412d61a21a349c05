/*
 * Component type for the settings dialog, implemented by DaggerPlayerSettingsComponent and
 * returned from createViewModelHolder.
 */
package com.lormeno.nexx4.android.mobile.ui.player.settings;

import com.lormeno.nexx4.android.mobile.ui.base.BaseComponent;

interface PlayerSettingsView extends BaseComponent<PlayerSettingsViewModel> {

}
