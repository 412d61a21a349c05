package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import e.a.g_2;

/**
 * Component over AppComponent that fills the fragment's two injected fields.
 */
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
    MessageDetailInjector.injectViewModelFactory(instance, g_2.c(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    // eventTracker receives the settings manager from AppComponent.
    MessageDetailInjector.injectTracker(instance, g_2.c(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = g_2.b(appComponent);
      return this;
    }

    public MessageDetailComponent build() {
      g_2.a(appComponent, AppComponent.class);
      return new DaggerMessageDetailComponent(appComponent);
    }
  }
}
