/*
 * Profile onboarding startup step. observe opens the allowed-to-see screen, and start sends the
 * profile onboarding mutation through createCompletable. A successful response is merged into the
 * household's profiles in the store, after which saving is ended and the activity finished; any
 * failure goes to the GraphQL error handler. isComplete reads the household and the current
 * profile from the store.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.data.models.ProfileOnboardingInfo;
import com.lormeno.nexx4.android.mobile.data.models.Profiles;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee.AllowedToSeeActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee.AllowedToSeeActions;

import app.graphql.mutations.ChangeProfileOnboardingInfoMutation;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class ProfileOnboardingStep extends BaseStep {
    private final NexxApiService dataManager;
    private final l_2<AppState> store;
    private final SchedulerProvider schedulers;
    private final UserActions householdActions = c_2.c(UserActions.class);
    private final AllowedToSeeActions allowedToSeeActions = c_2.c(AllowedToSeeActions.class);

    /**
     * Instantiate the startup step for profile onboarding
     *
     * @param dataManager the NexxApiService data manager
     */
    public ProfileOnboardingStep(NexxApiService dataManager, l_2<AppState> store, SchedulerProvider schedulers) {
        this.dataManager = dataManager;
        this.store = store;
        this.schedulers = schedulers;
    }

    /**
     * Runs inside doOnSuccess, so the exception thrown for a response with errors fails the
     * completable and nothing is saved.
     */
    private void saveProfiles(Response<ChangeProfileOnboardingInfoMutation.Data> response)
        throws GraphQLMutationExceptions {
        if (response.hasErrors()) {
            throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
        }

        // The mutation data is turned into onboarding info and combined with the household's
        // current profiles by Profiles.getUpdatedProfiles. Only the profiles are replaced in the
        // copied household.
        ProfileOnboardingInfo onboardingInfo = ProfileOnboardingInfo
            .create(response.data().getChangeProfileOnboardingInfo());
        Household household = store.getState().getUserState().getHousehold();
        Profiles newProfiles = Profiles.getUpdatedProfiles(store.getState().getUserState().getHousehold().profiles(),
            onboardingInfo);

        Household updatedHousehold = household.toBuilder().profiles(newProfiles).build();
        store.a(householdActions.setHousehold(updatedHousehold));
    }

    /**
     * Passes endSaving to the store before the activity is finished.
     */
    private void completeStep(Activity activity) {
        store.a(allowedToSeeActions.endSaving());
        activity.finish();
    }

    @Override
    public boolean isComplete() {
        // Example: no household, or a household with an empty profile list, gives false. When
        // profiles exist, the result is true only if the current profile's ageRatingCompleted date
        // is set. Once profiles exist, the current profile and its onboarding info are
        // dereferenced without a null check.
        Household household = store.getState().getUserState().getHousehold();
        boolean profiles = (household == null) ? false : !household.profiles().items().isEmpty();
        return profiles ? store.getState().getUserState().getProfile().profileOnboardingInfo().ageRatingCompleted() != null : false;
    }

    @Override
    public void start(Activity activity) {
        // Uses replay false. Errors go to the consumer from GraphQLErrorHandler for the
        // FirstInstall screen, and the subscription is tracked for dispose.
        addDisposable(createCompletable(false)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe(() -> completeStep(activity),
                GraphQLErrorHandler.errorConsumer(activity, ScreenName.FirstInstall)));
    }

    @Override
    public Observable<Boolean> observe(final Activity activity) {
        // Pushes true to the result subject and opens AllowedToSeeActivity on every call.
        resultSubject.onNext(true);
        AllowedToSeeActivity.start(activity);
        return resultSubject;
    }

    /**
     * Completable that runs the profile onboarding request and stores the updated profiles
     *
     * @return returns completable, onError -> not completed | onComplete -> completed
     */
    public Completable createCompletable(boolean replay) {
        // singleOrError fails the chain if the request emits no response or more than one.
        // toCompletable then drops the response, so only success or failure is reported.
        return dataManager.changeProfileOnboardingInfo(replay)
            .singleOrError()
            // save profiles
            .doOnSuccess(this::saveProfiles)
            // run without return items
            .toCompletable();
    }
}
