/*
 * Assigns the two factories directly into the fragment's package-private fields.
 * MiscellaneousSettingsComponentImpl calls both from injectFragment, so the fields are set before
 * onActivityCreated uses them.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.miscellaneous;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

public final class MiscellaneousSettingsFragmentInjector {
  public static void injectViewModelFactory(MiscellaneousSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectItemViewFactory(MiscellaneousSettingsFragment instance,
      SettingViewFactory itemViewFactory) {
    instance.itemViewFactory = itemViewFactory;
  }
}
