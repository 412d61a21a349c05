/*
 * Injects RemoteFragment from an AppComponent. The builder requires a non-null AppComponent, and
 * inject copies that component's view model factory into the fragment through
 * RemoteFragmentInjector. Nothing is cached, so each injection asks the app component again.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.remote;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class RemoteFragmentComponentImpl implements RemoteFragmentComponent {
  private final AppComponent appComponent;

  private RemoteFragmentComponentImpl(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  @Override
  public void inject(RemoteFragment remote) {
    injectRemoteFragment(remote);
  }

  private RemoteFragment injectRemoteFragment(RemoteFragment instance) {
    // If the app component returns a null factory, this throws instead of storing null in the
    // fragment.
    RemoteFragmentInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RemoteFragmentComponent build() {
      // Throws if appComponent was never set. The setter already rejects null, so a built
      // component always holds a non-null app component.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RemoteFragmentComponentImpl(appComponent);
    }
  }
}
