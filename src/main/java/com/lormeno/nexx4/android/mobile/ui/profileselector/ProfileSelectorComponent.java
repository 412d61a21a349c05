/*
 * Injection contract for ProfileSelectorFragment, tied to ProfileSelectorViewModel through
 * ViewContract.
 */
package com.lormeno.nexx4.android.mobile.ui.profileselector;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface ProfileSelectorComponent extends ViewContract<ProfileSelectorViewModel> {

  void inject(ProfileSelectorFragment target);

}
