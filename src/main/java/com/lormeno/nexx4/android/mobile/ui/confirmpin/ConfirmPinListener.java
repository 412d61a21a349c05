package com.lormeno.nexx4.android.mobile.ui.confirmpin;

/**
 * Told by {@link ConfirmPinView} how the PIN entry ended; the screen callbacks of
 * {@link ConfirmPinView2} plus the entered code.
 */
public interface ConfirmPinListener extends ConfirmPinView2 {

    /**
     * A code was entered that is handed on rather than checked (the set-top-box pair code).
     */
    default void onCodeEntered(String code) {
    }

    /**
     * An error text for the entry; the view shows its own errors, so listeners may ignore it.
     */
    @Override
    default void showError(String errorMessage) {
    }
}
