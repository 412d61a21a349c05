/*
 * Runs the channel management startup step. observe opens the channel view screen. start and
 * replayOnboarding send the household onboarding change through createCompletable: it waits for
 * the request on the io scheduler, stores any onboarding info that comes back in the household,
 * and completes. isComplete combines a replay date from the store with a channel count from the
 * server. The result subject from BaseStep is set to true only when the screen is opened.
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
import com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement.ChannelViewControlActivity;

import app.channels.ChannelsItemCountQuery;
import app.graphql.mutations.ChangeHouseholdOnboardingInfoMutation;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;

import java.util.Date;

import timber.log.Timber;

public class ChannelManagementStep extends BaseStep {
    private final NexxApiService dataManager;
    private final l_2<AppState> store;
    private final SchedulerProvider schedulers;
    /**
     * Both action objects are obtained from c_2.c and handed to store.a when the step updates the
     * household or moves on.
     */
    private final UserActions userActions = c_2.c(UserActions.class);
    private final StartupActions startupActions = c_2.c(StartupActions.class);

    /**
     * Instantiate the startup step for channel management
     *
     * @param datamanager the NexxApiService data manager
     */
    public ChannelManagementStep(NexxApiService datamanager, l_2<AppState> store, SchedulerProvider schedulers,
                                 SettingsProvider settingsProvider) {
        this.dataManager = datamanager;
        this.store = store;
        this.schedulers = schedulers;
    }

    /**
     * Reads the three completed-step dates from the household in the store and sends each as a
     * flag that is true when its date is set, with replay as the fourth argument. blockingSingle
     * waits for the one response on the calling thread; start and replayOnboarding subscribe on
     * schedulers.io(), so the wait happens there.
     */
    private void saveOnboarding(boolean replay, CompletableEmitter emitter) throws GraphQLMutationExceptions {
        HouseholdOnboardingInfo info = store.getState().getUserState().getHousehold().householdOnboardingInfo();
        Response<ChangeHouseholdOnboardingInfoMutation.Data> response =
            dataManager.getEpgFilters(info.masterPincodeStepCompleted() != null,
                info.communityStepCompleted() != null,
                info.privacyStepCompleted() != null,
                replay).blockingSingle();

        // A response with errors becomes a GraphQLMutationExceptions named after the operation's
        // class. Because it is thrown inside Completable.create, it reaches subscribers as onError
        // and onComplete is never called.
        if (response.hasErrors()) {
            throw new GraphQLMutationExceptions(response.errors(),
                response.operation()
                    .getClass()
                    .getSimpleName());
        }
        ChangeHouseholdOnboardingInfoMutation.ChangeHouseholdOnboardingInfo onboardingInfo =
            response.data().getChangeHouseholdOnboardingInfo();

        // When the mutation returns no onboarding info, the store is left as it is, but the
        // completable still completes.
        if (onboardingInfo != null) {
            Household existingHousehold = store.getState().getUserState().getHousehold();
            HouseholdOnboardingInfo updatedOnboardingInfo = HouseholdOnboardingInfo.create(onboardingInfo);

            // Only the onboarding info is replaced; the rest of the existing household is carried
            // over through its builder.
            Household newHousehold = existingHousehold.toBuilder().householdOnboardingInfo(updatedOnboardingInfo).build();

            store.a(userActions.setHousehold(newHousehold));
        }
        emitter.onComplete();
    }

    private void moveToNextStep(Activity activity) {
        store.a(startupActions.nextStep(activity));
    }

    @Override
    public boolean isComplete() {
        // Blocks the caller until the channel count arrives. Example: a replay date that is set
        // plus a total count of 0 gives true; a count of 3, or no replay date, gives false. A null
        // channels result or a failed request counts as 0, so a failure alone does not hold the
        // step back once the replay date is set.
        Date replay = store.getState().getUserState().getHousehold().householdOnboardingInfo().replayStepCompleted();
        Observable<Integer> alertCount = dataManager.getChannelsItemCount(false, true)
            .map(r -> (((ChannelsItemCountQuery.ChannelsItemCountData) r).getChannels() != null ? ((ChannelsItemCountQuery.ChannelsItemCountData) r).getChannels().getTotalCount() : 0))
            .onErrorReturnItem(0);

        return replay != null && alertCount.blockingFirst() == 0;
    }

    @Override
    public void start(Activity activity) {
        // Takes the path without replay. On success the current activity is finished; on failure a
        // GraphQL error is shown for the FirstInstall screen and the error is then logged as a
        // warning. The subscription is tracked, so BaseStep.dispose cancels it.
        addDisposable(createCompletable(false)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe(() -> activity.finish(),
                error -> {
                    if (error instanceof GraphQLMutationExceptions) {
                        GraphQLErrorHandler.showExceptions(activity, (GraphQLMutationExceptions) error, ScreenName.FirstInstall);
                    }
                    Timber.w(error);
                }));
    }

    @Override
    public Observable<Boolean> observe(Activity activity) {
        // When the activity is finishing or destroyed, nothing is pushed or opened, and the
        // subject keeps its last value, which is false by default.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            resultSubject.onNext(true);
            ChannelViewControlActivity.start(activity);
        }

        return resultSubject;
    }

    /**
     * Completable that handles the changeHouseHoldOnboarding mutation
     *
     * @return returns completable, onError -> not completed | onComplete -> completed
     */
    public Completable createCompletable(boolean replay) {
        // Nothing is sent until the completable is subscribed, and each subscription sends the
        // request again.
        return Completable.create(emitter -> saveOnboarding(replay, emitter));
    }

    /**
     * Same flow as start but with replay set to true. On success the nextStep action goes to the
     * store instead of the activity finishing, and errors are logged at error level.
     */
    public void replayOnboarding(Activity activity) {
        addDisposable(createCompletable(true)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe(() -> moveToNextStep(activity),
                error -> {
                    if (error instanceof GraphQLMutationExceptions) {
                        GraphQLErrorHandler.showExceptions(activity, (GraphQLMutationExceptions) error, ScreenName.FirstInstall);
                    }
                    Timber.e(error);
                }));
    }
}
