/*
 * Immutable value holding the ten sub-states of an AppState, constructed by AppStateReducer.reduce
 * whenever some sub-state changed. The constructor rejects null for every field, so the getters
 * never return null, and equals, hashCode and toString can use the fields directly without null
 * checks. equals compares value by value against any AppState, whereas reduce decides whether
 * anything changed by reference identity.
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

 /**
  * Package-private and final, so only code in this package can create instances and nothing can
  * subclass it.
  */
 final class AutoValue_AppState extends AppState {

  private final Screens viewState;

  private final PlaybackProgress playerState;

  private final Timestamp dateTimeState;

  private final UserSession userState;

  private final DeviceManagementState deviceManagementState;

  private final TextValue errorState;

  private final CastDeviceState castState;

  private final DeepLinkState deepLinkState;

  private final PlaybackQueue reminderState;

  private final ChannelData generalChannelListState;

  /**
   * Checks each argument in declaration order. The first null throws a NullPointerException whose
   * message names that field, and the partly built object is never returned.
   */
  AutoValue_AppState(
      Screens viewState,
      PlaybackProgress playerState,
      Timestamp dateTimeState,
      UserSession userState,
      DeviceManagementState deviceManagementState,
      TextValue errorState,
      CastDeviceState castState,
      DeepLinkState deepLinkState,
      PlaybackQueue reminderState,
      ChannelData generalChannelListState) {
    if (viewState == null) {
      throw new NullPointerException("Null viewState");
    }
    this.viewState = viewState;
    if (playerState == null) {
      throw new NullPointerException("Null playerState");
    }
    this.playerState = playerState;
    if (dateTimeState == null) {
      throw new NullPointerException("Null dateTimeState");
    }
    this.dateTimeState = dateTimeState;
    if (userState == null) {
      throw new NullPointerException("Null userState");
    }
    this.userState = userState;
    if (deviceManagementState == null) {
      throw new NullPointerException("Null deviceManagementState");
    }
    this.deviceManagementState = deviceManagementState;
    if (errorState == null) {
      throw new NullPointerException("Null errorState");
    }
    this.errorState = errorState;
    if (castState == null) {
      throw new NullPointerException("Null castState");
    }
    this.castState = castState;
    if (deepLinkState == null) {
      throw new NullPointerException("Null deepLinkState");
    }
    this.deepLinkState = deepLinkState;
    if (reminderState == null) {
      throw new NullPointerException("Null reminderState");
    }
    this.reminderState = reminderState;
    if (generalChannelListState == null) {
      throw new NullPointerException("Null generalChannelListState");
    }
    this.generalChannelListState = generalChannelListState;
  }

  /**
   * Plain field reads; the alias methods declared on AppState, such as getSession or
   * getSettingsState, all end up at one of these getters.
   */
  @Override
  public Screens getViewState() {
    return viewState;
  }

  @Override
  public PlaybackProgress getPlayerState() {
    return playerState;
  }

  @Override
  public Timestamp getDateTimeState() {
    return dateTimeState;
  }

  @Override
  public UserSession getUserState() {
    return userState;
  }

  @Override
  public DeviceManagementState getDeviceManagementState() {
    return deviceManagementState;
  }

  @Override
  public TextValue getErrorState() {
    return errorState;
  }

  @Override
  public CastDeviceState getCastState() {
    return castState;
  }

  @Override
  public DeepLinkState getDeepLinkState() {
    return deepLinkState;
  }

  @Override
  public PlaybackQueue getReminderState() {
    return reminderState;
  }

  @Override
  public ChannelData getGeneralChannelListState() {
    return generalChannelListState;
  }

  /**
   * Concatenates the toString of all ten sub-states, so the result can be long when those objects
   * print their contents.
   */
  @Override
  public String toString() {
    return "AppState{"
        + "viewState=" + viewState + ", "
        + "playerState=" + playerState + ", "
        + "dateTimeState=" + dateTimeState + ", "
        + "userState=" + userState + ", "
        + "deviceManagementState=" + deviceManagementState + ", "
        + "errorState=" + errorState + ", "
        + "castState=" + castState + ", "
        + "deepLinkState=" + deepLinkState + ", "
        + "reminderState=" + reminderState + ", "
        + "generalChannelListState=" + generalChannelListState
        + "}";
  }

  /**
   * Accepts any AppState, not only this class, and reads the other object through its getters. It
   * compares the ten sub-states with equals in declaration order and stops at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppState) {
      AppState that = (AppState) o;
      return (this.viewState.equals(that.getViewState()))
           && (this.playerState.equals(that.getPlayerState()))
           && (this.dateTimeState.equals(that.getDateTimeState()))
           && (this.userState.equals(that.getUserState()))
           && (this.deviceManagementState.equals(that.getDeviceManagementState()))
           && (this.errorState.equals(that.getErrorState()))
           && (this.castState.equals(that.getCastState()))
           && (this.deepLinkState.equals(that.getDeepLinkState()))
           && (this.reminderState.equals(that.getReminderState()))
           && (this.generalChannelListState.equals(that.getGeneralChannelListState()));
    }
    return false;
  }

  /**
   * Uses the same ten fields as equals, so equal states get equal hashes. For each field it
   * multiplies by 1000003 and then XORs in that field's hash; for example, the first step gives 1
   * * 1000003 = 1000003, XORed with viewState's hash. Integer overflow simply wraps around.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.viewState.hashCode();
    h$ *= 1000003;
    h$ ^= this.playerState.hashCode();
    h$ *= 1000003;
    h$ ^= this.dateTimeState.hashCode();
    h$ *= 1000003;
    h$ ^= this.userState.hashCode();
    h$ *= 1000003;
    h$ ^= this.deviceManagementState.hashCode();
    h$ *= 1000003;
    h$ ^= this.errorState.hashCode();
    h$ *= 1000003;
    h$ ^= this.castState.hashCode();
    h$ *= 1000003;
    h$ ^= this.deepLinkState.hashCode();
    h$ *= 1000003;
    h$ ^= this.reminderState.hashCode();
    h$ *= 1000003;
    h$ ^= this.generalChannelListState.hashCode();
    return h$;
  }

}
