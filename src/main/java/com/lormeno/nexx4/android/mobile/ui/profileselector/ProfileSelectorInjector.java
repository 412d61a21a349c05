/*
 * Writes the given view model factory straight into the fragment's package-visible field, as the
 * component's inject step does.
 */
package com.lormeno.nexx4.android.mobile.ui.profileselector;

import androidx.lifecycle.ViewModelProvider;

public final class ProfileSelectorInjector {

  public static void injectViewModelFactory(ProfileSelectorFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
