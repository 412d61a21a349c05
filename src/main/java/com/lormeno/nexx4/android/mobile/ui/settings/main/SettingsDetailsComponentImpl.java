package com.lormeno.nexx4.android.mobile.ui.settings.main;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

// <editor-fold desc="Dagger Injection">

/**
 * Settings details component impl.
 */
final class SettingsDetailsComponentImpl implements SettingsDetailsComponent {

    /**
     * Builder for this {@link SettingsDetailsComponent}.
     */
    static final class SettingsDetailsComponentBuilder {
        private AppComponent appComponent;

        /**
         * Sets the app component this component depends on.
         *
         * @param appComponent the app component
         * @return settings details component builder
         */
        public SettingsDetailsComponentBuilder setAppComponent(AppComponent appComponent) {
            // A null app component is rejected when it is set.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Build settings details component.
         *
         * @return the settings details component
         */
        public SettingsDetailsComponent build() {
            // Throws if setAppComponent was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SettingsDetailsComponentImpl(appComponent);
        }

        private SettingsDetailsComponentBuilder() {
        }
    }

    /**
     * Creates a new builder for this {@link SettingsDetailsComponent}.
     *
     * @return the settings details component builder
     */
    public static SettingsDetailsComponentBuilder builder() {
        return new SettingsDetailsComponentBuilder();
    }


    private SettingsDetailsComponentImpl(AppComponent appComponent) {

    }

    @Override
    public void injectSettingsDetails(SettingsDetailsActivity activity) {
    }

    /**
     * Every call builds a new view model, so a caller that needs one shared instance must keep the
     * first.
     */
    @Override
    public SettingsDetailsViewModel getViewModel() {
        return new SettingsDetailsViewModel();
    }
}
// </editor-fold>
