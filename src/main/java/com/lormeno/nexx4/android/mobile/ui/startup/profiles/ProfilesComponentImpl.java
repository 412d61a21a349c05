/*
 * Builds ProfilesPresenter instances and fills ProfilesActivity fields from values that an
 * AppComponent exposes. The Builder requires an AppComponent before build, and each value taken
 * from it is checked for null at the moment it is used.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class ProfilesComponentImpl implements ProfilesComponent {

    private final AppComponent appComponent;

    private ProfilesComponentImpl(final AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(final ProfilesActivity activity) {
        injectActivity(activity);
    }

    @Override
    public ProfilesPresenter getViewModel() {
        // A new presenter is created on every call, and nothing is cached here.
        return new ProfilesPresenter(
                Preconditions.checkNotNull(appComponent.getSessionProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getUserStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only the schedulerProvider field is set here, and the same instance is returned.
     */
    private ProfilesActivity injectActivity(final ProfilesActivity instance) {
        ProfilesActivityInjector.injectSchedulerProvider(
                instance,
                Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    static final class Builder {

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(final AppComponent appComponentParam) {
            // A null argument is rejected right away rather than at build.
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public ProfilesComponent build() {
            // Throws if setAppComponent was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ProfilesComponentImpl(appComponent);
        }
    }
}
