/*
 * Drives the allowed-to-see screen through the app state store. Creating it starts the rating
 * fetch, whose result becomes a setParentalRatings action using the rank stored in settings.
 * saveRatings sends the selected rating, then fetches user data and stores it. The activity chains
 * saveAndContinue, which completes the onboarding step and moves to the next startup step.
 * observeState exposes this screen's slice of the state, and onCleared resets that slice.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee;

import android.app.Activity;

import app.fragment.ParentalRatingFull;
import app.graphql.mutations.AvailableParentalRatingsQuery;
import app.graphql.UserQuery;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.ProfileOnboardingStep;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;
import timber.log.Timber;

public class AllowedToSeeViewModel extends BaseLifecycleViewModel {
    /**
     * Action creators taken from c_2; their actions are passed to stateStore.a.
     */
    private final StartupActions startupActions = c_2.c(StartupActions.class);
    private final AllowedToSeeActions actions = c_2.c(AllowedToSeeActions.class);
    private final UserActions userActions = c_2.c(UserActions.class);

    /**
     * Completed by saveAndContinue and disposed in onCleared.
     */
    private final ProfileOnboardingStep onboardingStep;
    private final NexxApiService apiService;
    private final SchedulerProvider schedulers;
    private final SettingsProvider settingsProvider;

    /**
     * AllowedToSeeViewModel constructor.
     *
     * @param stateStore             Store that holds the app state.
     * @param onboardingStep         Startup step completed after saving.
     * @param apiService             Backend API.
     * @param schedulerProvider      Provides schedulers.
     * @param settingsProvider       Provides app settings.
     * @param analyticsService       Analytics.
     */
    public AllowedToSeeViewModel(final l_2<AppState> stateStore,
                                 final ProfileOnboardingStep onboardingStep,
                                 final NexxApiService apiService,
                                 final SchedulerProvider schedulerProvider,
                                 final SettingsProvider settingsProvider,
                                 Analytics analyticsService) {
        super(stateStore, settingsProvider, analyticsService);
        this.onboardingStep = onboardingStep;
        this.apiService = apiService;
        this.schedulers = schedulerProvider;
        this.settingsProvider = settingsProvider;

        // The fetch starts when the view model is constructed, not when the view subscribes, and
        // its result reaches the view only through the store.
        this.subscribeToRatings();
    }

    /**
     * The request runs on the io scheduler, and results are delivered on the computation
     * scheduler.
     */
    private io.reactivex.Observable<AvailableParentalRatingsQuery.Data> observeRatings() {
        return this.apiService
                .getAvailableParentalRatings()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation());
    }

    private void subscribeToRatings() {
        this.addDisposable(
                this.observeRatings()
                        .subscribe(
                                this::onRatingsLoaded,

                                e -> Timber.e(e)
                        )
        );
    }

    /**
     * The settings rank decides which rating is preselected; see
     * AllowedToSeeReducer.setParentalRatings.
     */
    private void onRatingsLoaded(AvailableParentalRatingsQuery.Data ratings) {
        this.stateStore.a(
                this.actions.setParentalRatings(ratings,
                        this.settingsProvider.getDefaultParentalRatingRank()
                )
        );
    }

    private void navigateToMain(Activity view) {
        this.stateStore.a(this.startupActions.nextStep(view));
    }

    /**
     * A response with errors becomes a GraphQLMutationExceptions error carrying the errors and the
     * operation's simple class name. Otherwise the user-data fetch replaces the mutation result
     * downstream.
     */
    private io.reactivex.ObservableSource<? extends Response> resolveSaveResult(Response result) {
        if (result.hasErrors()) {
            return io.reactivex.Observable.error(
                    new GraphQLMutationExceptions(
                            result.errors(),
                            result.operation().getClass().getSimpleName()
                    )
            );
        } else {
            return this.apiService.fetchUserData();
        }
    }

    /**
     * After resolveSaveResult, the item here is the fetchUserData response, hence the cast to
     * UserQuery.Data.
     */
    private void onSaveCompleted(Response result) {
        this.stateStore.a(this.userActions.setUserData((UserQuery.Data) result.data()));
    }

    /**
     * Only the failure path clears the saving flag; on success the activity moves on through
     * saveAndContinue.
     */
    private void onSaveError(Throwable error) {
        this.stateStore.a(this.actions.endSaving());
    }

    void onBackPressed(Activity view) {
        this.stateStore.a(this.startupActions.previousStep(view));
    }

    /**
     * createCompletable(true) runs on io, then nextStep is dispatched. Errors are handled by
     * GraphQLErrorHandler for the Settings screen.
     */
    void saveAndContinue(Activity view) {
        this.addDisposable(
                onboardingStep.createCompletable(true)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.computation())
                        .subscribe(
                                () -> this.navigateToMain(view),
                                GraphQLErrorHandler.errorConsumer(view, ScreenName.Settings)
                        )
        );
    }

    /**
     * Requires a selected rating in the store; the continue button is enabled only then. The
     * profile id is sent as the user id. startSaving is dispatched as soon as this method is
     * called, before anyone subscribes. singleOrError fails unless exactly one item reaches it,
     * and toCompletable then drops that item.
     */
    io.reactivex.Completable saveRatings() {
        String userId = this.stateStore.getState().getUserState().getProfileId();
        String ratingId = this.stateStore.getState().getViewState()
                .getAllowedToSeeState()
                .selectedRating()
                .getFragments()
                .getParentalRatingInfoDetail()
                .getFragments()
                .getParentalRatingInfo()
                .getId();
        this.stateStore.a(this.actions.startSaving());

        return this.apiService
                .setParentalRating(userId, ratingId)
                .flatMap(this::resolveSaveResult)
                .observeOn(schedulers.computation())
                .doOnNext(this::onSaveCompleted)
                .doOnError(this::onSaveError)
                .singleOrError()
                .toCompletable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation());
    }

    /**
     * Any rating, null included, replaces the current selection.
     */
    void selectRating(ParentalRatingFull rating) {
        this.stateStore.a(this.actions.selectParentalRating(rating));
    }

    /**
     * Resetting the slice makes a later visit start from the initial state; the onboarding step is
     * disposed as well.
     */
    @Override
    protected void onCleared() {
        this.stateStore.a(this.actions.reset());
        this.onboardingStep.dispose();
        super.onCleared();
    }

    /**
     * Maps each app state to this screen's slice. distinctUntilChanged skips emissions whose slice
     * equals the previous one, so renderState runs only on real changes.
     */
    io.reactivex.Observable<AllowedToSeeState> observeState() {
        return d_2.a(this.stateStore)
                .map(state -> state
                        .getViewState()
                        .getAllowedToSeeState())
                .distinctUntilChanged();
    }
}
