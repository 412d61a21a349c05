/*
 * Implements AccountsSettingsComponent on top of an AppComponent. The Builder must receive a
 * non-null AppComponent before build. inject then copies the view model factory and item factory
 * from the AppComponent into the fragment's fields through AccountsSettingsFragmentInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.accounts;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAccountsSettingsComponent implements AccountsSettingsComponent {

    private final AppComponent appComponent;

    private DaggerAccountsSettingsComponent(final AppComponent appComponentParam) {
        appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private AccountsSettingsFragment injectFragment(final AccountsSettingsFragment instance) {

        // Each getter result is checked first, and a null throws NullPointerException with this
        // message instead of leaving the field empty.
        AccountsSettingsFragmentInjector.injectViewModelFactory(
            instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(),
                "Cannot return null from a non-@Nullable component method"));
        AccountsSettingsFragmentInjector.injectItemFactory(
            instance, Preconditions.checkNotNull(appComponent.getViewFactory(),
                "Cannot return null from a non-@Nullable component method"));


        return instance;
    }

    @Override
    public void inject(final AccountsSettingsFragment settingsFragment) {
        injectFragment(settingsFragment);

    }

    public static final class Builder {

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(final AppComponent appComponentParam) {
            // Rejects null here, at the setter, rather than at build time.
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public AccountsSettingsComponent build() {
            // Throws IllegalStateException when appComponent(...) was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAccountsSettingsComponent(appComponent);
        }
    }
}
