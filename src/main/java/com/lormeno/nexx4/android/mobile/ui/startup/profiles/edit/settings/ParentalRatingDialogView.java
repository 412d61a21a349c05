/*
 * Text setting row that, when tapped while its setting is enabled, loads the available parental
 * ratings and shows them in a single-choice dialog with the current one checked. Picking an entry
 * puts that rating into the edit state and then saves it. Subscriptions go through addDisposable;
 * save errors show GraphQL messages and are logged.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Pair;

import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingViewText;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.ObservableSource;

import timber.log.Timber;

@SuppressLint("ViewConstructor")
public class ParentalRatingDialogView extends SettingViewText {

    private AlertDialog dialog = null;
    protected final ParentalRatingSetting setting;

    public ParentalRatingDialogView(Context context, ParentalRatingSetting setting) {
        super(context, setting);
        this.setting = setting;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismissing on detach keeps the dialog from outliving the view's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void bindClicks() {
        // flatMap starts one ratings load per accepted click, and each finished load opens its own
        // dialog, assigning it to the dialog field.
        addDisposable(RxView
                .clicks(this)
                .filter(this::isActionEnabled)
                .flatMap(this::loadRatings)
                .subscribe(this::showDialog));
    }

    private boolean isActionEnabled(Object ignore) {
        return setting.getSetting().isEnabled();
    }

    /**
     * options.first holds the labels and options.second the index to check, as built by
     * ParentalRatingSetting.buildOptions.
     */
    private void showDialog(Pair<CharSequence[], Integer> options) {
        dialog = new AlertDialog
                .Builder(getContext())
                .setTitle(setting.getSetting().getLabelResId())
                .setSingleChoiceItems(options.first,
                        options.second,
                        this::onRatingSelected)
                .create();
        dialog.show();
    }

    private void onRatingSelected(DialogInterface dialog, int which) {
        // selectRating must run before persistRating, because saveRating reads the rating id from
        // the edit state that selectRating updates.
        this.dialog.dismiss();
        setting.selectRating(which);
        persistRating();
    }

    private void persistRating() {
        // Success needs no action here; saveRating already updates the store.
        addDisposable(setting.saveRating().subscribe(() -> {}, this::handleError));
    }

    private void handleError(Throwable e) {
        if (e instanceof GraphQLMutationExceptions) {
            // The cast needs getContext to return an Activity.
            GraphQLErrorHandler.showExceptions((Activity) getContext(), (GraphQLMutationExceptions) e, ScreenName.Settings);
        }
        Timber.e(e);
    }

    private ObservableSource<Pair<CharSequence[], Integer>> loadRatings(
            Object ignore) {
        return setting.getRatingOptions();
    }

}
