/*
 * Writes a view-model factory into the fragment's package-visible field; the component calls it
 * during inject.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.account.channelmanagment;

import androidx.lifecycle.ViewModelProvider;

public final class ChannelReplayMembersInjector {
  public static void injectViewModelFactory(ChannelReplayManagementFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
