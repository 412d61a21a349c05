/*
 * Puts the factory into the activity's package-private field; DaggerMasterPincodeComponent calls
 * this from inject.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.masterpincode;

import androidx.lifecycle.ViewModelProvider;

public final class MasterPincodeActivityInjector {
  public static void injectViewModelFactory(MasterPincodeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
