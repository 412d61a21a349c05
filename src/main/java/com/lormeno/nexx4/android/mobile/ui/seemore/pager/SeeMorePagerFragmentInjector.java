/*
 * Copies the ViewModel factory into the fragment's package-private field, which onActivityCreated
 * reads to build its view model.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore.pager;

import androidx.lifecycle.ViewModelProvider;

public final class SeeMorePagerFragmentInjector {
  public static void injectViewModelFactory(SeeMorePagerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
