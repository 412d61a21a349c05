/*
 * Builds a RemoteControlComponent from an AppComponent and uses it to fill a
 * RemoteControlActivity's fields. builder() returns a Builder, appComponent() must be called on it
 * before build(), and inject() copies the view-model factory and the getDeviceInfo() value from
 * the AppComponent into the activity.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class DaggerRemoteControlComponent implements RemoteControlComponent {
    private final AppComponent appComponent;

    private DaggerRemoteControlComponent(AppComponent appComponentParam) {
        this.appComponent = appComponentParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RemoteControlActivity activity) {
        injectActivity(activity);
    }

    private RemoteControlActivity injectActivity(RemoteControlActivity instance) {

        // Each getter's result goes through checkNotNull, so a null from the AppComponent throws
        // here with this message instead of leaving the activity field null.
        RemoteControlActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(),
                                                                                "Cannot return null from a non-@Nullable component method"));
        RemoteControlActivity_MembersInjector.injectNetworkUtils(instance, Preconditions.checkNotNull(appComponent.getDeviceInfo(),
                                                                               "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public RemoteControlComponent build() {
            // checkBuilderRequirement throws if appComponent() was never called, because the
            // component cannot be built without it.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerRemoteControlComponent(appComponent);
        }
    }
}
