package com.lormeno.nexx4.android.mobile.ui.seemore.pager;

import androidx.lifecycle.z;

public final class SeeMorePagerFragmentInjector {
  public static void injectViewModelFactory(SeeMorePagerFragment instance,
      z.b_2 viewModelFactory) {
    // The field is written directly, which needs viewModelFactory on the fragment to stay
    // non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
