/*
 * Onboarding step for profile setup. prepareStep reports readiness, opens the profiles screen and
 * closes the current activity, while isCompleted looks in store's state for profiles whose age
 * rating step is unfinished.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.ProfilesActivity;

import d.k.a.l_2;

import io.reactivex.Observable;

public class ProfilesOnboarding extends BaseStep {

  private final NexxApiService repository;
  private final l_2<AppState> store;

  public ProfilesOnboarding(NexxApiService repository, l_2<AppState> store) {
    this.repository = repository;
    this.store = store;
  }

  @Override
  public Observable<Boolean> prepareStep(Activity activity) {
    resultSubject.onNext(Boolean.TRUE);
    ProfilesActivity.start(activity);
    // Unlike the master pincode step, this does not check whether the activity is finishing or
    // destroyed before starting the screen and finishing.
    activity.finish();
    return resultSubject;
  }

  @Override
  public void runStep(Activity activity) {

  }

  @Override
  public boolean isCompleted() {
    for (Profile p : store.getState().getUserState().getHousehold().profiles().items()) {
      // A single profile with a null ageRatingCompleted is enough to return false; an empty
      // profile list returns true.
      if (p.profileOnboardingInfo().ageRatingCompleted() == null) {
        return false;
      }
    }
    return true;
  }
}
