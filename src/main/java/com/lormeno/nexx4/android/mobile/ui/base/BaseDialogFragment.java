/*
 * Base for dialog fragments that own a view model: onCreate builds the component and takes its
 * view model, onViewCreated tells it the view is ready, and onDestroy disposes subscriptions and
 * the view model. onFinishing is skipped when the activity is only changing configuration. A set
 * of helpers keeps a dialog in the host's immersive mode: the window is briefly non-focusable, and
 * system-window insets become padding on a later scheduler pass unless the host is fullscreen.
 */
package com.lormeno.nexx4.android.mobile.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.ui.contextsensitivehelp.ContextSensitiveHelpDialog;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import timber.log.Timber;

/**
 * Base class for our dialog fragments
 */
public abstract class BaseDialogFragment<VM extends BaseViewModel, C extends BaseComponent<VM>> extends DialogFragment {

    /**
     * Created in onCreate and disposed in onDestroy; it holds the inset-padding timers among
     * others.
     */
    private CompositeDisposable disposables;

    protected VM viewModel;
    protected C viewModelHolder;

    /**
     * Called once from onCreate; the component it returns must already provide a view model.
     */
    protected abstract C createViewModelHolder();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        viewModelHolder = createViewModelHolder();
        viewModel = viewModelHolder.getViewModel();
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        // onFinishing runs when the fragment is really going away, not on a rotation; dispose
        // always runs.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            viewModel.onFinishing();
        }
        viewModel.dispose();
        super.onDestroy();
    }

    protected void addDisposable(final Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * The window stays non-focusable until shown and copies the activity's system UI flags, so the
     * dialog starts with the same immersive flags; the show listener restores focus once and then
     * removes itself.
     */
    protected void maintainImmersedMode(final View dialogView, final Scheduler scheduler) {
        Timber.d("onSystemUiVisibilityChange(): maintainImmersedMode");
        Dialog dialog = getDialog();
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // sync immersed mode in the dialog window
        dialog.getWindow().getDecorView().setSystemUiVisibility(
                getActivity().getWindow().getDecorView().getSystemUiVisibility());
        dialog.setOnShowListener(dialogInterface -> {
            // set back to focusable
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setOnShowListener(null);
        });

        // From here on, inset changes on the dialog view go through an InsetsApplier built with
        // this fragment and the scheduler.
        dialogView.setOnApplyWindowInsetsListener(new InsetsApplier(this, scheduler));
    }

    /**
     * Another name for {@link #maintainImmersedMode(View, Scheduler)}, as the help dialog calls it.
     */
    protected void setupPlayerMode(final View dialogView, final Scheduler scheduler) {
        maintainImmersedMode(dialogView, scheduler);
    }

    /**
     * Another name for {@link #maintainImmersedMode(View, Scheduler)}, as the player's settings
     * dialog calls it.
     */
    protected void setUpParentLayout(final View dialogView, final Scheduler scheduler) {
        maintainImmersedMode(dialogView, scheduler);
    }

    protected void showContextHelp(final String title, final ScreenName currentElement) {
        // Opens help only while the view exists and the activity is present and neither finishing
        // nor destroyed.
        if (getView() != null && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            ContextSensitiveHelpDialog.show(getActivity(), title, currentElement);
        }
    }

    /**
     * Returns the insets unchanged; the padding itself is applied later on the scheduler.
     */
    public WindowInsets onApplyWindowInsets(final Scheduler scheduler, final View dialogView, final WindowInsets insets) {
        onApplyInsets(scheduler, dialogView, insets);
        return insets;
    }

    private WindowInsets onApplyInsets(final Scheduler scheduler, final View dialogView, final WindowInsets insets) {
        Timber.d("onSystemUiVisibilityChange(): onApplyWindowInsets");
        // A 0 ms timer observed on the scheduler defers the padding to a later pass, and
        // addDisposable cancels it if the fragment is destroyed first.
        addDisposable(Observable
                .timer(0L, TimeUnit.MILLISECONDS)
                .observeOn(scheduler)
                .subscribe(time -> applyInsetPadding(dialogView, insets, time)));
        return insets;
    }

    private void applyInsetPadding(final View dialogView, final WindowInsets insets, final Long time) {
        // Padding is skipped while the activity's decor has the FULLSCREEN flag. Otherwise, for
        // example, insets of 0, 24, 0 and 48 give padding of 0, 24, 0 and 48.
        if (getActivity() != null && (getActivity().getWindow().getDecorView()
                .getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            Timber.d("onSystemUiVisibilityChange(): setting padding");
            dialogView.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is told its view is ready only after the superclass has handled the view.
        viewModel.onViewReady();
    }
}
