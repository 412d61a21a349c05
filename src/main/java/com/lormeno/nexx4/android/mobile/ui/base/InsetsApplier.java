/*
 * Forwards each window-insets dispatch to the host fragment together with the stored scheduler,
 * then hands the same insets back to the view.
 */
package com.lormeno.nexx4.android.mobile.ui.base;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsApplier implements View.OnApplyWindowInsetsListener {

    public final BaseDialogFragment host;
    public final io.reactivex.Scheduler insetsSubject;

    public InsetsApplier(BaseDialogFragment baseDialogFragment, io.reactivex.Scheduler insetsSubject) {
        this.host = baseDialogFragment;
        this.insetsSubject = insetsSubject;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        host.onApplyWindowInsets(insetsSubject, view, windowInsets);
        return windowInsets;
    }
}
