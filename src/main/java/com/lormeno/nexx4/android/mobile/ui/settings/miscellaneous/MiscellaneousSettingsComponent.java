/*
 * Declares the injector contract for the miscellaneous settings screen, whose inject method fills
 * a fragment's dependencies.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.miscellaneous;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

public interface MiscellaneousSettingsComponent extends ViewContract<MiscellaneousSettingsViewModel> {

    void inject(MiscellaneousSettingsFragment miscellaneousSettingsFragment);
}
