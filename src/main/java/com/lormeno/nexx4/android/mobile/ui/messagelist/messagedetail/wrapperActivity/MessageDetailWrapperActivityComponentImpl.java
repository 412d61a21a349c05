/*
 * Component that fills MessageDetailWrapperActivity's viewModelFactory from an AppComponent.
 * Callers obtain it through Builder, supplying the AppComponent, then call inject on each activity
 * instance.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.wrapperActivity;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class MessageDetailWrapperActivityComponentImpl implements MessageDetailWrapperActivityComponent {
  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  private MessageDetailWrapperActivityComponentImpl(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

  }

  @Override
  public void inject(MessageDetailWrapperActivity activity) {
    injectMessageDetailWrapperActivity(activity);
  }

  private MessageDetailWrapperActivity injectMessageDetailWrapperActivity(
      MessageDetailWrapperActivity instance) {
    // The factory is read from appComponent on every inject call; a null result throws with this
    // message instead of being stored.
    MessageDetailWrapperActivityInjector.setViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected right here, so a stored appComponent is never null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Call appComponent(...) before build(); build hands whatever was stored, possibly null, to
     * Preconditions.checkBuilderRequirement.
     */
    public MessageDetailWrapperActivityComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessageDetailWrapperActivityComponentImpl(appComponent);
    }
  }
}
