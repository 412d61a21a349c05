/*
 * Static setters that write the fragment's package-private dependency fields.
 * StreamingSettingsComponentImpl calls both of them from inject.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

public final class StreamingSettingsFieldInjector {
    public static void setItemFactory(StreamingSettingsFragment streamingSettingsFragment, SettingViewFactory itemFactory) {
        // The field is assigned with no null check; the caller checks the value before passing it
        // in.
        streamingSettingsFragment.itemFactory = itemFactory;
    }

    public static void setViewModelFactory(StreamingSettingsFragment streamingSettingsFragment, ViewModelProvider.Factory viewModelFactory) {
        streamingSettingsFragment.viewModelFactory = viewModelFactory;
    }
}
