/*
 * Base for the language selection startup step. observe fetches the available languages on the io
 * scheduler and hands them to handleLanguages on the computation scheduler. There the list is
 * stored, and then its size decides what happens: no languages does nothing, one language is
 * selected automatically and the flow moves on, and several open the language screen.
 * selectLanguage records the choice with the data manager and passes the language's locale on.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.startup.languageselection.LanguageActionCreator;
import com.lormeno.nexx4.android.mobile.ui.startup.languageselection.LanguageActivity;
import com.lormeno.nexx4.android.mobile.utils.LanguageCodes;

import app.fragment.LanguageInfo;
import app.graphql.mutations.AvailableLanguagesQuery;

import d.k.a.c_2;
import d.k.a.l_2;

import io.reactivex.Observable;
import timber.log.Timber;

public abstract class LanguageSelectionStep extends BaseStep {
    protected final NexxApiService dataManager;
    protected final l_2<AppState> store;
    protected final SchedulerProvider schedulers;
    protected final Context context;
    protected final LanguageActionCreator languageActionCreator = c_2.c(LanguageActionCreator.class);
    protected final StartupActions startupActions = c_2.c(StartupActions.class);

    public LanguageSelectionStep(NexxApiService dataManager, l_2<AppState> store, SchedulerProvider schedulers, Context context) {
        this.dataManager = dataManager;
        this.store = store;
        this.schedulers = schedulers;
        this.context = context;
    }

    /**
     * Example: with one language in the list, it is selected and nextStep goes to the store
     * without showing any screen. With three languages, LanguageActivity opens and the current
     * activity finishes, unless that activity is already finishing or destroyed. A null or empty
     * list leaves the flow where it is, with only the available languages stored.
     */
    private void handleLanguages(final Activity activity, AvailableLanguagesQuery.AvailableLanguagesData data) {
        store.a(languageActionCreator.setAvailableLanguages(data));
        AvailableLanguagesQuery.Languages languages = data.getLanguages();
        if (languages != null) {
            switch (languages.getItems().size()) {
                case 0:
                    break;
                case 1:
                    selectLanguage(languages.getItems().get(0).getFragments().getLanguageInfo(), activity);
                    store.a(startupActions.nextStep(activity));
                    break;
                default:
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        LanguageActivity.start(activity);
                        activity.finish();
                    }
                    break;
            }
        }
    }

    @Override
    public boolean isComplete() {
        // Depends only on the data manager's flag, not on anything in the store.
        return dataManager.hasLanguageSelectionShown();
    }

    @Override
    public Observable<Boolean> observe(final Activity activity) {
        addDisposable(dataManager.getAvailableLanguages()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe(data -> handleLanguages(activity, data),
                Timber::e));
        // No value is pushed here, so subscribers get the subject's current value, false unless it
        // was set earlier. The fetched list arrives later through handleLanguages.
        return resultSubject;
    }

    public void selectLanguage(LanguageInfo language, final Activity activity) {
        // The playback cache is cleared and setOnboardingLanguageId is called before the locale is
        // switched to the language's code.
        dataManager.clearPlaybackCache();
        dataManager.setOnboardingLanguageId(language.getId());
        dataManager.setLanguageSelectionShown(true);
        d.c.a.a.a_2.g(context, LanguageCodes.toLocale(language.getCode()));
    }
}
