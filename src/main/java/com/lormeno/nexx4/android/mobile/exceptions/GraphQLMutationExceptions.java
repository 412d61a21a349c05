package com.lormeno.nexx4.android.mobile.exceptions;

import com.apollographql.apollo.api.Error;

import java.util.List;

/**
 * Encapsulates multiple {@link com.apollographql.apollo.api.Error}'s for improved error messaging
 */
public class GraphQLMutationExceptions extends Exception {

    private final String mutationName;
    private final List<Error> mutationErrorList;
    private final String errorMessage;

    /**
     * Creates a {@link GraphQLMutationExceptions} which encapsulates a collection of
     * {@link com.apollographql.apollo.api.Error}'s. These are aggregated to fold them all
     * in one message (each error on a dedicated line) which can be then reused when logging or exception handling.
     *
     * @param mutationErrorList a list containing the multiple {@link com.apollographql.apollo.api.Error}'s that were thrown
     * @param mutationName      the name of the mutation on which exceptions were thrown
     */
    public GraphQLMutationExceptions(List<Error> mutationErrorList, String mutationName) {
        // The list is kept by reference, but the message is built once here. Later changes to the
        // list do not show in getMessage.
        this.mutationErrorList = mutationErrorList;
        this.mutationName = mutationName;
        this.errorMessage = buildErrorMessage();
    }

    /**
     * Aggregates the {@link #mutationErrorList} into a error message where each entry from the list is separated by a new line.
     * Each error will be display in the format: <code>errorCode=&lt;error-code&gt;, errorMessage=&lt;message&gt;</code>
     *
     * @return a string containing the error message
     */
    private String buildErrorMessage() {
        StringBuilder buffer = new StringBuilder();
        // A null list gives an empty message rather than an exception.
        if (mutationErrorList != null) {
            for (int i = 0; i < mutationErrorList.size(); i++) {
                Error error = mutationErrorList.get(i);
                String errorMessage = error.message();
                String errorCode = null;

                // A missing errorCode attribute is printed as "errorCode=null". A value that is
                // not a String makes this cast throw ClassCastException.
                if (error.customAttributes().containsKey("errorCode")) {
                    errorCode = (String) error.customAttributes().get("errorCode");
                }

                buffer.append("errorCode=");
                buffer.append(errorCode);
                buffer.append(", errorMessage=");
                buffer.append(errorMessage);

                // check if there are other errors after
                if (i < mutationErrorList.size() - 1) {
                    buffer.append("\n");
                }
            }
        }
        return buffer.toString();
    }

    /**
     * Finds and return the first {@link Error} having the same <code>errorCode</code> as the provided input.
     *
     * @param errorCode the error code to look for
     * @return {@link Error}
     */
    public Error findErrorByCode(String errorCode) {
        // Returns the first match in list order, or null if none matches.
        for (Error error : getMutationErrorList()) {
            // String.valueOf lets non-String codes compare by their text. An absent code compares
            // as "null". Matching ignores case.
            if (errorCode.equalsIgnoreCase(String.valueOf(error.customAttributes().get("errorCode")))) {
                return error;
            }
        }
        return null;
    }

    /**
     * Return the list of {@link Error}'s.
     *
     * @return a {@link List} of {@link Error}
     */
    public List<Error> getMutationErrorList() {
        return mutationErrorList;
    }

    /**
     * Return the mutation name where the {@link #mutationErrorList} came from.
     *
     * @return an {@link String} containing the name of the mutation
     */
    public String getMutationName() {
        return mutationName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMessage() {
        // The superclass is built without a message, so this override is the only source of the
        // text.
        return errorMessage;
    }

    /**
     * The first error with the given code, as {@link #findErrorByCode(String)}.
     */
    public Error findError(String errorCode) {
        return findErrorByCode(errorCode);
    }
}
