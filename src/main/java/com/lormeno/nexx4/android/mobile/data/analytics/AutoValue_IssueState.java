/*
 * Immutable value describing an issue through four optional strings: code, context, detail and
 * message. Unlike the HTTP record, its Builder accepts nulls and build never throws, so any mix of
 * set and unset properties yields an instance, including one with all four null. equals and
 * hashCode are null-aware, so such partial records still compare and hash consistently.
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

final class AutoValue_IssueState extends IssueState {
    private final String code;
    private final String context;
    private final String detail;
    private final String message;

    private AutoValue_IssueState(String code, String context, String detail, String message) {
        this.code = code;
        this.context = context;
        this.detail = detail;
        this.message = message;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String context() {
        return context;
    }

    @Override
    public String detail() {
        return detail;
    }

    @Override
    public String message() {
        return message;
    }

    /**
     * Reads through the accessors, so unset properties print as null, for example
     * IssueState{code=null, context=null, detail=null, message=null}.
     */
    @Override
    public String toString() {
        return "IssueState{"
                + "code=" + code() + ", "
                + "context=" + context() + ", "
                + "detail=" + detail() + ", "
                + "message=" + message()
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IssueState) {
            IssueState that = (IssueState) o;
            // Each property matches when both sides are null or the strings are equal; a null on
            // only one side makes the records unequal.
            return ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
                    && ((this.context == null) ? (that.context() == null) : this.context.equals(that.context()))
                    && ((this.detail == null) ? (that.detail() == null) : this.detail.equals(that.detail()))
                    && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs each property in order, with a null property contributing
        // 0, so two all-null records hash alike.
        int h = 1;
        h *= 1000003;
        h ^= (code == null) ? 0 : this.code.hashCode();
        h *= 1000003;
        h ^= (context == null) ? 0 : this.context.hashCode();
        h *= 1000003;
        h ^= (detail == null) ? 0 : this.detail.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : this.message.hashCode();
        return h;
    }

    static final class Builder extends IssueState.Builder {
        private String code;
        private String context;
        private String detail;
        private String message;

        Builder() {
        }

        @Override
        public IssueState.Builder code(String code) {
            this.code = code;
            return this;
        }

        @Override
        public IssueState.Builder context(String context) {
            this.context = context;
            return this;
        }

        @Override
        public IssueState.Builder detail(String detail) {
            this.detail = detail;
            return this;
        }

        @Override
        public IssueState.Builder message(String message) {
            this.message = message;
            return this;
        }
        /**
         * No required-property check: anything never set is null in the result.
         */
        @Override
        public IssueState build() {
            return new AutoValue_IssueState(
                    this.code,
                    this.context,
                    this.detail,
                    this.message);
        }
    }

}
