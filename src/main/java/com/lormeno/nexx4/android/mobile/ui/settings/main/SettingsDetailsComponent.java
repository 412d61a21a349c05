package com.lormeno.nexx4.android.mobile.ui.settings.main;

import com.lormeno.nexx4.android.mobile.ui.base.BaseComponent;

/**
 * The Settings Details component interface.
 */
interface SettingsDetailsComponent extends BaseComponent<SettingsDetailsViewModel> {
	/**
	 * Inject settings.
	 *
	 * @param settingsDetailsActivity the settings details activity
	 */
	void injectSettingsDetails(SettingsDetailsActivity settingsDetailsActivity);
}
