/*
 * Supplies a ProfilesSettingsViewModel typed as ViewModel: get() reads the provider, passes the
 * value to ViewModelModule.provideProfilesViewModel and returns the checked result. The class
 * holds only the module and provider, so repeated get() calls repeat the whole path.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.settings.profiles.ProfilesSettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfilesViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ProfilesSettingsViewModel> provider;

  public ProfilesViewModelFactory(ViewModelModule module,
      Provider<ProfilesSettingsViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provideProfilesViewModel(module, provider.get());
  }

  public static ViewModel provideProfilesViewModel(ViewModelModule instance,
      ProfilesSettingsViewModel profilesSettingsViewModel) {
    // Preconditions.checkNotNull throws NullPointerException with this message when
    // provideProfilesViewModel returns null.
    return Preconditions.checkNotNull(instance.provideProfilesViewModel(profilesSettingsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfilesViewModelFactory create(ViewModelModule module,
      Provider<ProfilesSettingsViewModel> provider) {
    return new ProfilesViewModelFactory(module, provider);
  }
}
