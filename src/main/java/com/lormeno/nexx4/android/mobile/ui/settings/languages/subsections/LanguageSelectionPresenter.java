/*
 * Backs the language setting screen. It turns app state into the displayed language title, loads
 * the selectable languages and applies a chosen language in one of two ways. setLanguage stores
 * the choice for guest mode, sets the locale and re-runs the app initializer. selectLanguage sends
 * a change-language mutation and, when the response carries data, clears the session, sets the
 * locale and passes the returned device to languageState.a. Network calls are subscribed on the io
 * scheduler and observed on the computation scheduler, so the side effects after a response run
 * there.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.languages.subsections;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.models.Language;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.utils.LanguageCodes;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingTextAction;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import app.graphql.mutations.AvailableLanguagesQuery;
import app.graphql.mutations.ChangeLanguageMutation;

import io.reactivex.Observable;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class LanguageSelectionPresenter extends SettingTextAction {

    private final UserActions service;

    private final l_2<AppState> languageState;

    private final NexxApiService repository;

    private final SchedulerProvider schedulers;

    public LanguageSelectionPresenter(SettingKey settingKey, l_2<AppState> languageState, NexxApiService repository, SchedulerProvider schedulers) {
        super(settingKey);
        // Obtained through c_2.c; its setDevice result is what selectLanguage hands to
        // languageState.a.
        this.service = c_2.c(UserActions.class);
        this.languageState = languageState;
        this.repository = repository;
        this.schedulers = schedulers;
    }

    @Override
    public void performClick() {

    }

    @Override
    public Observable<String> observeTitle() {
        // States whose user state has no device are dropped, so the title stream stays silent
        // until a device exists.
        return d_2.a(languageState)
                .map(AppState::getUserState)
                .filter(userState -> userState.getDevice() != null)
                .map(userState -> userState.getDevice().language().title());
    }

    public Single<Object> setLanguage(Language language, Context context) {
        // The guest-mode id and code are written, and the locale is changed, before initialize is
        // called, so both are in place when initialization is requested.
        repository.setGuestModeLanguageId(language.id());
        repository.setGuestModeLanguageCode(language.code());
        d.c.a.a.a_2.g(Nexx4App.getInstance(), LanguageCodes.toLocale(language.code()));
        return Nexx4App.getInstance().getAppComponent().getAppInitializer().initialize(context, false);
    }

    /**
     * Change language.
     */
    public Observable<Response<ChangeLanguageMutation.Data>> selectLanguage(Language language) {
        return repository.changeLanguage(language.id())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .doOnNext(response -> {
                    // When response.hasErrors() holds, the lambda throws, so the stream ends with
                    // GraphQLMutationExceptions built from response.errors() and the simple class name
                    // of response.operation().
                    if (response.hasErrors()) {
                        throw new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName());
                    }

                    // When response.data() is null, nothing is cleared, no locale is set and no
                    // device is dispatched.
                    if (response.data() != null) {
                        // The session is cleared before the locale changes and the new device is
                        // dispatched. A null anywhere in the getChangeLanguage chain also throws
                        // here and ends the stream with that error.
                        repository.clearSession();

                        d.c.a.a.a_2.g(Nexx4App.getInstance().getApplicationContext(), LanguageCodes.toLocale(language.code()));
                        languageState.a(service.setDevice(response.data().getChangeLanguage().getDevice().getFragments().getDeviceInfo()));
                    }
                });
    }

    public String getLanguageCode() {
        // Returns the value stored through setGuestModeLanguageId, which setLanguage fills with
        // language.id().
        return repository.getGuestModeLanguageId();
    }

    public Language getCurrentLanguage() {
        // Unlike observeTitle, this does no device check: it requires a device in the current user
        // state, or a NullPointerException is thrown.
        return languageState.getState().getUserState().getDevice().language();
    }

    /**
     * Load languages list.
     */
    public Observable<List<Language>> loadLanguages() {
        // When r.getLanguages() is null, the result is an empty list, not an error. Items keep the
        // order of getItems().
        return repository.getAvailableLanguages()
                .map(r -> {
                    List<Language> languages = new ArrayList<>();
                    AvailableLanguagesQuery.Languages data = r.getLanguages();
                    if (data != null) {
                        for (AvailableLanguagesQuery.LanguageItem languageItem : data.getItems()) {
                            // Each item becomes a Language through Language.create on its
                            // language-info fragment.
                            languages.add(
                                    Language.create(languageItem.getFragments().getLanguageInfo())
                            );
                        }
                    }
                    return languages;
                })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation());
    }

    public boolean isLoading() {
        // Reports the guest-mode flag of the current user state.
        return languageState.getState().getUserState().isGuestMode();
    }
}
