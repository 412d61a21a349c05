/*
 * Component contract that can inject a NowTVFragment, on top of ViewContract typed to
 * NowViewModel.
 */
package com.lormeno.nexx4.android.mobile.ui.now;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface NowTVComponent extends ViewContract<NowViewModel> {
    void inject(NowTVFragment nowTVFragment);
}
