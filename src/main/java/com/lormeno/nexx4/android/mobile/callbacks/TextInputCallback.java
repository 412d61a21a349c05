package com.lormeno.nexx4.android.mobile.callbacks;

/**
 * Receives the text confirmed in a text-input dialog.
 */
public interface TextInputCallback {
    /** Called with the entered text when the user confirms the dialog. */
    void onTextEntered(String text);
}
