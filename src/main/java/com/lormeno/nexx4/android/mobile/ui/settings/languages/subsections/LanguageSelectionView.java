/*
 * Lets the user pick the application language through a list dialog followed by a confirmation
 * dialog. A click loads languages from LanguageSelectionPresenter and shows them with the current
 * one checked. Picking a different entry opens the confirmation, and confirming applies the
 * choice. While the presenter reports loading, the language is set and the process restarted;
 * otherwise it is selected and HomeActivity is opened. On either path, GraphQL mutation errors are
 * shown when the context is an Activity, and every failure is logged.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.languages.subsections;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.models.Language;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingViewText;

import com.apollographql.apollo.api.Response;

import io.reactivex.ObservableSource;

import java.util.List;

import timber.log.Timber;

/**
 * Custom {@link android.view.View} for selecting the language of the application.
 */
@SuppressLint("ViewConstructor")
public class LanguageSelectionView extends SettingViewText {

    /**
     * Holds whichever dialog was opened last, the list or the confirmation, so
     * onDetachedFromWindow dismisses only that one.
     */
    private Dialog dialog = null;

    protected final LanguageSelectionPresenter presenter;

    public LanguageSelectionView(Context context,
                                 LanguageSelectionPresenter presenter
    ) {
        super(context, presenter);

        this.presenter = presenter;
    }

    @Override
    protected void bindClicks() {
        // Load errors go to Timber.e; an error ends this click subscription, so later clicks no
        // longer open the dialog.
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(this)
                .flatMap(this::observeLanguages)
                .subscribe(this::showLanguageDialog, Timber::e));
    }

    private ObservableSource<List<Language>> observeLanguages(Object event) {
        return presenter.loadLanguages();
    }

    private void showLanguageDialog(List<Language> languages) {
        final CharSequence[] languageArray = new CharSequence[languages.size()];
        int selectedIndex = -1;
        for (int i = 0; i < languages.size(); i++) {
            Language language = languages.get(i);
            languageArray[i] = language.title();
            // The id compared is the presenter's language code while loading, and the current
            // language's id otherwise. For example, with ids [a, b] and a current id of b,
            // selectedIndex becomes 1. With no match it stays -1 and no row is checked; a later
            // match would overwrite an earlier one.
            if (language.id().equals(presenter.isLoading() ? presenter.getLanguageCode() : presenter.getCurrentLanguage().id())) {
                selectedIndex = i;
            }
        }
        // Copied into an effectively final local so the click lambda can capture it.
        final int finalSelectedIndex = selectedIndex;

        dialog = new AlertDialog.Builder(getContext())
                .setTitle(presenter.getSetting().getLabelResId())
                .setSingleChoiceItems(languageArray, selectedIndex,
                                      (dialog, index) -> onLanguageChosen(finalSelectedIndex, languages, dialog, index)).create();
        dialog.show();
    }

    private void onLanguageChosen(int selectedIndex, List languages, DialogInterface dialog, int index) {
        // Tapping the entry that is already checked leaves the dialog open and does nothing else.
        if (selectedIndex != index) {
            dialog.dismiss();

            // The raw List needs this cast; it is the same list that was shown, so index maps to
            // the tapped title.
            Language language = (Language) languages.get(index);

            confirmLanguage(language);
        }
    }

    private void confirmLanguage(final Language language) {
        // Replaces the dialog field with the confirmation dialog; onLanguageConfirmed does not
        // look at which.
        dialog = DialogFactory.createLanguageDialog(context, language.title(),
                                       (dialog2, which) -> onLanguageConfirmed(language, dialog2, which)
        );
        dialog.show();
    }

    private void onLanguageConfirmed(Language language, DialogInterface dialog, int which) {
        // isLoading is read when the choice is confirmed, not when the list was shown, so the two
        // checks can differ.
        if (presenter.isLoading()) {
            applyLanguageAndRestart(language);
        } else {
            applyLanguageAndGoHome(language);
        }
    }

    private void applyLanguageAndRestart(Language language) {
        addDisposable(presenter.setLanguage(language, context)
                .subscribe(this::restartApp, this::handleRestartError));
    }

    private void applyLanguageAndGoHome(Language language) {
        addDisposable(presenter.selectLanguage(language)
                .subscribe(this::openHome, this::handleHomeError));
    }

    private void restartApp(Object o) {
        // Restarts the whole process, so the app comes back up with the new language from a fresh
        // start.
        ProcessPhoenix.triggerRebirth(context);
    }

    private void handleRestartError(Throwable t) {
        // GraphQL mutation errors are shown only when the context is an Activity. Every error is
        // then passed on to Timber.e.
        if (t instanceof GraphQLMutationExceptions && context instanceof Activity) {
            GraphQLMutationExceptions castedException = (GraphQLMutationExceptions) t;
            Activity currentActivityParent = (Activity) context;
            GraphQLErrorHandler.showExceptions(currentActivityParent, castedException, ScreenName.Settings);
        }
        Timber.e(t);
    }

    private void openHome(Response response) {
        // The mutation response is not inspected; any successful emission opens HomeActivity with
        // a null second argument.
        HomeActivity.start(context, null);
    }

    private void handleHomeError(Throwable t) {
        if (t instanceof GraphQLMutationExceptions && context instanceof Activity) {
            GraphQLMutationExceptions castedException = (GraphQLMutationExceptions) t;
            Activity currentActivityParent = (Activity) context;
            GraphQLErrorHandler.showExceptions(currentActivityParent, castedException, ScreenName.Settings);
        }
        Timber.e(t);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Only the most recently opened dialog is dismissed, as the dialog field holds just that
        // one.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
