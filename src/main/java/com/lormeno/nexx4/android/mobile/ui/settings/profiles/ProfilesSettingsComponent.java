/*
 * Component contract for the profiles settings screen: a ViewContract over
 * ProfilesSettingsViewModel that injects a ProfilesSettingsFragment.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface ProfilesSettingsComponent extends ViewContract<ProfilesSettingsViewModel> {
    void inject(ProfilesSettingsFragment fragment);
}
