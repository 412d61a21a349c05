/*
 * Drives the privacy tracking switch from application state and writes changes back. observeState
 * maps each state emission through computeTrackingAllowed and drops repeats, so the switch only
 * sees changes. applyState splits on guest mode. Guest households are updated locally through
 * householdRepository and a rebuilt guest Household. For other users the new value goes to the
 * backend, and on a successful response the household in state is replaced from the returned data.
 * Both paths end by handing logger.setHousehold(...) to stateStore.a.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.privacy.m;

import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.switchview.SettingSwitchAction;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;
import app.graphql.mutations.ChangeHouseholdPreferenceMutation;

import io.reactivex.Observable;

public class PrivacySwitchPresenter extends SettingSwitchAction {

  private final l_2<AppState> stateStore;

  private final SchedulerProvider schedulers;
  private final UserActions logger = c_2.c(UserActions.class);

  private final NexxApiService householdRepository;

  public PrivacySwitchPresenter(SettingKey settingKey, l_2<AppState> stateStore,
      NexxApiService householdRepository, SchedulerProvider schedulers) {
    super(settingKey);
    this.stateStore = stateStore;
    this.householdRepository = householdRepository;
    this.schedulers = schedulers;
  }

  @Override
  public Observable<Boolean> observeState() {
    // distinctUntilChanged stops identical consecutive values from reaching the switch; for
    // example, the sequence true, true, false emits true and then false.
    return d.k.a.n.d_2.a(stateStore)
                              .map(this::computeTrackingAllowed)
                              .distinctUntilChanged();
  }

  @Override
  public void applyState(boolean switchChecked, Context context) {
    // Guest mode is read from the store at the moment of the toggle, not from the observed stream.
    if (stateStore.getState().getUserState().isGuestMode()) {

      // Store the new value for the guest household
      householdRepository.setGuestModeTrackingEnabled(switchChecked);

      // Update application state
      Household activeHousehold = stateStore.getState().getUserState().getHousehold();
      // The guest household is rebuilt from the active one with the new tracking flag, and its
      // terms-and-conditions agreement is carried over unchanged.
      Household newHousehold = Household.createGuestHousehold(activeHousehold, switchChecked, activeHousehold.agreedToTermsAndConditions());
      stateStore.a(logger.setHousehold(newHousehold));

    } else {

      // Call the backend to update the value
      addDisposable(householdRepository.getFavoriteChannels(switchChecked)
                       .subscribeOn(schedulers.io())
                       .observeOn(schedulers.computation())
                       .subscribe(r -> onConsentResult(context, r))
      );
    }
  }

  /**
   * Guest users get the value of isGuestModeTrackingEnabled(). Other users get true if either
   * isGuestModeTrackingEnabled() or the household's trackViewingBehaviour() is true. A
   * NullPointerException anywhere, for example a missing household, yields false instead of
   * failing the stream.
   */
  private Boolean computeTrackingAllowed(AppState appState) {
    Boolean result = false;
    try {
      // Example: a guest with guest tracking enabled gives true. A non-guest with guest tracking
      // false and trackViewingBehaviour true gives true. A guest with guest tracking false gives
      // false whatever the household says.
      result =
          (stateStore.getState().getUserState().isGuestMode() && householdRepository.isGuestModeTrackingEnabled()) ||
              (!stateStore.getState().getUserState().isGuestMode() &&
                  (householdRepository.isGuestModeTrackingEnabled() || appState.getUserState().getHousehold().trackViewingBehaviour()));
    } catch (NullPointerException ignored) {
    }
    return result;
  }

  /**
   * This runs on the computation scheduler after the backend call. context is cast to Activity, so
   * in non-guest mode applyState must be given an Activity context.
   */
  private void onConsentResult(Context context, Response response) {
    if (response.hasErrors()) {
      // Errors are reported with the operation's simple class name and the Settings screen, and
      // the state is left unchanged.
      GraphQLErrorHandler.showErrors((Activity) context, response.errors(), response.operation().getClass().getSimpleName(), ScreenName.Settings);
    } else {
      // if no error, update the household object
      Household household = Household.create(((ChangeHouseholdPreferenceMutation.Data) response.data()).changeHouseholdPreferences().household().fragments().householdFragment());
      stateStore.a(logger.setHousehold(household));
    }
  }

}
