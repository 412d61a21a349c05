/*
 * Registers this device during startup: prepareStep subscribes to buildProfileFlow, which first
 * makes sure an onboarding language id is stored and then calls createDevice with the names from
 * channelSource and profileSource. When the payload asks to reauthenticate, the repository logs
 * out and the original response is passed on; a successful payload clears the login exception in
 * state. A response carrying errors shows the max-devices dialog, any other dispatches the next
 * startup step, and stream errors go to GraphQLErrorHandler. isCompleted depends only on the user
 * state: a device, a user id and no error.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appconfig.device.DeviceDescriptor;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import app.graphql.mutations.AvailableLanguagesQuery;
import app.graphql.mutations.CreateDeviceMutation;
import d.c.a.a.a_2;
import com.apollographql.apollo.api.Response;
import d.k.a.Actions;
import d.k.a.l_2;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * The language step of the startup pipeline
 */
public class LanguageStep extends BaseStep {
    private final l_2<AppState> stateStore;

    private final NexxApiService repository;

    private final SchedulerProvider scheduler;

    /**
     * Supplies only the device name given first to createDevice.
     */
    private final SettingsProvider channelSource;

    /**
     * Supplies the device type and the device name given second and third to createDevice.
     */
    private final DeviceDescriptor profileSource;

    private final StartupActions settingsService = Actions.from(StartupActions.class);
    private final UserActions profileService = Actions.from(UserActions.class);

    /**
     * Instantiates a new Language step.
     *
     * @param repository Nexx4 backend
     * @param stateStore app state store
     * @param scheduler schedulers for observeOn & subscribeOn calls
     * @param channelSource misc app settings
     * @param profileSource device info
     */
    public LanguageStep(NexxApiService repository, l_2<AppState> stateStore,
                      SchedulerProvider scheduler, SettingsProvider channelSource,
                      DeviceDescriptor profileSource) {
        this.repository = repository;
        this.stateStore = stateStore;
        this.scheduler = scheduler;
        this.channelSource = channelSource;
        this.profileSource = profileSource;
    }

    /**
     * Errors from any stage of the flow reach the GraphQL error consumer for the FirstInstall
     * screen; a response with GraphQL errors still arrives in onProfileLoaded.
     */
    private void startProfileFlow(Activity activity) {
        addDisposable(
                buildProfileFlow().subscribe(
                        (Response<CreateDeviceMutation.Data> response) -> onProfileLoaded(activity, response),
                        GraphQLErrorHandler.errorConsumer(activity, ScreenName.FirstInstall)
                )
        );
    }

    @Override
    public Observable<Boolean> prepareStep(Activity activity) {
        startProfileFlow(activity);
        return resultSubject;
    }

    @Override
    public void runStep(Activity activity) {
        // Nothing to do here.
    }

    private ObservableSource<Response<CreateDeviceMutation.Data>> resolveProfile(Response response) {
        CreateDeviceMutation.Data responseData = (CreateDeviceMutation.Data) response.data();
        // Null data skips the check; otherwise a true reauthenticate flag triggers a logout before
        // the flow goes on.
        if (responseData != null && responseData.getCreateDevice().getFragments().getCreateDevicePayloadFragment().reauthenticate()) {
            // ResponseCarrier turns each logout result back into this createDevice response, so
            // the later steps still see the device payload.
            return repository.logout().map(new ResponseCarrier(response));
        }

        return Observable.just(response);
    }

    private void onProfileLoaded(Activity activity, Response response) {
        // Any GraphQL error here shows the max-devices dialog, and the step does not advance.
        if (response.hasErrors()) {
            DialogFactory.createMaxDevicesDialog(activity).show();
        } else {
            stateStore.dispatch(settingsService.nextStep(activity));
        }
    }

    /**
     * setOnboardingLanguageId runs as soon as this method is called, not when the returned
     * Completable is used.
     */
    private CompletableSource saveLanguage(String deviceId) {
        repository.setOnboardingLanguageId(deviceId);
        return Completable.complete();
    }

    private void storeProfileInfo(Response response) {
        CreateDeviceMutation.Data responseData = (CreateDeviceMutation.Data) response.data();

        // Only a successful payload clears the login exception; other responses leave the state
        // unchanged.
        if (responseData != null && responseData.getCreateDevice().getFragments().getCreateDevicePayloadFragment().success()) {
            stateStore.dispatch(profileService.setLoginException(null));
        }
    }

    private Completable resolveLanguage() {
        // A language id already stored is kept and no languages are requested.
        if (repository.getOnboardingLanguageId() != null) {
            return Completable.complete();
        }

        // The three-letter code from getISO3Language is compared with each available language
        // code.
        String currentLocale = a_2.b(Nexx4App.getInstance()).getISO3Language();
        return repository.getAvailableLanguages().map(
                (AvailableLanguagesQuery.AvailableLanguagesData response) -> {
                    // Look for the language matching the interface language
                    AvailableLanguagesQuery.Languages languages = response.getLanguages();

                    if (languages != null) {
                        for (AvailableLanguagesQuery.LanguageItem item : languages.getItems()) {
                            // The first match wins, ignoring case: a locale code ell matches an
                            // item code ELL, and that item's id is saved.
                            if (item.getFragments().getLanguageInfo().getCode().equalsIgnoreCase(currentLocale)) {
                                return item.getFragments().getLanguageInfo().getId();
                            }
                        }
                    }

                    return null;
                }
        ).flatMapCompletable(
                (String deviceId) -> saveLanguage(deviceId)
        );
    }

    public Observable<Response<CreateDeviceMutation.Data>> buildProfileFlow() {
        // createDevice is called while the chain is built, but its result is subscribed only after
        // resolveLanguage completes; the whole chain subscribes on io and delivers on computation.
        return resolveLanguage().andThen(
                repository.createDevice(channelSource.getDeviceName(), profileSource.getDeviceType(),
                        profileSource.getDeviceName()))
                .flatMap((Response<CreateDeviceMutation.Data> response) -> resolveProfile(response))
                .doOnNext((Response<CreateDeviceMutation.Data> response) -> storeProfileInfo(response))
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation());

    }

    // Keeps the original response when a follow-up request has completed
    static Response keepResponse(Response response, Response ignored) {
        // The second response is dropped; only the first is returned.
        return response;
    }

    @Override
    public boolean isCompleted() {
        // All three conditions must hold; a stored device without a user id still counts as not
        // completed.
        return stateStore.getState().getUserState().getDevice() != null
                && stateStore.getState().getUserState().getUserId() != null
                && stateStore.getState().getUserState().getError() == null;
    }
}
