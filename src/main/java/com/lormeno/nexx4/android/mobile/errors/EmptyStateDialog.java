/*
 * Shows an information dialog for a named empty-state key. getEmptyStateMessage maps each of three
 * known keys to its localized string, and showEmptyState builds the dialog through DialogFactory
 * with the caller's dismiss listener.
 */
package com.lormeno.nexx4.android.mobile.errors;

import android.app.Activity;
import android.content.DialogInterface;

import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import gr.wind.windvision.R;

public class EmptyStateDialog {
    /**
     * Any key outside the three cases throws IllegalStateException naming that key, so callers may
     * pass only these values or an empty string.
     */
    private static String getEmptyStateMessage(Activity activity, String emptyStateError) {
        String errorMessage;

        switch (emptyStateError) {
            case "deviceManagementNoDevices":
                errorMessage = activity.getResources().getString(R.string.errorCode_message_deviceManagementNoDevices);
                break;
            case "commonNoInfo":
                errorMessage = activity.getResources().getString(R.string.errorCode_message_commonNoInfo);
                break;
            case "commonNoChannels":
                errorMessage = activity.getResources().getString(R.string.errorCode_message_commonNoChannels);
                break;
            default:
                throw new IllegalStateException(emptyStateError + " not found");
        }
        return errorMessage;
    }

    public static void showEmptyState(Activity activity, String emptyStateError, DialogInterface.OnDismissListener dismissListener) {
        // An empty key or a finishing activity skips the dialog entirely, and the dismiss listener
        // is then never called.
        if (!emptyStateError.equals("") && !activity.isFinishing()) {
            DialogFactory.createInfoDialog(activity, getEmptyStateMessage(activity, emptyStateError), dismissListener).show();
        }
    }
}
