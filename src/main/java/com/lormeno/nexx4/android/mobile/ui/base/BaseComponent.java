package com.lormeno.nexx4.android.mobile.ui.base;

/**
 * Provides the view model of a screen.
 */
public interface BaseComponent<VM extends BaseViewModel> {
    /**
     * Used by BaseDialogFragment to obtain its view model.
     */
    VM getViewModel();
}
