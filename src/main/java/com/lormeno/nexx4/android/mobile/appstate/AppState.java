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

/**
 * Immutable snapshot of the whole app, one sub-state per getter. The AutoValue subclass rejects
 * null for every sub-state. Two snapshots are equal when all ten sub-states are equal.
 */
@AutoValue
public abstract class AppState {

  public abstract Screens getViewState();

  public abstract PlaybackProgress getPlayerState();

  public abstract Timestamp getDateTimeState();

  public abstract UserSession getUserState();

  public abstract DeviceManagementState getDeviceManagementState();

  public abstract TextValue getErrorState();

  public abstract CastDeviceState getCastState();

  public abstract DeepLinkState getDeepLinkState();

  public abstract PlaybackQueue getReminderState();

  public abstract ChannelData getGeneralChannelListState();

  /**
   * The reminders state, as {@link #getReminderState()}.
   */
  public PlaybackQueue getRemindersState() {
    return getReminderState();
  }

  /**
   * The channel lists and blocked channels, as {@link #getGeneralChannelListState()}.
   */
  public ChannelData getBlockedChannelsState() {
    return getGeneralChannelListState();
  }

  /**
   * The session and its active profile, as {@link #getUserState()}.
   */
  public UserSession getProfileState() {
    return getUserState();
  }

  /**
   * The user session, as {@link #getUserState()}.
   */
  public UserSession getSessionState() {
    return getUserState();
  }

  /**
   * The screens' states, among them the startup and settings screens', as {@link #getViewState()}.
   */
  public Screens getSettingsState() {
    return getViewState();
  }

  /**
   * The user session, as {@link #getUserState()}.
   */
  public UserSession getSession() {
    return getUserState();
  }

  /**
   * The user session, as {@link #getUserState()}.
   */
  public UserSession session() {
    return getUserState();
  }

  /**
   * The user session, as {@link #getUserState()}.
   */
  public UserSession userState() {
    return getUserState();
  }
}
