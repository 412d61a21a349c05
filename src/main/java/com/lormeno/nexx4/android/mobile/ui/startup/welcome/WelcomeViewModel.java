/*
 * Backs the welcome screen. At construction it watches the user session in the app state and, on
 * each change, passes a setFirstName action built from that session. stateStream exposes the
 * welcome part of the view state; continueToHome disables the continue button, marks the welcome
 * step seen and requests the next startup step, in that order.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.welcome;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.state.UserSession;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.WelcomeStep;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

import timber.log.Timber;

public class WelcomeViewModel extends BaseLifecycleViewModel {

    private final WelcomeStep startupNavigator;
    private final StartupActions userActions = c_2.c(StartupActions.class);
    private final WelcomeActions welcomeActions = c_2.c(WelcomeActions.class);

    public WelcomeViewModel(l_2<AppState> stateProvider, WelcomeStep navigator, SettingsProvider contextProvider, Analytics dataManager) {
        super(stateProvider, contextProvider, dataManager);
        this.startupNavigator = navigator;

        // Only session changes pass distinctUntilChanged, so the name action is not repeated for
        // unrelated app-state updates; errors are logged with Timber.e.
        addDisposable(d_2.a(stateProvider)
                          .map(AppState::getUserState)
                          .distinctUntilChanged()
                          .subscribe(userSession -> dispatchFirstName(stateProvider, userSession), Timber::e));
    }

    @Override
    protected void loadSession() {
        // The reset goes out before the base loadSession runs; WelcomeReducerImpl maps it to
        // initialState.
        stateStore.a(welcomeActions.reset());
        super.loadSession();
    }

    private void dispatchFirstName(l_2<AppState> stateProvider, UserSession userSession) {
        stateProvider.a(welcomeActions.setFirstName(userSession.getRefreshToken()));
    }

    /**
     * Repeated states are dropped using WelcomeStateImpl.equals.
     */
    Observable<WelcomeState> stateStream() {
        return d_2.a(stateStore)
            .map(appState -> appState.getViewState().getWelcome())
            .distinctUntilChanged();
    }

    public void continueToHome(Activity activity) {
        stateStore.a(welcomeActions.enableCloseButton(false));
        startupNavigator.setWelcomeSeen(true);
        stateStore.a(userActions.nextStep(activity));
    }
}
