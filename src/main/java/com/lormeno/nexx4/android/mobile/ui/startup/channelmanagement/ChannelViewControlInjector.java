/*
 * Writes a view-model factory straight into ChannelViewControlActivity's package-visible field,
 * which onCreate then reads.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement;

import androidx.lifecycle.ViewModelProvider;

public final class ChannelViewControlInjector {
  public static void setViewModelFactory(ChannelViewControlActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
