/*
 * Callbacks a confirm-pin view exposes: showing an error text, and reporting success or
 * cancellation.
 */
package com.lormeno.nexx4.android.mobile.ui.confirmpin;

public interface ConfirmPinView2 {

    void showError(String text);

    void onSuccess();

    void onCancel();
}
