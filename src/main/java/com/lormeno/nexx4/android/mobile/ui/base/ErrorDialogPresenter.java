package com.lormeno.nexx4.android.mobile.ui.base;

/**
 * Provides the view model of an error dialog.
 */
public interface ErrorDialogPresenter<VM extends BaseErrorViewModel> {
    /**
     * Used to obtain the view model of an error dialog.
     */
    VM getViewModel();
}
