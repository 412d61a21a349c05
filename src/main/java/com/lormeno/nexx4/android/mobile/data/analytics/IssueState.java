/*
 * Abstract value type for an issue report; builder() and create() both produce
 * AutoValue_IssueState instances.
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class IssueState {

    public static Builder builder() {
        return new AutoValue_IssueState.Builder();
    }

    /**
     * Nulls pass straight through: the builder does no checks, so create(null, null, null, null)
     * returns a valid all-null record.
     */
    public static IssueState create(String code,
                                    String context,
                                    String detail,
                                    String message) {
        return builder().code(code)
                        .context(context)
                        .detail(detail)
                        .message(message)
                        .build();
    }

    public abstract String code();

    public abstract String context();

    public abstract String detail();

    public abstract String message();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder code(String code) ;

        public abstract Builder context(String context);

        public abstract Builder detail(String detail);

        public abstract Builder message(String message);

        public abstract IssueState build();
    }

}
