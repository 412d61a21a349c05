/*
 * Component contract that presents a ClockErrorViewModel to an error dialog.
 */
package com.lormeno.nexx4.android.mobile.ui.error;

import com.lormeno.nexx4.android.mobile.ui.base.ErrorDialogPresenter;

public interface ClockErrorComponent extends ErrorDialogPresenter<ClockErrorViewModel> {
}
