/*
 * Hands a ProfileEditViewModel to ViewModelModule.provideEditFamilyViewModel and supplies the
 * result typed as androidx ViewModel. Each get() asks the ProfileEditViewModel provider once and
 * keeps nothing, so reuse depends on that provider's scope.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import androidx.lifecycle.ViewModel;

import com.lormeno.nexx4.android.mobile.ui.settings.editfamily.ProfileEditViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EditFamilyViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ProfileEditViewModel> provider;

  public EditFamilyViewModelFactory(ViewModelModule module,
      Provider<ProfileEditViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provideEditFamilyViewModel(module, provider.get());
  }

  public static ViewModel provideEditFamilyViewModel(ViewModelModule instance,
      ProfileEditViewModel profileEditViewModel) {
    // Preconditions.checkNotNull throws NullPointerException with the message below if the module
    // method returns null.
    return Preconditions.checkNotNull(instance.provideEditFamilyViewModel(profileEditViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditFamilyViewModelFactory create(ViewModelModule module,
      Provider<ProfileEditViewModel> provider) {
    return new EditFamilyViewModelFactory(module, provider);
  }
}
