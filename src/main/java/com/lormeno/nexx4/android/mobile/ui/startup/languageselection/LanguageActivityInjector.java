package com.lormeno.nexx4.android.mobile.ui.startup.languageselection;

import androidx.lifecycle.z;

public final class LanguageActivityInjector {
  /**
   * Writes the package-private field directly. It must run before onCreate asks for the view
   * model.
   */
  public static void setViewModelFactory(
      LanguageActivity instance, z.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
