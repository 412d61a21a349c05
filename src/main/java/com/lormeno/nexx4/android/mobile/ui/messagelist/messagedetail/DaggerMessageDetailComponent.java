/*
 * Dependency component for the message detail screen that takes everything it injects from an
 * AppComponent. The Builder must receive that AppComponent before build. inject then copies the
 * view model factory and the settings manager from it into the fragment through
 * MessageDetailInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMessageDetailComponent implements MessageDetailComponent {
  private final AppComponent appComponent;

  private DaggerMessageDetailComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MessageDetailFragment fragment) {
    injectMessageDetailFragment(fragment);
  }

  private MessageDetailFragment injectMessageDetailFragment(MessageDetailFragment instance) {
    // Each provided value is checked, so a null from AppComponent fails injection with the quoted
    // message instead of leaving a null field.
    MessageDetailInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    // The settings manager goes into the fragment's eventTracker field.
    MessageDetailInjector.injectTracker(instance, Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects a null AppComponent immediately.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MessageDetailComponent build() {
      // Throws if appComponent was never set, so no component exists without its source.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageDetailComponent(appComponent);
    }
  }
}
