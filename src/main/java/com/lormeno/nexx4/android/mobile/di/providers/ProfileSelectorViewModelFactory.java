/*
 * Routes a ProfileSelectorViewModel from its provider through
 * ViewModelModule.provideProfileSelectorViewModel and supplies the result as a ViewModel. get() is
 * the only instance entry point; create and the constructor just keep the module and provider, and
 * the static provide method does the work.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.profileselector.ProfileSelectorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileSelectorViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ProfileSelectorViewModel> provider;

  public ProfileSelectorViewModelFactory(ViewModelModule module,
      Provider<ProfileSelectorViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provideProfileSelectorViewModel(module, provider.get());
  }

  public static ViewModel provideProfileSelectorViewModel(ViewModelModule instance,
      ProfileSelectorViewModel profileSelectorViewModel) {
    // A null from the module method fails fast here as a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(instance.provideProfileSelectorViewModel(profileSelectorViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileSelectorViewModelFactory create(ViewModelModule module,
      Provider<ProfileSelectorViewModel> provider) {
    return new ProfileSelectorViewModelFactory(module, provider);
  }
}
