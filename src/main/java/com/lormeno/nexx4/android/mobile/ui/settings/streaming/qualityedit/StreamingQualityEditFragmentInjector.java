/*
 * Writes a view model factory straight into a fragment's package-visible field, for use by the
 * component's inject method.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming.qualityedit;

import androidx.lifecycle.ViewModelProvider;

public final class StreamingQualityEditFragmentInjector {
	public static void injectViewModelFactory(StreamingQualityEditFragment instance,
			ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
