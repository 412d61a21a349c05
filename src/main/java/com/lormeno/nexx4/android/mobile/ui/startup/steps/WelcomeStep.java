/*
 * Shows the welcome screen during startup and keeps a seen flag in the API service. execute emits
 * true and starts WelcomeActivity. skip writes the flag through setWelcomeSeen, enables the close
 * button through WelcomeActions and finishes the activity.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.ui.startup.welcome.WelcomeActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.welcome.WelcomeActions;

import d.k.a.c_2;
import d.k.a.l_2;

import io.reactivex.Observable;

public class WelcomeStep extends BaseStep {
    private final NexxApiService repository;
    private final l_2<AppState> store;
    private final WelcomeActions navigator = c_2.c(WelcomeActions.class);

    public WelcomeStep(NexxApiService repository, l_2<AppState> store) {
        this.repository = repository;
        this.store = store;
    }

    @Override
    public boolean isCompleted() {
        // Completion follows the start-up welcome flag that setWelcomeSeen stores.
        return repository.isStartUpWelcomeShown();
    }

    @Override
    public void skip(Activity activity) {
        // The flag is written as false here, and isCompleted afterwards returns that stored value.
        setWelcomeSeen(false);
        store.a(navigator.enableCloseButton(true));
        activity.finish();
    }

    @Override
    public Observable<Boolean> execute(Activity activity) {
        // Show the welcome screen
        resultSubject.onNext(true);
        WelcomeActivity.start(activity);
        return resultSubject;
    }

    /**
     * The seen flag is stored through repository.setStartUpWelcomeShown.
     */
    public void setWelcomeSeen(boolean seen) {
        this.repository.setStartUpWelcomeShown(seen);
    }
}
