/*
 * Wires a MyLibraryFragment from an AppComponent: the builder demands a non-null AppComponent,
 * build wraps it in a component, and inject copies three objects taken from that AppComponent into
 * the fragment's fields through MyLibraryFragmentInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class MyLibraryComponent implements MyLibraryInjector {
  private final AppComponent appComponent;

  public static MyLibraryComponentBuilder builder() {
    return new MyLibraryComponentBuilder();
  }

  private MyLibraryFragment injectFragment(MyLibraryFragment fragment) {
    // Each getter result is null-checked before it is assigned, so a null from the AppComponent
    // fails here with this message instead of leaving a fragment field empty.
    MyLibraryFragmentInjector.injectViewModelFactory(fragment, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    MyLibraryFragmentInjector.injectContentTracker(fragment, Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method"));
    MyLibraryFragmentInjector.injectSchedulerProvider(fragment, Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  @Override
  public void inject(MyLibraryFragment fragment) {
    injectFragment(fragment);
  }

  private MyLibraryComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static final class MyLibraryComponentBuilder {
    private AppComponent appComponent;

    private MyLibraryComponentBuilder() {
    }

    public MyLibraryComponentBuilder appComponent(AppComponent appComponent) {
      // Rejects null at once rather than waiting for build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyLibraryInjector build() {
      // Throws if appComponent was never set, so build cannot hand out a component that would only
      // fail later inside inject.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyLibraryComponent(appComponent);
    }
  }
}
