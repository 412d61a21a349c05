/*
 * Builds an injector that sets the view model factory on a ChannelListManageActivity from an
 * AppComponent. Callers get a builder from builder(), must pass the AppComponent before build(),
 * and then call inject on the activity; each inject call asks the AppComponent for the factory
 * again.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class ChannelListManageComponent2 implements ChannelListManageComponent {
    private final AppComponent appComponent;

    private ChannelListManageComponent2(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void inject(ChannelListManageActivity channelListManageActivity) {
        injectChannelListManageActivity(channelListManageActivity);
    }

    public static ChannelListManageComponentBuilder builder() {
        return new ChannelListManageComponentBuilder();
    }

    private ChannelListManageActivity injectChannelListManageActivity(
            ChannelListManageActivity instance) {
        // A null from getViewModelFactory() is rejected here with a NullPointerException, so the
        // activity never gets a null factory.
        ChannelListManageActivityInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class ChannelListManageComponentBuilder {
        private AppComponent appComponent;

        private ChannelListManageComponentBuilder() {
        }

        public ChannelListManageComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ChannelListManageComponent build() {
            // build() throws IllegalStateException if appComponent(...) was never called; passing
            // null to appComponent(...) already fails there.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ChannelListManageComponent2(appComponent);
        }
    }
}
