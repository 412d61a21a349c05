/*
 * Dagger component that fills a ChannelBlockingFragment's fields from an AppComponent. The Builder
 * must receive the AppComponent before build. Each inject call reads the view model factory, item
 * factory and settings manager from it again and writes them through
 * ChannelBlockingFragmentFields.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class DaggerChannelBlockingComponent implements ChannelBlockingComponent {
    private final AppComponent appComponent;

    private DaggerChannelBlockingComponent(AppComponent appComponentParam) {
        this.appComponent = appComponentParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ChannelBlockingFragment fragment) {
        injectFragment(fragment);
    }

    private ChannelBlockingFragment injectFragment(ChannelBlockingFragment instance) {
        // Each value is checked for null, and a null from the AppComponent throws
        // NullPointerException with the given message.
        ChannelBlockingFragmentFields.setViewModelFactory(instance,
                Preconditions.checkNotNull(appComponent.getViewModelFactory(),
                        "Cannot return null from a non-@Nullable component method"));
        ChannelBlockingFragmentFields.setItemFactory(instance,
                Preconditions.checkNotNull(appComponent.getViewFactory(),
                        "Cannot return null from a non-@Nullable component method"));
        ChannelBlockingFragmentFields.setSchedulers(instance,
                Preconditions.checkNotNull(appComponent.getSettingsManager(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    static final class Builder {
        private AppComponent appComponent;

        private Builder() {}

        public ChannelBlockingComponent build() {
            // Throws IllegalStateException when setAppComponent was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerChannelBlockingComponent(appComponent);
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // A null AppComponent fails here with NullPointerException rather than later at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
