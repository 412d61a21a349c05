/*
 * Master pin startup step that shows no screen. observe resets the user state through the store,
 * marks the step complete and moves straight on to the next step. Completion is held only in this
 * instance's flag.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.actions.UserActions;

import d.k.a.c_2;
import d.k.a.l_2;

import io.reactivex.Observable;

public class MasterPinStep extends BaseStep {
    private final l_2<AppState> store;
    private final UserActions userActions = c_2.c(UserActions.class);
    private final StartupActions startupActions = c_2.c(StartupActions.class);
    /**
     * Starts false, so a new instance reports itself incomplete until observe has run on it.
     */
    private boolean stepCompleted = false;

    public MasterPinStep(l_2<AppState> store) {
        this.store = store;
    }

    @Override
    public boolean isComplete() {
        return stepCompleted;
    }

    @Override
    public void start(Activity activity) {
        // Implementation needed for abstract class fulfilling
    }

    @Override
    public Observable<Boolean> observe(final Activity activity) {
        store.a(userActions.reset());
        // Set before nextStep reaches the store, so isComplete returns true from this point on.
        stepCompleted = true;
        store.a(startupActions.nextStep(activity));
        return resultSubject;
    }
}
