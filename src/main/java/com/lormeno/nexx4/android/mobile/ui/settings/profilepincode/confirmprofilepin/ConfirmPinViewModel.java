/*
 * Builds the dialog that asks whether to delete a PIN. Once OK is pressed, it runs the profile
 * service's check step for the current household with that PIN. The dialog is shown before it is
 * returned, so the caller keeps a reference only to dismiss it. Work runs on the io scheduler and
 * results arrive on the computation scheduler. Success does nothing; every failure is logged, and
 * mutation errors are also shown on the given activity.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.confirmprofilepin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.ProfilePincodeOnboarding;

import d.k.a.l_2;

import gr.wind.windvision.R;
import timber.log.Timber;

public class ConfirmPinViewModel extends BaseLifecycleViewModel {

  private final ProfilePincodeOnboarding profileService;
  private final SchedulerProvider schedulers;

  public ConfirmPinViewModel(
      l_2<AppState> store,
      ProfilePincodeOnboarding profileService,
      SchedulerProvider schedulers,
      SettingsProvider settingsProvider,
      Analytics analyticsManager
  ) {
    super(store, settingsProvider, analyticsManager);
    this.profileService = profileService;
    this.schedulers = schedulers;
  }

  private void deletePincode(String pincode, Activity activity, DialogInterface dialogInterface, int which) {
    // The dialog is dismissed before the request starts, so the fragment's dismiss listener runs
    // straight away rather than after the result.
    dialogInterface.dismiss();
    // The household id is read from stateStore at the moment OK is pressed.
    profileService.createCheckStep(stateStore.getState().getUserState().getHouseholdId(), pincode)
                  .subscribeOn(schedulers.io())
                  .observeOn(schedulers.computation())
                  .subscribe(
                      () -> {},
                      throwable -> {
                        // Only GraphQLMutationExceptions are shown to the user. Every error is
                        // passed on to Timber.w.
                        if (throwable instanceof GraphQLMutationExceptions) {
                          GraphQLErrorHandler.showExceptions(activity, (GraphQLMutationExceptions) throwable, null);
                        }
                        Timber.w(throwable);
                      }
                  );
  }

  @Override
  protected void onCleared() {
    super.onCleared();
  }

  public AlertDialog createDeleteDialog(String pincode, Activity activity, DialogInterface.OnDismissListener listener) {
    // setCancelable(true) lets the back key close the dialog, which also runs the dismiss
    // listener, so cancelling ends the flow just as OK does.
    AlertDialog dialog = new AlertDialog.Builder(activity)
        .setTitle(R.string.popup_pincode_title)
        .setMessage(activity.getString(R.string.popup_delete_pin_code_message))
        .setCancelable(true)
        .setOnDismissListener(listener)
        .setPositiveButton(R.string.popup_ok_button, (dialogInterface, i) -> deletePincode(pincode, activity, dialogInterface, i))
        .create();
    dialog.show();
    return dialog;
  }
}
