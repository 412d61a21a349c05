package com.lormeno.nexx4.android.mobile.ui.settings.main;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

/**
 * Settings fragment component interface.
 */
interface SettingsFragmentComponent extends ViewContract<SettingsMainViewModel> {
	/**
	 * Inject settings list fragment.
	 *
	 * @param settingsListFragment settings list fragment to inject
	 */
	void injectSettingsListFragment(SettingsListFragment settingsListFragment);

	/**
	 * Inject settings fragment.
	 *
	 * @param settingsFragment settings fragment to inject
	 */
	void injectSettingsFragment(SettingsFragment settingsFragment);

}
