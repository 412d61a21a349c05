/*
 * Startup step that, when executed, calls stopAllPlaybackSessions on the API service and
 * immediately dispatches the next startup step. The completion flag lives only in this instance
 * and is set at the start of execute, so a new instance reports incomplete until it runs.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;

import d.k.a.c_2;
import d.k.a.l_2;

import io.reactivex.Observable;

public class LaunchStep extends BaseStep {
    private final NexxApiService repository;
    private final l_2<AppState> store;
    private final StartupActions navigator = c_2.c(StartupActions.class);
    private boolean started = false;

    public LaunchStep(NexxApiService repository, l_2<AppState> store) {
        this.repository = repository;
        this.store = store;
    }

    @Override
    public boolean isCompleted() {
        return started;
    }

    @Override
    public void skip(Activity activity) {
    }

    @Override
    public Observable<Boolean> execute(Activity activity) {
        started = true;
        repository.stopAllPlaybackSessions();
        store.a(navigator.nextStep(activity));

        // Nothing is emitted on the returned stream.
        return resultSubject;
    }
}
