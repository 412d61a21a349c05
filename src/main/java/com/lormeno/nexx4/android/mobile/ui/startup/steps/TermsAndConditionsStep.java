/*
 * Terms and conditions startup step. observe opens the terms screen and closes the current
 * activity. createCompletable replaces the household in the store, either by building it locally
 * or from a request's response after checking that response for errors. isComplete reads a guest
 * flag from the data manager, or the household's agreement from the store.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.ui.startup.termsandconditions.TermsAndConditionsActivity;

import app.graphql.mutations.ChangeHouseholdPreferenceMutation;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Step for accepting the terms and conditions. It also refreshes the stored household, with a
 * separate local path when isGuest() is true on the user state.
 */
public class TermsAndConditionsStep extends BaseStep {
    private final NexxApiService dataManager;
    private final l_2<AppState> store;
    private final UserActions userActions = c_2.c(UserActions.class);

    public TermsAndConditionsStep(NexxApiService dataManager, l_2<AppState> store) {
        this.dataManager = dataManager;
        this.store = store;
    }

    @Override
    public boolean isComplete() {
        // When isGuest() is false, the household is dereferenced, so a household must already be in the
        // store.
        return store.getState().getUserState().isGuest()
            ? dataManager.isGuestModeTcAccepted()
            : store.getState().getUserState().getHousehold().agreedToTermsAndConditions();
    }

    @Override
    public void start(Activity activity) {
        // Implementation needed for abstract class fulfilling
    }

    @Override
    public Observable<Boolean> observe(final Activity activity) {
        // Skipped when the activity is finishing or destroyed. Otherwise true is pushed, the terms
        // screen is started and the current activity is finished.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            resultSubject.onNext(true);
            TermsAndConditionsActivity.start(activity);
            activity.finish();
        }

        return resultSubject;
    }

    /**
     * Marks the guest terms as accepted with the data manager, then builds a guest household from
     * the existing one, keeping its trackViewingBehaviour and passing true, and stores it. The
     * existing household is dereferenced, so one must already be in the store.
     */
    private void setGuestHousehold() {
        dataManager.acceptGuestModeTc();
        Household existingHousehold = store.getState().getUserState().getHousehold();
        Household guestHousehold = Household.createGuestHousehold(existingHousehold,
            existingHousehold.trackViewingBehaviour(),
            true);
        store.a(userActions.setHousehold(guestHousehold));
    }

    /**
     * Completable that updates the stored household
     *
     * @return returns completable, onError -> not completed | onComplete -> completed
     */
    public Completable createCompletable() {
        // The guest check is made when createCompletable is called, not when the completable is
        // subscribed; the guest path sends no request.
        if (store.getState().getUserState().isGuest()) {
            return Completable.fromAction(this::setGuestHousehold);
        }

        // singleOrError requires exactly one response. handleResponse runs inside map, so a
        // GraphQLMutationExceptions thrown there ends the completable with an error, and
        // ignoreElement keeps only the completion.
        return dataManager.getHomeSections()
            .singleOrError()
            .map(this::handleResponse)
            .ignoreElement();
    }

    /**
     * Stores the household and hands the same response back, which lets it sit inside map.
     */
    public Response handleResponse(Response<ChangeHouseholdPreferenceMutation.Data> response)
        throws GraphQLMutationExceptions {
        saveHousehold(response);
        return response;
    }

    private Response saveHousehold(Response<ChangeHouseholdPreferenceMutation.Data> response)
        throws GraphQLMutationExceptions {
        // A response with errors throws before anything is stored.
        if (response.hasErrors()) {
            throw new GraphQLMutationExceptions(response.errors(),
                response.operation().getClass().getSimpleName());
        }

        // The whole stored household is replaced by the one built from the returned household
        // fragment.
        Household updatedHousehold = Household
            .create(response.data().changeHouseholdPreferences().household().fragments().householdFragment());
        store.a(userActions.setHousehold(updatedHousehold));

        return response;
    }
}
