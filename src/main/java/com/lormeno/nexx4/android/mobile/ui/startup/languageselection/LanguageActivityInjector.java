/*
 * Writes the view-model factory into LanguageActivity's package-visible field;
 * DaggerLanguageActivityComponent calls it during inject.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.languageselection;

import androidx.lifecycle.ViewModelProvider;

public final class LanguageActivityInjector {
  public static void setViewModelFactory(
      LanguageActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
