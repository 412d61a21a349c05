/*
 * Injector contract for AllowedToSeeActivity, typed to AllowedToSeeViewModel.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface AllowedToSeeComponent extends ViewContract<AllowedToSeeViewModel> {
    void inject(AllowedToSeeActivity target);
}
