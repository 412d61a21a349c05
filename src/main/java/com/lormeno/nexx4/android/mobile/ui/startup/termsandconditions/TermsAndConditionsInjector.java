/*
 * Writes the view-model factory directly into the activity's field. This compiles only because
 * that field is package-visible and both classes share the package.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.termsandconditions;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the injected dependencies on {@link TermsAndConditionsActivity}.
 */
public final class TermsAndConditionsInjector {
  public static void injectViewModelFactory(TermsAndConditionsActivity ViewTarget,
      ViewModelProvider.Factory viewModelFactory) {
    ViewTarget.viewModelFactory = viewModelFactory;
  }
}
