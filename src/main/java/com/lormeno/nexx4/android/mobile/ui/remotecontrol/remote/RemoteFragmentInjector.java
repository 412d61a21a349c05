/*
 * Sets a RemoteFragment's package-visible viewModelFactory field; the component implementation
 * calls it during injection.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.remote;

import androidx.lifecycle.ViewModelProvider;

public final class RemoteFragmentInjector {
  public static void injectViewModelFactory(RemoteFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
