package com.lormeno.nexx4.android.mobile.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.ui.contextsensitivehelp.ContextSensitiveHelpDialog;

import g.b.k_2;
import g.b.q;
import g.b.x.a_2;
import g.b.x.b_2;

import java.util.concurrent.TimeUnit;

/**
 * Base class for our dialog fragments
 */
public abstract class BaseDialogFragment<VM extends BaseViewModel, C extends BaseComponent<VM>> extends DialogFragment {

    private a_2 disposables;

    protected VM viewModel;
    protected C viewModelHolder;

    protected abstract C createViewModelHolder();

    @Override
    public void g1(final Bundle savedInstanceState) {
        super.g1(savedInstanceState);
        // Created before the view model so addDisposable works from the start.
        disposables = new a_2();
        viewModelHolder = createViewModelHolder();
        viewModel = viewModelHolder.getViewModel();
    }

    @Override
    public void l1() {
        // Subscriptions are disposed before the view model is told it is finishing.
        disposables.dispose();
        viewModel.onFinishing();
        viewModel.dispose();
        super.l1();
    }

    protected void addDisposable(final b_2 disposable) {
        disposables.b(disposable);
    }

    protected void maintainImmersedMode(final View dialogView, final q scheduler) {
        l.a.a_2.a("onSystemUiVisibilityChange(): maintainImmersedMode");
        Dialog dialog = G2();
        // The window stays non-focusable until it is shown, then the show listener clears the flag
        // once and removes itself.
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // sync immersed mode in the dialog window
        dialog.getWindow().getDecorView().setSystemUiVisibility(
                h0().getWindow().getDecorView().getSystemUiVisibility());
        dialog.setOnShowListener(dialogInterface -> {
            // set back to focusable
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setOnShowListener(null);
        });

        dialogView.setOnApplyWindowInsetsListener(new InsetsApplier(this, scheduler));
    }

    protected void showContextHelp(final String title, final ScreenName currentElement) {
        // Help is shown only while the view exists and the host activity is alive.
        if (M0() != null && h0() != null && !h0().isFinishing() && !h0().isDestroyed()) {
            ContextSensitiveHelpDialog.show(h0(), title, currentElement);
        }
    }

    /**
     * Insets are returned unconsumed.
     */
    public WindowInsets onApplyWindowInsets(final q scheduler, final View dialogView, final WindowInsets insets) {
        onApplyInsets(scheduler, dialogView, insets);
        return insets;
    }

    private WindowInsets onApplyInsets(final q scheduler, final View dialogView, final WindowInsets insets) {
        l.a.a_2.a("onSystemUiVisibilityChange(): onApplyWindowInsets");
        // A zero delay defers the padding to the given scheduler. Each inset pass adds a
        // disposable that is held until destruction.
        addDisposable(k_2
                .u0(0L, TimeUnit.MILLISECONDS)
                .Y(scheduler)
                .k0(time -> applyInsetPadding(dialogView, insets, time)));
        return insets;
    }

    private void applyInsetPadding(final View dialogView, final WindowInsets insets, final Long time) {
        // Padding is applied only while the host activity is not fullscreen. Otherwise the
        // previous padding stays.
        if (h0() != null && (h0().getWindow().getDecorView()
                .getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            l.a.a_2.a("onSystemUiVisibilityChange(): setting padding");
            dialogView.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on viewModel having been set during creation.
        viewModel.onViewReady();
    }
}
