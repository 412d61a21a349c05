/*
 * Injector contract for StartupActivity, typed to StartupViewModel.
 */
package com.lormeno.nexx4.android.mobile.ui.startup;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface StartupComponent extends ViewContract<StartupViewModel> {
    void inject(StartupActivity target);
}
