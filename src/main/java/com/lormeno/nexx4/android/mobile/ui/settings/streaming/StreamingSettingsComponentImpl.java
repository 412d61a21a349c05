/*
 * Dagger component for the streaming settings screen that copies two dependencies out of the
 * app-wide AppComponent into a fragment. A caller obtains a Builder, supplies the AppComponent,
 * and calls build. inject then writes the view-model factory and the setting-view factory into the
 * fragment through StreamingSettingsFieldInjector. No state is kept apart from the AppComponent
 * reference.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class StreamingSettingsComponentImpl implements StreamingSettingsComponent {
    private final AppComponent appComponent;

    private StreamingSettingsComponentImpl(AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StreamingSettingsFragment fragment) {
        injectFragment(fragment);
    }

    private StreamingSettingsFragment injectFragment(StreamingSettingsFragment fragment) {
        // Each value is fetched fresh from AppComponent on every inject call. If either method
        // returns null, checkNotNull throws NullPointerException with the given message, so a
        // fragment is never left holding a null factory.
        StreamingSettingsFieldInjector
              .setViewModelFactory(fragment, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        StreamingSettingsFieldInjector
              .setItemFactory(fragment, Preconditions.checkNotNull(appComponent.getViewFactory(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Passing null here throws NullPointerException at once instead of failing later in
            // build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public StreamingSettingsComponent build() {
            // build throws IllegalStateException if appComponent was never set on this builder.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new StreamingSettingsComponentImpl(appComponent);
        }
    }
}
