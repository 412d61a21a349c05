/*
 * Combines ten sub-reducers into one reducer over AppState, with one sub-reducer for each AppState
 * property. For each action, reduce passes every sub-reducer the matching slice of the previous
 * AppState, or null when there is no previous state or the action is the reset action. It builds a
 * new AppState only if at least one sub-reducer returned a different instance. Instances come from
 * newBuilder, and all ten sub-reducers must be set before build succeeds.
 */
package com.lormeno.nexx4.android.mobile.appstate;

import com.google.auto.value.AutoValue;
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

import d.k.a.Action;
import d.k.a.Reducer;

/**
 * The Reducer is using the {@link AutoValue.Builder} annotation to automatically create a Builder.
 */
@AutoValue
public abstract class AppStateReducer implements Reducer<AppState> {

  /**
   * Returns the generated builder. Each setter rejects null, and build throws
   * IllegalStateException naming every sub-reducer that was never set.
   */
  public static AppStateReducer.ReducerBuilder newBuilder() {
    return new AutoValue_AppStateReducer.GeneratedReducerBuilder();
  }

  /**
   * Runs every sub-reducer for every action, then either returns oldState unchanged or wraps the
   * ten results in a new AppState. When oldState is non-null, action.type is read and compared, so
   * it must be non-null in that case.
   */
  @Override
  public AppState reduce(AppState oldState, Action action) {
    // These start as null and stay null when oldState is null or the action type is the reset
    // string, so in those cases each sub-reducer receives null as its previous state.
    Screens oldViewState = null;
    PlaybackProgress oldPlayerState = null;
    Timestamp oldDateTimeState = null;
    UserSession oldUserState = null;
    DeviceManagementState oldDeviceManagementState = null;
    TextValue oldErrorState = null;
    CastDeviceState oldCastState = null;
    DeepLinkState oldDeepLinkState = null;
    PlaybackQueue oldReminderState = null;
    ChannelData oldGeneralChannelListState = null;

    // a reset action drops the previous sub-states so every reducer starts from scratch
    if (oldState != null && !action.type.equals("AppState_RESET")) {
      oldViewState = oldState.getViewState();
      oldPlayerState = oldState.getPlayerState();
      oldDateTimeState = oldState.getDateTimeState();
      oldUserState = oldState.getUserState();
      oldDeviceManagementState = oldState.getDeviceManagementState();
      oldErrorState = oldState.getErrorState();
      oldCastState = oldState.getCastState();
      oldDeepLinkState = oldState.getDeepLinkState();
      oldReminderState = oldState.getReminderState();
      oldGeneralChannelListState = oldState.getGeneralChannelListState();
    }

    // All ten sub-reducers run on every action, in this fixed order, including the reset action.
    // None may return null here, because the AutoValue_AppState constructor throws
    // NullPointerException for a null argument.
    Screens newViewState = getViewStateReducer().reduce(oldViewState, action);
    PlaybackProgress newPlayerState = getPlayerStateReducer().reduce(oldPlayerState, action);
    Timestamp newDateTimeState = getDateTimeStateReducer().reduce(oldDateTimeState, action);
    UserSession newUserState = getUserStateReducer().reduce(oldUserState, action);
    DeviceManagementState newDeviceManagementState =
        getDeviceManagementStateReducer().reduce(oldDeviceManagementState, action);
    TextValue newErrorState = getErrorStateReducer().reduce(oldErrorState, action);
    CastDeviceState newCastState = getCastStateReducer().reduce(oldCastState, action);
    DeepLinkState newDeepLinkState = getDeepLinkStateReducer().reduce(oldDeepLinkState, action);
    PlaybackQueue newReminderState = getReminderStateReducer().reduce(oldReminderState, action);
    ChannelData newGeneralChannelListState = getGeneralChannelListStateReducer()
        .reduce(oldGeneralChannelListState, action);

    // Uses reference identity (==), not equals, so a sub-reducer that returns a new but equal
    // object still causes a new AppState. After a reset the old locals are null, so this check can
    // only pass if every sub-reducer also returned null.
    if (oldState != null
        && oldViewState == newViewState
        && oldPlayerState == newPlayerState
        && oldDateTimeState == newDateTimeState
        && oldUserState == newUserState
        && oldDeviceManagementState == newDeviceManagementState
        && oldErrorState == newErrorState
        && oldCastState == newCastState
        && oldDeepLinkState == newDeepLinkState
        && oldReminderState == newReminderState
        && oldGeneralChannelListState == newGeneralChannelListState
    ) {
      // Returning the same instance lets callers detect "nothing changed" with a reference
      // comparison.
      return oldState;
    }

    // Arguments follow the AutoValue_AppState constructor's parameter order; each one is
    // null-checked there.
    return new AutoValue_AppState(
        newViewState,
        newPlayerState,
        newDateTimeState,
        newUserState,
        newDeviceManagementState,
        newErrorState,
        newCastState,
        newDeepLinkState,
        newReminderState,
        newGeneralChannelListState
    );
  }

  /**
   * These package-private abstract getters are the AutoValue properties; the generated subclass
   * stores the values that were passed to the builder's setters.
   */
  abstract Reducer<Screens> getViewStateReducer();

  abstract Reducer<PlaybackProgress> getPlayerStateReducer();

  abstract Reducer<Timestamp> getDateTimeStateReducer();

  abstract Reducer<UserSession> getUserStateReducer();

  abstract Reducer<DeviceManagementState> getDeviceManagementStateReducer();

  abstract Reducer<TextValue> getErrorStateReducer();

  abstract Reducer<CastDeviceState> getCastStateReducer();

  abstract Reducer<DeepLinkState> getDeepLinkStateReducer();

  abstract Reducer<PlaybackQueue> getReminderStateReducer();

  abstract Reducer<ChannelData> getGeneralChannelListStateReducer();

  /**
   * The generated builder pairs each setter with a getter by its method name, so setFooReducer
   * fills getFooReducer.
   */
  @AutoValue.Builder
  public abstract static class ReducerBuilder {

    public abstract ReducerBuilder setViewStateReducer(Reducer<Screens> viewStateReducer);

    public abstract ReducerBuilder setPlayerStateReducer(
        Reducer<PlaybackProgress> playerStateReducer);

    public abstract ReducerBuilder setDateTimeStateReducer(
        Reducer<Timestamp> dateTimeStateReducer);

    public abstract ReducerBuilder setUserStateReducer(Reducer<UserSession> userStateReducer);


    /**
     * The parameter name does not have to match; the method name setDeviceManagementStateReducer
     * is what links it to getDeviceManagementStateReducer.
     */
    public abstract ReducerBuilder setDeviceManagementStateReducer(
        Reducer<DeviceManagementState> envReducer);

    public abstract ReducerBuilder setErrorStateReducer(
        Reducer<TextValue> errorStateReducer
    );

    public abstract ReducerBuilder setCastStateReducer(
        Reducer<CastDeviceState> castStateReducer
    );

    public abstract ReducerBuilder setDeepLinkStateReducer(
        Reducer<DeepLinkState> deepLinkStateReducer
    );

    public abstract ReducerBuilder setReminderStateReducer(
        Reducer<PlaybackQueue> reminderStateReducer
    );

    public abstract ReducerBuilder setGeneralChannelListStateReducer(
        Reducer<ChannelData> generalChannelListStateReducer
    );

    /**
     * Fails with IllegalStateException if any of the ten setters was not called.
     */
    public abstract AppStateReducer build();

  }
}
