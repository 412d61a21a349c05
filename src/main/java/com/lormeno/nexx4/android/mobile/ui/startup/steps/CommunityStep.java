/*
 * Runs the community-selection startup step. It loads the available communities, picks one
 * automatically when exactly one exists, and otherwise opens the selection screen. Writes go
 * through the selectCommunity and savePrivacyCompletable Completables, whose bodies make blocking
 * GraphQL mutations and put the returned household into the store through
 * UserActions.setHousehold. The auto-selection path chains both saves, then emits false and
 * dispatches nextStep; skip saves with false and finishes the activity instead. isCompleted reads
 * the household's communityStepCompleted date, so the household and its onboarding info must exist
 * in state.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.data.models.HouseholdOnboardingInfo;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.startup.communityselection.CommunityActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.communityselection.CommunityActions;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;
import app.graphql.mutations.AvailableCommunitiesQuery;
import app.graphql.mutations.ChangeHouseholdCommunityMutation;
import app.graphql.mutations.ChangeHouseholdOnboardingInfoMutation;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;

import timber.log.Timber;

public class CommunityStep extends BaseStep {
    private final NexxApiService repository;
    private final l_2<AppState> store;
    private final StartupActions navigator = c_2.c(StartupActions.class);
    /**
     * Builds the setHousehold actions that are dispatched after each successful mutation.
     */
    private final UserActions scheduler = c_2.c(UserActions.class);
    private final CommunityActions communityService = c_2.c(CommunityActions.class);

    private final SchedulerProvider schedulers;
    private final SettingsProvider tracker;

    public CommunityStep(NexxApiService lanes, l_2<AppState> store,
                         SchedulerProvider schedulers, SettingsProvider tracker) {
        this.repository = lanes;
        this.store = store;
        this.schedulers = schedulers;
        this.tracker = tracker;
    }

    /**
     * Body of selectCommunity. A null id fails the emitter with IllegalStateException before any
     * request is made. Otherwise the mutation is awaited with blockingSingle on the subscribing
     * thread, which is io in the auto-select chain.
     */
    private void saveCommunity(String communityId, CompletableEmitter c) {
        if (communityId == null) {
            c.onError(new IllegalStateException("communityId can't be null"));
            return;
        }
        Response<ChangeHouseholdCommunityMutation.Data> response =
            repository.getSectionItems(communityId).blockingSingle();
        // GraphQL errors become GraphQLMutationExceptions, tagged with the operation's simple
        // class name. A null payload still completes but leaves the stored household unchanged.
        if (response.hasErrors()) {
            c.onError(new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName()));
        } else {
            ChangeHouseholdCommunityMutation.ChangeHouseholdCommunity householdPreferences =
                response.data().getChangeHouseholdCommunity();
            if (householdPreferences != null) {
                Household household = Household.create(
                    householdPreferences.getHousehold().getFragments().getHouseholdInfo());
                store.a(scheduler.setHousehold(household));
            }
            c.onComplete();
        }
    }

    /**
     * Body of savePrivacyCompletable. The other three flags are re-sent as "date is non-null" from
     * the current onboarding info, so only the second argument follows privacy. Errors are thrown,
     * and Completable.create routes a thrown exception to onError.
     */
    private void savePrivacy(boolean privacy, CompletableEmitter c) throws GraphQLMutationExceptions {
        HouseholdOnboardingInfo onboardingInfo = store.getState()
            .getUserState()
            .getHousehold()
            .householdOnboardingInfo();
        Response<ChangeHouseholdOnboardingInfoMutation.Data> response = repository
            .getEpgFilters(onboardingInfo.masterPincodeStepCompleted() != null,
                privacy,
                onboardingInfo.privacyStepCompleted() != null,
                onboardingInfo.replayStepCompleted() != null)
            .blockingSingle();

        if (response.hasErrors()) {
            throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
        } else {
            ChangeHouseholdOnboardingInfoMutation.ChangeHouseholdOnboardingInfo data = response.data()
                .getChangeHouseholdOnboardingInfo();
            if (data != null) {
                Household household = store.getState().getUserState().getHousehold();
                HouseholdOnboardingInfo householdOnboardingInfo = HouseholdOnboardingInfo.create(data);
                // toBuilder replaces only the onboarding info; every other household field keeps
                // its stored value.
                household = household.toBuilder().householdOnboardingInfo(householdOnboardingInfo).build();
                store.a(scheduler.setHousehold(household));
            }
        }
        c.onComplete();
    }

    /**
     * Runs after the single-community auto-selection: it emits false, unlike the true sent when a
     * screen is opened, and then requests the next step.
     */
    private void onCommunityDone(Activity activity) {
        resultSubject.onNext(false);
        store.a(navigator.nextStep(activity));
    }

    /**
     * Runs after skip's save succeeds: it ends the selection through CommunityActions and closes
     * the current activity.
     */
    private void onCommunityFinished(Activity activity) {
        store.a(communityService.finishSelection());
        activity.finish();
    }

    private void onCommunitiesLoaded(Activity activity, AvailableCommunitiesQuery.AvailableCommunitiesData data) {
        // The query data is stored in every case, even when the list is null or empty.
        store.a(communityService.setAvailableCommunities(data));
        AvailableCommunitiesQuery.AvailableCommunities communities =
            data.getAvailableCommunities();

        if (communities != null) {
            // When communities is null the switch is skipped, so, as with zero items, nothing is
            // emitted and no navigation happens.
            final int count = communities.getItems().size();
            switch (count) {
                // No community available to select
                case 0:
                    break;

                // If there is only one community available, automatically set this as default
                // community
                case 1:
                    AvailableCommunitiesQuery.CommunityItem communityItem = communities.getItems().get(0);
                    // Example: with exactly one community, its id is saved first, then privacy is
                    // saved as true, and onCommunityDone runs only if both succeed. andThen
                    // subscribes to the privacy save only after the community save completes, so
                    // the first failure stops the chain and goes to the FirstInstall error
                    // consumer.
                    selectCommunity(communityItem.getFragments().getCommunityInfo().getId())
                        .andThen(savePrivacyCompletable(true))
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.computation())
                        .subscribe(() -> onCommunityDone(activity),
                            GraphQLErrorHandler.errorConsumer(activity, ScreenName.FirstInstall));
                    break;

                // The user needs to choose a community, let the activity continue - waiting for the
                // user to finish
                default:
                    // The selection screen opens, and true is emitted, only while the activity is
                    // still alive.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        resultSubject.onNext(true);
                        CommunityActivity.start(activity);
                    }
                    break;
            }
        }
    }

    @Override
    public boolean isCompleted() {
        // Read from state on every call, so this becomes true only once a stored household carries
        // a communityStepCompleted date.
        return store.getState()
                   .getUserState()
                   .getHousehold()
                   .householdOnboardingInfo()
                   .communityStepCompleted() != null;
    }

    @Override
    public void skip(Activity activity) {
        // On success, selection is finished and the activity closes. On error, a dialog is shown
        // or the error is logged, and the activity stays open.
        addDisposable(this.savePrivacyCompletable(false)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe(() -> onCommunityFinished(activity),
                throwable -> {
                    // Only GraphQLMutationExceptions get a dialog, under ScreenName.FirstInstall.
                    // Every error also reaches Timber.e.
                    if (throwable instanceof GraphQLMutationExceptions) {
                        GraphQLErrorHandler.showExceptions(activity,
                            (GraphQLMutationExceptions) throwable,
                            ScreenName.FirstInstall);
                    }
                    Timber.e(throwable);
                }
            )
        );
    }

    @Override
    public Observable<Boolean> execute(Activity activity) {
        // getAvailableCommunities yields AvailableCommunitiesQuery data here. Load errors only reach Timber.e,
        // so on failure the step neither emits nor navigates.
        addDisposable(repository
                .getAvailableCommunities()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(data -> onCommunitiesLoaded(activity, data),
                    Timber::e));

        return resultSubject;
    }

    /**
     * Lazy: nothing is sent until subscription, and each new subscription sends the mutation
     * again.
     */
    public Completable selectCommunity(String communityId) {
        return Completable.create(c -> saveCommunity(communityId, c));
    }

    /**
     * Same lazy behaviour for the privacy save. The blocking wait happens on whatever scheduler
     * the caller subscribes on.
     */
    public Completable savePrivacyCompletable(boolean privacy) {
        return Completable.create(c -> savePrivacy(privacy, c));
    }

}
