/*
 * Builds the injector for ChannelViewControlActivity from an AppComponent. A caller gets a
 * Builder, must pass a non-null AppComponent to setAppComponent, and then calls build. The
 * resulting component's inject call asks the AppComponent for its view-model factory and stores it
 * in the activity through ChannelViewControlInjector. A null factory fails at injection time
 * rather than later inside the activity.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class ChannelViewControlComponentImpl implements ChannelViewControlComponent {

    private final AppComponent appComponent;

    private ChannelViewControlComponentImpl(final AppComponent appComponentParam) {
        appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ChannelViewControlActivity target) {
        injectActivity(target);
    }

    /**
     * The factory is fetched from the AppComponent on every inject call, so the AppComponent
     * decides whether activities share one factory.
     */
    private ChannelViewControlActivity injectActivity(ChannelViewControlActivity instance) {
        ChannelViewControlInjector.setViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(),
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

        public ChannelViewControlComponent build() {
            // Calling build before setAppComponent fails here, naming AppComponent as the missing
            // requirement.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ChannelViewControlComponentImpl(appComponent);
        }
    }
}
