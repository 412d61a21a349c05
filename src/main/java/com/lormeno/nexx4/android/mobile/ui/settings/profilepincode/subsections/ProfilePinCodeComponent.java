/*
 * Injection contract for ProfilePinCodeFragment, implemented by DaggerProfilePinCodeComponent and
 * called from the fragment's onCreate.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.subsections;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface ProfilePinCodeComponent extends ViewContract<PinSubsectionViewModel> {

    void inject(ProfilePinCodeFragment pinCodeFragment);

}
