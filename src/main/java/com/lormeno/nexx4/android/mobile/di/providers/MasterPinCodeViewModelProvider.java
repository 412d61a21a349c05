/*
 * Dagger factory that turns a MasterPincodeViewModel from its provider into a plain ViewModel. It
 * routes the object through ViewModelModule.provideMasterPinCodeViewModel() and fails fast if that
 * returns null.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.startup.masterpincode.MasterPincodeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MasterPinCodeViewModelProvider implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MasterPincodeViewModel> provider;

  public MasterPinCodeViewModelProvider(ViewModelModule module,
                                        Provider<MasterPincodeViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // Calls provider.get() on every call, so whether the view model is new or shared depends on
    // that provider's scope.
    return provideViewModel(module, provider.get());
  }

  public static MasterPinCodeViewModelProvider create(ViewModelModule module,
                                                      Provider<MasterPincodeViewModel> provider) {
    return new MasterPinCodeViewModelProvider(module, provider);
  }

  /**
   * Throws NullPointerException with the given message when the module method returns null.
   * Otherwise it returns the same object it received, typed as ViewModel.
   */
  public static ViewModel provideViewModel(ViewModelModule instance,
                                           MasterPincodeViewModel presenter) {
    return Preconditions.checkNotNull(instance.provideMasterPinCodeViewModel(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
