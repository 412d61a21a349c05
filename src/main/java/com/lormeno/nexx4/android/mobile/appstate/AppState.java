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

}
