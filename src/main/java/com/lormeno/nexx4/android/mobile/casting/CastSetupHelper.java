package com.lormeno.nexx4.android.mobile.casting;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.PreferencesStore;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.d.a.h.j_2;
import app.graphql.mutations.n;

import g.b.g0.b_2;
import g.b.k_2;

import java.io.IOException;

/**
 * 1. CreateDevice
 * 2. GetJwt
 * <p>
 * Needs to
 * a. request start of setup process on subscription
 * b. yield the token string
 */
public class CastSetupHelper {
    private final NexxApiService mutationClient;
    private final PreferencesStore userSessionStore;
    private final SchedulerProvider schedulers;
    private final String deviceId;
    private final String deviceToken;

    private b_2<String> resultSubject;
    private g.b.x.a_2 disposables = new g.b.x.a_2();

    public CastSetupHelper(SchedulerProvider schedulerProvider, NexxApiService mutationClient, PreferencesStore userSessionStore, String deviceId, String deviceToken) {
        resultSubject = b_2.C0();
        this.userSessionStore = userSessionStore;
        this.mutationClient = mutationClient;
        this.schedulers = schedulerProvider;
        this.deviceId = deviceId;
        this.deviceToken = deviceToken;
    }

    private void dispose() {
        disposables.dispose();
    }

    private void onSubscribe(g.b.x.b_2 disposable) {
        startSetup();
    }

    /**
     * There are three outcomes: errors reported in the response, a response without a positive
     * device flag (including no data), and success. Only success emits a value.
     */
    private void handleResult(j_2 response) {
        if (response.e()) {
            onError(new GraphQLMutationExceptions(response.d(), response.f().getClass().getSimpleName()));
        } else {
            n.d_2 data = (n.d_2) response.b();
            if (data == null || !data.b().b().a().c()) {
                onError(new IOException("Couldn't create Device"));
            } else {
                // The token is read from the preferences store, not from this response. The value
                // is emitted before completion, so subscribers see it before the stream ends.
                resultSubject.e(userSessionStore.getJwt().toString());
                resultSubject.b();
                l.a.a_2.a("GOOGLECAST_startSetup(): jwtToken received");
            }
        }
    }

    private void onError(Throwable throwable) {
        resultSubject.a(throwable);
    }

    /**
     * The request runs on the io scheduler and its result is handled on computation. Adding it to
     * disposables lets dispose() cancel a request still in flight.
     */
    private void startSetup() {
        disposables.b(mutationClient.getContinueWatching(deviceId, d.l.a.b.n1.k0.CHROMECAST, deviceToken)
                .p0(schedulers.io())
                .Y(schedulers.computation())
                .l0(this::handleResult, this::onError));
    }

    public k_2<String> observeSetup() {
        // Each subscription triggers onSubscribe and so sends another request. Termination runs
        // dispose(), which cancels every request this helper started.
        return resultSubject.x(this::dispose).C(this::onSubscribe);
    }

}
