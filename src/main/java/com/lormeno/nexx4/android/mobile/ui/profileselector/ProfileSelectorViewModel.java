/*
 * Holds the profile selection logic for the profile selector screen. It exposes the user part of
 * the app state as a stream and records which profile the user tapped. It then either switches to
 * that profile at once or first sends the user to the PIN screen. The tapped profile stays in
 * selectedProfile between selectProfile and a later switchProfile, so the PIN round trip can
 * finish the switch.
 */
package com.lormeno.nexx4.android.mobile.ui.profileselector;

import android.app.Activity;
import android.content.Intent;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.state.UserSession;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingScope;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;

import d.k.a.l_2;
import app.type.ProfileType;

public class ProfileSelectorViewModel extends BaseLifecycleViewModel {

  /**
   * Sent to analytics in place of the profile id when the chosen profile is of FAMILY kind.
   */
  private final String parentProfileName = "Parent";

  private final UserActions logger;
  private Profile selectedProfile;

  public ProfileSelectorViewModel(
      l_2<AppState> lifecycleProvider,
      SettingsProvider configProvider,
      Analytics profileManager) {
    super(lifecycleProvider, configProvider, profileManager);

    // Obtained through d.k.a.c_2.c. Only its setActiveProfile result is used, and it is passed to
    // stateStore.a.
    logger = d.k.a.c_2.c(UserActions.class);
  }

  io.reactivex.Observable<UserSession> observeUserSession() {
    // distinctUntilChanged drops a user state equal to the previous one, so the list is redrawn
    // only when the state changes.
    return d.k.a.n.d_2
        .a(stateStore)
        .map(state -> state.getUserState())
        .distinctUntilChanged();
  }

  public void startConfirmPin(final Activity activity, int requestCode) {
    Intent intent = ConfirmPinActivity.createIntent(activity);
    // Marks the PIN screen to be added to the back stack.
    intent.putExtra("addToBackstack", true);

    ConfirmPinActivity.startWithIntent(activity, intent, requestCode);
  }

  public void switchProfile() {
    // STOP is logged before the active profile changes and START after it, so each event falls on
    // one side of the switch. This needs selectedProfile to have been set by selectProfile; a null
    // value would throw at kind().
    navigator.logAction(UserEvent.STOP, TrackingScope.User);
    stateStore.a(logger.setActiveProfile(selectedProfile));
    this.navigator.logAction(UserEvent.START, TrackingScope.User);
    selectItem(UserEvent.SELECT_PROFILE,
        ScreenName.ProfileSelection,
        ScreenName.ProfileSelection,
        ContentType.profile,
        selectedProfile.kind() == ProfileType.FAMILY ? parentProfileName : selectedProfile.id(),
        UiElementType.morescreen,
        null);
  }

  public void selectProfile(Activity activity, int position) {
    // A position outside the household profile list throws from get.
    selectedProfile = stateStore.getState()
        .getUserState()
        .getHousehold()
        .profiles()
        .items()
        .get(position);

    // Only a profile other than the active one, compared by identity, leads to a switch or a PIN
    // request. Tapping the active profile does nothing.
    if (selectedProfile != null && selectedProfile != stateStore.getState().getUserState().getActiveProfile()) {
      // Switching to the parent profile needs the PIN first
      if (selectedProfile.isFakeParentProfile()) {
        startConfirmPin(activity, 1016);
      } else {
        switchProfile();
      }
    }
  }
}
