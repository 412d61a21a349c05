package com.lormeno.nexx4.android.mobile.ui.confirmpin;

/**
 * Told by {@link ConfirmPinView} how the PIN entry ended.
 */
public interface ConfirmPinListener {

    /**
     * The PIN was confirmed.
     */
    void onSuccess();

    /**
     * The user left the PIN entry.
     */
    void onCancel();

    /**
     * A code was entered that is handed on rather than checked (the set-top-box pair code).
     */
    default void onCodeEntered(String code) {
    }

    /**
     * An error text for the entry; the view shows its own errors, so listeners may ignore it.
     */
    default void showError(String errorMessage) {
    }
}
