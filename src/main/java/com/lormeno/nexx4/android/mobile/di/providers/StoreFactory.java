/*
 * Supplies UserPreferences by passing a SharedPreferencesUserPreferences from its provider to
 * AppModule.provideUserPreferences and returning the null-checked result. The class keeps no
 * instance, so whether callers share one preferences object depends on that provider's scope.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.data.preferences.SharedPreferencesUserPreferences;
import com.lormeno.nexx4.android.mobile.data.preferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StoreFactory implements Factory<UserPreferences> {
  private final AppModule module;

  private final Provider<SharedPreferencesUserPreferences> provider;

  public StoreFactory(AppModule module, Provider<SharedPreferencesUserPreferences> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UserPreferences get() {
    return provideStore(module, provider.get());
  }

  public static StoreFactory create(AppModule module,
      Provider<SharedPreferencesUserPreferences> provider) {
    return new StoreFactory(module, provider);
  }

  public static UserPreferences provideStore(AppModule instance,
      SharedPreferencesUserPreferences preferences) {
    // Preconditions.checkNotNull throws NullPointerException with this message when
    // provideUserPreferences returns null.
    return Preconditions.checkNotNull(instance.provideUserPreferences(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
