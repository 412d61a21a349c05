/*
 * Connects the profile edit screen to the app store and the API service. observeState exposes the
 * edit state from the store, onFinishing hands a reset action to the store, and saveProfile sends
 * the edited profile and rating ids. The save response is checked for errors, a second request
 * loads the user, and that user data is handed to the store through setUserData.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseViewModel;

import app.graphql.mutations.ChangeProfilePermissionsMutation;
import app.graphql.UserQuery;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class ProfileEditViewModel extends BaseViewModel {


    private final UserActions profileRepository = c_2.c(UserActions.class);
    private final ProfileEditActions actions = c_2.c(ProfileEditActions.class);
    private final l_2<AppState> store;
    private final NexxApiService profileManager;
    private final SchedulerProvider schedulers;

    public ProfileEditViewModel(l_2<AppState> appStore,
            NexxApiService profileManager, SchedulerProvider schedulers) {
        this.store = appStore;
        this.profileManager = profileManager;
        this.schedulers = schedulers;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void onFinishing() {
        // Reset makes the reducer return initialState, so the next edit session starts from the
        // defaults.
        store.a(actions.resetProfile());
    }

    /**
     * Observe ProfileEditState
     *
     * @return Observable<ProfileEditState2>
     */
    Observable<ProfileEditState2> observeState() {
        // distinctUntilChanged drops emissions equal to the last edit state, so store changes in
        // other parts of AppState do not re-emit; equality comes from the AutoValue equals.
        return d_2.a(store)
                .map(state -> state.getViewState().getProfileEditState())
                .distinctUntilChanged();
    }

    /**
     * Save ProfileState
     */
    Completable saveProfile() {
        // Both ids are read from the store at call time, before subscription; a missing profile or
        // rating throws NullPointerException here, outside the returned Completable.
        String profileId = store
                .getState()
                .getViewState()
                .getProfileEditState()
                .profile()
                .id();
        String parentalRatingId = store
                .getState()
                .getViewState()
                .getProfileEditState()
                .parentalRating()
                .id();
        // singleOrError fails if the chain yields no user response or more than one; the requests
        // run on the io scheduler and completion is observed on computation.
        return profileManager.getSeriesList(profileId, parentalRatingId)
                .flatMap(this::mapParentalRatingResult)
                .doOnNext(this::dispatchUpdatedProfile)
                .singleOrError()
                .toCompletable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation());
    }

    private ObservableSource<? extends Response> mapParentalRatingResult(
            Response response) {
        // Response errors end the chain with GraphQLMutationExceptions carrying the errors and the
        // operation's class name; a null permission change ends it with a plain Exception.
        if (response.hasErrors()) {
            return Observable
                    .error(
                            new GraphQLMutationExceptions(response.errors(),
                                    response
                                            .operation()
                                            .getClass()
                                            .getSimpleName()));
        } else {
            ChangeProfilePermissionsMutation.Data data =
                    (ChangeProfilePermissionsMutation.Data) response.data();
            if (data.getChangeProfilePermissions() == null) {
                return Observable
                        .error(new Exception("Changing parental rating failed"));
            }
            // Only on success is the user loaded again, and that response flows on to
            // dispatchUpdatedProfile.
            return profileManager.getUser();
        }
    }

    /**
     * The payload must be UserQuery.Data; any other type fails the cast with
     * ClassCastException.
     */
    private void dispatchUpdatedProfile(
            Response response) {
        UserQuery.Data data =
                (UserQuery.Data) response.data();
        store.a(profileRepository.setUserData(data));
    }
}
