package com.lormeno.nexx4.android.mobile.ui.more;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import e.a.g_2;

/**
 * Keeps only the AppComponent and fetches each dependency again on every inject.
 */
public final class DaggerMoreFragmentComponent implements MoreComponent {
  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerMoreFragmentComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

  }

  @Override
  public void inject(MoreFragment fragment) {
    injectMoreFragment(fragment);
  }

  private MoreFragment injectMoreFragment(MoreFragment instance) {
    // viewModelFactory is injected before the presenter; the presenter value comes from
    // getSettingsManager.
    MoreFragmentMembersInjector.injectViewModelFactory(instance, g_2.c(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    MoreFragmentMembersInjector.injectAppSchedulers(instance, g_2.c(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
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

    /**
     * appComponent(...) must be called before build().
     */
    public MoreComponent build() {
      g_2.a(appComponent, AppComponent.class);
      return new DaggerMoreFragmentComponent(appComponent);
    }
  }
}
