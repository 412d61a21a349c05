/*
 * Holds the privacy screen's logic. It saves the user's tracking choice through PrivacyStep and,
 * once saving succeeds, passes the next startup step to the state store. Back navigation passes
 * the previous step the same way. The decline button's visibility comes from app settings.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.trackviewingbehavior;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.PrivacyStep;

import d.k.a.c_2;
import d.k.a.l_2;

import timber.log.Timber;

public class TrackViewingBehaviorViewModel extends BaseLifecycleViewModel {

  private final SchedulerProvider schedulers;
  private final PrivacyStep useCase;
  private final NexxApiService repository;
  private final StartupActions navigator3 = c_2.c(StartupActions.class);

  public TrackViewingBehaviorViewModel(l_2<AppState> base, NexxApiService repository,
      SchedulerProvider schedulers, PrivacyStep useCase, SettingsProvider config, Analytics analytics) {
    super(base, config, analytics);
    this.repository = repository;
    this.schedulers = schedulers;
    this.useCase = useCase;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
  }

  /**
   * Reached only after both save steps have completed.
   */
  private void onSettingsSaved(Activity root) {
    openNextScreen(root);
  }

  private void openNextScreen(Activity root) {
    stateStore.a(navigator3.nextStep(root));
  }

  public boolean isDeclineHidden() {
    return appSettings.isTrackViewingDisagreeButtonHidden();
  }

  public void openPreviousScreen(Activity root) {
    stateStore.a(navigator3.previousStep(root));
  }

  public void savePrivacyChoice(Activity root, boolean accepted) {
    // Two steps run in order: buildGuest with the user's choice, then buildOnboarding(true) only
    // if the first completes. Both run on the io scheduler, with results on the ui scheduler. The
    // subscription is registered with addDisposable.
    addDisposable(useCase.buildGuest(accepted)
        .andThen(useCase.buildOnboarding(true))
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())
        .subscribe(
            () -> onSettingsSaved(root),
            throwable -> {
              // Only GraphQL mutation errors are shown to the user, tagged with the Settings
              // screen. Every error is logged, and on any error the screen stays where it is
              // because onSettingsSaved is not called.
              if (throwable instanceof GraphQLMutationExceptions) {
                GraphQLErrorHandler.showExceptions(root, (GraphQLMutationExceptions)throwable, ScreenName.Settings);
              }
              Timber.e(throwable);
            }
        ));
  }
}
