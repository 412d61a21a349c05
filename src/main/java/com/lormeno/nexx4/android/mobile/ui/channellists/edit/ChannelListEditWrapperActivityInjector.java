/*
 * Assigns the activity's viewModelFactory field; call it before the activity reads that field.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.edit;

public final class ChannelListEditWrapperActivityInjector {
  public static void injectViewModelFactory(ChannelListEditWrapperActivity instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
