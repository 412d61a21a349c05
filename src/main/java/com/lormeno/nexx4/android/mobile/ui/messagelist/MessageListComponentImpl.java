package com.lormeno.nexx4.android.mobile.ui.messagelist;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import e.a.g_2;

/**
 * Fills the fragment's factory and scheduler fields from the AppComponent given to the builder.
 */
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
        // Both values go through the injector because the target fields are package-private on the
        // fragment.
        MessageListFragmentInjector.setViewModelFactory(instance, g_2.c(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        MessageListFragmentInjector.setSchedulerProvider(instance, g_2.c(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = g_2.b(appComponent);
            return this;
        }

        /**
         * setAppComponent must be called before build. The stored AppComponent serves every later
         * inject call.
         */
        public MessageListComponent build() {
            g_2.a(appComponent, AppComponent.class);
            return new MessageListComponentImpl(appComponent);
        }
    }
}
