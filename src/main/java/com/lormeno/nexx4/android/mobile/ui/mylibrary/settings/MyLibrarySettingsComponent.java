/*
 * Contract for injecting the settings dialog's dependencies, typed through ViewContract to the
 * settings view model.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary.settings;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface MyLibrarySettingsComponent extends ViewContract<MyLibrarySettingsViewModel> {
    void inject(MyLibrarySettingsDialogFragment dialogFragment);
}
