/*
 * Sets the package-private viewModelFactory field of a ConfirmPinFragment;
 * DaggerConfirmPinComponent calls it when injecting the fragment.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.confirmprofilepin;

import androidx.lifecycle.ViewModelProvider;

public final class ConfirmPinFragmentInjector {
  public static void injectViewModelFactory(ConfirmPinFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
