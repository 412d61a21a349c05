/*
 * Runs the createDevice mutation for a Chromecast device and reports the stored JWT through a
 * single-result stream. observeSetup hands out the result subject with hooks: subscribing starts
 * the request, and disposing the subscription disposes the requests started so far. The mutation
 * runs on the io scheduler and its result is handled on the computation scheduler. There,
 * handleResult either emits the JWT and completes, or fails the subject.
 */
package com.lormeno.nexx4.android.mobile.casting;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.PreferencesStore;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import com.apollographql.apollo.api.Response;
import app.graphql.mutations.CreateDeviceMutation;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.io.IOException;
import timber.log.Timber;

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

    private PublishSubject<String> resultSubject;
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public CastSetupHelper(SchedulerProvider schedulerProvider, NexxApiService mutationClient, PreferencesStore userSessionStore, String deviceId, String deviceToken) {
        resultSubject = PublishSubject.create();
        this.userSessionStore = userSessionStore;
        this.mutationClient = mutationClient;
        this.schedulers = schedulerProvider;
        this.deviceId = deviceId;
        this.deviceToken = deviceToken;
    }

    private void dispose() {
        disposables.dispose();
    }

    /**
     * Every subscription starts its own createDevice request, since this hook runs once per
     * subscriber.
     */
    private void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        startSetup();
    }

    private void handleResult(Response response) {
        // GraphQL errors take precedence: they fail the stream with the error list and the
        // operation's class name before the payload is inspected.
        if (response.hasErrors()) {
            onError(new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName()));
        } else {
            CreateDeviceMutation.Data data = (CreateDeviceMutation.Data) response.data();
            // A missing payload, or one whose success flag is false, fails the stream with an
            // IOException; only on success is the JWT read from the preferences store.
            if (data == null || !data.getCreateDevice().getFragments().getCreateDevicePayloadFragment().success()) {
                onError(new IOException("Couldn't create Device"));
            } else {
                // The value is emitted and the subject is completed, so the stream carries exactly
                // one token.
                resultSubject.onNext(userSessionStore.getJwt().toString());
                resultSubject.onComplete();
                Timber.d("GOOGLECAST_startSetup(): jwtToken received");
            }
        }
    }

    private void onError(Throwable throwable) {
        resultSubject.onError(throwable);
    }

    private void startSetup() {
        disposables.add(mutationClient.createDevice(deviceId, app.type.DeviceType.CHROMECAST, deviceToken)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(this::handleResult, this::onError));
    }

    public Observable<String> observeSetup() {
        return resultSubject.doOnDispose(this::dispose).doOnSubscribe(this::onSubscribe);
    }

}
