package com.lormeno.nexx4.android.mobile.ui.settings.main;

import androidx.lifecycle.ViewModelProvider;

/**
 * Injector class for {@link SettingsListFragment}.
 */
public final class SettingsListFragmentInjector {

	/**
	 * This method injects the given {@link SettingsListFragment} with the
	 * view model factory.
	 *
	 * @param fragment         the {@link SettingsListFragment} in which to inject
	 *                         the view model factory
	 * @param viewModelFactory the view model factory
	 */
	public static void injectViewModelFactory(SettingsListFragment fragment, ViewModelProvider.Factory viewModelFactory) {
		// Plain field assignment; null checking happens in the component before this call.
		fragment.viewModelFactory = viewModelFactory;
	}

}
