/*
 * Builds the language settings component from an AppComponent and uses it to fill a fragment's row
 * factory and view model factory. Callers go through Builder: first appComponent(...), then
 * build(). build() fails when no AppComponent was set. Each inject call pulls both factories from
 * that parent again.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.languages;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class LanguageSettingsComponentImpl implements LanguageSettingsComponent {
    private final AppComponent parentComponent;
    private LanguageSettingsComponentImpl(AppComponent appComponentParam) {
        this.parentComponent = appComponentParam;
    }
    public static Builder builder() {
        return new Builder();
    }
    private LanguageSettingsFragment injectFragment(LanguageSettingsFragment instance) {
        // Both dependencies are fetched from the parent when injection runs. If either component
        // method returns null, this throws NullPointerException with the given message instead of
        // leaving the field null.
        LanguageSettingsFragmentInjector.injectRowFactory(instance, Preconditions.checkNotNull(parentComponent.settingViewFactory(), "Cannot return null from a non-@Nullable component method"));
        LanguageSettingsFragmentInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(parentComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    @Override
    public void inject(LanguageSettingsFragment fragment) {
        injectFragment(fragment);
    }
    static final class Builder {
        private AppComponent appComponent;
        private Builder() {
        }
        public Builder appComponent(AppComponent appComponent) {
            // A null argument is rejected here, so build() only ever sees a non-null parent or
            // none at all.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
        public LanguageSettingsComponent build() {
            // Throws IllegalStateException naming AppComponent when appComponent(...) was never
            // called.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new LanguageSettingsComponentImpl(appComponent);
        }
    }
}
