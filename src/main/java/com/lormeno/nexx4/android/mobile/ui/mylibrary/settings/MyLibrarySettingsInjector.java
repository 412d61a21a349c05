/*
 * Static setters that write the dialog's package-visible injected fields; the component calls them
 * in order, view-model factory first and then item renderer.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary.settings;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

public final class MyLibrarySettingsInjector {
    public static void injectViewModelFactory(MyLibrarySettingsDialogFragment dialogFragment, ViewModelProvider.Factory value) {
        dialogFragment.viewModelFactory = value;
    }

    public static void injectItemRenderer(MyLibrarySettingsDialogFragment dialogFragment, SettingViewFactory value) {
        dialogFragment.itemRenderer = value;
    }
}
