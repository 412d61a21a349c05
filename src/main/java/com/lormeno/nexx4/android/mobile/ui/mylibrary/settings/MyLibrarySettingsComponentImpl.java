/*
 * Builds the settings dialog's injector from an application component. The builder takes a
 * non-null AppComponent, and build() checks that it was set. inject() then copies the app
 * component's view-model factory and view factory into the dialog through
 * MyLibrarySettingsInjector. Nothing is cached, so each inject call asks the app component again.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary.settings;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class MyLibrarySettingsComponentImpl implements MyLibrarySettingsComponent {
    private final AppComponent appComponent;

    private MyLibrarySettingsComponentImpl(AppComponent appComponentParam) {
        this.appComponent = appComponentParam;

    }

    public static MyLibrarySettingsComponentBuilder builder() {
        return new MyLibrarySettingsComponentBuilder();
    }

    @Override
    public void inject(MyLibrarySettingsDialogFragment instance) {
        injectMyLibrarySettingsDialogFragment(instance);
    }

    /**
     * Each getter result is null-checked before it is assigned, so a null from the app component
     * fails here with a NullPointerException rather than later inside the dialog.
     */
    private MyLibrarySettingsDialogFragment injectMyLibrarySettingsDialogFragment(MyLibrarySettingsDialogFragment instance) {
        MyLibrarySettingsInjector.injectViewModelFactory(instance,
            Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        MyLibrarySettingsInjector.injectItemRenderer(instance,
            Preconditions.checkNotNull(appComponent.getViewFactory(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    static final class MyLibrarySettingsComponentBuilder {
        private AppComponent appComponent;

        private MyLibrarySettingsComponentBuilder() {
        }

        public MyLibrarySettingsComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MyLibrarySettingsComponent build() {
            // Throws IllegalStateException if appComponent(...) was never called; because the
            // setter already rejects null, a built component always holds an app component.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MyLibrarySettingsComponentImpl(appComponent);
        }
    }
}
