/*
 * Shows a single-choice dialog of audio or subtitle languages when the row is clicked, and saves a
 * changed pick through LanguageChoicePresenter. A click fetches the choices from the presenter and
 * opens the dialog with the current selection checked. On a pick, the dialog closes, and
 * saveSelection runs only when isChanged reports a different value. The open dialog is kept in a
 * field so it can be dismissed when the view leaves the window.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.languages.subsections;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Pair;

import com.lormeno.nexx4.android.mobile.ui.callback.ViewStateListener;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingViewText;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.ObservableSource;

/**
 * Custom {@link android.view.View} for selecting available choices of audio
 * and subtitle languages. Presents a single selection dialog for a combination
 * of a specific audio or subtitle language.
 */
@SuppressLint("ViewConstructor")
public class LanguageChoiceView extends SettingViewText {
    private AlertDialog dialog = null;
    protected final LanguageChoicePresenter presenter;
    private final ViewStateListener navigator;

    private Context context2;

    public LanguageChoiceView(Context context,
                              LanguageChoicePresenter presenter,
                              ViewStateListener navigator) {
        super(context, presenter);

        this.presenter = presenter;
        this.navigator = navigator;

        this.context2 = context;
    }

    private ObservableSource<Pair<CharSequence[], Integer>> getChoices(Object event) {
        return presenter.observeChoices();
    }

    private void onChoiceSelected(DialogInterface dialog, int index) {
        this.dialog.dismiss();

        // Picking the language already stored only closes the dialog; no update is sent.
        if (presenter.isChanged(index)) {
            presenter.saveSelection(context2, index);
        }
    }

    private void showChoices(Pair<CharSequence[], Integer> choices) {
        // An empty array, as given for the second subtitle when the first subtitle is none, means
        // no dialog opens at all.
        if (choices.first.length == 0) {
            return;
        }

        // choices.second is the checked row; -1 leaves no row checked when the stored language is
        // not among the choices.
        dialog = new AlertDialog.Builder(getContext())
                .setTitle(presenter.getSetting().getLabelResId())
                .setSingleChoiceItems(choices.first, choices.second, this::onChoiceSelected)
                .create();
        dialog.show();
    }

    @Override
    protected void bindClicks() {
        // flatMap makes every click trigger a new lookup of the choices, so the list reflects the
        // state at click time.
        addDisposable(RxView.clicks(this)
                .flatMap(this::getChoices)
                .subscribe(this::showChoices));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Dismiss an open dialog if we leave the screen
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
