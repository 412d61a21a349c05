/*
 * Fills a ChannelGuideActivity's fields from a parent AppComponent. A Builder must receive that
 * parent before build(). Each inject() call then reads the values from the parent again and hands
 * them to ChannelGuideActivityInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.channelguide;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class ChannelGuideActivityComponent implements ChannelGuideComponent {
  private final AppComponent parentComponent;

  private ChannelGuideActivityComponent(AppComponent parentComponent) {
    this.parentComponent = parentComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ChannelGuideActivity in) {
    injectActivity(in);
  }

  private ChannelGuideActivity injectActivity(ChannelGuideActivity instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the parent
    // returns null, so a missing binding fails at injection time instead of leaving the field
    // null.
    ChannelGuideActivityInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(parentComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    ChannelGuideActivityInjector.injectSchedulers(instance, Preconditions.checkNotNull(parentComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  static final class Builder {
    private AppComponent parentComponent;

    public Builder setParentComponent(AppComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    public ChannelGuideComponent build() {
      // Throws IllegalStateException if setParentComponent was never called, so a component
      // without a parent is never created.
      Preconditions.checkBuilderRequirement(parentComponent, AppComponent.class);
      return new ChannelGuideActivityComponent(parentComponent);
    }

    private Builder() {
    }
  }
}
