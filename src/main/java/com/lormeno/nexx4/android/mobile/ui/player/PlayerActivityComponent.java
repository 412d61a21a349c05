/*
 * Builds a per-activity injector from an AppComponent. A caller gets a Builder, supplies the
 * AppComponent through setComponent, calls build, then passes a PlayerActivity to inject. Inject
 * copies five values from the AppComponent's getters into the activity's fields through the static
 * setters of PlayerActivityMembers.
 */
package com.lormeno.nexx4.android.mobile.ui.player;

import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import dagger.internal.Preconditions;

final class PlayerActivityComponent implements PlayerComponent {
  private final AppComponent component;

  private PlayerActivityComponent(AppComponent component) {
    this.component = component;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PlayerActivity activity) {
    injectActivity(activity);
  }

  private PlayerActivity injectActivity(PlayerActivity instance) {
    // Each value is fetched from the AppComponent at injection time rather than held here.
    // Preconditions.checkNotNull throws a NullPointerException with this message if a getter
    // returns null, so this method never hands the activity a null dependency.
    PlayerActivityMembers.setPlayerStatus(instance, Preconditions.checkNotNull(component.getUtilsHelper(), "Cannot return null from a non-@Nullable component method"));
    PlayerActivityMembers.setViewModelFactory(instance, Preconditions.checkNotNull(component.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    PlayerActivityMembers.setFingerprintingHandler(instance, Preconditions.checkNotNull(component.getFingerprintManager(), "Cannot return null from a non-@Nullable component method"));
    PlayerActivityMembers.setPlayerMonitor(instance, Preconditions.checkNotNull(component.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    PlayerActivityMembers.setCastingController(instance, Preconditions.checkNotNull(component.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  static final class Builder {
    private AppComponent component;

    private Builder() {}

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public PlayerComponent build() {
      // Throws IllegalStateException if setComponent was never called. Because setComponent
      // rejects null, build only proceeds with a non-null AppComponent.
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new PlayerActivityComponent(component);
    }
  }
}
