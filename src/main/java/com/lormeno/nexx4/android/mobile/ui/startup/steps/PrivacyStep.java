/*
 * Handles the privacy onboarding step, with separate paths for guest and non-guest users. execute
 * opens the tracking-behaviour screen, and two Completables write the user's choice.
 * buildOnboarding updates a non-guest household's onboarding flags through GraphQL. buildGuest
 * either records the choice locally for a guest or sends a preference mutation for other users.
 * isCompleted reads a repository date for guests and the household's privacyStepCompleted date for
 * everyone else.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.data.models.HouseholdOnboardingInfo;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.startup.trackviewingbehavior.TrackViewingBehaviorActivity;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;
import app.util.clock.Clock;
import app.graphql.mutations.ChangeHouseholdOnboardingInfoMutation;
import app.graphql.mutations.ChangeHouseholdPreferenceMutation;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;

import java.util.Date;

import timber.log.Timber;

public class PrivacyStep extends BaseStep {
    private final NexxApiService repository;
    private final l_2<AppState> store;
    /**
     * Source of the setHousehold actions dispatched after each save.
     */
    private final UserActions log = c_2.c(UserActions.class);

    private final SchedulerProvider scheduler;

    public PrivacyStep(NexxApiService repository, l_2<AppState> store, SchedulerProvider scheduler) {
        this.repository = repository;
        this.store = store;
        this.scheduler = scheduler;
    }

    /**
     * Body of buildOnboarding. Guests skip the request and complete at once. For other users, the
     * three other flags are re-sent as "date is non-null" from the current onboarding info, and
     * only the third argument follows privacy. The call blocks on the subscribing thread, which is
     * io in skip.
     */
    private void saveOnboarding(boolean privacy, CompletableEmitter c) throws GraphQLMutationExceptions {
        if (!store.getState().getUserState().isGuest()) {
            HouseholdOnboardingInfo onboardingInfo = store.getState()
                .getUserState()
                .getHousehold()
                .householdOnboardingInfo();
            Response<ChangeHouseholdOnboardingInfoMutation.Data> response = repository
                .getEpgFilters(onboardingInfo.masterPincodeStepCompleted() != null,
                    onboardingInfo.communityStepCompleted() != null,
                    privacy,
                    onboardingInfo.replayStepCompleted() != null)
                .blockingSingle();

            if (response.hasErrors()) {
                // Thrown rather than passed to the emitter; Completable.create turns it into
                // onError, so the subscriber's error handler receives the
                // GraphQLMutationExceptions.
                throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
            } else {
                ChangeHouseholdOnboardingInfoMutation.ChangeHouseholdOnboardingInfo data = response.data()
                    .getChangeHouseholdOnboardingInfo();
                if (data != null) {
                    Household household = store.getState().getUserState().getHousehold();
                    HouseholdOnboardingInfo householdOnboardingInfo = HouseholdOnboardingInfo.create(data);
                    // Only the onboarding info is replaced; the rest of the stored household is
                    // kept.
                    household = household.toBuilder().householdOnboardingInfo(householdOnboardingInfo).build();
                    store.a(log.setHousehold(household));
                }
            }
        }
        c.onComplete();
    }

    /**
     * Body of buildGuest. On the guest path the completion date comes from Clock.getDate, and both
     * that date and the flag go to the repository, which isCompleted reads for guests. The guest
     * household is rebuilt with the new flag and keeps its existing agreedToTermsAndConditions
     * value.
     */
    private void saveGuest(Boolean notificationsEnabled, CompletableEmitter c) {
        if (store.getState().getUserState().isGuest()) {
            repository.setGuestModePrivacyStepCompleted(Clock.getDate());
            repository.setGuestModeTrackingEnabled(notificationsEnabled);
            Household guestHousehold = store.getState().getUserState().getHousehold();

            Household household = Household.createGuestHousehold(guestHousehold,
                notificationsEnabled,
                guestHousehold.agreedToTermsAndConditions());
            store.a(log.setHousehold(household));
        } else {
            // Non-guests send the flag as a household preference mutation and wait with
            // blockingSingle. A null payload dispatches nothing.
            Response<ChangeHouseholdPreferenceMutation.Data> response =
                repository.getFavoriteChannels(notificationsEnabled).blockingSingle();
            if (response.hasErrors()) {
                c.onError(new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName()));
            } else {
                ChangeHouseholdPreferenceMutation.ChangeHouseholdPreferences householdPreferences =
                    response.data().getChangeHouseholdPreferences();
                if (householdPreferences != null) {
                    Household household = Household.create(
                        householdPreferences.getHousehold().getFragments().getHouseholdInfo());
                    store.a(log.setHousehold(household));
                }
            }
        }
        c.onComplete();
    }

    @Override
    public boolean isCompleted() {
        // The household and its onboarding info are dereferenced before the guest check, so both
        // must exist in state even for guests.
        Date completed = store.getState()
            .getUserState()
            .getHousehold()
            .householdOnboardingInfo()
            .privacyStepCompleted();
        // A guest counts as done once repository.getGuestModePrivacyStepCompleted() is non-null;
        // other users once privacyStepCompleted is set.
        return store.getState().getUserState().isGuest() ? repository.getGuestModePrivacyStepCompleted() != null : completed != null;
    }

    /**
     * For guests buildOnboarding completes without a request, so only non-guests send anything
     * here. The activity finishes only on completion, so a failed save leaves it open.
     */
    @Override
    public void skip(Activity activity) {
        // Store the privacy step as declined, then close the screen
        addDisposable(buildOnboarding(false)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe(activity::finish,
                throwable -> {
                    // Only GraphQLMutationExceptions get a dialog. Every error, that one included,
                    // also reaches Timber.e.
                    if (throwable instanceof GraphQLMutationExceptions) {
                        GraphQLErrorHandler.showExceptions(activity,
                            (GraphQLMutationExceptions) throwable,
                            ScreenName.Settings);
                    }
                    Timber.e(throwable);
                }
            )
        );
    }

    @Override
    public Observable<Boolean> execute(Activity activity) {
        // true is emitted and the screen opened only while the activity is alive. A finishing or
        // destroyed activity gets the stream with no emission.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            resultSubject.onNext(true);
            TrackViewingBehaviorActivity.start(activity);
        }

        return resultSubject;
    }

    /**
     * Lazy: the mutation runs on each subscription, not when this Completable is built.
     */
    public Completable buildOnboarding(boolean agreedToTerms) {
        return Completable.create(c -> saveOnboarding(agreedToTerms, c));
    }

    /**
     * The boxed Boolean is forwarded unchanged to the repository and to the household builders.
     */
    public Completable buildGuest(Boolean notificationsEnabled) {
        return Completable.create(c -> saveGuest(notificationsEnabled, c));
    }
}
