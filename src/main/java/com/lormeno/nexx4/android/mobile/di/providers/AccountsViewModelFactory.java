/*
 * Supplies an AccountsViewModel under the general androidx.lifecycle.ViewModel type by passing the
 * instance from providerProvider to ViewModelModule.provideAccountsViewModel. The factory holds no
 * view model of its own. Each get() pulls a value from the provider again, so any sharing of one
 * instance is decided by that provider.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.ui.settings.accounts.AccountsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountsViewModelFactory implements Factory<androidx.lifecycle.ViewModel> {
  private final ViewModelModule module;

  private final Provider<AccountsViewModel> providerProvider;

  public AccountsViewModelFactory(
      ViewModelModule module, Provider<AccountsViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    return provideAccountsViewModel(module, providerProvider.get());
  }

  public static AccountsViewModelFactory create(
      ViewModelModule module, Provider<AccountsViewModel> providerProvider) {
    return new AccountsViewModelFactory(module, providerProvider);
  }

  /**
   * The module result always goes through Preconditions.checkNotNull with the non-null message before it is returned.
   */
  public static androidx.lifecycle.ViewModel provideAccountsViewModel(
      ViewModelModule module, AccountsViewModel viewModel) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get() never hands out null.
    return Preconditions.checkNotNull(
        module.provideAccountsViewModel(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
