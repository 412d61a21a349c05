/*
 * ViewModel behind the profile pin screen: it feeds entered pins into the shared app state,
 * streams the resulting pin state back, and runs a ProfilePincodeOnboarding step once a pin is
 * confirmed. The fragment calls setSettingKey first, then subscribes to observeProfilePinState and
 * forwards each entry through onPincodeEntered or onChangePincodeEntered. When the state carries a
 * second pin, the fragment calls createPincode or changePincode, and on success a dialog appears
 * whose dismiss listener is the fragment. When the ViewModel is cleared, it hands the reset action
 * to stateStore.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.subsections;

import android.app.Activity;
import android.content.DialogInterface;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.ProfilePincodeOnboarding;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

import gr.wind.windvision.R;
import timber.log.Timber;

public class PinSubsectionViewModel
        extends BaseLifecycleViewModel {

    /**
     * Action creators whose names match the cases that DefaultProfilePinCodeReducer switches on.
     */
    private final ProfilePinCodeActions actions = c_2.c(ProfilePinCodeActions.class);
    private final SchedulerProvider schedulerProvider;
    private final ProfilePincodeOnboarding profileOnboarding;
    private final NexxApiService nexxApiService;
    /**
     * Package-private and mutable; the fragment sets it before observing state and reads it back
     * when it saves a confirmed pin.
     */
    SettingKey settingKey;


    public PinSubsectionViewModel(l_2<AppState> stateStore,
                                  SchedulerProvider schedulerProvider,
                                  ProfilePincodeOnboarding profileOnboarding,
                                  NexxApiService nexxApiService, SettingsProvider settingsProvider,
                                  Analytics analytics) {
        super(stateStore, settingsProvider, analytics);
        this.schedulerProvider = schedulerProvider;
        this.profileOnboarding = profileOnboarding;
        this.nexxApiService = nexxApiService;
    }


    /**
     * Both success dialogs go through here, passing dismissListener on so that closing the dialog
     * reaches the fragment's onDismiss.
     */
    void showPincodeDialog(Activity activity, String message, DialogInterface.OnDismissListener dismissListener) {
        DialogFactory.createPincodeDialog(activity, message, dismissListener).show();
    }

    private void showChangeSuccessDialog(Activity activity, DialogInterface.OnDismissListener dismissListener) {

        showPincodeDialog(activity, activity.getString(R.string.profile_pin_change_successfully), dismissListener);
    }

    private void showCreateSuccessDialog(Activity activity, DialogInterface.OnDismissListener dismissListener) {

        showPincodeDialog(activity, activity.getString(R.string.profile_pin_created_successfully), dismissListener);
    }

    void setSettingKey(SettingKey settingKey) {
        this.settingKey = settingKey;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Hands the reset action to stateStore; the reducer answers that action's name with
        // initialState(), which has no pins.
        stateStore.a(actions.reset());
    }

    public void changePincode(String pinCode, Activity activity, DialogInterface.OnDismissListener dismissListener) {

        // Passes the profile id, the profile's current pincode and the new pin. The step runs on
        // the io scheduler, and its outcome arrives on the computation scheduler.
        profileOnboarding.createSaveProfileStep(stateStore.getState().getUserState().profileId(),
                stateStore.getState().getUserState().getProfile().pincode(),
                pinCode)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .subscribe(() -> showChangeSuccessDialog(activity, dismissListener),
                        throwable -> {
                            // Only GraphQL mutation errors are shown to the user, but every error
                            // is passed on to Timber.w.
                            if (throwable instanceof GraphQLMutationExceptions) {
                                GraphQLErrorHandler.showExceptions(activity, (GraphQLMutationExceptions) throwable,
                                        ScreenName.Settings);
                            }
                            Timber.w(throwable);
                        });
    }

    public void createPincode(String pinCode, Activity activity, DialogInterface.OnDismissListener dismissListener) {

        // Unlike changePincode, only the profile id and the new pin are passed; errors are handled
        // the same way.
        profileOnboarding.createVerifyStep(stateStore.getState().getUserState().profileId(),
                pinCode)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .subscribe(() -> showCreateSuccessDialog(activity, dismissListener),
                        throwable -> {
                            if (throwable instanceof GraphQLMutationExceptions) {
                                GraphQLErrorHandler.showExceptions(activity, (GraphQLMutationExceptions) throwable,
                                        ScreenName.Settings);
                            }
                            Timber.w(throwable);
                        });
    }


    /**
     * Emits the pin part of each app state and drops consecutive values that are equal by
     * ProfilePinCodeState.equals, so subscribers hear only about real changes.
     */
    Observable<ProfilePinCodeState> observeProfilePinState() {
        // @formatter:off
        return d_2.a(stateStore)
                .map(state -> state.getViewState().profilePinCodeState())
                .distinctUntilChanged();
        // @formatter:on
    }


    public SettingKey getSettingKey() {
        return settingKey;
    }

    /**
     * Used on the change-pin screen, while onPincodeEntered serves the create-pin screen; each
     * wraps the raw pin in an action for stateStore.
     */
    void onChangePincodeEntered(String pincode) {
        stateStore.a(actions.changePincodeEntered(pincode));
    }

    void onPincodeEntered(String pincode) {
        stateStore.a(actions.pincodeEntered(pincode));
    }
}
