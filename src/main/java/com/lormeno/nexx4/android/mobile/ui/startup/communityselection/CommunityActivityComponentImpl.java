/*
 * Builds the injector for CommunityActivity from an AppComponent. A caller gets a Builder, must
 * pass a non-null AppComponent to setAppComponent, and then calls build. inject then copies the
 * AppComponent's view-model factory into the activity through CommunityActivityInjector, which is
 * the same factory onCreate immediately passes to ViewModelProviders. A null factory throws during
 * inject.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.communityselection;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class CommunityActivityComponentImpl implements CommunityActivityComponent {

    private final AppComponent appComponent;

    private CommunityActivityComponentImpl(final AppComponent appComponentParam) {
        appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CommunityActivity target) {
        injectActivity(target);
    }

    private CommunityActivity injectActivity(CommunityActivity instance) {
        // Throws with the given message if the AppComponent returns null.
        CommunityActivityInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    static final class Builder {

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(final AppComponent appComponentParam) {
            appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public CommunityActivityComponent build() {
            // Fails if setAppComponent was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new CommunityActivityComponentImpl(appComponent);
        }
    }
}
