/*
 * Drives the startup flow. Each NEXT_STEP action runs at most one pending step, in this order:
 * four fixed steps, then the configured steps from settings, then a launch step and a channel
 * step. Once nothing is pending, it logs startup analytics and opens the home screen. Configured
 * steps that report success are recorded in steps so that PREVIOUS_STEP can walk back through
 * them, and finishedStepCount, which counts configured steps started, decides which analytics
 * events are logged.
 */
package com.lormeno.nexx4.android.mobile.appstate.middleware;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.LoggingActions;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.di.components.AppComponent;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.StartupActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.login.LoginActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.BaseStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.ChannelStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.VersionCheckStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.AppConfigStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.LanguageStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.LaunchStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.LoginStep2;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.ProfileStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.StartupStep;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.MasterPinStep;

import d.k.a.a_2;
import d.k.a.c_2;
import d.k.a.f_2;
import d.k.a.g_2;
import d.k.a.l_2;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class StartupMiddleware implements g_2<AppState> {
    /**
     * Configured steps that reported success, in the order they reported it and with no
     * duplicates; the fixed steps are never added.
     */
    private final List<StartupStep> steps = new ArrayList<>();
    /**
     * Goes up by one each time a configured step that is not completed is started; values above 1
     * pick the first-install analytics paths.
     */
    private int finishedStepCount;
    /**
     * A disposed CompositeDisposable disposes anything added to it later, which is why
     * finishStartup swaps in a new one after disposing.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final AppComponent appComponent = Nexx4App.getInstance().getAppComponent();

    private void handleAction(l_2<AppState> lifecycleProvider, f_2 next, Object first) {
        if (first instanceof a_2 && ((a_2) first).a.equals("StartupActions_NEXT_STEP")) {
            goToNextStep((Activity) ((a_2) first).b(0));
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StartupActions_PREVIOUS_STEP")) {
            goToPreviousStep((Activity) ((a_2) first).b(0));
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StartupActions_FINAL_STEP")) {
            // The activity is finished before the session action is dispatched through
            // lifecycleProvider, and FINAL_STEP itself is not forwarded.
            finishStartup((Activity) ((a_2) first).b(0));
            lifecycleProvider.a(c_2.c(LoggingActions.class).createApplicationUserSession());
        } else {
            next.a(first);
        }
    }

    private void addCompletedStep(StartupStep step, Boolean success) {
        // The step is recorded only on true; a repeated success for the same step leaves the list
        // as it is.
        if (success && !steps.contains(step)) {
            steps.add(step);
        }
    }

    /**
     * Track an event involved in the startup flow.
     */
    private void trackEvent(UserEvent event, ScreenName fromScreen, ScreenName toScreen, String
            elementName, ContentType contentType, String actionType) {
        // The last three TrackingEvent fields are always left null by this helper.
        TrackingEvent trackingEvent = TrackingEvent.create(fromScreen, toScreen, actionType, contentType, elementName, null, null, null);
        appComponent.getAnalytics().logUiAction(event, trackingEvent, false);
    }

    private void finishStartup(Activity activity) {
        // State is reset before HomeActivity starts, so a later startup begins with no recorded
        // steps or live step subscriptions.
        steps.clear();
        disposables.dispose();
        disposables = new io.reactivex.disposables.CompositeDisposable();
        appComponent.getDatabaseHelper().clear();
        HomeActivity.start(activity, null);
        activity.finish();
    }

    /**
     * Each call returns as soon as it has started one step, so the flow only moves forward when
     * another NEXT_STEP arrives after that step is done.
     */
    private void goToNextStep(Activity activity) {
        MasterPinStep vodNavigator = appComponent.getVodNavigator();
        if (!vodNavigator.isCompleted()) {
            vodNavigator.execute(activity);
            return;
        }

        VersionCheckStep communityService = appComponent.getCommunityService();
        if (!communityService.isCompleted()) {
            communityService.execute(activity);
            return;
        }

        LoginStep2 playerNavigator = appComponent.getPlayerNavigator();
        if (!playerNavigator.isCompleted()) {
            playerNavigator.execute(activity);
            return;
        }

        AppConfigStep homeNavigator = appComponent.getHomeNavigator();
        if (!homeNavigator.isCompleted()) {
            homeNavigator.execute(activity);
            return;
        }

        List<StartupStep> startupSteps = appComponent.getSettingsProvider().getStartupSteps();

        // Steps follow the order from settings; a step whose getStep returns null is skipped.
        for (StartupStep startupStep : startupSteps) {
            BaseStep step = startupStep.getStep(appComponent);
            if (step != null) {
                if (step.isCompleted()) {
                    // After a completed language step, the profile step still has to be completed
                    if (step instanceof LanguageStep && startupSteps.contains(StartupStep.LANGUAGE_SELECTION)) {
                        ProfileStep profileStep = appComponent.getEventNavigator();
                        if (profileStep != null && !profileStep.isCompleted()) {
                            profileStep.execute(activity);
                            return;
                        }
                    }
                    continue;
                }

                // Count the startup steps that were not completed yet
                this.finishedStepCount = this.finishedStepCount + 1;

                // The result comes back asynchronously, and the subscription is kept so
                // finishStartup can dispose it.
                disposables.add(step.execute(activity).subscribe(success -> addCompletedStep(startupStep, success)));
                return;
            }
        }

        LaunchStep launchStep = appComponent.getPinNavigator();
        if (!launchStep.isCompleted()) {
            launchStep.execute(activity);
            return;
        }

        ChannelStep channelStep = appComponent.getSearchNavigator();
        if (!channelStep.isCompleted()) {
            channelStep.execute(activity);
            return;
        }

        // Log First Install Scenario Analytics
        if (finishedStepCount > 1){ // At least two pending steps were executed before reaching this point
            // For example, after starting a language step and a profile-backed step, the count is
            // 2 and FIRST_INSTALL is logged; with 0 or 1 it is not.
            appComponent.getAnalytics().logDeviceEvent(UserEvent.FIRST_INSTALL, appComponent.getSessionProvider().getState().getUserState().getHousehold(), appComponent.getSessionProvider().getState().getUserState().getDevice());
        }

        // With a count of 2 or more, a login produces two events, login then install completed;
        // otherwise it produces one login-to-home event.
        if (finishedStepCount > 1 && activity instanceof LoginActivity) {
            // Login leading to the first install screen
            trackEvent(UserEvent.USER_LOGIN, ScreenName.Login, ScreenName.FirstInstall, activity.getString(R.string.element_Login),
                    ContentType.button, UserActionType.SELECT.getTriggerName());
            // Install completed, going from the first install screen to home
            trackEvent(UserEvent.INSTALL_COMPLETED, ScreenName.FirstInstall, ScreenName.Home,
                    activity.getString(R.string.element_continue), ContentType.button, UserActionType.SELECT.getTriggerName());
        } else if (activity instanceof LoginActivity) {
            trackEvent(UserEvent.USER_LOGIN, ScreenName.Login, ScreenName.Home, activity.getString(R.string.element_Login),
                    ContentType.button, UserActionType.SELECT.getTriggerName());
        }

        // For StartupActivity, the start event points to Home or to FirstInstall depending on the
        // same count.
        if (!(finishedStepCount > 1) && activity instanceof StartupActivity) {
            trackEvent(UserEvent.START_APP, ScreenName.Stopped, ScreenName.Home, null,
                    null, UserActionType.START.getTriggerName());
        } else if (finishedStepCount > 1 && activity instanceof StartupActivity) {
            // USER start app and go to first install
            trackEvent(UserEvent.START_APP, ScreenName.Stopped, ScreenName.FirstInstall, null,
                    null, UserActionType.START.getTriggerName());
        }

        // Reached only when every fixed and configured step reports completed.
        finishStartup(activity);
    }

    private void goToPreviousStep(Activity activity) {
        // For example, with steps [A, B, C], C at index 2 is removed and B at index 1 gets goBack.
        // With one or no recorded steps, the activity is finished instead.
        if (steps.size() > 1) {
            int currentIndex = steps.size() - 1;
            steps.remove(currentIndex);
            BaseStep previousStep = steps.get(currentIndex - 1).getStep(appComponent);
            if (previousStep != null) {
                previousStep.goBack(activity);
            }
        } else {
            activity.finish();
        }
    }

    @Override
    public f_2 a(l_2<AppState> lifecycleProvider, f_2 next) {
        return first -> handleAction(lifecycleProvider, next, first);
    }
}
