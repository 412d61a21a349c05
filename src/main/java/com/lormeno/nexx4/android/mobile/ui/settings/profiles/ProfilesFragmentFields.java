/*
 * Static setters that write a ProfilesSettingsFragment's package-private view model factory and
 * item factory fields. ProfilesSettingsComponentImpl calls both setters while it injects the
 * fragment.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

public final class ProfilesFragmentFields {
    public static void setViewModelFactory(ProfilesSettingsFragment instance, ViewModelProvider.Factory viewModelFactory){
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setItemFactory(ProfilesSettingsFragment instance, SettingViewFactory viewFactory){
        instance.itemFactory = viewFactory;
    }
}
