/*
 * Builds an injector for ChannelListsFragment from an AppComponent: call builder(), then
 * appComponent(...), then build(), then inject(fragment). Injection sets two fields on the
 * fragment through ChannelListsFragmentInjector, and each value is read fresh from the
 * AppComponent on every inject call.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class ChannelListsFragmentComponent implements ChannelListsComponent {
    private final AppComponent appComponent;

    private ChannelListsFragmentComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void inject(ChannelListsFragment channelListsFragment) {
        injectChannelListsFragment(channelListsFragment);
    }

    public static ChannelListsFragmentComponentBuilder builder() {
        return new ChannelListsFragmentComponentBuilder();
    }

    private ChannelListsFragment injectChannelListsFragment(ChannelListsFragment instance) {
        // The fragment's analytics slot is filled from getPlayerStore(). A null result throws at
        // this point, so the view model factory below is then not injected either.
        ChannelListsFragmentInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getPlayerStore(), "Cannot return null from a non-@Nullable component method"));
        ChannelListsFragmentInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    static final class ChannelListsFragmentComponentBuilder {
        private AppComponent appComponent;

        private ChannelListsFragmentComponentBuilder() {
        }

        public ChannelListsFragmentComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ChannelListsComponent build() {
            // Without a prior appComponent(...) call, build() throws IllegalStateException rather
            // than creating a component with no AppComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ChannelListsFragmentComponent(appComponent);
        }
    }
}
