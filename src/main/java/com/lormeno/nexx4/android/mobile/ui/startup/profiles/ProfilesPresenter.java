/*
 * Holds the logic for the profiles setup screen. It exposes the user session from the app store as
 * a stream, records the profile chosen for editing, and completes onboarding by sending a mutation
 * through the API service. When the mutation answers without errors and with data, the household's
 * profiles are rebuilt with the returned onboarding info, the new household is stored, and the
 * next startup step is dispatched. Each state change is handed to store.a as an object obtained
 * from one of the three action fields.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles;

import android.app.Activity;

import com.apollographql.apollo.api.Response;
import app.graphql.mutations.ChangeProfileOnboardingInfoMutation;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.state.UserSession;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.data.models.ProfileOnboardingInfo;
import com.lormeno.nexx4.android.mobile.data.models.Profiles;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.ProfileEditActions;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

public class ProfilesPresenter extends BaseViewModel {

    private final l_2<AppState> store;
    private final NexxApiService profileRepository;
    private final SchedulerProvider schedulerProvider;

    /**
     * Sources of actions for navigation, household updates and profile selection, whose results
     * are passed to store.a.
     */
    private final StartupActions navigator = c_2.c(StartupActions.class);
    private final UserActions householdSaver = c_2.c(UserActions.class);
    private final ProfileEditActions profileSelector = c_2.c(ProfileEditActions.class);

    public ProfilesPresenter(final l_2<AppState> store,
                             final NexxApiService profileRepository,
                             final SchedulerProvider schedulerProvider) {
        this.store = store;
        this.profileRepository = profileRepository;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Runs on the computation scheduler for each mutation result. A response with errors becomes
     * GraphQLMutationExceptions named after the operation's class, and the throw routes it to the
     * subscriber's error consumer. When the payload is null, nothing happens: the household is
     * left alone and there is no navigation.
     */
    private void updateHousehold(final Activity context,
                                 final Response<ChangeProfileOnboardingInfoMutation.Data> result) throws GraphQLMutationExceptions {
        if (result.hasErrors()) {
            throw new GraphQLMutationExceptions(result.errors(), result.operation().getClass().getSimpleName());
        }

        final ChangeProfileOnboardingInfoMutation.ChangeProfileOnboardingInfo appSettings = result.data().getChangeProfileOnboardingInfo();

        if (appSettings != null) {
            final ProfileOnboardingInfo profileOnboardingInfo = ProfileOnboardingInfo.create(appSettings);
            final Household household = store.getState().getUserState().getHousehold();

            // Profiles are rebuilt from the current household list and the new onboarding info,
            // then placed into a copy of the household through toBuilder, which keeps its other
            // values.
            final Profiles profiles = Profiles.getUpdatedProfiles(
                    store.getState().getUserState().getHousehold().profiles(),
                    profileOnboardingInfo);

            final Household updatedHousehold = household.toBuilder().profiles(profiles).build();

            // The household update is dispatched before the next-step action.
            store.a(householdSaver.setHousehold(updatedHousehold));
            store.a(navigator.nextStep(context));
        }
    }

    /**
     * Sends true as the onboarding flag, runs the request on io and handles the result on
     * computation. Failures, including errors thrown in updateHousehold, go to the GraphQL error
     * consumer tagged with ScreenName.Settings.
     */
    public void completeOnboarding(final Activity context) {
        addDisposable(profileRepository.changeProfileOnboardingInfo(true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .subscribe(
                        result -> updateHousehold(context, result),
                        GraphQLErrorHandler.errorConsumer(context, ScreenName.Settings)));
    }

    /**
     * Maps each store state to its user session and drops any session equal to the one before, so
     * subscribers see only changes.
     */
    Observable<UserSession> stateObservable() {
        return d_2.a(store)
                .map(AppState::getUserState)
                .distinctUntilChanged();
    }

    public void selectProfile(final Profile profile) {
        store.a(profileSelector.selectProfile(profile));
    }

    /**
     * No work is needed when the view becomes ready or is finishing.
     */
    @Override
    public void onViewReady() {
    }

    @Override
    public void onFinishing() {
    }

}
