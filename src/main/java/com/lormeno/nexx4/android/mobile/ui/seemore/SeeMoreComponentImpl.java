/*
 * Wires SeeMoreActivity from an AppComponent. The builder requires a non-null AppComponent, and
 * inject copies the app's view model factory into the activity through SeeMoreActivityInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class SeeMoreComponentImpl implements SeeMoreComponent {
    private final AppComponent appComponent;

    private SeeMoreComponentImpl(AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
    }

    public static SeeMoreComponentBuilder builder() {
        return new SeeMoreComponentBuilder();
    }

    private SeeMoreActivity injectSeeMoreActivity(SeeMoreActivity instance) {
        // Fetches the factory from appComponent on every inject and throws a NullPointerException
        // with this message if it returns null.
        SeeMoreActivityInjector.setViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(SeeMoreActivity seeMoreActivity) {
        injectSeeMoreActivity(seeMoreActivity);
    }

    public static final class SeeMoreComponentBuilder {
        private AppComponent appComponent;

        private SeeMoreComponentBuilder() {
        }

        public SeeMoreComponentBuilder appComponent(AppComponent appComponent) {
            // Rejects null here, and build fails if this method was never called, so the component
            // is never created without an AppComponent.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SeeMoreComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SeeMoreComponentImpl(appComponent);
        }
    }
}
