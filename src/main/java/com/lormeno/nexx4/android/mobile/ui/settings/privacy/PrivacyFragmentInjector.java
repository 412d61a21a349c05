/*
 * Assigns the fragment's two injected fields directly, which works because they are
 * package-private. DaggerPrivacyComponent calls both methods during inject.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.privacy;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

public final class PrivacyFragmentInjector {

  public static void injectViewFactory(PrivacyFragment instance, SettingViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  public static void injectViewModelFactory(PrivacyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
