/*
 * Resets the preferences of the current profile and pushes the updated profile into app state.
 * updateLanguage reads the profile id from languageState at call time and sends the reset mutation
 * on the io scheduler. The result is handled on the computation scheduler: on success,
 * applyLanguage passes the returned profile, built through service.setProfile, to languageState.a;
 * on failure, the error is shown or logged. The subscription is registered through addDisposable.
 * observeTitle yields an empty stream, so this action contributes no title text.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.languages.subsections;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingTextAction;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;

import app.graphql.mutation.ResetProfilePreferencesMutation;

import io.reactivex.Observable;
import timber.log.Timber;

public class LanguageUpdatePresenter extends SettingTextAction {

    private final UserActions service;

    private final l_2<AppState> languageState;

    private final NexxApiService repository;

    private final SchedulerProvider schedulers;

    public LanguageUpdatePresenter(SettingKey settingKey, l_2<AppState> userState, NexxApiService repository, SchedulerProvider schedulers) {
        super(settingKey);
        // Obtained through c_2.c; only its setProfile result is used here.
        this.service = c_2.c(UserActions.class);
        this.languageState = userState;
        this.repository = repository;
        this.schedulers = schedulers;
    }

    @Override
    public void performClick() {

    }

    @Override
    public Observable<String> observeTitle() {
        // Completes at once without emitting, so no title is ever produced.
        return Observable.empty();
    }

    /**
     * Dispatches the profile returned by the mutation.
     *
     * @param response
     */
    private void applyLanguage(Response<ResetProfilePreferencesMutation.Data> response) {
        // Assumes response.data() is non-null. A response without data throws here, inside the
        // success handler.
        languageState.a(service.setProfile(
                response.data().getResetProfilePreferences().getProfile().getFragments().getProfileFragment()
        ));
    }

    /**
     * Update language.
     *
     * @param activity
     */
    public void updateLanguage(Activity activity) {
        // The profile id is taken from the state at the moment of the call. The activity is used
        // only by the error handler, to show GraphQL errors.
        addDisposable(repository
                .resetProfilePreferences(languageState.getState().getUserState().getProfileId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(
                        response -> {
                            applyLanguage(response);
                        },
                        throwable -> {
                            // Only GraphQLMutationExceptions are shown to the user through
                            // GraphQLErrorHandler, tagged DetailedInfo. Every throwable, shown or
                            // not, is then passed to Timber.w.
                            if (throwable instanceof GraphQLMutationExceptions) {
                                GraphQLErrorHandler.showExceptions(activity, (GraphQLMutationExceptions) throwable, ScreenName.DetailedInfo);
                            }
                            Timber.w(throwable);
                        }));
    }
}
