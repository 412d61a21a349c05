/*
 * Turns Apollo GraphQL errors into user-facing text, dialogs and analytics reports. Each error's
 * errorCode custom attribute is collected, and getMessageForCodes checks a fixed, ordered set of
 * codes case-insensitively for a localized message, returning null so callers fall back to the
 * server's own text or a built list. showErrors picks a dialog by code, falling back to a generic
 * error dialog, and then reports every error to the app's analytics reporter. The level is ERROR
 * when a dialog was shown and WARN when the activity was already finishing. reportExceptions and
 * logError report without showing anything.
 */
package com.lormeno.nexx4.android.mobile.errors;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.IssueState;
import com.lormeno.nexx4.android.mobile.data.analytics.EventSource;
import com.lormeno.nexx4.android.mobile.data.analytics.LogLevel;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import com.apollographql.apollo.api.Error;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import timber.log.Timber;

public class GraphQLErrorHandler {

    /**
     * Matching ignores case, so a code sent in lower case still matches; an empty list returns
     * false.
     */
    private static boolean containsCode(List<String> errorCodes, String errorCodeToFind) {
        for (String errorCode : errorCodes) {
            if (errorCode.equalsIgnoreCase(errorCodeToFind)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps the single error in a list so it goes through the same code lookup; a known code gives
     * the localized text, otherwise the error's own message is returned.
     */
    public static String getErrorMessage(Error error) {
        final List<String> errorCodes = extractErrorCodes(Collections.singletonList(error));
        String errorMessage = getMessageForCodes(errorCodes);
        if (errorMessage == null) {
            errorMessage = error.message();
        }

        return errorMessage;
    }

    /**
     * The first code in checked order wins: a list holding both 0x0200020F and 0x04020001 returns
     * the 0x0200020F text. Two branches resolve their string by name at runtime with getIdentifier
     * and append a blank line plus the configured support contact text. Returns null when no code
     * matches.
     */
    public static String getMessageForCodes(List<String> errorCodes) {
        Context context = Nexx4App.getInstance();

        if (containsCode(errorCodes, "0x02000707")) {
            return context.getString(R.string.errorCode_message_0x02000707);
        } else if (containsCode(errorCodes, "0x0200020F")) {
            return context.getString(context.getResources().getIdentifier("errorCode_message_0x0200020F",
                "string", context.getPackageName())) + "\n\n" + Nexx4App.getInstance().getAppComponent().getConfigRepository().getSupportContactText();
        } else if (containsCode(errorCodes, "0x05000010")) {
            return context.getString(context.getResources().getIdentifier("login_error_0x05000010",
                "string", context.getPackageName())) + "\n\n" + Nexx4App.getInstance().getAppComponent().getConfigRepository().getSupportContactText();
        } else if (containsCode(errorCodes, "0x04020001")) {
            return context.getString(R.string.errorCode_message_0x04020001);
        }
        return null;
    }

    /**
     * A null list gives an empty result; otherwise there is one code per error, in input order,
     * duplicates kept.
     */
    private static List<String> extractErrorCodes(List<Error> errorList) {
        List<String> errorCodes = new ArrayList<>();
        if (errorList != null) {
            for (Error error : errorList) {
                errorCodes.add(error.customAttributes().get("errorCode").toString());
            }
        }

        return errorCodes;
    }

    /**
     * A known code short-circuits to its localized message. Otherwise each error contributes its
     * message, plus its debugMessage on a new line only when the app is built debuggable.
     */
    private static String buildMessage(Context context, List<Error> errorList) {
        StringBuilder stringBuilder = new StringBuilder();
        Map<String, String> errorMap = new HashMap<>();

        final List<String> errorCodes = extractErrorCodes(errorList);
        final String messageForKnownCodes = getMessageForCodes(errorCodes);
        if (messageForKnownCodes != null) {
            return messageForKnownCodes;
        }

        for (Error error : errorList) {
            stringBuilder.append(error.message());

            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                Object debugMessage = error.customAttributes().get("debugMessage");
                if (debugMessage != null) {
                    stringBuilder.append("\n");
                    stringBuilder.append(debugMessage);
                }
            }

            // Entries are keyed by code, so a later error with the same code replaces an earlier
            // one, and output order follows HashMap iteration rather than input order.
            errorMap.put(error.customAttributes().get("errorCode").toString(), stringBuilder.toString());
            stringBuilder.setLength(0); //clear StringBuilder
        }

        // Entries are joined with no separator, giving text like "[C1]: first[C2]: second".
        for (Map.Entry<String, String> entry : errorMap.entrySet()) {
            stringBuilder.append("[" + entry.getKey() + "]");
            stringBuilder.append(": ");
            stringBuilder.append(entry.getValue());
        }
        return stringBuilder.toString();
    }

    /**
     * Call if mutation error is not to be displayed to the user.
     */
    public static void reportExceptions(GraphQLMutationExceptions mutationExceptions, LogLevel logLevel) {
        reportErrors(mutationExceptions.getMutationErrorList(), mutationExceptions.getMutationName(), logLevel);
    }

    /**
     * Sends one analytics issue per error, tagged with "GraphQL:" plus the method name and the
     * SERVER_MIDDLEWARE source; an empty list sends nothing.
     */
    public static void reportErrors(List<Error> mutationErrorList, String mutationMethod, LogLevel logLevel) {
        if (!mutationErrorList.isEmpty()) {
            for (Error mutationError : mutationErrorList) {
                final IssueState issueState = IssueState.create(mutationError.customAttributes().get("errorCode").toString(),
                    "GraphQL:" + mutationMethod,
                    mutationError.message(),
                    "GraphQL error");
                Nexx4App.getInstance().getAppComponent().getAnalyticsReporter().reportIssue(logLevel, EventSource.SERVER_MIDDLEWARE, issueState);
            }
        }
    }

    /**
     * Every throwable goes to Timber.e. Only GraphQLMutationExceptions also show a dialog.
     */
    public static io.reactivex.functions.Consumer<? super Throwable> errorConsumer(Activity activity, ScreenName screen) {
        return error -> {
            Timber.e(error);
            if (error instanceof GraphQLMutationExceptions) {
                showExceptions(activity, (GraphQLMutationExceptions) error, screen);
            }
        };
    }

    public static void showExceptions(Activity activity, GraphQLMutationExceptions mutationExceptions, ScreenName screen) {
        showErrors(activity, mutationExceptions.getMutationErrorList(), mutationExceptions.getMutationName(), screen);
    }

    public static void showErrors(Activity activity, List<Error> mutationErrorList, String mutationName, ScreenName screen) {
        // An empty list shows no dialog and reports nothing.
        if (!mutationErrorList.isEmpty()) {
            LogLevel logLevel = LogLevel.WARN;
            // A finishing activity gets no dialog, and the errors are then reported at WARN
            // instead of ERROR.
            if (!activity.isFinishing()) {
                // The two device-id codes are checked before the guest-mode code, so a list
                // holding several of them shows only the first match's dialog.
                if (containsCode(extractErrorCodes(mutationErrorList), "0x05000010")) {
                    DialogFactory.createDeviceIdDialog(activity, "0x05000010").show();
                } else if (containsCode(extractErrorCodes(mutationErrorList), "0x0200020F")) {
                    DialogFactory.createDeviceIdDialog(activity, "0x0200020F").show();
                } else if (containsCode(extractErrorCodes(mutationErrorList), "0x01020009")) {
                    DialogFactory.createGuestModeDialog(activity, null).show();
                } else {
                    // The generic dialog uses buildMessage, which can still return a known-code
                    // message for codes without a dedicated dialog here.
                    DialogFactory.createErrorDialog(activity, buildMessage(activity, mutationErrorList), screen).show();
                }
                logLevel = LogLevel.ERROR;
            }
            // Reporting runs whether or not a dialog was shown.
            reportErrors(mutationErrorList, mutationName, logLevel);
        }
    }

    /**
     * Shows the mutation's errors to the user, as
     * {@link #showExceptions(Activity, GraphQLMutationExceptions, ScreenName)}.
     */
    public static void handleMutationError(Activity activity, GraphQLMutationExceptions mutationExceptions, ScreenName screen) {
        showExceptions(activity, mutationExceptions, screen);
    }

    /**
     * Shows the errors of a response to the user, as
     * {@link #showErrors(Activity, List, String, ScreenName)}.
     */
    public static void handleErrors(Activity activity, List<Error> mutationErrorList, String mutationName, ScreenName screen) {
        showErrors(activity, mutationErrorList, mutationName, screen);
    }

    /**
     * Reports the mutation's errors, as {@link #reportExceptions(GraphQLMutationExceptions, LogLevel)}.
     */
    public static void logError(GraphQLMutationExceptions mutationExceptions, LogLevel logLevel) {
        reportExceptions(mutationExceptions, logLevel);
    }
}
