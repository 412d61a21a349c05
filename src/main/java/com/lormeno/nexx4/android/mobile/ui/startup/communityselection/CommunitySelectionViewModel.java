/*
 * View model of the community-selection screen. Selection, confirm start and confirm failure are
 * dispatched as CommunityActions to the store. state exposes the community slice of the app state,
 * emitting only when it changes. confirm reads the selected id from the store and asks the
 * CommunityStep to select that community, then to save the privacy flag. On success it dispatches
 * the next startup step; on failure it shows GraphQL errors and re-enables continue. Back
 * dispatches the previous step. The CommunityStep is disposed when the view model is cleared.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.communityselection;

import android.app.Activity;

import app.graphql.mutations.AvailableCommunitiesQuery;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.CommunityStep;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;
import timber.log.Timber;

public class CommunitySelectionViewModel extends BaseLifecycleViewModel {

    private final CommunityActions actions = c_2.c(CommunityActions.class);
    private final StartupActions communityService = c_2.c(StartupActions.class);
    private final CommunityStep startupRouter;
    private final SchedulerProvider schedulerProvider;

    public CommunitySelectionViewModel(l_2<AppState> store,
        SchedulerProvider schedulerProvider, CommunityStep startupRouter, SettingsProvider serviceFactory, Analytics preferences) {
        super(store, serviceFactory, preferences);
        this.schedulerProvider = schedulerProvider;
        this.startupRouter = startupRouter;
    }

    @Override
    protected void onCleared() {
        // Disposed before super.onCleared so that the router's resources are released along with
        // the view model's own subscriptions.
        startupRouter.dispose();
        super.onCleared();
    }

    public void confirm(Activity activity) {
        // The privacy save runs only after the community selection completes; work runs on the io
        // scheduler and the result is observed on the computation scheduler. The id is whatever
        // the store holds at the moment confirm is called.
        addDisposable(startupRouter.selectCommunity(stateStore.getState().getViewState().getCommunityState().getSelectedCommunityId())
            .andThen(startupRouter.savePrivacyCompletable(true))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.computation())
            .subscribe(() -> onFirstInstallSuccess(activity),
                error -> onError(activity, error)));
    }

    void selectCommunity(AvailableCommunitiesQuery.CommunityItem selectedCommunity) {
        stateStore.a(actions.selectCommunity(selectedCommunity));
    }

    void startConfirming() {
        stateStore.a(actions.startConfirmingCommunity());
    }

    void dispatchConfirmFailed() {
        stateStore.a(actions.confirmingCommunityFailed());
    }

    Observable<CommunitySelectionScreen> state() {
        // distinctUntilChanged relies on CommunityStateValue.equals, so selecting the same
        // community twice produces only one render.
        return d_2.a(stateStore)
            .map(appState -> appState.getViewState().getCommunityState())
            .distinctUntilChanged();
    }

    public void navigateBack(Activity activity) {
        stateStore.a(communityService.previousStep(activity));
    }

    void navigateNext(Activity activity) {
        stateStore.a(communityService.nextStep(activity));
    }

    private void onFirstInstallSuccess(Activity activity) {
        navigateNext(activity);
    }

    /**
     * A failure that is not a GraphQLMutationExceptions shows nothing to the user; every failure
     * still re-enables continue and is logged.
     */
    private void onError(Activity activity, Throwable throwable) {

        if (throwable instanceof GraphQLMutationExceptions) {
            GraphQLErrorHandler.showExceptions(activity, (GraphQLMutationExceptions) throwable, ScreenName.FirstInstall);
        }
        dispatchConfirmFailed();
        Timber.e(throwable);
    }

}
