/*
 * Dagger component contract for the confirm-PIN screen; inject fills a ConfirmPinFragment's
 * dependencies.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.confirmprofilepin;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface ConfirmPinComponent extends ViewContract<ConfirmPinViewModel> {
  void inject(ConfirmPinFragment obj);
}
