/*
 * Dagger-style component that fills a MessageListFragment's fields from an AppComponent. The
 * Builder must receive the AppComponent before build. inject then copies two values from it into
 * the fragment through MessageListFragmentInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class MessageListComponentImpl implements MessageListComponent {

    private final AppComponent appComponent;

    private MessageListComponentImpl(AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MessageListFragment fragment) {
        injectMessageListFragment(fragment);
    }

    private MessageListFragment injectMessageListFragment(MessageListFragment instance) {
        // Each value taken from the app component must be non-null; Preconditions.checkNotNull
        // throws NullPointerException with this message otherwise.
        MessageListFragmentInjector.setViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        MessageListFragmentInjector.setSchedulerProvider(instance, Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // A null argument is rejected here at once rather than at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MessageListComponent build() {
            // Throws IllegalStateException if setAppComponent was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MessageListComponentImpl(appComponent);
        }
    }
}
