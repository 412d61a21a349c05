package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import app.fragment.LanguageInfo;
import d.k.a.l_2;

import io.reactivex.Observable;

/**
 * The dialog step of the startup pipeline
 */
public class DialogStep extends LanguageSelectionStep {

    /**
     * Instantiates a new Dialog step.
     *
     * @param repository Nexx4Backend
     * @param stateStore app state store
     * @param scheduler schedulers for observeOn & subscribeOn calls
     * @param context Android context
     */
    public DialogStep(NexxApiService repository, l_2<AppState> stateStore,
                      SchedulerProvider scheduler, Context context) {
        super(repository, stateStore, scheduler, context);
    }

    /**
     * prepareStep, selectLanguage and isCompleted all defer unchanged to LanguageSelectionStep.
     */
    @Override
    public Observable<Boolean> prepareStep(Activity activity) {
        return super.prepareStep(activity);
    }

    /**
     * Left empty, so runStep performs no work for this step; its work goes through prepareStep and
     * selectLanguage.
     */
    @Override
    public void runStep(Activity activity) {
    }

    @Override
    public void selectLanguage(LanguageInfo languageInfo, Activity activity) {
        super.selectLanguage(languageInfo, activity);
    }

    @Override
    public boolean isCompleted() {
        return super.isCompleted();
    }
}
