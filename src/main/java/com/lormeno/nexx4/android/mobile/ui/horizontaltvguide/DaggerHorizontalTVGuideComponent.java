/*
 * Builds a component that injects a HorizontalTVGuideFragment from the AppComponent it is given.
 * Callers obtain a builder through builder(), pass a non-null AppComponent, then call build().
 * Each inject call then reads four dependencies from that AppComponent and hands them to
 * HorizontalTVGuideFragmentInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.horizontaltvguide;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires the grid guide fragment from dependencies exposed by AppComponent. It provides no
 * bindings of its own.
 */
final class DaggerHorizontalTVGuideComponent implements HorizontalTVGuideFragmentComponent {
    /**
     * The only state; set once by build() and read again on each inject, so nothing is cached
     * between injections.
     */
    private final AppComponent appComponent;

    private DaggerHorizontalTVGuideComponent(AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each dependency is fetched from AppComponent on every inject call. A null from any of them
     * throws NullPointerException.
     */
    private HorizontalTVGuideFragment injectHorizontalTVGuideFragment(HorizontalTVGuideFragment instance) {
        // Each getter's result goes to the injector method in the same statement. A null result
        // stops injection at that point, leaving the later fields unset.
        HorizontalTVGuideFragmentInjector.injectTimeFormatter(instance, Preconditions.checkNotNull(
            appComponent.getAccessManager(), "Cannot return null from a non-@Nullable component method"));
        HorizontalTVGuideFragmentInjector.injectGuideController(instance, Preconditions.checkNotNull(
            appComponent.getPlayerStore(), "Cannot return null from a non-@Nullable component method"));
        HorizontalTVGuideFragmentInjector.injectSchedulerProvider(instance, Preconditions.checkNotNull(
            appComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"));
        HorizontalTVGuideFragmentInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(
            appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(HorizontalTVGuideFragment horizontalTVGuideFragment) {
        // The returned instance is the same fragment passed in, so the result is not needed here.
        injectHorizontalTVGuideFragment(horizontalTVGuideFragment);
    }

    static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null immediately.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Fails with IllegalStateException if appComponent was never called.
         */
        public HorizontalTVGuideFragmentComponent build() {
            // Checked here because calling appComponent(...) is not enforced; the check there only
            // catches a null that was passed.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerHorizontalTVGuideComponent(appComponent);
        }
    }
}
