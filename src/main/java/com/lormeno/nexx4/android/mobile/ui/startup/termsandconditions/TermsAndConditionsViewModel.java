/*
 * Holds the terms-and-conditions screen's logic. It runs the acceptance step off the main thread,
 * reads from app settings whether the decline button is hidden, and hands the next startup step to
 * the state store.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.termsandconditions;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.TermsAndConditionsStep;

import d.k.a.c_2;
import d.k.a.l_2;

import io.reactivex.Completable;

public class TermsAndConditionsViewModel extends BaseLifecycleViewModel {
  private final SchedulerProvider schedulers;
  private final TermsAndConditionsStep useCase;
  private final StartupActions navigator2 = c_2.c(StartupActions.class);

  public TermsAndConditionsViewModel(l_2<AppState> base, SchedulerProvider schedulers,
      TermsAndConditionsStep useCase, SettingsProvider config, Analytics analytics) {
    super(base, config, analytics);
    this.schedulers = schedulers;
    this.useCase = useCase;
  }

  Completable acceptTerms() {
    // Work is subscribed on the io scheduler and delivered on the ui scheduler, so the activity's
    // callbacks can touch views. Nothing runs until the caller subscribes.
    return useCase.createCompletable()
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui());
  }

  public boolean isDeclineHidden() {
    return appSettings.isTermsDisagreeButtonHidden();
  }

  void openNextScreen(Activity root) {
    // nextStep receives the activity, and its result is passed to stateStore.a.
    stateStore.a(navigator2.nextStep(root));
  }
}
