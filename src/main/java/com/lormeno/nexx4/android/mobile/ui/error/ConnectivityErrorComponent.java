/*
 * Component contract that presents a ConnectivityErrorViewModel to an error dialog.
 */
package com.lormeno.nexx4.android.mobile.ui.error;

import com.lormeno.nexx4.android.mobile.ui.base.ErrorDialogPresenter;

interface ConnectivityErrorComponent extends ErrorDialogPresenter<ConnectivityErrorViewModel> {
}
