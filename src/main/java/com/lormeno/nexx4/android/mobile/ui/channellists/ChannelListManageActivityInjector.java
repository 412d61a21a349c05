/*
 * Sets the activity's package-private viewModelFactory field, so the dependency graph can supply
 * it without a constructor argument or setter.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists;

import androidx.lifecycle.ViewModelProvider;

public final class ChannelListManageActivityInjector {
  public static void injectViewModelFactory(
      ChannelListManageActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
