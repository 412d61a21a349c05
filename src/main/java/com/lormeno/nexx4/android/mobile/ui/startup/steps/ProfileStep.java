/*
 * Finishes the onboarding language choice for a signed-in profile. prepareStep reads the stored
 * onboarding language id; a guest only clears it and advances. Other users first send it through
 * changeLanguage, then fill any empty audio or subtitle language slots of the profile with its
 * lowercase form, and only then clear the id and advance. Each mutation response either updates
 * the device or profile in state or throws GraphQLMutationExceptions, which ends the chain in the
 * GraphQL error handler without advancing. isCompleted is true once the stored id is null, which
 * both finishing paths ensure.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.data.models.ProfilePreferences;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import app.graphql.mutation.ChangeProfilePreferencesMutation;
import app.graphql.mutations.ChangeLanguageMutation;
import com.apollographql.apollo.api.Response;
import d.k.a.Actions;
import d.k.a.l_2;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * The profile step of the startup pipeline
 */
public class ProfileStep extends BaseStep {

    private final NexxApiService repository;

    private final l_2<AppState> stateStore;

    private final SchedulerProvider scheduler;

    private final StartupActions startupActions = Actions.from(StartupActions.class);
    private final UserActions userActions = Actions.from(UserActions.class);

    /**
     * Instantiates a new Profile step.
     *
     * @param repository Nexx4 backend
     * @param stateStore app state store
     * @param scheduler schedulers for observeOn & subscribeOn calls
     */
    public ProfileStep(NexxApiService repository, l_2<AppState> stateStore,
                       SchedulerProvider scheduler) {
        this.repository = repository;
        this.stateStore = stateStore;
        this.scheduler = scheduler;
    }

    /**
     * setOnboardingLanguageId(null) runs before advancing, as on the skipped path in prepareStep.
     */
    private void finishSetup(Activity activity) {
        repository.setOnboardingLanguageId(null);

        stateStore.dispatch(startupActions.nextStep(activity));
    }

    private void handleSetProfile(Response response) throws GraphQLMutationExceptions {
        // Errors are raised with the operation's class name; inside doOnNext the throw turns into
        // an error of the chain.
        if (response.hasErrors()) {
            throw new GraphQLMutationExceptions(
            response.errors(), response.operation().getClass().getSimpleName());
        } else {
            // Only the profileInfo fragment of the returned profile reaches the state.
            stateStore.dispatch(userActions.setProfile(((ChangeProfilePreferencesMutation.Data) response.data())
                                                               .changeProfilePreferences().profile()
                                                               .fragments().profileInfo()));
        }
    }

    private void handleSetPreferences(Response response) throws GraphQLMutationExceptions {
        if (response.hasErrors()) {
            throw new GraphQLMutationExceptions(
            response.errors(), response.operation().getClass().getSimpleName());
        } else {
            // The deviceInfo fragment from the language change is dispatched as the device.
            stateStore.dispatch( userActions.setDevice(((ChangeLanguageMutation.Data) response.data())
                    .getChangeLanguage().device().fragments().deviceInfo()));
        }
    }

    private Completable updateAudioPreferences(String language) {
        Profile userProfile = stateStore.getState().getUserState().getProfile();
        String userPreferredLanguage = null;
        String userSecondLanguage = null;

        String subtitlePreferredLanguage = null;
        String subtitleSecondLanguage = null;

        // Without a profile in state all four values stay null and no request is sent.
        if (userProfile != null) {
            ProfilePreferences preferences = userProfile.profilePreferences();

            // Only empty slots get the language; filled ones are passed as null.
            if (preferences.firstAudioLanguage().isEmpty()) {
                userPreferredLanguage = language;
            }

            if (preferences.secondAudioLanguage().isEmpty()) {
                userSecondLanguage = language;
            }

            if (preferences.firstSubtitleLanguage().isEmpty()) {
                subtitlePreferredLanguage = language;
            }

            if (preferences.secondSubtitleLanguage().isEmpty()) {
                subtitleSecondLanguage = language;
            }
        }

        // Example: first audio empty, second audio eng, both subtitles empty and language ell give
        // changeProfilePreferences(profileId, ell, null, ell, ell); with all four filled the step
        // completes at once.
        if (userPreferredLanguage != null || userSecondLanguage != null || subtitlePreferredLanguage != null ||
                subtitleSecondLanguage != null) {
            return repository.changeProfilePreferences(stateStore.getState().getUserState().profileId(), userPreferredLanguage,
                userSecondLanguage, subtitlePreferredLanguage, subtitleSecondLanguage)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .doOnNext(this::handleSetProfile)
                .singleOrError()
                .ignoreElement();
        } else {
            return Completable.complete();
        }
    }

    private Completable saveLanguageSelection(String deviceId) {
        // singleOrError expects exactly one response; the request runs on io and its response is
        // handled on computation.
        return repository.changeLanguage(deviceId)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .doOnNext(this::handleSetPreferences)
            .singleOrError()
            .ignoreElement();
    }

    @Override
    public Observable<Boolean> prepareStep(Activity activity) {
        String deviceId = repository.getOnboardingLanguageId();

        // Guests skip both mutations but still clear the stored id, so isCompleted becomes true.
        if (stateStore.getState().getUserState().isGuest()) {
            repository.setOnboardingLanguageId(null);
            stateStore.dispatch(startupActions.nextStep(activity));
        } else {
            // The language is saved first; preferences are filled with the same id in lowercase
            // only after the device update succeeds.
            saveLanguageSelection(deviceId).andThen(updateAudioPreferences(deviceId.toLowerCase())).subscribe(
                    () -> finishSetup(activity), GraphQLErrorHandler.errorConsumer(activity, ScreenName.FirstInstall)
            );
        }
        return resultSubject;
    }

    @Override
    public void runStep(Activity activity) {
        // Nothing to do here.
    }

    @Override
    public boolean isCompleted() {
        // True after either prepareStep path has cleared the id, or when no onboarding language
        // was stored.
        return repository.getOnboardingLanguageId() == null;
    }
}
