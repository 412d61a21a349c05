/*
 * Writes the two factories straight into EditProfileFragment's package-private fields.
 * EditProfileComponentImpl calls both methods during inject, and neither method checks its
 * argument for null.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.editfamily;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

public final class EditProfileFragmentInjector {
    public static void injectItemFactory(EditProfileFragment instance, SettingViewFactory itemFactory) {
        instance.itemFactory = itemFactory;
    }

    public static void injectViewModelFactory(EditProfileFragment instance, ViewModelProvider.Factory viewModelFactoryProvider) {
        instance.viewModelFactory = viewModelFactoryProvider;
    }
}
