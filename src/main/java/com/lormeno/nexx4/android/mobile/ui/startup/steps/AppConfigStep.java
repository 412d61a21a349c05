/*
 * Loads the app configuration from the API service and, once it arrives, stores it in the settings
 * provider and moves startup on. execute starts the load with the current user's guest flag.
 * onConfigLoaded saves the result and dispatches navigator.nextStep, and isCompleted reads the
 * loaded state back from the same SettingsProvider. No value is ever emitted on the result stream,
 * so progress shows only through the dispatched action.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.config.models.AppConfig;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.c_2;
import d.k.a.l_2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class AppConfigStep extends BaseStep {
    private final NexxApiService repository;
    private final l_2<AppState> store;
    private final SchedulerProvider scheduler;
    private final StartupActions navigator =
        c_2.c(StartupActions.class);
    private final SettingsProvider configStore;
    /**
     * Holds the config subscription; this class keeps its own set instead of calling
     * addDisposable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AppConfigStep(NexxApiService repository, l_2<AppState> store,
                         SchedulerProvider scheduler, SettingsProvider configStore) {
        this.repository = repository;
        this.store = store;
        this.scheduler = scheduler;
        this.configStore = configStore;
    }

    private void onConfigLoaded(Activity activity, AppConfig config) {
        // The config is saved before the next-step action is dispatched, so it is already in
        // configStore when that action is passed on.
        this.configStore.setAppConfig(config);
        store.a(navigator.nextStep(activity));
    }

    @Override
    public boolean isCompleted() {
        // Completion follows configStore.isConfigLoaded(), not whether a stored config exists.
        return configStore.isConfigLoaded();
    }

    @Override
    public void skip(Activity activity) {
    }

    @Override
    public Observable<Boolean> execute(Activity activity) {
        // The guest flag is read once, at the moment execute runs. The request runs on the io
        // scheduler and onConfigLoaded runs on computation. Errors go to the FirstInstall error
        // consumer, and then no navigation happens.
        disposables.add(
            repository.loadAppConfig(store.getState().getUserState().isGuest())
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe(config -> onConfigLoaded(activity, config),
                    GraphQLErrorHandler.errorConsumer(activity, ScreenName.FirstInstall)));
        return resultSubject;
    }
}
