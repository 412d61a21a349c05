package com.lormeno.nexx4.android.mobile.ui.home;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

/**
 * See {@link HomeActivity}.
 */
interface HomeComponent extends
        ViewContract<HomeViewModel> {

  /**
   * Must run in onCreate before viewModelFactory is used.
   */
  void inject(HomeActivity target);

}
