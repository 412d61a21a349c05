/*
 * Implements VodFolderComponent by drawing every dependency from an AppComponent. The builder
 * requires the AppComponent before build. inject fetches the view model factory and the settings
 * manager, rejects either one if it is null, and assigns both through VodFolderActivityInjector.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_folder;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class VodFolderComponentImpl implements VodFolderComponent {
  private final AppComponent appComponent;

  private VodFolderComponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static VodFolderComponentBuilder builder() {
    return new VodFolderComponentBuilder();
  }

  private VodFolderActivity injectActivity(VodFolderActivity instance) {
    // The getters are called again on every inject, so each activity instance receives whatever
    // AppComponent returns at that moment.
    VodFolderActivityInjector.injectViewModelFactory(instance,
        Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    VodFolderActivityInjector.injectDependencyFactory(instance,
        Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(VodFolderActivity activity) {
    injectActivity(activity);
  }

  static final class VodFolderComponentBuilder {
    private AppComponent appComponent;

    private VodFolderComponentBuilder() {
    }

    public VodFolderComponentImpl.VodFolderComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public VodFolderComponent build() {
      // Throws if appComponent was never set, so build cannot yield a component with a null
      // source.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VodFolderComponentImpl(appComponent);
    }
  }
}
