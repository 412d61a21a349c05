/*
 * Onboarding step for the household master pincode. prepareStep opens the master pincode screen,
 * and runStep records the step and then ends onboarding. Work is wrapped in Completables that call
 * NexxApiService blockingly, turn GraphQL error responses into GraphQLMutationExceptions, and on
 * success put the returned household into the state held by store. isCompleted reads that same
 * state, so it reports the step as done once the household's onboarding info holds a value for the
 * master pincode step.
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
import com.lormeno.nexx4.android.mobile.ui.startup.masterpincode.MasterPincodeActions;
import com.lormeno.nexx4.android.mobile.ui.startup.masterpincode.MasterPincodeActivity;

import app.graphql.mutations.ChangeHouseholdOnboardingInfoMutation;
import app.graphql.mutations.ChangeMasterPincodeMutation;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import timber.log.Timber;

public class MasterPincodeOnboarding extends BaseStep {

  private final l_2<AppState> store;
  private final NexxApiService onboardingRepository;
  private final SchedulerProvider schedulers;

  private final UserActions householdAction = c_2.c(UserActions.class);
  private final MasterPincodeActions masterPincodeAction = c_2.c(MasterPincodeActions.class);

  public MasterPincodeOnboarding(l_2<AppState> store, NexxApiService onboardingRepository, SchedulerProvider schedulers) {
    this.store = store;
    this.onboardingRepository = onboardingRepository;
    this.schedulers = schedulers;
  }

  public Completable createPincodeStep(String pincode) {
    // Nothing runs until subscription; the save then executes on the subscribing thread and blocks
    // it.
    return Completable.create(emitter -> saveSkipSteps(pincode, emitter));
  }

  public Completable createMasterPincodeStep(boolean enabled) {
    // Uses the same deferred pattern; exceptions thrown by saveOnboardingSteps are caught by
    // Completable.create and delivered as onError.
    return Completable.create(emitter -> saveOnboardingSteps(enabled, emitter));
  }

  @Override
  public Observable<Boolean> prepareStep(Activity activity) {
    // When the activity is finishing or destroyed, nothing is emitted and no screen opens; the
    // subject is returned either way.
    if (!activity.isFinishing() && !activity.isDestroyed()) {
      resultSubject.onNext(Boolean.TRUE);
      MasterPincodeActivity.start(activity);
    }
    return resultSubject;
  }

  @Override
  public void runStep(Activity activity) {
    // Stores the step with the flag false. On success the hosting activity is finished. Error
    // dialogs appear only for GraphQL mutation errors, but every error is passed to Timber.w.
    addDisposable(createMasterPincodeStep(false)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.computation())
        .subscribe(() -> {
          finishOnboarding(activity);
        }, error -> {
          if (error instanceof GraphQLMutationExceptions) {
            GraphQLErrorHandler.showExceptions(activity, (GraphQLMutationExceptions) error, ScreenName.FirstInstall);
          }
          Timber.w(error);
        }));
  }

  @Override
  public boolean isCompleted() {
    // Any non-null value counts as done, whatever it holds.
    return store.getState().getUserState().getHousehold().householdOnboardingInfo().masterPincodeStepCompleted() != null;
  }

  private void saveOnboardingSteps(boolean set, CompletableEmitter emitter) throws GraphQLMutationExceptions {
    final HouseholdOnboardingInfo onboardingInfo = store.getState().getUserState().getHousehold().householdOnboardingInfo();
    // The three other onboarding flags are sent as they stand in state (non-null means done), so
    // only the master pincode flag takes the caller's value. Example: with community done, privacy
    // not done and replay done, and set false, the call receives false, true, false, true. The
    // result is blocked on and cast to the mutation response type.
    final Response<ChangeHouseholdOnboardingInfoMutation.Data> response =
        (Response) onboardingRepository.getEpgFilters(
            set,
            onboardingInfo.communityStepCompleted() != null,
            onboardingInfo.privacyStepCompleted() != null,
            onboardingInfo.replayStepCompleted() != null
        ).blockingSingle();

    if (response.hasErrors()) {
      // Thrown rather than passed to the emitter, and the Completable.create wrapper turns it into
      // onError; the message carries the operation's simple class name.
      throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
    } else {
      ChangeHouseholdOnboardingInfoMutation.ChangeHouseholdOnboardingInfo changeHouseholdOnboardingInfo =
          response.data().getChangeHouseholdOnboardingInfo();

      // A null payload still completes, but leaves state untouched.
      if (changeHouseholdOnboardingInfo != null) {
        Household household = store.getState().getUserState().getHousehold();
        HouseholdOnboardingInfo info = HouseholdOnboardingInfo.create(changeHouseholdOnboardingInfo);
        // The household is rebuilt with only its onboarding info replaced, keeping every other
        // value as read here.
        household = household.toBuilder().householdOnboardingInfo(info).build();
        store.a(householdAction.setHousehold(household));
      }

      emitter.onComplete();
    }
  }

  private void saveSkipSteps(String masterpincode, CompletableEmitter emitter) {
    // Only the length is checked, so any four characters pass, and the error goes to the emitter
    // before any request is sent.
    if (masterpincode.length() != 4) {
      emitter.onError(new IllegalStateException("pincode must be length of 4"));
      return;
    }

    // Blocks until the service emits; errors rethrown by blockingSingle leave the lambda and reach
    // the subscriber through Completable.create.
    Response<ChangeMasterPincodeMutation.Data> response = (Response) onboardingRepository.changeMasterPincode(masterpincode).blockingSingle();
    if (response.hasErrors()) {
      emitter.onError(new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName()));
    } else {
      ChangeMasterPincodeMutation.ChangeMasterPincode changeMasterPincode = response.data().getChangeMasterPincode();
      if (changeMasterPincode != null) {
        // Unlike saveOnboardingSteps, this replaces the whole household with the one in the
        // response.
        Household updatedHousehold = Household.create(changeMasterPincode.getHousehold().fragments().householdFragment());

        store.a(householdAction.setHousehold(updatedHousehold));
      }
      emitter.onComplete();
    }
  }

  /**
   * Finish the activity that hosts the onboarding
   */
  private void finishOnboarding(Activity activity) {
    store.a(masterPincodeAction.reset());
    activity.finish();
  }
}
