package com.lormeno.nexx4.android.mobile.ui.settings.main;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

// <editor-fold desc="Dagger Injection">

/**
 * Settings fragment component impl.
 */
final class SettingsFragmentComponentImpl implements SettingsFragmentComponent {

    private final AppComponent appComponent;

    /**
     * Builder for this {@link SettingsFragmentComponent}.
     */
    static final class SettingsFragmentComponentBuilder {
        private AppComponent appComponent;

        /**
         * <p>Sets the app component this component depends on.
         *
         * @param appComponent the app component
         * @return settings fragment component builder
         */
        public SettingsFragmentComponentBuilder setAppComponent(AppComponent appComponent) {
            // A null app component is rejected here, when it is set, rather than later in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Build settings fragment component.
         *
         * @return the settings fragment component
         */
        public SettingsFragmentComponent build() {
            // Throws if setAppComponent was never called, so the component is never built with a
            // null app component.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SettingsFragmentComponentImpl(appComponent);
        }

        /**
         * Private, so instances come only from builder().
         */
        private SettingsFragmentComponentBuilder() {
        }
    }

    /**
     * Creates a new builder for this {@link SettingsFragmentComponent}.
     *
     * @return the settings fragment component builder
     */
    public static SettingsFragmentComponentBuilder builder() {
        return new SettingsFragmentComponentBuilder();
    }


    private SettingsFragmentComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    private SettingsListFragment ensureSettingsListFragment(SettingsListFragment instance) {
        // A null view model factory throws here and is never stored in the fragment.
        SettingsListFragmentInjector
                .injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void injectSettingsListFragment(SettingsListFragment fragment) {
        ensureSettingsListFragment(fragment);
    }

    /**
     * Calls getViewModelFactory on every injection, the same way as for the list fragment.
     */
    private SettingsFragment ensureSettingsFragment(SettingsFragment instance) {
        SettingsFragmentInjector
                .injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void injectSettingsFragment(SettingsFragment fragment) {
        ensureSettingsFragment(fragment);

    }
}
// </editor-fold>
