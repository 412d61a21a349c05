/*
 * Login failure carrying an optional error code, title and message. The constructor asks
 * GraphQLErrorHandler.getMessageForCodes for a message for the code. When one is found, it
 * replaces the message and the title is cleared; otherwise the given title is kept, or the code
 * when no title was given, along with the given message. isRetryable accepts a fixed set of codes.
 */
package com.lormeno.nexx4.android.mobile.exceptions;

import androidx.annotation.Nullable;

import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;

import java.util.ArrayList;
import java.util.List;

public class LoginException extends Exception {

    @Nullable
    public final String errorCode;

    @Nullable
    public final String title;

    @Nullable
    public final String message;

    public LoginException(@Nullable String errorCode, @Nullable String title, @Nullable String message) {
        // getMessage() still returns this raw message, not the possibly replaced public message
        // field.
        super(message);

        this.errorCode = errorCode;

        final String errorCodeMessage = combineErrorCodes();

        if (errorCodeMessage != null) {
            this.title = null;
        } else if (title != null) {
            this.title = title;
        } else {
            this.title = errorCode;
        }

        if (errorCodeMessage != null) {
            this.message = errorCodeMessage;
        } else {
            this.message = message;
        }
    }

    @Nullable
    private String combineErrorCodes() {
        final List<String> errorCodes = new ArrayList<>();

        if (errorCode != null) {
            errorCodes.add(errorCode);
        }

        return GraphQLErrorHandler.getMessageForCodes(errorCodes);
    }

    public boolean isRetryable() {
        if (errorCode == null) {
            return false;
        }

        switch (errorCode) {
            case "0x02000209":
            case "0x0200020c":
            case "0x0200020C":
            case "0x0200020d":
            case "0x0200020D":
                return true;
            default:
                return false;
        }
    }
}
