/*
 * Creates the Dagger component that fills a PrivacyFragment's injected fields from an
 * AppComponent. A caller takes the builder, passes in the AppComponent and calls build. After
 * that, inject reads the view factory and the ViewModel factory from that AppComponent and hands
 * each one to PrivacyFragmentInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.privacy;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPrivacyComponent implements PrivacyComponent {
  private final AppComponent appComponent;

  private DaggerPrivacyComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static PrivacyComponentBuilder builder() {
    return new PrivacyComponentBuilder();
  }

  @Override
  public void inject(PrivacyFragment arg0) {
    injectFragment(arg0);
  }

  private PrivacyFragment injectFragment(PrivacyFragment instance) {
    // Both factories are fetched from AppComponent again on every inject call. A null result fails
    // here with a NullPointerException carrying this message, instead of leaving the field unset.
    PrivacyFragmentInjector.injectViewFactory(instance, Preconditions.checkNotNull(appComponent.getViewFactory(), "Cannot return null from a non-@Nullable component method"));
    PrivacyFragmentInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class PrivacyComponentBuilder {
    private AppComponent appComponent;

    private PrivacyComponentBuilder() {
    }

    public PrivacyComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PrivacyComponent build() {
      // Calling build without first calling appComponent throws IllegalStateException; passing
      // null to appComponent throws NullPointerException there.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPrivacyComponent(appComponent);
    }
  }
}
