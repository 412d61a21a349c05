/*
 * Injection contract for LanguageActivity, implemented by DaggerLanguageActivityComponent and
 * built in LanguageActivity.createComponent.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.languageselection;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface LanguageComponent extends ViewContract<LanguageViewModel> {
  void inject(LanguageActivity LanguageActivity);
}
