/*
 * Forwards every action to next, then logs START analytics in both the Application and User scopes
 * when the action is UserState_SET_USER_DATA or LoggingActions_CREATE_APPLICATION_USER_SESSION.
 */
package com.lormeno.nexx4.android.mobile.appstate.middleware;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingScope;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;

import d.k.a.a_2;
import d.k.a.f_2;
import d.k.a.g_2;
import d.k.a.l_2;

public class SessionMiddleware implements g_2<AppState> {
    private final Analytics repository;

    public SessionMiddleware(Analytics repository) {
        this.repository = repository;
    }

    private void handleAction(f_2 next, Object first) {
        // Forwarding happens first, so the downstream handlers have already run when the log calls
        // are made.
        next.a(first);

        if (first instanceof a_2 && ((a_2) first).a.equals("UserState_SET_USER_DATA"))  {
            repository.logAction(UserEvent.START, TrackingScope.Application);
            repository.logAction(UserEvent.START, TrackingScope.User);
        }

        if (first instanceof a_2 && ((a_2) first).a.equals("LoggingActions_CREATE_APPLICATION_USER_SESSION"))  {
            repository.logAction(UserEvent.START, TrackingScope.Application);
            repository.logAction(UserEvent.START, TrackingScope.User);
        }
    }

    @Override
    public f_2 a(l_2<AppState> lifecycleProvider, f_2 next) {
        // The lifecycleProvider is handed to the analytics repository each time this handler is
        // built.
        repository.setListener(lifecycleProvider);
        return action -> handleAction(next, action);
    }
}
