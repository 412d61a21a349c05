/*
 * Compares the installed version code with the one returned by the version check, and moves
 * startup on only when the app is new enough. execute subscribes to fetchVersion, whose result
 * arrives on the computation scheduler. A current version and a failed request both set upToDate
 * and dispatch nextStep. An outdated version shows the invalid-version dialog and stops there.
 * isCompleted reports upToDate, which stays false until a check finishes.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.data.network.AuthManager;
import com.lormeno.nexx4.android.mobile.data.remote.models.VersionCheckResponse;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.AppVersionInfo;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import d.k.a.c_2;
import d.k.a.l_2;

import io.reactivex.Observable;
import io.reactivex.Single;

import timber.log.Timber;

public class VersionCheckStep extends BaseStep {
    private final SchedulerProvider scheduler;
    private final l_2<AppState> store;
    private final AuthManager versionService;
    private final StartupActions navigator = c_2.c(StartupActions.class);
    private boolean upToDate = false;

    public VersionCheckStep(SchedulerProvider scheduler, l_2<AppState> store,
                            AuthManager versionService) {
        this.scheduler = scheduler;
        this.store = store;
        this.versionService = versionService;
    }

    private Single<VersionCheckResponse> fetchVersion() {
        return versionService.fetchVersionCheck()
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation());
    }

    private void onVersionChecked(Activity activity, VersionCheckResponse response) {
        String buildNumber = new AppVersionInfo(Nexx4App.getInstance()).getVersionCode();
        // A missing version code becomes -1, which counts as outdated against any response version
        // of 0 or above.
        int versionCode = buildNumber != null ? Integer.parseInt(buildNumber) : -1;

        // Example: installed 120 against required 118 proceeds. Installed 120 against required 125
        // shows the dialog with the response's package name and does not navigate.
        if (versionCode >= response.getVersion()) {
            upToDate = true;
            proceed(activity);
        } else {
            upToDate = false;
            DialogFactory.createInvalidVersionDialog(
                    activity, response.getPackageName()).show();
        }
    }

    private void onVersionError(Activity activity, Throwable error) {
        Timber.w(error);
        // A failed check is logged as a warning and treated as up to date, so a request error
        // never holds up startup at this step.
        upToDate = true;
        proceed(activity);
    }

    private void proceed(Activity activity) {
        store.a(navigator.nextStep(activity));
    }

    @Override
    public boolean isCompleted() {
        return upToDate;
    }

    @Override
    public void skip(Activity activity) {
    }

    @Override
    public Observable<Boolean> execute(Activity activity) {
        addDisposable(fetchVersion()
            .subscribe(r -> onVersionChecked(activity, r),
                throwable -> onVersionError(activity, throwable)));

        return resultSubject;
    }
}
