/*
 * Fills EventActivity's injected fields from the application-wide AppComponent.
 * EventActivity.createComponent builds this class through the Builder, which requires an
 * AppComponent. inject() then hands three AppComponent values to EventActivityInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.event;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class EventComponentImpl implements EventComponent {

    private final AppComponent appComponent;

    private EventComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(EventActivity eventActivity) {
        injectEventActivity(eventActivity);
    }

    /**
     * Each value is checked for null before assignment, so a null from AppComponent stops
     * injection with an exception. The account service fills the analytics field and the settings
     * manager fills the scheduler provider.
     */
    private EventActivity injectEventActivity(EventActivity instance) {
        EventActivityInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method"));
        EventActivityInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        EventActivityInjector.injectSchedulerProvider(instance, Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    static final class Builder {

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public EventComponent build() {
            // Throws if appComponent(...) was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new EventComponentImpl(appComponent);
        }
    }
}
