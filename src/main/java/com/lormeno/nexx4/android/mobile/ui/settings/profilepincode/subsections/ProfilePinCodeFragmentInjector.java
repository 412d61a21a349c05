/*
 * Writes the view-model factory straight into the fragment's package-private field;
 * DaggerProfilePinCodeComponent calls it during inject.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.subsections;

import androidx.lifecycle.ViewModelProvider;

public final class ProfilePinCodeFragmentInjector {

  public static void injectViewModelFactory(ProfilePinCodeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
