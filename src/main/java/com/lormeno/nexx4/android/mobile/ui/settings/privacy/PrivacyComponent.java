/*
 * Injection contract tying PrivacyFragment to a ViewContract over PrivacyViewModel.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.privacy;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

public interface PrivacyComponent extends ViewContract<PrivacyViewModel> {

    void inject(PrivacyFragment fragment);
}
