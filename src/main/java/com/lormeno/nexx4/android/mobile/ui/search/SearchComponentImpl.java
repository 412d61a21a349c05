/*
 * Implements SearchComponent by taking dependencies from an application component. The builder
 * requires that component, and inject() copies its view-model factory and settings manager into
 * the activity through SearchActivityInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.search;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class SearchComponentImpl implements SearchComponent {
    private final AppComponent applicationComponent;

    private SearchComponentImpl(AppComponent applicationComponentParam) {
        this.applicationComponent = applicationComponentParam;
    }

    public static SearchComponentBuilder builder() {
        return new SearchComponentBuilder();
    }

    @Override
    public void inject(SearchActivity activity) {
        injectActivity(activity);
    }

    /**
     * A null from either getter fails here with the quoted message instead of leaving a null field
     * in the activity. The settings manager object is what fills the activity's scheduler field.
     */
    private SearchActivity injectActivity(SearchActivity instance) {
        SearchActivityInjector.injectViewModelFactory(
            instance, Preconditions.checkNotNull(applicationComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        SearchActivityInjector.injectSchedulerProvider(
            instance, Preconditions.checkNotNull(applicationComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class SearchComponentBuilder {
        private AppComponent applicationComponent;

        private SearchComponentBuilder() {
        }

        public SearchComponentBuilder applicationComponent(AppComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public SearchComponent build() {
            // Throws if applicationComponent() was never called, so no component exists without
            // its source.
            Preconditions.checkBuilderRequirement(applicationComponent, AppComponent.class);
            return new SearchComponentImpl(applicationComponent);
        }
    }
}
