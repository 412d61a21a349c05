/*
 * View model behind the master pincode screen. It passes pincode actions to stateStore, exposes
 * the pincode part of the app state as a stream for the activity, and when a confirmed pin is
 * submitted runs two onboarding steps in order, then finishes the activity or moves to the next
 * startup step. setStartFromSetting must be called before submitPincode completes or fails, since
 * both paths read that flag.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.masterpincode;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.MasterPincodeOnboarding;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

import gr.wind.windvision.R;
import timber.log.Timber;

public class MasterPincodeViewModel extends BaseLifecycleViewModel {

    /**
     * Action objects from c_2.c; their methods return the values passed to stateStore.a.
     */
    private final StartupActions masterPinNavigator = c_2.c(StartupActions.class);
    private final MasterPincodeActions masterPinActions = c_2.c(MasterPincodeActions.class);
    private final UserActions settingsNavigator = c_2.c(UserActions.class);
    /**
     * Only its io and computation schedulers are used.
     */
    private final SchedulerProvider repository;
    private final MasterPincodeOnboarding startupNavigator;
    /**
     * Null until setStartFromSetting runs; the branches in handleError and navigateAfterSave unbox
     * it.
     */
    private Boolean startFromSetting;

    public MasterPincodeViewModel(l_2<AppState> stateProvider, SchedulerProvider repository,
                                  MasterPincodeOnboarding startupNavigator, SettingsProvider settingsProvider, Analytics user) {
        super(stateProvider, settingsProvider, user);
        this.repository = repository;
        this.startupNavigator = startupNavigator;
    }

    /**
     * Clears the onboarding step and the screen state before the base class clears.
     */
    @Override
    protected void onCleared() {
        // Disposes the onboarding helper, then resets the screen state so the next opening starts
        // at the first entry, before the base class clears.
        startupNavigator.dispose();
        stateStore.a(masterPinActions.reset());
        super.onCleared();
    }

    private void navigateNext(Activity activity) {
        navigateAfterSave(activity);
    }

    private void handleError(Activity activity, Throwable t) {
        // Only mutation errors get a UI handler, tagged with the flow's screen name; every error
        // is logged.
        if (t instanceof GraphQLMutationExceptions) {
            GraphQLErrorHandler.handleMutationError(activity, (GraphQLMutationExceptions) t,
                    startFromSetting ? ScreenName.Settings : ScreenName.FirstInstall);
        }
        Timber.w(t);
    }

    /**
     * Submit the entered pincode.
     */
    public void submitPincode(String pincode, Activity activity) {
        // createMasterPincodeStep(true) runs only after createPincodeStep completes; the work is
        // subscribed on the io scheduler and navigation or error handling then runs on the
        // computation scheduler.
        addDisposable(startupNavigator.createPincodeStep(pincode)
                .andThen(startupNavigator.createMasterPincodeStep(true))
                .subscribeOn(repository.io())
                .observeOn(repository.computation())
                .subscribe(() -> {
                    navigateNext(activity);
                }, t -> {
                    handleError(activity, t);
                }));
    }

    Observable<MasterPincodeState> states() {
        // distinctUntilChanged compares slices with MasterPincodeState.equals, so app-state
        // changes that leave this slice equal are not rendered again.
        return d_2.a(stateStore)
                .map(state -> state.getViewState().getMasterPincodeState())
                .distinctUntilChanged();
    }

    public void setStartFromSetting(Boolean startFromSetting) {
        this.startFromSetting = startFromSetting;
        if (startFromSetting) {
            // Settings texts for the first and second entry; the else branch uses the
            // first-install texts.
            stateStore.a(masterPinActions.setInfo(R.string.settings_changeMasterpinFirstEntryTitle,
                    R.string.settings_changeMasterpinSecondEntryTitle));
        } else {
            stateStore.a(masterPinActions.setInfo(R.string.initial_masterpinTitle,
                    R.string.initial_masterpinReEnter));
        }
    }

    public void onExit(Activity activity) {
        // Back navigation goes through the previousStep action rather than finishing directly.
        stateStore.a(masterPinNavigator.previousStep(activity));
    }

    void enterPincode(String pincode) {
        stateStore.a(masterPinActions.enterPincode(pincode));
    }

    void navigateAfterSave(Activity activity) {
        // From settings the screen only finishes, returning to the caller; otherwise the nextStep
        // action moves onboarding forward.
        if (startFromSetting) {
            activity.finish();
        } else {
            // Go to the next screen
            stateStore.a(masterPinNavigator.nextStep(activity));
        }
    }
}
