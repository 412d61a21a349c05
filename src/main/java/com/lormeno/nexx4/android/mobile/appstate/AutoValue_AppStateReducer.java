/*
 * Stores the ten sub-reducers that AppStateReducer.reduce fetches through its package-private
 * getters on every action. GeneratedReducerBuilder collects them: each setter rejects null
 * immediately, and build lists every unset sub-reducer before calling the private constructor. The
 * usual sequence is AppStateReducer.newBuilder, then the ten setters in any order, then build,
 * then reduce for each action. The resulting object is immutable, and its equals and hashCode
 * depend on the equality of the sub-reducers it holds.
 */
package com.lormeno.nexx4.android.mobile.appstate;

import com.lormeno.nexx4.android.mobile.state.ChannelData;
import com.lormeno.nexx4.android.mobile.state.DeepLinkState;
import com.lormeno.nexx4.android.mobile.state.PlaybackProgress;
import com.lormeno.nexx4.android.mobile.state.PlaybackQueue;
import com.lormeno.nexx4.android.mobile.state.Screens;
import com.lormeno.nexx4.android.mobile.state.TextValue;
import com.lormeno.nexx4.android.mobile.state.Timestamp;
import com.lormeno.nexx4.android.mobile.state.UserSession;
import com.lormeno.nexx4.android.mobile.casting.CastDeviceState;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.DeviceManagementState;

import d.k.a.Reducer;

 /**
  * Package-private and final; the only way to obtain an instance is GeneratedReducerBuilder.build,
  * which is reached through AppStateReducer.newBuilder.
  */
 final class AutoValue_AppStateReducer extends AppStateReducer {

  /**
   * All ten fields are final and assigned once in the constructor, so the set of sub-reducers
   * cannot change after build.
   */
  private final Reducer<Screens> viewStateReducer;

  private final Reducer<PlaybackProgress> playerStateReducer;

  private final Reducer<Timestamp> dateTimeStateReducer;

  private final Reducer<UserSession> userStateReducer;

  private final Reducer<DeviceManagementState> deviceManagementStateReducer;

  private final Reducer<TextValue> errorStateReducer;

  private final Reducer<CastDeviceState> castStateReducer;

  private final Reducer<DeepLinkState> deepLinkStateReducer;

  private final Reducer<PlaybackQueue> reminderStateReducer;

  private final Reducer<ChannelData> generalChannelListStateReducer;

  /**
   * Does no null checks of its own. It relies on the builder: the only call is in
   * GeneratedReducerBuilder.build, which runs only after every field has been set through a
   * null-rejecting setter.
   */
  private AutoValue_AppStateReducer(
      Reducer<Screens> viewStateReducer,
      Reducer<PlaybackProgress> playerStateReducer,
      Reducer<Timestamp> dateTimeStateReducer,
      Reducer<UserSession> userStateReducer,
      Reducer<DeviceManagementState> deviceManagementStateReducer,
      Reducer<TextValue> errorStateReducer,
      Reducer<CastDeviceState> castStateReducer,
      Reducer<DeepLinkState> deepLinkStateReducer,
      Reducer<PlaybackQueue> reminderStateReducer,
      Reducer<ChannelData> generalChannelListStateReducer) {
    this.viewStateReducer = viewStateReducer;
    this.playerStateReducer = playerStateReducer;
    this.dateTimeStateReducer = dateTimeStateReducer;
    this.userStateReducer = userStateReducer;
    this.deviceManagementStateReducer = deviceManagementStateReducer;
    this.errorStateReducer = errorStateReducer;
    this.castStateReducer = castStateReducer;
    this.deepLinkStateReducer = deepLinkStateReducer;
    this.reminderStateReducer = reminderStateReducer;
    this.generalChannelListStateReducer = generalChannelListStateReducer;
  }

  /**
   * Called by AppStateReducer.reduce each time it runs, once per sub-reducer.
   */
  @Override
  Reducer<Screens> getViewStateReducer() {
    return viewStateReducer;
  }

  @Override
  Reducer<PlaybackProgress> getPlayerStateReducer() {
    return playerStateReducer;
  }

  @Override
  Reducer<Timestamp> getDateTimeStateReducer() {
    return dateTimeStateReducer;
  }

  @Override
  Reducer<UserSession> getUserStateReducer() {
    return userStateReducer;
  }

  @Override
  Reducer<DeviceManagementState> getDeviceManagementStateReducer() {
    return deviceManagementStateReducer;
  }

  @Override
  Reducer<TextValue> getErrorStateReducer() {
    return errorStateReducer;
  }

  @Override
  Reducer<CastDeviceState> getCastStateReducer() {
    return castStateReducer;
  }

  @Override
  Reducer<DeepLinkState> getDeepLinkStateReducer() {
    return deepLinkStateReducer;
  }

  @Override
  Reducer<PlaybackQueue> getReminderStateReducer() {
    return reminderStateReducer;
  }

  @Override
  Reducer<ChannelData> getGeneralChannelListStateReducer() {
    return generalChannelListStateReducer;
  }

  /**
   * Prints every sub-reducer using its own toString.
   */
  @Override
  public String toString() {
    return "AppStateReducer{"
        + "viewStateReducer=" + viewStateReducer + ", "
        + "playerStateReducer=" + playerStateReducer + ", "
        + "dateTimeStateReducer=" + dateTimeStateReducer + ", "
        + "userStateReducer=" + userStateReducer + ", "
        + "deviceManagementStateReducer=" + deviceManagementStateReducer + ", "
        + "errorStateReducer=" + errorStateReducer + ", "
        + "castStateReducer=" + castStateReducer + ", "
        + "deepLinkStateReducer=" + deepLinkStateReducer + ", "
        + "reminderStateReducer=" + reminderStateReducer + ", "
        + "generalChannelListStateReducer=" + generalChannelListStateReducer
        + "}";
  }

  /**
   * Two reducers are equal when each pair of corresponding sub-reducers is equal by that
   * sub-reducer's own equals. For sub-reducers that do not override equals, this means the exact
   * same instances.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppStateReducer) {
      AppStateReducer that = (AppStateReducer) o;
      return (this.viewStateReducer.equals(that.getViewStateReducer()))
           && (this.playerStateReducer.equals(that.getPlayerStateReducer()))
           && (this.dateTimeStateReducer.equals(that.getDateTimeStateReducer()))
           && (this.userStateReducer.equals(that.getUserStateReducer()))
           && (this.deviceManagementStateReducer.equals(that.getDeviceManagementStateReducer()))
           && (this.errorStateReducer.equals(that.getErrorStateReducer()))
           && (this.castStateReducer.equals(that.getCastStateReducer()))
           && (this.deepLinkStateReducer.equals(that.getDeepLinkStateReducer()))
           && (this.reminderStateReducer.equals(that.getReminderStateReducer()))
           && (this.generalChannelListStateReducer.equals(that.getGeneralChannelListStateReducer()));
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR scheme over the ten sub-reducers' hashes as
   * AutoValue_AppState, which keeps it consistent with equals.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.viewStateReducer.hashCode();
    h$ *= 1000003;
    h$ ^= this.playerStateReducer.hashCode();
    h$ *= 1000003;
    h$ ^= this.dateTimeStateReducer.hashCode();
    h$ *= 1000003;
    h$ ^= this.userStateReducer.hashCode();
    h$ *= 1000003;
    h$ ^= this.deviceManagementStateReducer.hashCode();
    h$ *= 1000003;
    h$ ^= this.errorStateReducer.hashCode();
    h$ *= 1000003;
    h$ ^= this.castStateReducer.hashCode();
    h$ *= 1000003;
    h$ ^= this.deepLinkStateReducer.hashCode();
    h$ *= 1000003;
    h$ ^= this.reminderStateReducer.hashCode();
    h$ *= 1000003;
    h$ ^= this.generalChannelListStateReducer.hashCode();
    return h$;
  }

  /**
   * A field left null means that setter was never called; build reads these nulls to report what
   * is missing. The fields are plain mutable fields with no synchronization.
   */
  static final class GeneratedReducerBuilder extends AppStateReducer.ReducerBuilder {
    private Reducer<Screens> viewStateReducer;
    private Reducer<PlaybackProgress> playerStateReducer;
    private Reducer<Timestamp> dateTimeStateReducer;
    private Reducer<UserSession> userStateReducer;
    private Reducer<DeviceManagementState> deviceManagementStateReducer;
    private Reducer<TextValue> errorStateReducer;
    private Reducer<CastDeviceState> castStateReducer;
    private Reducer<DeepLinkState> deepLinkStateReducer;
    private Reducer<PlaybackQueue> reminderStateReducer;
    private Reducer<ChannelData> generalChannelListStateReducer;
    /**
     * Each setter throws NullPointerException at once for a null argument, so the only way a field
     * stays null is if its setter was never called. A second call replaces the earlier value, and
     * the builder itself is returned so calls can be chained.
     */
    @Override
    public AppStateReducer.ReducerBuilder setViewStateReducer(Reducer<Screens> viewStateReducer) {
      if (viewStateReducer == null) {
        throw new NullPointerException("Null viewStateReducer");
      }
      this.viewStateReducer = viewStateReducer;
      return this;
    }

    @Override
    public AppStateReducer.ReducerBuilder setPlayerStateReducer(
        Reducer<PlaybackProgress> playerStateReducer) {
      if (playerStateReducer == null) {
        throw new NullPointerException("Null playerStateReducer");
      }
      this.playerStateReducer = playerStateReducer;
      return this;
    }

    @Override
    public AppStateReducer.ReducerBuilder setDateTimeStateReducer(
        Reducer<Timestamp> dateTimeStateReducer) {
      if (dateTimeStateReducer == null) {
        throw new NullPointerException("Null dateTimeStateReducer");
      }
      this.dateTimeStateReducer = dateTimeStateReducer;
      return this;
    }

    @Override
    public AppStateReducer.ReducerBuilder setUserStateReducer(Reducer<UserSession> userStateReducer) {
      if (userStateReducer == null) {
        throw new NullPointerException("Null userStateReducer");
      }
      this.userStateReducer = userStateReducer;
      return this;
    }

    @Override
    public AppStateReducer.ReducerBuilder setDeviceManagementStateReducer(
        Reducer<DeviceManagementState> deviceManagementStateReducer) {
      if (deviceManagementStateReducer == null) {
        throw new NullPointerException("Null deviceManagementStateReducer");
      }
      this.deviceManagementStateReducer = deviceManagementStateReducer;
      return this;
    }

    @Override
    public AppStateReducer.ReducerBuilder setErrorStateReducer(
        Reducer<TextValue> errorStateReducer) {
      if (errorStateReducer == null) {
        throw new NullPointerException("Null errorStateReducer");
      }
      this.errorStateReducer = errorStateReducer;
      return this;
    }

    @Override
    public AppStateReducer.ReducerBuilder setCastStateReducer(
        Reducer<CastDeviceState> castStateReducer) {
      if (castStateReducer == null) {
        throw new NullPointerException("Null castStateReducer");
      }
      this.castStateReducer = castStateReducer;
      return this;
    }

    @Override
    public AppStateReducer.ReducerBuilder setDeepLinkStateReducer(
        Reducer<DeepLinkState> deepLinkStateReducer) {
      if (deepLinkStateReducer == null) {
        throw new NullPointerException("Null deepLinkStateReducer");
      }
      this.deepLinkStateReducer = deepLinkStateReducer;
      return this;
    }

    @Override
    public AppStateReducer.ReducerBuilder setReminderStateReducer(
        Reducer<PlaybackQueue> reminderStateReducer) {
      if (reminderStateReducer == null) {
        throw new NullPointerException("Null reminderStateReducer");
      }
      this.reminderStateReducer = reminderStateReducer;
      return this;
    }

    @Override
    public AppStateReducer.ReducerBuilder setGeneralChannelListStateReducer(
        Reducer<ChannelData> generalChannelListStateReducer) {
      if (generalChannelListStateReducer == null) {
        throw new NullPointerException("Null generalChannelListStateReducer");
      }
      this.generalChannelListStateReducer = generalChannelListStateReducer;
      return this;
    }

    /**
     * Checks all ten fields before failing, so one exception names every missing sub-reducer. For
     * example, if only castStateReducer and reminderStateReducer were never set, the message is
     * "Missing required properties: castStateReducer reminderStateReducer". The builder keeps its
     * values, so calling build again gives another instance with the same sub-reducers.
     */
    @Override
    public AppStateReducer build() {
      // Each name is appended with a leading space, so a non-empty result means at least one
      // property is unset.
      String missing = "";
      if (this.viewStateReducer == null) {
        missing += " viewStateReducer";
      }
      if (this.playerStateReducer == null) {
        missing += " playerStateReducer";
      }
      if (this.dateTimeStateReducer == null) {
        missing += " dateTimeStateReducer";
      }
      if (this.userStateReducer == null) {
        missing += " userStateReducer";
      }
      if (this.deviceManagementStateReducer == null) {
        missing += " deviceManagementStateReducer";
      }
      if (this.errorStateReducer == null) {
        missing += " errorStateReducer";
      }
      if (this.castStateReducer == null) {
        missing += " castStateReducer";
      }
      if (this.deepLinkStateReducer == null) {
        missing += " deepLinkStateReducer";
      }
      if (this.reminderStateReducer == null) {
        missing += " reminderStateReducer";
      }
      if (this.generalChannelListStateReducer == null) {
        missing += " generalChannelListStateReducer";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order; because each parameter has a different
      // Reducer type argument, swapping two of them would not compile.
      return new AutoValue_AppStateReducer(
          this.viewStateReducer,
          this.playerStateReducer,
          this.dateTimeStateReducer,
          this.userStateReducer,
          this.deviceManagementStateReducer,
          this.errorStateReducer,
          this.castStateReducer,
          this.deepLinkStateReducer,
          this.reminderStateReducer,
          this.generalChannelListStateReducer);
    }

  }

}
