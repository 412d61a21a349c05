/*
 * Exposes a LoginViewModel under the ViewModel type by passing it from its provider to
 * ViewModelModule.provideLoginViewModel. Each get() resolves the login view model again, since
 * nothing is cached.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.startup.login.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<LoginViewModel> provider;

  public LoginViewModelFactory(ViewModelModule module, Provider<LoginViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // The login view model is resolved here, so its dependencies are created only when requested.
    return provideLoginViewModel(module, provider.get());
  }

  public static ViewModel provideLoginViewModel(ViewModelModule instance,
      LoginViewModel loginViewModel) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(loginViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginViewModelFactory create(ViewModelModule module,
      Provider<LoginViewModel> provider) {
    return new LoginViewModelFactory(module, provider);
  }
}
