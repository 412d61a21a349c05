/*
 * Dagger-style component for the mini controller fragment. The Builder must be given an
 * AppComponent before build, or build throws. inject takes the view model factory and scheduler
 * provider from that AppComponent and writes them into the fragment through MiniFragmentInjector.
 * It rejects a null from either getter with a NullPointerException.
 */
package com.lormeno.nexx4.android.mobile.casting.mini;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

/**
 * Component which injects the dependencies of the {@link NexxMiniControllerFragment}.
 */
final class DaggerMiniCastComponent implements MiniCastComponent {
    public static Builder builder() {
        return new Builder();
    }

    private DaggerMiniCastComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    private final AppComponent appComponent;

    @Override
    public void inject(NexxMiniControllerFragment fragment) {
        injectFragment(fragment);
    }

    private NexxMiniControllerFragment injectFragment(NexxMiniControllerFragment instance) {
        // The factory and scheduler are fetched from the AppComponent on every inject call, not
        // cached in this component.
        MiniFragmentInjector.setViewModelFactory(
                instance,
                Preconditions.checkNotNull(appComponent.getViewModelFactory(),
                        "Cannot return null from a non-@Nullable component method"));
        MiniFragmentInjector.setMainScheduler(
                instance,
                Preconditions.checkNotNull(appComponent.getSchedulerProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    static final class Builder {

        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent is rejected here, at the setter, rather than later in build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MiniCastComponent build() {
            // Throws IllegalStateException when appComponent(...) was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMiniCastComponent(appComponent);
        }

        private Builder() {
        }

        private AppComponent appComponent;
    }
}
