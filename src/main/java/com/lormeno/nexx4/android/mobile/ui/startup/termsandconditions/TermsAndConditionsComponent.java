/*
 * Declares how the terms-and-conditions activity gets its dependencies, on top of the ViewContract
 * for its view model.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.termsandconditions;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface TermsAndConditionsComponent extends ViewContract<TermsAndConditionsViewModel> {
  void inject(TermsAndConditionsActivity activity);
}
