/*
 * Builds the profiles settings component from an AppComponent and uses it to inject a fragment
 * with that AppComponent's view model factory and view factory. The Builder must be given a
 * non-null AppComponent before build(). Each inject call reads both factories again and writes
 * them into the fragment through ProfilesFragmentFields.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class ProfilesSettingsComponentImpl implements ProfilesSettingsComponent {
    private final AppComponent component;

    private ProfilesSettingsComponentImpl(AppComponent component) {
        this.component =  component;
        }

    @Override
    public void inject(ProfilesSettingsFragment fragment) {
        injectFragment(fragment);
    }

    private ProfilesSettingsFragment injectFragment(ProfilesSettingsFragment instance) {
        // If the AppComponent returns null for either factory, checkNotNull throws a
        // NullPointerException with this message, so no null factory is ever written into the
        // fragment.
        ProfilesFragmentFields.setViewModelFactory(instance, Preconditions.checkNotNull(component.getViewModelFactory(),
                "Cannot return null from a non-@Nullable component method"));
        ProfilesFragmentFields.setItemFactory(instance, Preconditions.checkNotNull(component.getViewFactory(),
                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static Builder builder() {
            return new Builder();
        }

    static final class Builder {
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
                this.appComponent = Preconditions.checkNotNull(appComponent);
                return this;
                }

        public ProfilesSettingsComponent build() {
                // Throws IllegalStateException when appComponent was never set on this Builder.
                Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
                return new ProfilesSettingsComponentImpl(appComponent);
                }

        private Builder() {}
                }
}
